/*
 * Builds date periods for list filters. `construct` widens both bounds to whole local days, and
 * preset types first work out both ends again from the current time. `isIn` tests a timestamp
 * against the bounds, and All accepts any time. `toString` and `toTitleString` turn the period
 * into text for titles, formatting both bounds with `Converter.longToDate`.
 */
package com.prilalio.kassaklassa.fragments.args;

import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.tools.Converter;

import java.util.Calendar;

/**
 * A period for the lists: All lets every date in; a preset type counts back from today; Custom
 * keeps the given days. fromDate is the start of its day and toDate the end of its day.
 */
public class DateRange {
    public enum RangeType {
        All, Custom, LastMonth, LastQuarter, LastHalfYear, LastYear
    }

    public RangeType rangeType;
    public long fromDate;
    public long toDate;

    /**
     * Both dates are now, so Custom gives today only; preset types replace the dates anyway.
     */
    public static DateRange construct(RangeType rangeType) {
        long now = System.currentTimeMillis();
        return construct(rangeType, now, now);
    }

    /**
     * Copies by running `construct` again, so a copy of a preset is worked out again from the
     * current time and does not keep the old bounds.
     */
    public static DateRange construct(DateRange dateRange) {
        return construct(dateRange.rangeType, dateRange.fromDate, dateRange.toDate);
    }

    /**
     * Preset types ignore the given dates and end today; All and Custom keep them.
     */
    public static DateRange construct(RangeType rangeType, long fromDate, long toDate) {
        DateRange ret = new DateRange();
        ret.rangeType = rangeType;
        int months = 0;
        // All and Custom match no case here; `months` stays 0 and the given dates are kept.
        switch (rangeType) {
            case LastMonth: months = 1; break;
            case LastQuarter: months = 3; break;
            case LastHalfYear: months = 6; break;
            case LastYear: months = 12; break;
        }
        if (months != 0) {
            toDate = System.currentTimeMillis();
            Calendar from = Calendar.getInstance();
            from.setTimeInMillis(toDate);
            // `Calendar` moves back by calendar months and limits the day to the target month; for
            // example, 31 May minus 3 months gives the last day of February.
            from.add(Calendar.MONTH, -months);
            fromDate = from.getTimeInMillis();
        }
        // Both bounds are taken to the start of their day before use, so the time of day given for
        // Custom is ignored.
        ret.fromDate = dayStart(fromDate);
        // Start of the day plus 24·60·60·1000 − 1 ms; for example, a day that starts at
        // 00:00:00.000 ends at 23:59:59.999.
        ret.toDate = dayStart(toDate) + 24L * 60 * 60 * 1000 - 1;
        return ret;
    }

    /**
     * `Calendar.getInstance` uses the default time zone, so day bounds follow the device's local
     * time.
     */
    private static long dayStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public boolean isIn(long time) {
        // Both ends are inclusive; for All, `fromDate` and `toDate` are never looked at.
        return rangeType == RangeType.All || (time >= fromDate && time <= toDate);
    }

    public String toString(MyActivity myActivity) {
        if (rangeType == RangeType.All)
            return "За всё время";
        return String.format("%s – %s", Converter.longToDate(fromDate), Converter.longToDate(toDate));
    }

    /**
     * The subtitle with the period added; All leaves the subtitle as it is.
     */
    public String toTitleString(String subTitle, MyActivity myActivity) {
        if (rangeType == RangeType.All)
            return subTitle;
        // For example, the subtitle "Class" gives "Class, <from> – <to>", and a null subtitle
        // gives the period alone.
        return subTitle == null ? toString(myActivity) : subTitle + ", " + toString(myActivity);
    }
}
