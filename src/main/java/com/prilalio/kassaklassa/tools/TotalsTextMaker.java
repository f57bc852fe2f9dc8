/*
 * Builds count captions from six string resources: three forms for a whole total and three for a
 * part of a total, each chosen by CountDeclension.
 */
package com.prilalio.kassaklassa.tools;

import android.content.Context;

public class TotalsTextMaker {
    private final TotalsTextMakerTotal total;
    private final TotalsTextMakerPart part;

    public TotalsTextMaker(
            Context context,
            int totals1,
            int totals2,
            int totals5,
            int part1,
            int part2,
            int part5
    )
    {
        total = new TotalsTextMakerTotal(context, totals1, totals2, totals5);
        part = new TotalsTextMakerPart(context, part1, part2, part5);
    }

    public String getTotalsText(int count)
    {
        return total.getText(count);
    }

    public String getPartText(int partCount, int totalCount)
    {
        return part.getText(partCount, totalCount);
    }

    /**
     * When the part equals the total, only the total form is used, e.g. 5 of 5 gives the totals
     * text with 5.
     */
    public String getText(int partCount, int totalCount){
        return partCount == totalCount
                ? getTotalsText(totalCount)
                : getPartText(partCount, totalCount);
    }
}
