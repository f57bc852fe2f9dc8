/*
 * Drives the step-by-step guide for setting up a class. The current page is a ClassSetupHelperPage
 * kept in the shared State. Each page maps to an HTML string resource and, for most pages, to a
 * screen shown alongside it. next and back move the stored page one step along the enum's
 * declaration order, then call navigateToFragment, which asks getFragmentClass for that page's
 * screen. Button visibility reads the same stored page: Welcome hides Back, and Close hides Next
 * and shows Close instead.
 */
package com.prilalio.kassaklassa.helpers;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.fragments.cards.BalanceFragment;
import com.prilalio.kassaklassa.fragments.cards.ClassSettingsFragment;
import com.prilalio.kassaklassa.fragments.cards.HelpFragment;
import com.prilalio.kassaklassa.fragments.cards.UserInfoFragment;
import com.prilalio.kassaklassa.fragments.list.ChildrenListFragment;
import com.prilalio.kassaklassa.fragments.list.ClassesListFragment;
import com.prilalio.kassaklassa.fragments.list.ParentsListFragment;
import com.prilalio.kassaklassa.fragments.list.PaymentsListFragment;
import com.prilalio.kassaklassa.fragments.list.TargetsListFragment;

import java.util.Arrays;

/**
 * Helper for initial class setup.
 */
public class ClassSetupHelperData extends HelperData {
  /**
   * values() returns the pages in declaration order. binarySearch in next and back depends on
   * that, because enum constants compare by ordinal. There are 23 entries: Close is at index 21
   * and Completed at 22.
   */
  private final ClassSetupHelperPage[] states = ClassSetupHelperPage.values();

  public ClassSetupHelperData(MyActivity myActivity) { super(myActivity); }

  @Override
  protected String getHtml() {
    String html = null;

    // With no page stored there is no text, so getText returns null as well.
    ClassSetupHelperPage p = state.getClassSetupHelperPage();
    if (p == null) return null;

    // Steps follow the enum order, not the order of these cases; for example TargetsList comes
    // before InitialBalance. Completed has no case, so it yields null like a missing page.
    switch(p) {
      case Welcome:
        html = myActivity.getString(R.string.helper_welcome_text);
        break;
      case ChildrenList:
        html = myActivity.getString(R.string.helper_children_list_text);
        break;
      case MyChild:
        html = myActivity.getString(R.string.helper_my_child_text);
        break;
      case WelcomeLink:
        html = myActivity.getString(R.string.helper_welcome_link_text);
        break;
      case JoinClass:
        html = myActivity.getString(R.string.helper_join_class_text);
        break;
      case ParentsList:
        html = myActivity.getString(R.string.helper_parents_list_text);
        break;
      case InitialBalance:
        html = myActivity.getString(R.string.helper_initial_balance_text);
        break;
      case TargetsList:
        html = myActivity.getString(R.string.helper_targets_list_text);
        break;
      case SetupIsDone:
        html = myActivity.getString(R.string.helper_setup_is_done_text);
        break;
      case AboutPayments:
        html = myActivity.getString(R.string.helper_about_payments_text);
        break;
      case CreatePayment:
        html = myActivity.getString(R.string.helper_create_payment_text);
        break;
      case ConfirmPayment:
        html = myActivity.getString(R.string.helper_confirm_payment_text);
        break;
      case CreateReceipt:
        html = myActivity.getString(R.string.helper_create_receipt_text);
        break;
      case CreateExpense:
        html = myActivity.getString(R.string.helper_create_expense_text);
        break;
      case CreateOperation:
        html = myActivity.getString(R.string.helper_create_operations_text);
        break;
      case ActionsForParent:
        html = myActivity.getString(R.string.helper_actions_for_parent_text);
        break;
      case ReportsBalance:
        html = myActivity.getString(R.string.helper_reports_balance);
        break;
      case ReportsParents:
        html = myActivity.getString(R.string.helper_reports_parents);
        break;
      case ReportsChildren:
        html = myActivity.getString(R.string.helper_reports_children);
        break;
      case ReportsTargets:
        html = myActivity.getString(R.string.helper_reports_targets);
        break;
      case Help:
        html = myActivity.getString(R.string.helper_help_text);
        break;
      case Close:
        html = myActivity.getString(R.string.helper_close_text);
        break;
    }

    return html;
  }

