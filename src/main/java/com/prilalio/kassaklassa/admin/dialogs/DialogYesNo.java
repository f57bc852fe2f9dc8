/*
 * Shows a confirmation dialog that runs the given Runnable only when the positive button is
 * pressed. The overloads fill in defaults: R.string.yes and R.string.no as button labels, and
 * R.string.confirm_action as the caption when only a message is given.
 */
package com.prilalio.kassaklassa.admin.dialogs;

import android.app.Activity;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.prilalio.kassaklassa.R;

public class DialogYesNo {
    public static void askAndRun(CharSequence caption, CharSequence message, Activity activity, Runnable action, @StringRes int yesButtonTextRes, @StringRes int noButtonTextRes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppTheme_AlertDialog);
        builder.setTitle(caption);
        builder.setMessage(message);

        // A zero resource id leaves that button out. With yesButtonTextRes 0 there is no positive
        // button, so action can never run.
        if (yesButtonTextRes != 0) {
            builder.setPositiveButton(yesButtonTextRes, (dialog, which) -> {
                action.run();
                dialog.dismiss();
            });
        }

        // With noButtonTextRes 0 there is no negative button, and the dialog can only be closed by
        // the positive button or by means outside it, such as back.
        if (noButtonTextRes != 0) {
            builder.setNegativeButton(noButtonTextRes,
                    (dialog, which) -> dialog.dismiss());
        }
        AlertDialog alert = builder.create();
        alert.show();
    }

    public static void askAndRun(CharSequence caption, CharSequence message, Activity activity, Runnable action) {
        askAndRun(caption, message, activity, action, R.string.yes, R.string.no);
    }

    /**
     * caption and message are resolved with getText, keeping any styling defined in the resources.
     */
    public static void askAndRun(int caption, int message, Activity activity, Runnable action) {
        askAndRun(activity.getText(caption), activity.getText(message), activity, action);
    }

    public static void askAndRun(CharSequence message, Activity activity, Runnable action) {
        askAndRun(activity.getText(R.string.confirm_action), message, activity, action);
    }

    public static void askAndRun(int message, Activity activity, Runnable action) {
        askAndRun(R.string.confirm_action, message, activity, action);
    }
}
