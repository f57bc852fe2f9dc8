/*
 * Drives a multi-page wizard that collects the choices for a new ledger line and then sends a
 * ledger-create command. The first page picks a line type. getFromFragment writes each page's
 * selected id into the shared fields object under that page's name. getNextFragmentArgs then
 * dispatches on the stored line type to a per-type routine that maps the current page name to the
 * next page. Every route ends on the LAST_PAGE card, whose confirmation returns Apply so apply
 * sends that card's command. Each entry point reruns init first, so the calling parent and their
 * children are reloaded from schoolClass on every step.
 */
package com.prilalio.kassaklassa.wizards;

import android.os.Bundle;
import android.widget.Toast;

import com.solrevia.data.ChildData;
import com.solrevia.data.ParentData;
import com.solrevia.data.TargetStatus;
import com.solrevia.data.TransLineType;
import com.solrevia.data.msg.commands.TransLedgerCreateCommand;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.WizardClass;
import com.prilalio.kassaklassa.admin.WizardProceed;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.enums.Enums;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.fragments.args.TargetsListFragmentArgs;
import com.prilalio.kassaklassa.fragments.cards.LedgerCreateFragment;
import com.prilalio.kassaklassa.fragments.list.ChildrenListFragment;
import com.prilalio.kassaklassa.fragments.list.ParentsListFragment;
import com.prilalio.kassaklassa.fragments.list.TargetsListFragment;

import java.util.Arrays;
import java.util.List;

public class CreateLedgerWizard extends WizardClass
{
  /**
   * Page names: getFromFragment and every getNextFragmentArgs_* routine switch on these. A page
   * whose name is not listed makes getFromFragment return None and makes the routines throw.
   */
  private static final String LINE_TYPE      = "LineType";
  private static final String CHILD          = "Child";
  private static final String FROM_CHILD     = "FromChild";
  private static final String TO_CHILD       = "ToChild";
  private static final String TARGET         = "Target";
  private static final String FROM_TARGET    = "FromTarget";
  private static final String TO_TARGET      = "ToTarget";
  private static final String PARENT         = "Parent";
  private static final String LAST_PAGE      = "LastPage";

  /**
   * Holds every answer collected so far. It is replaced by setArgs and restoreInternal, and it is
   * passed to the final card page as that page's args.
   */
  private CreateLedgerFields f = new CreateLedgerFields();

  @Override
  public void setArgs(Object args)
  {
    super.setArgs(args);
    // The args object must be a CreateLedgerFields; any other type throws ClassCastException here.
    f = (CreateLedgerFields)args;
  }


  /**
   * Derived state rebuilt by init from f.calledForParentId. restoreInternal does not restore it,
   * which is why each entry point calls init before using it.
   */
  private ParentData calledForParentData;
  private List<ChildData> children;


  /**
   * Loads the calling parent, runs validateDataItems on it, and lists that parent's children. init
   * runs again on every step, so these values always reflect the current schoolClass data.
   */
  private void init() throws DataException
  {
    calledForParentData = schoolClass.parent(f.calledForParentId);
    validateDataItems(calledForParentData);

    children = schoolClass.data.getChildrenByParent(calledForParentData.parentId, true);
    // With exactly one child, for example c1, f.childId becomes c1 before any child page is shown.
    // The Transfer route relies on this to skip its child page. With zero or two or more children,
    // f.childId is left unchanged.
    if (children.size() == 1)
    {
      f.childId = A.getFirst(children).childId;
    }
  }


