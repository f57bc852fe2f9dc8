/*
 * Presents the user's profile card through a VMUserInfo view model, bound to the inflated layout.
 * The fragment passes itself into the view model's constructor, which lets the view model report
 * child list clicks back through onListItemClick. Menu actions, selection results returned from
 * other screens and clicks on child list items are all forwarded to the view model, each guarded
 * against a missing view model. apply delegates to the view model, but canApplyOffline always
 * refuses.
 */
package com.prilalio.kassaklassa.fragments.cards;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.MyActivityResult;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.listview.IMyOnListItemClicked;
import com.prilalio.kassaklassa.databinding.FragmentUserInfoBinding;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.cards.VMUserInfo;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

// show information about user
public class UserInfoFragment extends MyFragment implements IMyOnListItemClicked
{
    private VMUserInfo vmUserInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // using DataBinding
        final FragmentUserInfoBinding binding = FragmentUserInfoBinding.inflate(inflater);
        View rootView = binding.getRoot();

        // create viewmodel
        vmUserInfo = new VMUserInfo(myActivity, rootView, this);

        // init attributes and visual controls
        vmUserInfo.init(getSavedFragmentState());

        // define binding
        binding.setVmUserInfo(vmUserInfo);

        return rootView;
    }

    @Override
    protected ViewModel getViewModel()
    {
        return vmUserInfo;
    }

    @Override
    public int getTitle()
    {
        return R.string.my_profile;
    }

    @Override
    public boolean apply()
    {
        // False when the view model was never created; otherwise whatever the view model's apply
        // returns.
        return vmUserInfo != null && vmUserInfo.apply();
    }

    @Override
    public boolean canApplyOffline()
    {
        return false;
    }


    @Override
    public int getOptionsMenuId()
    {
        return R.menu.user_info_menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean ret = super.onOptionsItemSelected(item);

        if (vmUserInfo != null)
        {
            int itemId = item.getItemId();

            if (itemId == R.id.action_add_child)
            {
                return vmUserInfo.openAddChildDialog();
            }
            else if (itemId == R.id.action_delete_child)
            {
                return vmUserInfo.deleteChildParentLink();
            }
            else if (itemId == R.id.action_edit_name)
            {
                return vmUserInfo.editName();
            }
            else if (itemId == R.id.action_edit_phone)
            {
                return vmUserInfo.editPhone();
            }
            else if (itemId == R.id.action_edit_add_info)
            {
                return vmUserInfo.editAddInfo();
            }
            else if (itemId == R.id.action_always_show_start_page)
            {
                // Both start-page items share one setter and differ only in the flag: true for
                // always show, false for hide.
                return vmUserInfo.setAlwaysShowStartPage(true);
            }
            else if (itemId == R.id.action_hide_start_page)
            {
                return vmUserInfo.setAlwaysShowStartPage(false);
            }
            else if (itemId == R.id.action_open_review)
            {
                return vmUserInfo.openReview();
            }
            else if (itemId == R.id.action_sign_out)
            {
                return vmUserInfo.signOut();
            }
            else if (itemId == R.id.action_open_help)
            {
                return vmUserInfo.openHelp();
            }
        }

        // Reached when the view model is missing or the item id matches none of the profile
        // actions.
        return ret;
    }

    @Override
    public void onMyActivityResult(MyActivityResult result)
    {
        if (vmUserInfo != null && result.ok)
        {
            // get selected item id
            String itemId;

            Intent data = result.getIntent();

            // Null when the returned intent lacks the SelectedItems extra.
            itemId = data.getStringExtra("SelectedItems");

            vmUserInfo.onSelectResult(result.requestCode, itemId);
        }
    }

    @Override
    public void onListItemClick(VMListItem item)
    {
        if (vmUserInfo != null)
        {
            // The clicked list item's id chooses which child the view model opens.
            vmUserInfo.openChild(item.getId());
        }
    }
}