  @Override
  protected Class<? extends MyFragment> getFragmentClass() {
    Class<? extends MyFragment> fragmentClass = null;

    ClassSetupHelperPage p = state.getClassSetupHelperPage();
    if (p == null) return null;

    // Welcome, SetupIsDone and Completed have no case and return null, so navigateToFragment keeps
    // the current screen for them. Several pages share one screen; for example every payment and
    // balance step shows BalanceFragment.
    switch(p) {
      case ChildrenList:
      case ReportsChildren:
        fragmentClass = ChildrenListFragment.class;
        break;
      case MyChild:
        fragmentClass = UserInfoFragment.class;
        break;
      case WelcomeLink:
      case Close:
        fragmentClass = ClassSettingsFragment.class;
        break;
      case JoinClass:
        fragmentClass = ClassesListFragment.class;
        break;
      case ParentsList:
      case ActionsForParent:
      case ReportsParents:
        fragmentClass = ParentsListFragment.class;
        break;
      case InitialBalance:
      case AboutPayments:
      case CreatePayment:
      case CreateReceipt:
      case CreateExpense:
      case CreateOperation:
      case ReportsBalance:
        fragmentClass = BalanceFragment.class;
        break;
      case TargetsList:
      case ReportsTargets:
        fragmentClass = TargetsListFragment.class;
        break;
      case ConfirmPayment:
        fragmentClass = PaymentsListFragment.class;
        break;
      case Help:
        fragmentClass = HelpFragment.class;
        break;
    }

    return fragmentClass;
  }

  @Override
  public boolean isHelperBackButtonVisible() {
    ClassSetupHelperPage p = state.getClassSetupHelperPage();
    // Only Welcome and a missing page hide Back, so Back stays visible on Completed.
    return p != null && p != ClassSetupHelperPage.Welcome;
  }

  @Override
  public boolean isHelperNextButtonVisible() {
    ClassSetupHelperPage p = state.getClassSetupHelperPage();
    // Next shows on every page except Close, including Completed, where next itself does nothing.
    return p != null && p != ClassSetupHelperPage.Close;
  }

  @Override
  public boolean isHelperCloseButtonVisible() {
    ClassSetupHelperPage p = state.getClassSetupHelperPage();
    // Shown on Close alone, the one page where Next is hidden.
    return p == ClassSetupHelperPage.Close;
  }

  @Override
  public void next() {
    ClassSetupHelperPage p = state.getClassSetupHelperPage();
    if (p == null) return;

    // Finds the current page's index in states, which binarySearch can do because the array is
    // already in ordinal order.
    int curIdx = Arrays.binarySearch(states, p);

    // Next never moves past Close onto the final Completed page
    if (curIdx < states.length - 2) {
      // The page is stored before navigating, because navigateToFragment reads it back through
      // getFragmentClass. Example: from Help (20), 20 < 21 moves to Close. From Close (21) or
      // Completed (22) the test fails and nothing changes.
      state.setClassSetupHelperPage(states[curIdx+1]);
      navigateToFragment();
    }
  }

  @Override
  public void back() {
    ClassSetupHelperPage p = state.getClassSetupHelperPage();
    if (p == null) return;

    int curIdx = Arrays.binarySearch(states, p);

    // Back from Welcome (0) does nothing. From Completed (22) it returns to Close and opens
    // ClassSettingsFragment.
    if (curIdx > 0) {
      state.setClassSetupHelperPage(states[curIdx-1]);
      navigateToFragment();
    }
  }
}
