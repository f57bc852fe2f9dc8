/*
 * Shows one join request for a class, identified by an ObjectId passed as the fragment argument,
 * through a VMUserJoinRequest view model bound to the layout. onSetFragmentArgs must read the
 * class id before onCreateView builds the view model with it. Only two menu actions are handled:
 * editing notes and deleting the request. The card never applies anything, online or offline.
 */
package com.prilalio.kassaklassa.fragments.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.databinding.FragmentUserJoinRequestBinding;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.cards.VMUserJoinRequest;

import org.bson.types.ObjectId;

// user join request to some class
public class UserJoinRequestFragment extends MyFragment
{
    private VMUserJoinRequest vmUserJoinRequest;
    /**
     * Null until onSetFragmentArgs runs; handed unchanged to the view model.
     */
    private ObjectId classId;

    @Override
    protected void onSetFragmentArgs()
    {
        classId = fragmentArgs.getArgs(ObjectId.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // using DataBinding
        final FragmentUserJoinRequestBinding binding = FragmentUserJoinRequestBinding.inflate(inflater);
        View rootView = binding.getRoot();

        // create view model
        vmUserJoinRequest = new VMUserJoinRequest(myActivity, rootView, classId);

        // init attributes and visual controls
        vmUserJoinRequest.init(savedInstanceState);

        // define binding
        binding.setVmJoinRequest(vmUserJoinRequest);

        return rootView;
    }

    @Override
    protected ViewModel getViewModel()
    {
        return vmUserJoinRequest;
    }

    @Override
    public int getOptionsMenuId()
    {
        return R.menu.user_join_request_menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The base handler runs first. Its result is returned for any item other than notes and
        // delete, or when the view model is missing.
        boolean ret = super.onOptionsItemSelected(item);

        if (vmUserJoinRequest != null)
        {
            int id = item.getItemId();

            if (id == R.id.action_edit_notes)
            {
                return vmUserJoinRequest.editNotes();
            }
            else if (id == R.id.action_delete)
            {
                return vmUserJoinRequest.deleteJoinRequest();
            }
        }

        return ret;
    }

    @Override
    protected int getTitle()
    {
        return R.string.join_request;
    }

    @Override
    public boolean apply()
    {
        // Always false, so the host gets no applied change from this card.
        return false;
    }

    @Override
    public boolean canApplyOffline()
    {
        return false;
    }
}
