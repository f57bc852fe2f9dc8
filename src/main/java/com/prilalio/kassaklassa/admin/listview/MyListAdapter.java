/*
 * RecyclerView adapter that reads every position from MyList's filtered items and hands filtering
 * to a MyFilter built on itself. For each position, the view type is the item's layout id and the
 * stable id is the item's long id, which setHasStableIds relies on. Clicks and context menus reach
 * the fragment only when it implements the matching interface. notifyListChanged stores the
 * refiltered list back in MyList, then passes the dataset refresh and the outer listener call to
 * Tasks.call with A.getUIExecutor().
 */
package com.prilalio.kassaklassa.admin.listview;

import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Tasks;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

import java.util.List;

public class MyListAdapter<T extends VMListItem> extends RecyclerView.Adapter<MyListViewHolder<T>> implements IMyFilterable<T>, INotifyListChanged {
    private final MyList<T> list;
    private final MyFragment fragment;
    private final boolean selectable;
    private final MyFilter<T> filter = new MyFilter<>(this);
    private INotifyListChanged listener;

    MyListAdapter(MyList<T> list, MyFragment fragment, boolean selectable) {
        this.list = list;
        this.fragment = fragment;
        this.selectable = selectable;
        setHasStableIds(true);
    }

    void setNotifyListChangedListener(INotifyListChanged listener) {
        this.listener = listener;
    }

    @Override
    public MyListViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return MyListViewHolder.construct(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MyListViewHolder<T> holder, int position) {
        T item = list.getFilteredItems().get(position);
        // Applies the adapter's selectable flag to the item on every bind.
        item.setSelectable(selectable);
        holder.setData(item);

        // Listeners are replaced on every bind. The click handler reads the holder's item when
        // clicked, while the context menu keeps the item bound here.
        holder.itemView.setOnClickListener(v -> onClick(v, holder));
        holder.itemView.setOnCreateContextMenuListener((menu, v, menuInfo) -> onCreateContextMenu(menu, v, menuInfo, item));
    }

    @Override
    public int getItemViewType(int position) {
        T obj = list.getFilteredItems().get(position);
        return obj.getLayoutId();
    }

    private void onClick(View view, MyListViewHolder<T> holder) {
        if (fragment instanceof IMyOnListItemClicked) {
            IMyOnListItemClicked listener = (IMyOnListItemClicked)fragment;
            // The clicked item is recorded in the fragment state before the callback runs.
            fragment.getState().setLastListViewItemClicked(holder.item);
            listener.onListItemClick(holder.item);
        }
    }

    private void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo, VMListItem item) {
        if (fragment instanceof IMyContextMenuHolder) {
            IMyContextMenuHolder listener = (IMyContextMenuHolder)fragment;
            listener.onCreateContextMenu(menu, v, menuInfo, item);
        }
    }

    @Override
    public long getItemId(int position) {
        T obj = list.getFilteredItems().get(position);
        return obj.getLongId();
    }

    @Override
    public int getItemCount() {
        return list.getFilteredItems().size();
    }

    @Override
    public List<T> getItems() {
        return list.getItems();
    }

    @Override
    public List<T> getFilteredItems() {
        return list.getFilteredItems();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    MyFilter<T> getMyFilter() {
        return filter;
    }

    @Override
    public void notifyListChanged() {
        // Reassigns the same list object, because getFilteredList clears and refills
        // list.getFilteredItems() rather than creating a new list.
        list.setFilteredItems(filter.getFilteredList());
        Tasks.call(A.getUIExecutor(), this::doNotifyListChanged);
    }

    private Void doNotifyListChanged() {
        notifyDataSetChanged();
        if (listener != null)
            listener.notifyListChanged();
        return null;
    }
}
