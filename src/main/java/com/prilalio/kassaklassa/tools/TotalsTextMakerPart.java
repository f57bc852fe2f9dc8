/*
 * Formats a part count together with its total, using one of three format strings loaded once from
 * resources and picked by the declension of the part count.
 */
package com.prilalio.kassaklassa.tools;

import android.content.Context;

import java.util.Locale;

public class TotalsTextMakerPart {
    private final String part1;
    private final String part2;
    private final String part5;

    public TotalsTextMakerPart(Context context, int part1, int part2, int part5)
    {
        this.part1 = context.getText(part1).toString();
        this.part2 = context.getText(part2).toString();
        this.part5 = context.getText(part5).toString();
    }

    public String getText(int partCount, int totalCount){
        CountDeclension declension = CountDeclension.fromInt(partCount);
        switch (declension){
            case One:
                // Each format receives partCount then totalCount, so the strings must place the
                // two values in that order; e.g. 3 of 10 uses part2.
                return String.format(Locale.getDefault(),part1, partCount, totalCount);
            case Two:
                return String.format(Locale.getDefault(),part2, partCount, totalCount);
            default:
                return String.format(Locale.getDefault(),part5, partCount, totalCount);
        }
    }
}
