/*
 * Shows a one-button message dialog whose custom title view is bound to a VMDialog flagged as an
 * error or not. The shorter overload passes no dismiss listener.
 */
package com.prilalio.kassaklassa.admin.dialogs;

import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.databinding.DialogBoxBinding;
import com.prilalio.kassaklassa.viewmodel.cards.VMDialog;

public class DialogBox {

    public static void show(CharSequence message, MyActivity myActivity, boolean isError, DialogInterface.OnDismissListener onDismissListener) {

        AlertDialog.Builder builder = new AlertDialog
                .Builder(myActivity, R.style.AppTheme_AlertDialog)
                .setMessage(message);
        VMDialog vmDialog = new VMDialog(myActivity);
        vmDialog.setError(isError);
        DialogBoxBinding dialogBinding = DialogBoxBinding.inflate(LayoutInflater.from(myActivity));
        dialogBinding.setVmDialog(vmDialog);
        builder.setCustomTitle(dialogBinding.getRoot());
        // OK only dismisses. Follow-up work belongs in onDismissListener, which runs on any
        // dismissal, whether by this button or by other means such as back.
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            dialog.dismiss();
        });
        // A null listener is simply not installed.
        if (onDismissListener != null) {
            builder.setOnDismissListener(onDismissListener);
        }
        AlertDialog alert = builder.create();
        alert.show();
    }

    public static void show(CharSequence message, MyActivity myActivity, boolean isError) {

        DialogBox.show(message, myActivity, isError, null);
    }
}
