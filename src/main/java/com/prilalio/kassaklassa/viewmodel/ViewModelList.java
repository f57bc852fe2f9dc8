/*
 * Base for list screens: subclasses supply items, and onModifiedData marks disabled ids, drops
 * removed ids, fills the MyList and re-selects the remembered id. The selected id and filter text
 * are saved and restored with the rest of the model. List and selection changes notify the count,
 * empty-state and empty-text bindings.
 */
package com.prilalio.kassaklassa.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import com.prilalio.kassaklassa.BR;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.listview.IListItemSelectedListener;
import com.prilalio.kassaklassa.admin.listview.INotifyListChanged;
import com.prilalio.kassaklassa.admin.listview.MyList;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

import java.util.List;
import java.util.ListIterator;

public abstract class ViewModelList<T extends VMListItem> extends ViewModel implements INotifyListChanged, IListItemSelectedListener {
    protected final MyList<T> list;
    protected final boolean selectable;
    protected final FragmentArgs fragmentArgs;
    protected final SimpleListFragment<?> myFragment;
    /**
     * Starts from the fragment arguments; it is replaced on restore, updated on selection, and
     * re-applied after each rebuild.
     */
    private String selectedId;
    /**
     * Only stored, saved and restored here; filtering itself goes through filter().
     */
    private String filterText;

    private static final String SEARCH_REQUEST = "SEARCH_REQUEST";

    public ViewModelList(final SimpleListFragment<?> myFragment, View rootView, FragmentArgs fragmentArgs) {
        super(myFragment.getMyActivity(), rootView);
        this.myFragment = myFragment;
        this.fragmentArgs = fragmentArgs;
        selectable = fragmentArgs.isSelectable();
        selectedId = fragmentArgs.getSelectedId();
        list = new MyList<>(myFragment, R.id.list, selectable);
        list.onCreateView(rootView);
        list.setNotifyListChangedListener(this);
    }

    @Override
    protected void initPost(Bundle savedInstanceState) {
        myFragment.initIsDirty(savedInstanceState);
    }

    protected abstract List<T> getItems() throws DataException;

    @Override
    protected void onModifiedData() throws DataException {
        // The fragment's dirty flag is captured first and put back at the end, so rebuilding the
        // list leaves it as it was.
        boolean isDirty = myFragment.isDirty();
        List<T> items = getItems();
        for (ListIterator<T> iter = items.listIterator(); iter.hasNext(); ) {
            T item = iter.next();
            // Disabled ids stay in the list but are disabled; ids that mustRemoveId accepts are
            // removed through the iterator, so getItems must return a modifiable list.
            item.setEnabled(!fragmentArgs.F.getDisabledIds().contains(item.getId()));
            if (fragmentArgs.F.mustRemoveId(item.getId()))
                iter.remove();
        }
        list.setItems(items);
        list.selectItem(selectedId);
        notifyPropertyChanged(BR.count);
        myFragment.setDirty(isDirty);
    }

    @Override
    public Object getFields() { return null; }

    @Override
    public void save(Bundle outState) {
        super.save(outState);
        // When nothing is selected no id is written, and restore then sets selectedId to null
        // instead of the argument's value.
        if (list.getSelectedItemId() != null)
            outState.putString("SavedListViewModel", list.getSelectedItemId());
        outState.putString(SEARCH_REQUEST, filterText);
    }

    @Override
    protected void restore(Bundle savedInstanceState) {
        selectedId = savedInstanceState != null ? savedInstanceState.getString("SavedListViewModel") : selectedId;
        filterText = savedInstanceState != null ? savedInstanceState.getString(SEARCH_REQUEST) : null;
    }

    @Bindable
    public String getCount() { return null; }
    @Bindable
    public int getCountVisibility() { return (getCount() == null) ? View.GONE : View.VISIBLE; }

    @Bindable
    public boolean isListEmpty() {
        return list.getFilteredItems().size() == 0;
    }

    protected boolean isNotFilteredListEmpty() { return list.getItems().size() == 0; }
    protected int getEmptyListTextRes() { return R.string.this_list_is_empty; }
    protected int getEmptyFilteredListTextRes() { return R.string.this_list_is_empty; }
    @Bindable
    public String getEmptyListText() { return isNotFilteredListEmpty() ? myApplication.getString(getEmptyListTextRes()) :
            myApplication.getString(getEmptyFilteredListTextRes()); }

    public void filter(String source) {
        list.filter(source);
    }

    public String getSelectedItemId() {
        return list.getSelectedItemId();
    }

    public String getFilterText() { return filterText; }
    public void setFilterText(String value) { filterText = value; }

    @Override
    public void notifyListChanged() {
        notifyPropertyChanged(BR.count);
        notifyPropertyChanged(BR.listEmpty);
        notifyPropertyChanged(BR.emptyListText);
    }

    @Override
    public void listItemSelected(VMListItem item) {
        // The id is copied from the list so a later rebuild re-selects the same item.
        selectedId = list.getSelectedItemId();
        notifyListChanged();
    }
}
