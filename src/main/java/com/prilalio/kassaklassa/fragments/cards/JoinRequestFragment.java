/*
 * Shows one join request, for the user whose id arrives as the fragment argument, and lets the
 * options menu grant access or decline it. onSetFragmentArgs stores the id, and onCreateView
 * builds VMJoinRequest with it and binds it. The menu handler forwards the two actions to that
 * view model.
 */
package com.prilalio.kassaklassa.fragments.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.databinding.FragmentJoinRequestBinding;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.cards.VMJoinRequest;

public class JoinRequestFragment extends MyFragment {

    /**
     * Filled by onSetFragmentArgs and passed on by onCreateView, so the arguments must be set
     * before the view is created.
     */
    private String userId;
    private VMJoinRequest vmJoinRequest;

    @Override
    protected void onSetFragmentArgs() {
        userId = fragmentArgs.getArgs(String.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentJoinRequestBinding binding = FragmentJoinRequestBinding.inflate(inflater);
        final View root = binding.getRoot();

        // If the view model cannot be built or initialised, the DataException is reported to the
        // application. The root view is still returned, unbound.
        try {
            vmJoinRequest = new VMJoinRequest(myActivity, root, userId);
            vmJoinRequest.init(getSavedFragmentState());
            binding.setVmJoinRequest(vmJoinRequest);
        } catch (DataException e) {
            myApplication.onDataError(e);
        }

        return root;
    }

    @Override
    protected ViewModel getViewModel() {
        return vmJoinRequest;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = super.onOptionsItemSelected(item);
        if (vmJoinRequest != null) {
            // A DataException from granting or declining is reported, and the method then falls
            // through to return super's result. Items other than the two actions also keep that
            // result.
            try {
                int itemId = item.getItemId();
                if (itemId == R.id.action_grant_access)
                    return vmJoinRequest.grantAccess();
                if (itemId == R.id.action_decline_join_request)
                    return vmJoinRequest.declineJoinRequest();
            } catch (DataException e) {
                myApplication.onDataError(e);
            }
        }
        return ret;
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.join_request_menu;
    }

    @Override
    protected int getTitle() {
        return R.string.join_request;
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