  @Override
  protected WizardProceed.Action getFromFragment(MyFragment fragment) throws DataException
  {
    // ok starts true, so pages that are not a SimpleListFragment pass unless the switch below
    // clears it.
    boolean ok = true;

    String selectedItemId = null;
    if (fragment instanceof SimpleListFragment)
    {
      SimpleListFragment frag = (SimpleListFragment)fragment;
      selectedItemId = frag.getSelectedItemId();
      // A list page with nothing selected yields None and keeps the wizard on that page. For most
      // pages the null id is still written into f below.
      ok = selectedItemId != null;
    }

    // Called after the selection is read and before the switch, so the LINE_TYPE check below sees
    // the current children list.
    init();

    switch (fragment.getPageName())
    {
      case LINE_TYPE:
        f.lineType = A.parseEnum(selectedItemId, TransLineType.class);
        // Both transfer types need a child. For example, choosing Transfer for a parent with 0
        // children shows a toast naming the parent, sets ok to false, and returns None, so the
        // wizard stays on the type page.
        if (children.size() == 0 && (f.lineType == TransLineType.Transfer || f.lineType == TransLineType.TransferTwins))
        {
          String text = dialogActivity.getString(R.string.parent_1_has_no_children, calledForParentData.name);
          Toast.makeText(dialogActivity, text, Toast.LENGTH_SHORT).show();
          ok = false;
        }
        break;
      case CHILD:
        f.childId = selectedItemId;
        break;
      case FROM_CHILD:
        f.fromChildId = selectedItemId;
        break;
      case TO_CHILD:
        f.toChildId = selectedItemId;
        break;
      case TARGET:
        f.targetId = selectedItemId;
        break;
      case FROM_TARGET:
        f.fromTargetId = selectedItemId;
        break;
      case TO_TARGET:
        f.toTargetId = selectedItemId;
        break;
      case PARENT:
        f.parentId = selectedItemId;
        break;
      case LAST_PAGE:
        // The final card returns Apply no matter what ok holds.
        return WizardProceed.Action.Apply;
      default:
        ok = false;
    }
    return ok ? WizardProceed.Action.Proceed : WizardProceed.Action.None;
  }


  @Override
  protected FragmentArgs getFirstFragmentArgs() throws DataException
  {
    // The children count is needed below to decide which line types are offered.
    init();

    //страница выбора вида трансакции
    FragmentArgs fragmentArgs = FragmentArgs.constructEnumSelect(Enums.EnumType.AddLedgerLine,
      R.string.create_ledger, TransLineType.Transfer);

    // TransferTwins later asks for a from-child and a different to-child. With 0 or 1 children,
    // its id is therefore passed to addDisabledId.
    if (children.size() < 2)
    {
      fragmentArgs.F.addDisabledId(TransLineType.TransferTwins.toString());
    }

    // For non-admins, the Initial, InitialSpend and TargetMove ids are added to the hidden list.
    if (!perm.isAdmin)
    {
      fragmentArgs.F.addHiddenIds(
        Arrays.asList(
          TransLineType.Initial.toString(),
          TransLineType.InitialSpend.toString(),
          TransLineType.TargetMove.toString()));
    }

    fragmentArgs.setPageName(LINE_TYPE);
    fragmentArgs.setSubTitleRes(R.string.select_trans_type);
    fragmentArgs.setNotSelectedErrorMessage(R.string.trans_type_not_selected);
    fragmentArgs.setMode(FragmentArgs.Mode.Wizard);

    return fragmentArgs;
  }


