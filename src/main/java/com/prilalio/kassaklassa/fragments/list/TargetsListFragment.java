/*
 * Shows the class targets as a list. In View mode a click opens that target's edit card. The
 * options menu adds a target, or toggles whether cancelled and completed targets appear. The
 * VMTargetsList is kept in a field by constructViewModel so menu actions can reach it. A dialog
 * title and a not-selected error message are also supplied for the base class to use.
 */
package com.prilalio.kassaklassa.fragments.list;

import android.view.MenuItem;
import android.view.View;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.fragments.args.TargetFragmentArgs;
import com.prilalio.kassaklassa.fragments.cards.TargetAddFragment;
import com.prilalio.kassaklassa.fragments.cards.TargetEditFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelList;
import com.prilalio.kassaklassa.viewmodel.list.VMTargetsList;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTarget;

/**
 * This class displays the list of class targets.
 */
public class TargetsListFragment extends SimpleListFragment<VMListItemTarget> {
  /**
   * Null until constructViewModel runs; menu handling checks for that before using it.
   */
  private VMTargetsList vmTargetsList;

  @Override
  protected int getListTitle() {
    return R.string.targets;
  }

  @Override
  protected int getListOptionsMenuId() {
    return R.menu.targets_list_menu;
  }

  @Override
  protected ViewModelList<VMListItemTarget> constructViewModel(
      View fragmentRootView) throws DataException {
    vmTargetsList =
        new VMTargetsList(this, fragmentRootView, fragmentArgs);
    return vmTargetsList;
  }

  @Override
  protected int getDialogTitle() {
    return R.string.select_target_v;
  }

  @Override
  protected int getNotSelectedErrorMessage() {
    return R.string.target_not_selected;
  }

  @Override
  public void onListItemClick(VMListItem listItem) {
    // Only View mode opens the editor, passing the row id in TargetFragmentArgs. In any other mode
    // this override ignores the click.
    if (fragmentArgs.getMode() == FragmentArgs.Mode.View) {
      myActivity.runFragment(
          TargetEditFragment.class,
          TargetFragmentArgs.construct(listItem.getId()));
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Starts from the base class result; a matching item below replaces it with the result of its
    // own action.
    boolean ret = super.onOptionsItemSelected(item);

    if (vmTargetsList != null) {
      try {
        int itemId = item.getItemId();

        // Adding a target opens TargetAddFragment as a dialog, yet it also waits for vmTargetsList
        // to be set. The two toggles use opposite setters: cancelled targets have a "show" flag
        // and completed targets a "hide" flag, so action_show_completed passes false.
        if (itemId == R.id.action_add_target) {
          ret = myActivity.runDialog(TargetAddFragment.class, true);
        } else if (itemId == R.id.action_show_cancelled) {
          ret = vmTargetsList.setShowCancelledTargets(true);
        } else if (itemId == R.id.action_hide_cancelled) {
          ret = vmTargetsList.setShowCancelledTargets(false);
        } else if (itemId == R.id.action_show_completed) {
          ret = vmTargetsList.setHideCompletedTargets(false);
        } else if (itemId == R.id.action_hide_completed) {
          ret = vmTargetsList.setHideCompletedTargets(true);
        }
      } catch (DataException er) {
        // Data errors go to the application's error handler, and ret keeps the result assigned
        // before the failure.
        myApplication.onDataError(er);
      }
    }

    return ret;
  }
}
