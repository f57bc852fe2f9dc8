/*
 * Shows help pages through a VMHelp view model, with back, forward and home navigation from the
 * options menu. The page to open comes from the fragment arguments as a string. The title comes
 * from the arguments' title resource when one is set.
 */
package com.prilalio.kassaklassa.fragments.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.databinding.FragmentHelpBinding;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.cards.VMHelp;

public class HelpFragment extends MyFragment {

    private VMHelp vmHelp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentHelpBinding binding = FragmentHelpBinding.inflate(inflater);
        final View view = binding.getRoot();

        // When no string argument was passed, the view model starts at the bundled help index in
        // the app assets.
        vmHelp = new VMHelp(myActivity, view, fragmentArgs.getArgs(String.class, "file:///android_asset/html/index.html"));

        vmHelp.init(getSavedFragmentState());

        binding.setVmHelp(vmHelp);

        return view;
    }

    @Override
    protected ViewModel getViewModel() {
        return vmHelp;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // super handles every item first. The three navigation items then replace its result with
        // what the view model returns. Any other item, or a null view model, keeps super's result.
        boolean ret = super.onOptionsItemSelected(item);
        if (vmHelp != null) {
            int itemId = item.getItemId();
            if (itemId == R.id.action_navigate_back)
                return vmHelp.goBack();
            if (itemId == R.id.action_navigate_forward)
                return vmHelp.goForward();
            if (itemId == R.id.action_navigate_home)
                return vmHelp.goHome();
        }
        return ret;
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.help_menu;
    }

    @Override
    protected int getTitle() {
        // A title resource id of 0 means none was given, so the generic help title is shown
        // instead.
        return fragmentArgs.getTitleRes() != 0 ? fragmentArgs.getTitleRes() : R.string.help;
    }

    @Override
    public boolean apply() {
        return false;
    }

    @Override
    public boolean canApplyOffline() {
        return false;
    }
}
