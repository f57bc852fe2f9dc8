/*
 * Holds the full and filtered item lists behind a RecyclerView and tracks one selected item.
 * setItems connects each item's checked and button listeners back to this list. It then refilters
 * through the adapter, or, before onCreateView has created the adapter, copies every item into the
 * filtered list. When an item becomes selected, the others are unselected without events, the
 * selection is recomputed, and events then go out for each unselected item and finally for the
 * item itself.
 */
package com.prilalio.kassaklassa.admin.listview;

import android.content.Context;
import android.view.View;
import android.widget.Filter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.MyListFragment;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

import java.util.ArrayList;
import java.util.List;

public class MyList<T extends VMListItem> implements IListItemSelectedListener, IListItemButtonListener {
    private MyListAdapter<T> adapter;
    private List<T> items = new ArrayList<>();
    private List<T> filteredItems = new ArrayList<>();
    private final MyFragment fragment;
    private final int recyclerViewId;
    public final boolean selectable;
    private boolean hideDivider;
    private INotifyListChanged listener;

    /**
     * Set to the first item whose isSelected is true; it is recomputed after setItems, selectItem
     * and every selection event.
     */
    private T selectedItem;

    public MyList(MyFragment fragment, int recyclerViewId, boolean selectable) {
        this.fragment = fragment;
        this.recyclerViewId = recyclerViewId;
        this.selectable = selectable;
    }

    public MyList(MyFragment fragment, int recyclerViewId) {
        this(fragment, recyclerViewId, false);
    }

    public List<T> getItems() {
        return items;
    }

    public List<T> getFilteredItems() {
        return filteredItems;
    }

    public T getItem(String id) {
        return A.getFirst(items, item -> A.equals(id, item.getId()));
    }

    public T getSelectedItem() {
        return selectedItem;
    }

    public String getSelectedItemId() {
        return selectedItem != null ? selectedItem.getId() : null;
    }

    private void setItemListeners() {
        for (T item : items) {
            item.setCheckedListener(this);
            item.setItemButtonListener(this);
        }
    }

    public void setItems(List<T> items) {
        this.items = items;
        setItemListeners();

        if (adapter != null) {
            // The adapter's filter clears filteredItems and refills it in place using the last
            // published text, so an active search still applies to the new items.
            adapter.getMyFilter().getFilteredList();
            adapter.notifyListChanged();
        } else {
            // Before onCreateView there is no filter, so every item is visible. The copy keeps
            // filteredItems a separate list from items.
            filteredItems = new ArrayList<>(items);
        }
        refreshSelectedItem();
    }

    public void selectItem(String id) {
        if (id != null) {
            // A null id or an unknown id changes nothing. Other items keep their selected flag, so
            // selectedItem becomes whichever selected item comes first in the list.
            T item = A.getFirst(items, i -> id.equals(i.getId()));
            if (item != null) {
                item.setSelected(true);
                refreshSelectedItem();
            }
        }
    }

    private void refreshSelectedItem() {
        selectedItem = null;

        for (T item : items) {
            if (item.isSelected()) {
                selectedItem = item;
                break;
            }
        }
    }

    void setFilteredItems(List<T> items) {
        this.filteredItems = items;
    }

    public void onCreateView(View view) {
        RecyclerView recyclerView = view.findViewById(recyclerViewId);
        // The adapter exists only from here on: filter() needs this method to have run first, and
        // setItems skips refiltering until then.
        adapter = new MyListAdapter<T>(this, fragment, selectable);
        adapter.setNotifyListChangedListener(listener);

        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // setHideDivider takes effect only if it is called before this method.
        if (!hideDivider)
            recyclerView.addItemDecoration(MyListFragment.getDivider(fragment.getActivity()));
        recyclerView.setAdapter(adapter);
    }

    public void filter(String text) {
        Filter filter = adapter.getFilter();
        filter.filter(text);
    }

    public void setNotifyListChangedListener(INotifyListChanged listener) {
        this.listener = listener;
        if (adapter != null)
            adapter.setNotifyListChangedListener(listener);
    }

    public void setHideDivider(boolean hideDivider) {
        this.hideDivider = hideDivider;
    }

    @Override
    public void onListItemButtonClick(VMListItem item, int id) {
        if (fragment instanceof IListItemButtonListener)
            ((IListItemButtonListener)fragment).onListItemButtonClick(item, id);
    }

    private void raiseListItemSelected(VMListItem item) {
        if (fragment instanceof IListItemSelectedListener)
            ((IListItemSelectedListener) fragment).listItemSelected(item);
        if (listener instanceof IListItemSelectedListener)
            ((IListItemSelectedListener) listener).listItemSelected(item);
    }

    @Override
    public void listItemSelected(VMListItem item) {
        List<T> unselectedItems;
        // On a selection, every other selected item with a different id is cleared with
        // setSelectedDoNotRaiseItemSelected. Their events are raised below, after selectedItem is
        // recomputed. An unselection clears nothing.
        if (item.isSelected())
            unselectedItems = A.filter(getItems(), i -> i.isSelected() && !item.getId().equals(i.getId()));
        else
            unselectedItems = new ArrayList<>();

        for (T unselectedItem : unselectedItems)
            unselectedItem.setSelectedDoNotRaiseItemSelected(false);

        // Recomputed before any event is raised, so listeners that read getSelectedItem see the
        // new selection.
        refreshSelectedItem();
        for (T unselectedItem : unselectedItems)
            raiseListItemSelected(unselectedItem);
        raiseListItemSelected(item);
    }
}
