/*
 * Formats a single count with one of three format strings loaded once from resources, picked by
 * the count's declension.
 */
package com.prilalio.kassaklassa.tools;

import android.content.Context;

import java.util.Locale;

public class TotalsTextMakerTotal {
    private final String totals1;
    private final String totals2;
    private final String totals5;

    public TotalsTextMakerTotal(Context context, int totals1, int totals2, int totals5)
    {
        // Resources are read once here, so the text stays fixed for this object's lifetime.
        this.totals1 = context.getText(totals1).toString();
        this.totals2 = context.getText(totals2).toString();
        this.totals5 = context.getText(totals5).toString();
    }

    public String getText(int count){
        // For example 22 maps to Two, so totals2 is formatted with 22.
        CountDeclension declension = CountDeclension.fromInt(count);
        switch (declension){
            case One:
                return String.format(Locale.getDefault(),totals1, count);
            case Two:
                return String.format(Locale.getDefault(),totals2, count);
            default:
                return String.format(Locale.getDefault(),totals5, count);
        }
    }
}
