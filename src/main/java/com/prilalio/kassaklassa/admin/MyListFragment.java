/*
 * Adds a search box to list fragments: the menu's action_search item gets a SearchView that
 * reports to this fragment, and each text change is stored through setFilterText and then applied
 * with filter. When the menu is rebuilt, a non-empty stored filter reopens the search box with
 * that text. Subclasses keep the filter text and do the filtering itself.
 */
package com.prilalio.kassaklassa.admin;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.listview.IMyOnListItemClicked;

import java.util.Objects;

public abstract class MyListFragment extends MyFragment implements IMyOnListItemClicked, SearchView.OnQueryTextListener {
    private MenuItem searchItem;
    private SearchView searchView;

    protected abstract String getFilterText();

    protected abstract void setFilterText(String filterText);

    protected abstract void filter(String filter);

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener on detach so the search view no longer calls back into a detached
        // fragment.
        if (searchView != null)
            searchView.setOnQueryTextListener(null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        initSearch(menu);
        return true;
    }

    private void initSearch(Menu menu) {
        // The stored filter is read up front, before the search view is touched, and decides
        // whether the box reopens.
        boolean isExpanded = isFilterExpanded();
        String query = getFilterText();

        this.searchItem = menu.findItem(R.id.action_search);
        // Menus without an action_search item get no search at all.
        if (searchItem != null) {
            SearchManager searchManager = (SearchManager) myActivity.getSystemService(Context.SEARCH_SERVICE);

            searchView = (SearchView) searchItem.getActionView();
            if (searchView != null) {
                searchView.setMaxWidth(Integer.MAX_VALUE);
                // Throws NullPointerException if the search service is not available; the
                // searchable setup comes from this activity's component.
                searchView.setSearchableInfo(Objects.requireNonNull(searchManager).getSearchableInfo(myActivity.getComponentName()));
                searchView.setOnQueryTextListener(this);
                if (isExpanded) {
                    // The view is expanded first and then filled, and setQuery's false flag fills
                    // in the text without submitting it.
                    searchItem.expandActionView();
                    searchView.setQuery(query, false);
                }
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting does nothing further, since filtering already happened on every text change.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        boolean isExpanded = searchItem != null && searchItem.isActionViewExpanded();
        filter(isExpanded, newText);
        return true;
    }

    /**
     * The text is stored before filtering, so a menu rebuilt later restores the same query.
     */
    private void filter(boolean isExpanded, String filter) {
        setFilterText(filter);
        filter(filter);
    }

    private boolean isFilterExpanded() {
        // The box counts as expanded exactly when the stored filter text is not empty.
        return !A.isEmpty(getFilterText());
    }

    public static DividerItemDecoration getDivider(Context ctx) {
        // A vertical divider that uses the list_divider drawable when it exists and otherwise
        // keeps the default drawable.
        DividerItemDecoration ret = new DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.list_divider);
        if (drawable != null)
            ret.setDrawable(drawable);
        return ret;
    }
}