  /**
   * Returns true when A.equals matches item against any element. An empty varargs array gives
   * false, so a caller that passes no ids excludes nothing.
   */
  private boolean contains(String item, String... items)
  {
    for (String i : items)
    {
      if (A.equals(i, item))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Builds the child page from this parent's children. The lambdas keep each child whose id
   * contains does not find in hideChildIds and take its childId. The page name defaults to CHILD,
   * and callers may override it afterwards.
   */
  private FragmentArgs getChildSelectFragmentArgs(String... hideChildIds)
  {
    FragmentArgs fragmentArgs = FragmentArgs.constructSelectable(ChildrenListFragment.class, R.string.create_ledger);
    fragmentArgs.F.addShowOnlyIds(
      A.toSet(children,
        childData -> !contains(childData.childId, hideChildIds),
        childData -> childData.childId));
    fragmentArgs.setSubTitleRes(R.string.select_child);
    fragmentArgs.setPageName(CHILD);
    return fragmentArgs;
  }

  private FragmentArgs getParentSelectFragmentArgs()
  {
    FragmentArgs fragmentArgs = FragmentArgs.constructSelectable(ParentsListFragment.class, R.string.create_ledger);
    fragmentArgs.setPageName(PARENT);
    fragmentArgs.setSubTitleRes(R.string.do_select_parent_having_initial);
    return fragmentArgs;
  }


  /**
   * Note the opposite predicate from the child page: targets whose id is in hideTargetIds go to
   * addHiddenIds. excludeStatuses goes to TargetsListFragmentArgs.allBut.
   */
  private FragmentArgs getTargetSelectFragmentArgs(TargetStatus[] excludeStatuses, String... hideTargetIds)
  {
    FragmentArgs fragmentArgs = FragmentArgs.constructSelectable(TargetsListFragment.class, R.string.create_ledger);
    fragmentArgs.F.addHiddenIds( A.toSet(schoolClass.targets(),
        t -> contains(t.targetId, hideTargetIds),
        t -> t.targetId));

    TargetsListFragmentArgs targetsListFragmentArgs = TargetsListFragmentArgs.allBut(excludeStatuses);
    // The target list is tied to f.childId only for Transfer; all other line types pass null.
    targetsListFragmentArgs.childId = f.lineType == TransLineType.Transfer ? f.childId : null;
    fragmentArgs.setArgs(targetsListFragmentArgs);

    fragmentArgs.setSubTitleRes(R.string.do_select_target);
    // The from and to variants override this name after the call, so getFromFragment stores the id
    // in the matching field.
    fragmentArgs.setPageName(TARGET);
    return fragmentArgs;
  }

  private FragmentArgs getFromTargetFragmentArgs()
  {
    // The from-target page passes Draft as its only excluded status.
    FragmentArgs fragmentArgs = getTargetSelectFragmentArgs(A.toArray(new TargetStatus[]{TargetStatus.Draft}));
    fragmentArgs.setSubTitleRes(R.string.do_select_from_target);
    fragmentArgs.setPageName(FROM_TARGET);
    return fragmentArgs;
  }

  private FragmentArgs getToTargetFragmentArgs()
  {
    // Also excludes Cancelled and hides f.fromTargetId, so the target chosen on the FROM_TARGET
    // page, which both routes show just before this one, cannot be picked again.
    FragmentArgs fragmentArgs = getTargetSelectFragmentArgs(
      A.toArray(new TargetStatus[]{TargetStatus.Draft, TargetStatus.Cancelled}),
      f.fromTargetId);
    fragmentArgs.setSubTitleRes(R.string.do_select_to_target);
    fragmentArgs.setPageName(TO_TARGET);
    return fragmentArgs;
  }

  private FragmentArgs getFromChildFragmentArgs()
  {
    FragmentArgs fragmentArgs = getChildSelectFragmentArgs();
    fragmentArgs.setSubTitleRes(R.string.do_select_from_child);
    fragmentArgs.setPageName(FROM_CHILD);
    return fragmentArgs;
  }

  private FragmentArgs getToChildFragmentArgs()
  {
    // Hides f.fromChildId, which the FROM_CHILD page sets just before this page on the
    // TransferTwins route.
    FragmentArgs fragmentArgs = getChildSelectFragmentArgs(f.fromChildId);
    fragmentArgs.setSubTitleRes(R.string.do_select_to_child);
    fragmentArgs.setPageName(TO_CHILD);
    return fragmentArgs;
  }


  private FragmentArgs getLedgerCreateFragmentArgs()
  {
    // Final card: it gets f as its args. Its subtitle is the display name of f.lineType, so the
    // LINE_TYPE page must already have been answered.
    FragmentArgs fragmentArgs = new FragmentArgs(LedgerCreateFragment.class);
    fragmentArgs.setArgs(f);
    fragmentArgs.setPageName(LAST_PAGE);
    fragmentArgs.setSubTitle(Enums.getEnumValueName(Enums.EnumType.AddLedgerLine, f.lineType, dialogActivity));
    fragmentArgs.setMode(FragmentArgs.Mode.Dialog);
    fragmentArgs.setHideSearch(true);
    return fragmentArgs;
  }


  private FragmentArgs getNextFragmentArgs_Transfer(MyFragment fragment)
  {
    FragmentArgs fragmentArgs;

    switch (fragment.getPageName())
    {
      case LINE_TYPE:
        // Example: with 1 child, FROM_TARGET comes next because init already filled f.childId.
        // With 2 or more children, the CHILD page comes first. With 0 children, the type page
        // already rejected Transfer.
        fragmentArgs = children.size() == 1 ? getFromTargetFragmentArgs() : getChildSelectFragmentArgs();
        break;
      case CHILD:
        fragmentArgs = getFromTargetFragmentArgs();
        break;
      case FROM_TARGET:
        fragmentArgs = getToTargetFragmentArgs();
        break;
      case TO_TARGET:
        fragmentArgs = getLedgerCreateFragmentArgs();
        break;
      default:
        // A page name outside this route throws a RuntimeException, which propagates out of
        // getNextFragmentArgs.
        throw new RuntimeException("Произошла ошибка при обработке команды.");
    }

    return fragmentArgs;
  }


  private FragmentArgs getNextFragmentArgs_Initial(MyFragment fragment)
  {
    FragmentArgs fragmentArgs;

    switch (fragment.getPageName())
    {
      case LINE_TYPE:
        fragmentArgs = getParentSelectFragmentArgs();
        break;
      case PARENT:
        fragmentArgs = getLedgerCreateFragmentArgs();
        break;
      default:
        throw new RuntimeException("Произошла ошибка при обработке команды.");
    }

    return fragmentArgs;
  }


  private FragmentArgs getNextFragmentArgs_InitialSpend(MyFragment fragment)
  {
    FragmentArgs fragmentArgs;

    switch (fragment.getPageName())
    {
      case LINE_TYPE:
        // Cancelled targets are excluded. The A.filter lambdas take the ids of targets whose
        // status is Draft, and those ids go to addDisabledIds.
        fragmentArgs = getTargetSelectFragmentArgs(A.toArray(new TargetStatus[]{TargetStatus.Cancelled}));
        fragmentArgs.setSubTitleRes(R.string.do_select_target_to_spend_initial);
        fragmentArgs.F.addDisabledIds(
            A.filter(schoolClass.targets(), t -> t.targetId, t -> t.status == TargetStatus.Draft));
        break;
      case TARGET:
        fragmentArgs = getLedgerCreateFragmentArgs();
        break;
      default:
        throw new RuntimeException("Произошла ошибка при обработке команды.");
    }

    return fragmentArgs;
  }


  private FragmentArgs getNextFragmentArgs_TransferTwins(MyFragment fragment)
  {
    FragmentArgs fragmentArgs;

    switch (fragment.getPageName())
    {
      case LINE_TYPE:
        // TransferTwins order: target first, excluding Draft, then the from-child, then a
        // different to-child.
        fragmentArgs = getTargetSelectFragmentArgs(A.toArray(new TargetStatus[]{TargetStatus.Draft}));
        break;
      case TARGET:
        fragmentArgs = getFromChildFragmentArgs();
        break;
      case FROM_CHILD:
        fragmentArgs = getToChildFragmentArgs();
        break;
      case TO_CHILD:
        fragmentArgs = getLedgerCreateFragmentArgs();
        break;
      default:
        throw new RuntimeException("Произошла ошибка при обработке команды.");
    }

    return fragmentArgs;
  }

  private FragmentArgs getNextFragmentArgs_TargetMove(MyFragment fragment)
  {
    FragmentArgs fragmentArgs;

    switch (fragment.getPageName())
    {
      case LINE_TYPE:
        fragmentArgs = getFromTargetFragmentArgs();
        break;
      case FROM_TARGET:
        fragmentArgs = getToTargetFragmentArgs();
        break;
      case TO_TARGET:
        fragmentArgs = getLedgerCreateFragmentArgs();
        break;
      default:
        throw new RuntimeException("Произошла ошибка при обработке команды.");
    }

    return fragmentArgs;
  }


  @Override
  protected FragmentArgs getNextFragmentArgs(MyFragment fragment) throws DataException
  {
    // f.lineType is set only by the LINE_TYPE page. If it is still null, switching on it throws a
    // NullPointerException.
    init();
    switch (f.lineType)
    {
      case Initial:
        return getNextFragmentArgs_Initial(fragment);
      case Transfer:
        return getNextFragmentArgs_Transfer(fragment);
      case TransferTwins:
        return getNextFragmentArgs_TransferTwins(fragment);
      case TargetMove:
        return getNextFragmentArgs_TargetMove(fragment);
      case InitialSpend:
        return getNextFragmentArgs_InitialSpend(fragment);
      default:
        throw new RuntimeException("Произошла ошибка при обработке команды.");
    }
  }


  @Override
  protected void restoreInternal(Bundle savedInstanceState)
  {
    // Only f is restored; the parent and children come back through init on the next step.
    f = restoreInternal(savedInstanceState, CreateLedgerFields.class, f);
  }


  @Override
  public boolean canApplyOffline(MyFragment fragment)
  {
    // Ledger lines may be applied offline, unlike both payment wizards, whose canApplyOffline
    // returns false.
    return true;
  }


  @Override
  public boolean apply(MyFragment fragment) throws DataException
  {
    init();
    // The cast assumes fragment is the LAST_PAGE card, the only page for which getFromFragment
    // returns Apply. The result is whatever sendCommand reports.
    TransLedgerCreateCommand command = ((LedgerCreateFragment)fragment).command();
    boolean ok = myApplication.sendCommand(command);
    return ok;
  }


  @Override
  public Object getFields()
  {
    return f;
  }
}
