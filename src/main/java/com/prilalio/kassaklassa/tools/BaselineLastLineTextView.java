/*
 * Overrides only `getBaseline`, moving the baseline the text view reports down by the distance
 * between its first and last line baselines.
 */
package com.prilalio.kassaklassa.tools;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose baseline is that of its last line, so a multi-line label lines up with the
 * value beside its end.
 */
public class BaselineLastLineTextView extends AppCompatTextView {

    public BaselineLastLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getBaseline() {
        Layout layout = getLayout();
        // Includes the top offset of the first line, which the formula below keeps.
        int baseline = super.getBaseline();
        // Before layout, or with one line, the first line's baseline is the last one's.
        if (layout == null || baseline < 0 || layout.getLineCount() < 2)
            return baseline;
        // For example, super 40, first-line baseline 30 and last-line baseline 90 give 40 − 30 +
        // 90 = 100, keeping the offset of 10.
        return baseline - layout.getLineBaseline(0) + layout.getLineBaseline(layout.getLineCount() - 1);
    }
}
