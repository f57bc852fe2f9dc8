/*
 * Asks the user for a number in an AlertDialog whose content view is bound to a VMDialog prefilled
 * with the old value. On OK the amount is read back from VMDialog and passed to the action; Cancel
 * just closes. The int overload first resolves caption and hint from string resources.
 */
package com.prilalio.kassaklassa.admin.dialogs;

import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.interfaces.IAction;
import com.prilalio.kassaklassa.databinding.DialogEditAmountBinding;
import com.prilalio.kassaklassa.viewmodel.cards.VMDialog;

public class DialogEditAmount {
    public static void askAndRun(double oldValue, CharSequence caption, String hint, MyActivity myActivity, IAction<Double> action) {
        AlertDialog.Builder builder = new AlertDialog
                .Builder(myActivity, R.style.AppTheme_AlertDialog)
                .setTitle(caption)
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                });
        VMDialog vmDialog = new VMDialog(myActivity);
        vmDialog.setAmountNullable(oldValue);
        vmDialog.setHint(hint);
        DialogEditAmountBinding dialogBinding = DialogEditAmountBinding.inflate(LayoutInflater.from(myActivity));
        dialogBinding.setVmDialog(vmDialog);
        builder.setView(dialogBinding.getRoot());

        AlertDialog alert = builder.create();
        alert.setButton(DialogInterface.BUTTON_POSITIVE,
                myActivity.getString(R.string.ok),
                (dialog, which) -> {
                    // When VMDialog yields no amount, an error box with R.string.badNumber is
                    // shown and the action is skipped. Either way this dialog is dismissed, so the
                    // user has to open it again to retry.
                    if (vmDialog.getAmountNullable() == null) {
                        DialogBox.show(myActivity.getString(R.string.badNumber), myActivity, true);
                    } else {
                        action.run(vmDialog.getAmountNullable());
                    }
                    dialog.dismiss();
                });
        alert.show();
    }

    /**
     * caption is read with getText, so styled spans survive; hint is read with getString and
     * becomes a plain String.
     */
    public static void askAndRun(double oldValue, int caption, int hint, MyActivity myActivity, IAction<Double> action) {
        askAndRun(oldValue, myActivity.getText(caption), myActivity.getString(hint), myActivity, action);
    }
}
