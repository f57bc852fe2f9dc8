/*
 * Formats and parses numbers and dates for display, including two-way data-binding converters for
 * EditText fields. Numbers use a comma as decimal separator, a space for grouping and no fraction
 * digits, so values are shown as whole numbers. Parse errors go to the enclosing TextInputLayout
 * if there is one, else to the EditText itself. Grouping is off while a field has focus, and
 * onFocusChanged rewrites the text on each focus change so it switches between grouped and plain
 * form.
 */
package com.prilalio.kassaklassa.tools;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.databinding.InverseMethod;

import com.google.android.material.textfield.TextInputLayout;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.MyApplication;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

/**
 * Класс с полезными функциями конвертации данных
 */
public class Converter {

    public static final String digits = " 0123456789";

    /*Converter Double<-->String*/
    public static String doubleToString(double value) {
        // -0 is the int 0, so this matches both 0.0 and -0.0 and keeps negative zero from being
        // shown as "-0".
        value = value == -0 ? 0 : value;
        NumberFormat numberFormat = getNumberFormat();
        // For example 1234567.6 is shown as "1 234 568" because fractions are rounded away.
        numberFormat.setGroupingUsed(true);
        return numberFormat.format(value);
    }

    /**
     * Binding form of the formatter; a null value gives null text and oldValue is not used.
     */
    @InverseMethod("stringToDouble")
    public static String doubleToString(EditText view, Double oldValue, Double value) {
        if (value == null)
            return null;
        NumberFormat numberFormat = getNumberFormat();
        // Plain digits while editing, grouped digits when the field is only displayed.
        numberFormat.setGroupingUsed(!view.hasFocus());
        return numberFormat.format(value);
    }

    public static Double stringToDouble(EditText view, Double oldValue, String value) {
        NumberFormat numberFormat = getNumberFormat();
        try {
            double ret;
            // Clearing first lets a successful parse remove an earlier error message.
            setError(view, null);
            ret = Objects.requireNonNull(numberFormat.parse(value)).doubleValue();
            return ret;
        } catch (ParseException e) {
            // On failure the error is shown and null is returned to the binding.
            String errStr = view.getResources().getString(R.string.badNumber);
            setError(view, errStr);
        }
        return null;
    }

    @InverseMethod("stringToDoubleWithLimit")
    public static String doubleToStringWithLimit(EditText view, Double oldValue, Double maxValue, Double value) {
        if (value == null)
            return null;
        NumberFormat numberFormat = getNumberFormat();
        numberFormat.setGroupingUsed(!view.hasFocus());
        return numberFormat.format(value);
    }

    public static Double stringToDoubleWithLimit(EditText view, Double oldValue, Double maxValue, String value) {
        NumberFormat numberFormat = getNumberFormat();
        try {
            double ret;
            setError(view, null);
            ret = Objects.requireNonNull(numberFormat.parse(value)).doubleValue();
            // A value above the limit is still returned; only the error is shown, e.g. with a
            // limit of 500 the text "600" gives 600.0 plus the message.
            if (maxValue != null && ret > maxValue) {
                String errStr = view.getResources().getString(R.string.max_transfer_amount_exceeded);
                setError(view, errStr);
            }
            return ret;
        } catch (ParseException e) {
            String errStr = view.getResources().getString(R.string.badNumber);
            setError(view, errStr);
        }
        return null;
    }

    private static void setError(EditText view, String error) {
        TextInputLayout til = getTIL(view);
        if (til != null)
            til.setError(error);
        else
            view.setError(error);
    }

    public static void onFocusChanged(View view, boolean hasFocus) {
        EditText editText = (EditText) view;
        // Double.MIN_VALUE is passed as oldValue, which stringToDouble ignores; unparsable text
        // gets the error message set here and is left unchanged.
        Double value = Converter.stringToDouble(editText, Double.MIN_VALUE, editText.getText().toString());
        if (value != null && value != Double.MIN_VALUE)
            editText.setText(doubleToString(editText, value, value));
        if (hasFocus) {
            Context context = view.getContext().getApplicationContext();
            // The keyboard is shown only when the application context is a MyApplication.
            if (context instanceof MyApplication)
                ((MyApplication) context).showKeyboard(view);
        }
    }

    public static TextInputLayout getTIL(View view) {
        // Walks up the ancestors and returns the nearest TextInputLayout, or null if none is
        // found.
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout)
                return (TextInputLayout) parent;
        }
        return null;
    }

    private static NumberFormat getNumberFormat() {
        // A new instance per call keeps one caller's setGroupingUsed change from affecting
        // another.
        DecimalFormat format = new DecimalFormat();
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator(' ');
        format.setDecimalFormatSymbols(symbols);
        format.setDecimalSeparatorAlwaysShown(false);
        // Zero fraction digits make formatted values whole numbers.
        format.setMaximumFractionDigits(0);
        format.setMinimumFractionDigits(0);
        return format;
    }

    /*Converter Long<-->Date*/

    public static String longToDate(long date) {
        // Uses the device's default time zone; produces day.month.year with two-digit day and
        // month, MONTH being zero-based.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        if (month.length() < 2)
            month = "0" + month;
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        if (day.length() < 2)
            day = "0" + day;
        return String.format(Locale.getDefault(), "%s.%s.%d", day, month, calendar.get(Calendar.YEAR));
    }

    public static String longToDateTime(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        if (month.length() < 2)
            month = "0" + month;
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        if (day.length() < 2)
            day = "0" + day;
        String minute = String.valueOf(calendar.get(Calendar.MINUTE));
        if (minute.length() < 2)
            minute = "0" + minute;
        // The hour is not padded, so 9:05 gives "dd.MM.yyyy 9:05".
        return String.format(Locale.getDefault(),
                "%s.%s.%d %d:%s", day, month, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.HOUR_OF_DAY), minute);
    }
}
