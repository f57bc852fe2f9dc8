/*
 * Filters list items by lowercased text, keeping each item whose isInFilter accepts that text, or
 * every item when the text is empty. performFiltering builds a new list off the UI thread.
 * publishResults copies that list into the data source's filtered list, remembers the text and
 * notifies. getFilteredList reapplies the remembered text in place when the items change.
 */
package com.prilalio.kassaklassa.admin.listview;

import android.widget.Filter;

import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

import java.util.ArrayList;
import java.util.List;

class MyFilter<T extends VMListItem> extends Filter {
    private final IMyFilterable<T> data;
    /**
     * Starts empty, so a refresh before any filtering keeps every item.
     */
    private CharSequence lastFilter = "";

    MyFilter(IMyFilterable<T> data) {
        this.data = data;
    }

    List<T> getFilteredList() {
        return getFilteredList(lastFilter, data.getFilteredItems());
    }

    /**
     * Refills the given list in place: the adapter's own, so anyone holding that list sees the
     * result, or a fresh one while filtering runs off the UI thread.
     */
    private List<T> getFilteredList(CharSequence constraint, List<T> filteredList) {
        String filterString = constraint.toString().toLowerCase();
        List<T> list = data.getItems();

        boolean hasFilter = !filterString.isEmpty();

        filteredList.clear();
        for (T item : list) {
            if (!hasFilter || item.isInFilter(filterString))
                filteredList.add(item);
        }
        return filteredList;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        results.values = getFilteredList(constraint, new ArrayList<>());
        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // lastFilter changes only here, so getFilteredList reapplies the last published text, not
        // text that is still being filtered.
        lastFilter = charSequence;
        List<T> filteredList = data.getFilteredItems();
        filteredList.clear();
        filteredList.addAll((List<T>) filterResults.values);
        data.notifyListChanged();
    }
}
