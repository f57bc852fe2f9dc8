/*
 * Prompts for free text with an optional question line, using a VMDialog bound to
 * DialogEditTextBinding that holds the old text, hint, length limit and question. OK hands the
 * current text to the action and closes; Cancel only closes. The three other overloads all funnel
 * into the full one, resolving resource ids and passing a null question when none is given.
 */
package com.prilalio.kassaklassa.admin.dialogs;

import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.interfaces.IAction;
import com.prilalio.kassaklassa.databinding.DialogEditTextBinding;
import com.prilalio.kassaklassa.viewmodel.cards.VMDialog;

public class DialogEditText {
    public static void askAndRun(String oldText, CharSequence caption, String hint, String question, int maxLength, MyActivity myActivity, IAction<String> action) {
        AlertDialog.Builder builder = new AlertDialog
                .Builder(myActivity, R.style.AppTheme_AlertDialog)
                .setTitle(caption)
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                });
        VMDialog vmDialog = new VMDialog(myActivity);
        vmDialog.setText(oldText);
        vmDialog.setHint(hint);
        vmDialog.setMaxLength(maxLength);
        // question may be null, and the overloads without a question parameter always pass null
        // here.
        vmDialog.setQuestion(question);
        DialogEditTextBinding dialogBinding = DialogEditTextBinding.inflate(LayoutInflater.from(myActivity));
        dialogBinding.setVmDialog(vmDialog);
        builder.setView(dialogBinding.getRoot());

        AlertDialog alert = builder.create();
        // The text is read from VMDialog at the moment OK is pressed, and the action runs before
        // the dialog is dismissed.
        alert.setButton(DialogInterface.BUTTON_POSITIVE, myActivity.getString(R.string.ok), (dialog, which) -> {
            action.run(vmDialog.getText());
            dialog.dismiss();
        });
        alert.show();
    }

    public static void askAndRun(String oldText, CharSequence caption, String hint, int maxLength, MyActivity myActivity, IAction<String> action) {
        askAndRun(oldText, caption, hint, null, maxLength, myActivity, action);
    }

    /**
     * Resolves caption with getText and hint with getString, then goes through the overload
     * without a question, so question ends up null.
     */
    public static void askAndRun(String oldText, int caption, int hint, int maxLength, MyActivity myActivity, IAction<String> action) {
        askAndRun(oldText, myActivity.getText(caption), myActivity.getString(hint), maxLength, myActivity, action);
    }

    /**
     * Same resource resolution as above, but the given question is forwarded unchanged.
     */
    public static void askAndRun(String oldText, int caption, int hint, String question, int maxLength, MyActivity myActivity, IAction<String> action) {
        askAndRun(oldText, myActivity.getText(caption), myActivity.getString(hint), question, maxLength, myActivity, action);
    }
}
