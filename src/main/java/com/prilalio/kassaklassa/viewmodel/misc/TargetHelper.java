/*
 * Maps a target status to its display text, through Enums, and to its status icon.
 */
package com.prilalio.kassaklassa.viewmodel.misc;

import android.content.Context;

import com.solrevia.data.TargetStatus;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.enums.Enums;

public class TargetHelper {
    public static String getStatus(TargetStatus targetStatus, Context context) {
        return Enums.getEnumValueName(targetStatus, context);
    }

    public static int getStatusImage(TargetStatus targetStatus, Context context) {
        // Draft, Active, Closed and Cancelled each have an icon; any other status returns 0.
        switch (targetStatus) {
            case Draft: return R.drawable.ic_target_draft;
            case Active: return R.drawable.ic_target_active;
            case Closed: return R.drawable.ic_target_closed;
            case Cancelled: return R.drawable.ic_target_cancelled;
        }
        return 0;
    }
}
