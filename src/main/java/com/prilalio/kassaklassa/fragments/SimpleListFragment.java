/*
 * Inflates one of two list layouts, depending on whether the args ask for a pick. It builds the
 * list model through the subclass's `constructViewModel`, restores its saved state and binds it as
 * `vmList`. Title, filter and menu calls then go through `viewModelList`, and each one checks it
 * for null, because a `DataException` during creation leaves it unset. `apply` reads the picked id
 * and, when there is one, sets an OK result on the host activity; otherwise the screen stays where
 * it is.
 */
package com.prilalio.kassaklassa.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.BR;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyListFragment;
import com.prilalio.kassaklassa.databinding.ListSimpleLayoutBinding;
import com.prilalio.kassaklassa.databinding.ListSimpleLayoutSelectableBinding;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.ViewModelList;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

/**
 * Base of the list screens: a ViewModelList on list_simple_layout, or on
 * list_simple_layout_selectable when the args ask for a pick; apply returns the picked id as the
 * "SelectedItems" result extra.
 */
public abstract class SimpleListFragment<T extends VMListItem> extends MyListFragment {
    /**
     * Null until `onCreateView` succeeds, and it stays null if construction or `init` throws
     * `DataException`.
     */
    public ViewModelList<T> viewModelList;

    /**
     * Subclasses build the list model over the inflated root view. A failure here is passed to
     * `myApplication.onDataError`, and the screen is left without a model.
     */
    protected abstract ViewModelList<T> constructViewModel(View rootView) throws DataException;

    protected abstract int getListOptionsMenuId();

    protected abstract int getListTitle();

    /**
     * Title of the list when it is opened for a pick; by default it is the same as the list title.
     */
    protected int getDialogTitle() {
        return getListTitle();
    }

    /**
     * Gives a string resource id, where 0 means no message. With this default, a 0 in the args
     * stays 0, so only a subclass override supplies a message of its own.
     */
    protected int getNotSelectedErrorMessage() {
        return fragmentArgs.getNotSelectedErrorMessage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both bindings are handled as `ViewDataBinding`, so the model is bound through the `BR`
        // variable id and not a typed setter; both layouts need a `vmList` variable.
        ViewDataBinding binding = fragmentArgs.isSelectable() ? ListSimpleLayoutSelectableBinding.inflate(inflater)
                : ListSimpleLayoutBinding.inflate(inflater);
        View rootView = binding.getRoot();
        // A wizard page reads the message from the args (DialogActivity); the list's own is the default.
        if (fragmentArgs.getNotSelectedErrorMessage() == 0)
            fragmentArgs.setNotSelectedErrorMessage(getNotSelectedErrorMessage());
        try {
            viewModelList = constructViewModel(rootView);
            // `init` runs with the saved fragment state after construction and before the model is
            // bound to the layout.
            viewModelList.init(getSavedFragmentState());
            binding.setVariable(BR.vmList, viewModelList);
        } catch (DataException e) { myApplication.onDataError(e); }
        return rootView;
    }

    /**
     * Null both when nothing is picked and when the model failed to build; `apply` treats the two
     * cases the same.
     */
    public String getSelectedItemId() {
        return viewModelList != null ? viewModelList.getSelectedItemId() : null;
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModelList;
    }

    @Override
    protected int getTitle() {
        // A title given in the args wins; a pick list shows its dialog title.
        if (fragmentArgs.getTitleRes() != 0)
            return fragmentArgs.getTitleRes();
        // Example: args with no title resource and `isSelectable` true give `getDialogTitle()`;
        // args with a title resource always show that title.
        return fragmentArgs.isSelectable() ? getDialogTitle() : getListTitle();
    }

    @Override
    public int getOptionsMenuId() {
        return getListOptionsMenuId();
    }

    @Override
    protected String getFilterText() {
        // Null while there is no model, so a filter text saved then is lost.
        return viewModelList != null ? viewModelList.getFilterText() : null;
    }

    @Override
    protected void setFilterText(String filterText) {
        if (viewModelList != null)
            viewModelList.setFilterText(filterText);
    }

    @Override
    protected void filter(String filter) {
        if (viewModelList != null)
            viewModelList.filter(filter);
    }

    @Override
    public boolean canApplyOffline() {
        // Whether this screen may be applied offline is decided by the args, not by the list.
        return fragmentArgs.canApplyOffline();
    }

    /**
     * Without a picked item the screen stays, with the not-selected message when there is one.
     */
    @Override
    public boolean apply() {
        // The id comes through `getSelectedItemId`, so a list whose model failed to build also
        // ends up in the branch for no pick.
        String selectedId = getSelectedItemId();
        if (selectedId == null) {
            if (getNotSelectedErrorMessage() != 0)
                Toast.makeText(myActivity, getNotSelectedErrorMessage(), Toast.LENGTH_SHORT).show();
            return false;
        }
        // An empty `Intent`, used only to carry the id and the request code from the args back to
        // the caller.
        Intent extra = new Intent();
        extra.putExtra("SelectedItems", selectedId);
        extra.putExtra("SavedRequestCode", fragmentArgs.getRequestCode());
        // The result is set on the host activity but the activity is not finished here; returning
        // true only reports success to the caller.
        myActivity.setResult(Activity.RESULT_OK, extra);
        return true;
    }
}
