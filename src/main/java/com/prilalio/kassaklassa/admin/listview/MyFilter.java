package com.prilalio.kassaklassa.admin.listview;

import android.widget.Filter;

import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

import java.util.ArrayList;
import java.util.List;

class MyFilter<T extends VMListItem> extends Filter {
    private final IMyFilterable<T> data;
    /**
     * Remembered so a later refresh reapplies the same text; empty means no filtering.
     */
    private CharSequence lastFilter = "";

    MyFilter(IMyFilterable<T> data) {
        this.data = data;
    }

    List<T> getFilteredList() {
        return getFilteredList(lastFilter);
    }

    /**
     * Refills the adapter's filtered list in place instead of making a new one, so anyone holding
     * that list sees the result.
     */
    private List<T> getFilteredList(CharSequence constraint) {
        lastFilter = constraint;
        // Lower-cased once here; isInFilter is given the lower-case text.
        String filterString = constraint.toString().toLowerCase();
        List<T> list = data.getItems();
        List<T> filteredList = data.getFilteredItems();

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
        String filterString = constraint.toString().toLowerCase();
        List<T> filteredList = new ArrayList<>();
        for (T item : data.getItems()) {
            if (filterString.isEmpty() || item.isInFilter(filterString))
                filteredList.add(item);
        }
        results.values = filteredList;
        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        lastFilter = charSequence;
        List<T> filteredList = data.getFilteredItems();
        filteredList.clear();
        filteredList.addAll((List<T>) filterResults.values);
        data.notifyListChanged();
    }
}
