/*
 * Runs the guide shown to class users, with its own page enum and its own slot in the shared
 * State. Page text comes from string resources, and the Welcome page names the current class when
 * one is set. A page may also name a screen, which navigateToFragment opens. next and back step
 * the stored UserSetupHelperPage through declaration order, stopping at Close and at Welcome. The
 * button checks read the same stored page.
 */
package com.prilalio.kassaklassa.helpers;

import com.solrevia.data.SchoolClass;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.fragments.cards.BalanceFragment;
import com.prilalio.kassaklassa.fragments.cards.HelpFragment;
import com.prilalio.kassaklassa.fragments.cards.UserInfoFragment;
import com.prilalio.kassaklassa.fragments.list.ChildrenListFragment;
import com.prilalio.kassaklassa.fragments.list.ParentsListFragment;
import com.prilalio.kassaklassa.fragments.list.PaymentsListFragment;
import com.prilalio.kassaklassa.fragments.list.TargetsListFragment;

import java.util.Arrays;

public class UserSetupHelperData extends HelperData {
  /**
   * Kept in declaration order, so binarySearch works, since enum constants compare by ordinal.
   * There are 17 entries: Close is at index 15 and Completed at 16.
   */
  private final UserSetupHelperPage[] states = UserSetupHelperPage.values();

  public UserSetupHelperData(MyActivity myActivity) {
    super(myActivity);
  }

  @Override
  protected String getHtml() {
    String html = null;

    UserSetupHelperPage p = state.getUserSetupHelperPage();
    if (p == null) return null;
    // Read before the switch though only Welcome uses it. Null means no current class, which
    // selects the generic welcome text.
    SchoolClass schoolClass = state.getCurrentClass();

    // Completed has no case and yields null, just as a missing page does.
    switch(p) {
      case Welcome:
        if (schoolClass != null) {
          // The class name is passed as the format argument of this resource.
          html = myActivity.getString(
              R.string.helper_welcome_to_class_1_user_text,
              schoolClass.data.name);
        } else {
          html = myActivity.getString(R.string.helper_welcome_user_text);
        }
        break;
      case MyChild:
        html = myActivity.getString(R.string.helper_my_child_user_text);
        break;
      case EditName:
        html = myActivity.getString(R.string.helper_edit_name_user_text);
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

    UserSetupHelperPage p = state.getUserSetupHelperPage();
    if (p == null) return null;

    // Welcome and Completed map to no screen, so moving onto them keeps the current one. Close
    // goes back to UserInfoFragment, like MyChild and EditName.
    switch(p) {
      case MyChild:
      case EditName:
      case Close:
        fragmentClass = UserInfoFragment.class;
        break;
      case AboutPayments:
      case CreatePayment:
      case CreateReceipt:
      case CreateExpense:
      case CreateOperation:
      case ReportsBalance:
        fragmentClass = BalanceFragment.class;
        break;
      case ConfirmPayment:
        fragmentClass = PaymentsListFragment.class;
        break;
      case ActionsForParent:
      case ReportsParents:
        fragmentClass = ParentsListFragment.class;
        break;
      case ReportsChildren:
        fragmentClass = ChildrenListFragment.class;
        break;
      case ReportsTargets:
        fragmentClass = TargetsListFragment.class;
        break;
      case Help:
        fragmentClass = HelpFragment.class;
        break;
    }

    return fragmentClass;
  }

  @Override
  public boolean isHelperBackButtonVisible() {
    UserSetupHelperPage p = state.getUserSetupHelperPage();
    // Only Welcome and a missing page hide Back, so Back stays visible on Completed.
    return p != null && p != UserSetupHelperPage.Welcome;
  }

  @Override
  public boolean isHelperNextButtonVisible() {
    UserSetupHelperPage p = state.getUserSetupHelperPage();
    // Next is hidden only on Close, where the Close button takes its place.
    return p != null && p != UserSetupHelperPage.Close;
  }

  @Override
  public boolean isHelperCloseButtonVisible() {
    UserSetupHelperPage p = state.getUserSetupHelperPage();
    return p == UserSetupHelperPage.Close;
  }

  @Override
  public void next() {
    UserSetupHelperPage p = state.getUserSetupHelperPage();
    if (p == null) return;

    // Index of the current page within states.
    int curIdx = Arrays.binarySearch(states, p);

    // Next never moves past Close onto the final Completed page
    if (curIdx < states.length - 2) {
      // Example: from Help (14), 14 < 15 moves to Close and opens UserInfoFragment. From Close
      // (15) or Completed (16) nothing changes.
      state.setUserSetupHelperPage(states[curIdx+1]);
      navigateToFragment();
    }
  }

  @Override
  public void back() {
    UserSetupHelperPage p = state.getUserSetupHelperPage();
    if (p == null) return;

    int curIdx = Arrays.binarySearch(states, p);

    // From Welcome (0), back does nothing. The page is stored before navigating because
    // getFragmentClass reads it.
    if (curIdx > 0) {
      state.setUserSetupHelperPage(states[curIdx-1]);
      navigateToFragment();
    }
  }
}
