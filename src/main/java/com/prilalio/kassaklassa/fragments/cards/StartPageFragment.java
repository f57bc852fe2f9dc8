/*
 * Shows the start page and routes its options menu to VMStartPage: joining or creating a class,
 * changing the name, signing out and opening help. onCreateView builds the view model, restores it
 * from saved state and binds it. The card applies nothing and is not used offline.
 */
package com.prilalio.kassaklassa.fragments.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.databinding.FragmentStartPageBinding;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.cards.VMStartPage;

public class StartPageFragment extends MyFragment {

    private VMStartPage vmStartPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentStartPageBinding binding = FragmentStartPageBinding.inflate(inflater);
        final View view = binding.getRoot();

        // No exception handling surrounds this setup, so anything the constructor or init throws
        // propagates out of onCreateView.
        vmStartPage = new VMStartPage(myActivity, view);

        vmStartPage.init(getSavedFragmentState());

        binding.setVmStartPage(vmStartPage);

        return view;
    }

    @Override
    protected ViewModel getViewModel() {
        return vmStartPage;
    }

    @Override
    public boolean apply() {
        return false;
    }

    @Override
    public boolean canApplyOffline() {
        return false;
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.start_page_menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // super runs first. The five start-page actions return the view model's result, while
        // other items or a null view model keep super's result.
        boolean ret = super.onOptionsItemSelected(item);
        if (vmStartPage != null) {
            int itemId = item.getItemId();
            if (itemId == R.id.action_join_class)
                return vmStartPage.joinClass();
            if (itemId == R.id.action_create_class)
                return vmStartPage.createClass();
            if (itemId == R.id.action_edit_name)
                return vmStartPage.changeName();
            if (itemId == R.id.action_sign_out)
                return vmStartPage.signOut();
            if (itemId == R.id.action_open_help)
                return vmStartPage.openHelp();
        }
        return ret;
    }

    @Override
    protected int getTitle() {
        return R.string.start_page;
    }
}
