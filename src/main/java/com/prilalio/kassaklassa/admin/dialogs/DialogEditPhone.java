/*
 * Prompts for a phone value through DialogEditPhoneBinding, bound to a VMDialog that holds the old
 * value (passed as oldName), a hint and a maximum length. OK sends the current text to the action
 * and then dismisses; Cancel dismisses without calling it. The int overload resolves caption and
 * hint resources before delegating.
 */
package com.prilalio.kassaklassa.admin.dialogs;

import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.interfaces.IAction;
import com.prilalio.kassaklassa.databinding.DialogEditPhoneBinding;
import com.prilalio.kassaklassa.viewmodel.cards.VMDialog;

public class DialogEditPhone {
    public static void askAndRun(String oldName, CharSequence caption, String hint, int maxLength, MyActivity myActivity, IAction<String> action) {
        AlertDialog.Builder builder = new AlertDialog
                .Builder(myActivity, R.style.AppTheme_AlertDialog)
                .setTitle(caption)
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                });
        VMDialog vmDialog = new VMDialog(myActivity);
        vmDialog.setText(oldName);
        vmDialog.setHint(hint);
        vmDialog.setMaxLength(maxLength);
        DialogEditPhoneBinding dialogBinding = DialogEditPhoneBinding.inflate(LayoutInflater.from(myActivity));
        dialogBinding.setVmDialog(vmDialog);
        builder.setView(dialogBinding.getRoot());

        AlertDialog alert = builder.create();
        // The text is passed on unchecked, exactly as VMDialog returns it when OK is pressed.
        alert.setButton(DialogInterface.BUTTON_POSITIVE, myActivity.getString(R.string.ok), (dialog, which) -> {
            action.run(vmDialog.getText());
            dialog.dismiss();
        });
        alert.show();
    }

    /**
     * Resolves caption with getText, which keeps spans, and hint with getString, then delegates to
     * the overload above.
     */
    public static void askAndRun(String oldName, int caption, int hint, int maxLength, MyActivity myActivity, IAction<String> action) {
        askAndRun(oldName, myActivity.getText(caption), myActivity.getString(hint), maxLength, myActivity, action);
    }
}
