/*
 * Holds the date range picked on a card: a range type plus from and to dates, kept in a Fields
 * object that getFields and restore save and bring back. Every change is passed through
 * DateRange.construct and the dates it returns are stored, so the held range is always one
 * construct produced. Choosing a preset from the context menu calls setRange, while editing either
 * date switches the type to Custom; both call notifyChange so all bound values refresh.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.os.Build;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.Bindable;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.fragments.args.DateRange;
import com.prilalio.kassaklassa.viewmodel.ViewModel;

public class VMDateRangePick extends ViewModel implements View.OnCreateContextMenuListener {
	private static class Fields {
		private DateRange.RangeType rangeType;
		private long fromDate;
		private long toDate;
	}

	private Fields f = new Fields();

	public VMDateRangePick(MyActivity myActivity, View rootView, DateRange dateRange) {
		super(myActivity, rootView);
		f.rangeType = dateRange.rangeType;
		f.fromDate = dateRange.fromDate;
		f.toDate = dateRange.toDate;
	}

	@Bindable
	public String getRange() {
		DateRange dateRange = DateRange.construct(f.rangeType, f.fromDate, f.toDate);
		return dateRange.toString(myActivity);
	}

	public void setRange(DateRange.RangeType rangeType) {
		// The new type goes through construct with the current dates, and whatever from and to
		// dates construct returns replace the stored ones.
		DateRange dateRange = DateRange.construct(rangeType, f.fromDate, f.toDate);

		f.rangeType = dateRange.rangeType;
		f.fromDate = dateRange.fromDate;
		f.toDate = dateRange.toDate;

		notifyChange();
	}

	@Bindable
	public long getFromDate() {
		return f.fromDate;
	}

	public void setFromDate(long fromDate) {
		// Compared against the date construct returns, so input that construct maps to the current
		// from date changes nothing and raises no notification.
		DateRange dateRange = DateRange.construct(DateRange.RangeType.Custom, fromDate, f.toDate);

		if (dateRange.fromDate != f.fromDate) {
			f.fromDate = dateRange.fromDate;
			f.rangeType = DateRange.RangeType.Custom;

			notifyChange();
		}
	}

	@Bindable
	public long getToDate() {
		return f.toDate;
	}

	public void setToDate(long toDate) {
		// Same rule as setFromDate, for the end date.
		DateRange dateRange = DateRange.construct(DateRange.RangeType.Custom, f.fromDate, toDate);

		if (dateRange.toDate != f.toDate) {
			f.toDate = dateRange.toDate;
			f.rangeType = DateRange.RangeType.Custom;

			notifyChange();
		}
	}

	public void onPeriodClick(View view) {
		view.setOnCreateContextMenuListener(this);
		// The positioned showContextMenu(float, float) exists from API 24, so there the menu opens
		// at the view's left edge and just above its bottom padding; older versions use the plain
		// call.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
			view.showContextMenu(view.getLeft(), view.getBottom() - view.getPaddingBottom());
		else
			view.showContextMenu();
	}

	@Override
	public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
		MenuInflater inflater = myActivity.getMenuInflater();
		// Group dividers are available from API 28 only.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
			contextMenu.setGroupDividerEnabled(true);

		inflater.inflate(R.menu.date_range_type_pick_menu, contextMenu);
	}

	/**
	 * Unknown item ids change nothing but still report the click as handled.
	 */
	public boolean onContextItemSelected(MenuItem item) {
		int itemId = item.getItemId();

		if (itemId == R.id.action_last_month) {
			setRange(DateRange.RangeType.LastMonth);
		} else if (itemId == R.id.action_last_quarter) {
			setRange(DateRange.RangeType.LastQuarter);
		} else if (itemId == R.id.action_last_half_year) {
			setRange(DateRange.RangeType.LastHalfYear);
		} else if (itemId == R.id.action_last_year) {
			setRange(DateRange.RangeType.LastYear);
		} else if (itemId == R.id.action_all_time) {
			setRange(DateRange.RangeType.All);
		}

		return true;
	}

	/**
	 * Builds a fresh DateRange from the current fields for the caller.
	 */
	public DateRange getDateRange() {
		return DateRange.construct(f.rangeType, f.fromDate, f.toDate);
	}


	@Override
	protected void restore(Bundle savedInstanceState) {
		f = restore(savedInstanceState, Fields.class, f);
	}

	@Override
	public Object getFields() {
		return f;
	}
}
