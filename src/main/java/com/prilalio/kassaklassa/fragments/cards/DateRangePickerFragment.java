/*
 * Lets the user pick a date range and hands it back to the host activity as a result. The starting
 * range comes from the fragment arguments, with an All range as the fallback. apply reads the view
 * model's range, serializes it and sets an OK result that carries the request code from the
 * arguments.
 */
package com.prilalio.kassaklassa.fragments.cards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.databinding.FragmentDateRangePickerBinding;
import com.prilalio.kassaklassa.fragments.args.DateRange;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.cards.VMDateRangePick;

public class DateRangePickerFragment extends MyFragment {

    private DateRange dateRange;

    private VMDateRangePick vmDateRangePick;
    @Override
    protected void onSetFragmentArgs() {
        // DateRange.construct with RangeType.All is the fallback value for getArgs when no stored
        // DateRange is found.
        dateRange = fragmentArgs.getArgs(DateRange.class, DateRange.construct(DateRange.RangeType.All));
    }

    @Override
    protected ViewModel getViewModel() {
        return vmDateRangePick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDateRangePickerBinding binding = FragmentDateRangePickerBinding.inflate(inflater);

        View rootView = binding.getRoot();
        vmDateRangePick = new VMDateRangePick(myActivity, rootView, dateRange);
        vmDateRangePick.init(getSavedFragmentState());
        binding.setData(vmDateRangePick);

        return rootView;
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // When a view model exists, its answer is final; the base class handles context items only
        // while vmDateRangePick is null.
        if(vmDateRangePick != null) {
            return vmDateRangePick.onContextItemSelected(item);
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.dialog_menu;
    }

    @Override
    protected int getTitle() {
        return R.string.choose_date_range;
    }

    @Override
    public boolean canApplyOffline() {
        // Offline apply is allowed because apply only builds a local activity result.
        return true;
    }

    @Override
    public boolean apply() {
        if(vmDateRangePick != null) {

            // This local shadows the field of the same name; the result uses the view model's
            // range.
            DateRange dateRange = vmDateRangePick.getDateRange();

            Intent extra = new Intent();
            // The range is turned into a string by A.Gson.toJson and stored under
            // SelectedDateRange.
            extra.putExtra("SelectedDateRange", A.Gson.toJson(dateRange));
            // The request code from the arguments goes back as SavedRequestCode so the receiver
            // can match this answer to its request.
            extra.putExtra("SavedRequestCode", fragmentArgs.getRequestCode());
            myActivity.setResult(Activity.RESULT_OK, extra);

            return true;
        }
        return false;
    }
}
