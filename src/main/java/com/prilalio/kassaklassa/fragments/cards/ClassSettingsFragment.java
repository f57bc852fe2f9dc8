/*
 * Shows the class settings screen. A VMClassSettings is built with this fragment as its
 * IMyOnListItemClicked, restored from the saved fragment state and bound, and a DataException goes
 * to the application. Administrator, name, welcome-link, owner and help menu items are forwarded
 * to the view model. Selection screens return their picks through onMyActivityResult, and list
 * taps are passed on as VMListItemParent items. apply is forwarded as well but is not allowed
 * offline.
 */
package com.prilalio.kassaklassa.fragments.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivityResult;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.listview.IMyOnListItemClicked;
import com.prilalio.kassaklassa.databinding.FragmentClassSettingsBinding;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.cards.VMClassSettings;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemParent;

public class ClassSettingsFragment extends MyFragment implements IMyOnListItemClicked {

    private VMClassSettings vmClassSettings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentClassSettingsBinding binding = FragmentClassSettingsBinding.inflate(inflater);
        View rootView = binding.getRoot();
        try {
            vmClassSettings = new VMClassSettings(myActivity, rootView, this);
            // If init throws, the field stays set though unbound, so later null checks still pass.
            vmClassSettings.init(getSavedFragmentState());
            binding.setVmClassSettings(vmClassSettings);
        } catch (DataException e) {
            myApplication.onDataError(e);
        }
        return rootView;
    }

    @Override
    protected ViewModel getViewModel() {
        return vmClassSettings;
    }

    @Override
    public int getTitle() {
        return R.string.class_settings;
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.class_settings_menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base handler runs first on every call; its result counts only when vmClassSettings
        // is null or no id below matches.
        boolean ret = super.onOptionsItemSelected(item);
        if(vmClassSettings != null) {
            int itemId = item.getItemId();
            if(itemId == R.id.action_add_administrator) {
                return vmClassSettings.openAddAdministratorDialog();
            }
            if(itemId == R.id.action_delete_administrator) {
                return vmClassSettings.openDeleteAdministratorDialog();
            }
            if(itemId == R.id.action_edit_name) {
                return vmClassSettings.editName();
            }
            if(itemId == R.id.action_create_welcome_link) {
                return vmClassSettings.createWelcomeLink();
            }
            if(itemId == R.id.action_delete_welcome_link) {
                return vmClassSettings.deleteWelcomeLink();
            }
            if(itemId == R.id.action_copy_welcome_link) {
                return vmClassSettings.copyWelcomeLink();
            }
            if(itemId == R.id.action_change_owner) {
                return vmClassSettings.openChangeOwnerDialog();
            }
            if(itemId == R.id.action_open_help) {
                return vmClassSettings.openHelp();
            }
        }
        return ret;
    }

    @Override
    public void onMyActivityResult(MyActivityResult result) {
        // Only results with result.ok reach the view model, and the request code tells it which
        // selection was answered.
        if(vmClassSettings != null && result.ok) {
            // A missing SelectedItems extra yields null, which is forwarded as is.
            String param = result.getIntent().getStringExtra("SelectedItems");
            vmClassSettings.onSelectResult(result.requestCode, param);
        }
    }

    @Override
    public boolean canApplyOffline() {
        return false;
    }

    @Override
    public boolean apply() {
        // Gives false when setup never created the view model; otherwise the view model decides.
        return vmClassSettings != null && vmClassSettings.apply();
    }

    @Override
    public void onListItemClick(VMListItem item) {
        if(vmClassSettings != null) {
            // The cast requires each tapped item to be a VMListItemParent; any other VMListItem
            // subclass raises ClassCastException here.
            vmClassSettings.onListItemClick((VMListItemParent)item);
        }
    }
}
