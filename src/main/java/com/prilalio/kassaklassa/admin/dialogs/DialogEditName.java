/*
 * Prompts for a name in an AlertDialog whose layout is bound to a VMDialog holding the old text, a
 * hint and a length limit. OK passes the current text from VMDialog to the action and closes the
 * dialog; Cancel closes it without calling the action. The int overload looks up caption and hint
 * in resources first.
 */
package com.prilalio.kassaklassa.admin.dialogs;

import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.interfaces.IAction;
import com.prilalio.kassaklassa.databinding.DialogEditNameBinding;
import com.prilalio.kassaklassa.viewmodel.cards.VMDialog;

public class DialogEditName {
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
        DialogEditNameBinding dialogBinding = DialogEditNameBinding.inflate(LayoutInflater.from(myActivity));
        dialogBinding.setVmDialog(vmDialog);
        builder.setView(dialogBinding.getRoot());

        AlertDialog alert = builder.create();
        // No check runs here: whatever getText returns is handed to the action as is, and the
        // action runs before dismiss.
        alert.setButton(DialogInterface.BUTTON_POSITIVE, myActivity.getString(R.string.ok), (dialog, which) -> {
            action.run(vmDialog.getText());
            dialog.dismiss();
        });
        alert.show();
    }

    /**
     * caption goes through getText and keeps any styling, while hint goes through getString and
     * becomes a plain String.
     */
    public static void askAndRun(String oldName, int caption, int hint, int maxLength, MyActivity myActivity, IAction<String> action) {
        askAndRun(oldName, myActivity.getText(caption), myActivity.getString(hint), maxLength, myActivity, action);
    }
}
