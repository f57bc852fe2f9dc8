/*
 * Shows the poll for one target as a list screen. The shared list-fragment base supplies the
 * screen, and these overrides give it a title, an options menu and a VMTargetPoll view model.
 */
package com.prilalio.kassaklassa.fragments.list;

import android.view.View;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelList;
import com.prilalio.kassaklassa.viewmodel.list.VMTargetPoll;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTargetPoll;

/**
 * This class displays poll process for specific target.
 */
public class TargetPollFragment extends SimpleListFragment<VMListItemTargetPoll> {

  @Override
  protected int getListTitle() {
    return R.string.target_poll;
  }

  @Override
  protected int getListOptionsMenuId() {
    return R.menu.target_poll_menu;
  }

  @Override
  protected ViewModelList<VMListItemTargetPoll> constructViewModel(View fragmentRootView)
      throws DataException {
    // The view model gets this fragment, its root view and the fragment's arguments unchanged. A
    // DataException thrown while building it goes back to the base class caller.
    return new VMTargetPoll(this, fragmentRootView, fragmentArgs);
  }

  @Override
  public void onListItemClick(VMListItem listItem) {
    // Poll items do nothing on click.
  }
}
