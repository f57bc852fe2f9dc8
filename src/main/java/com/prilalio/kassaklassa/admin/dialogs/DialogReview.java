/*
 * Offers a rate-the-app prompt and can open the app's store page. Either button records the
 * choice: the private helper stores a UserRateApp value in the application state and sends an
 * AdmUserRateAppCommand carrying the same value through MyApplication.sendCommand. Only the
 * positive button then launches the store page.
 */
package com.prilalio.kassaklassa.admin.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;

import com.solrevia.data.UserRateApp;
import com.solrevia.data.msg.commands.AdmUserRateAppCommand;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.MyApplication;
import com.prilalio.kassaklassa.databinding.DialogAppRateBinding;
import com.prilalio.kassaklassa.viewmodel.cards.VMDialog;

public class DialogReview {
    public static void openAppPage(Context context) {
        // The market scheme needs a store app; without one, startActivity throws
        // ActivityNotFoundException, which is caught here.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.prilalio.kassaklassa"));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public static void askAndRun(MyActivity myActivity) {
        AlertDialog.Builder builder = new AlertDialog
                .Builder(myActivity, R.style.AppTheme_AlertDialog)
                .setTitle(R.string.rate_app_caption)
                .setNegativeButton(R.string.no, (dialog, which) -> {
                    sendCommandReviewed(myActivity.getMyApp(), false);
                    dialog.dismiss();
                });
        VMDialog vmDialog = new VMDialog(myActivity);
        // rate_app_text is parsed as HTML in legacy mode, so markup in that string is rendered
        // rather than shown literally.
        vmDialog.setTextSpanned(HtmlCompat.fromHtml(myActivity.getString(R.string.rate_app_text), HtmlCompat.FROM_HTML_MODE_LEGACY));
        DialogAppRateBinding dialogBinding = DialogAppRateBinding.inflate(LayoutInflater.from(myActivity));
        dialogBinding.setVmDialog(vmDialog);
        builder.setView(dialogBinding.getRoot());
        AlertDialog alert = builder.create();
        // The choice is recorded before the store page opens. If no store app is installed,
        // openAppPage swallows the failure and Rated stays stored and sent.
        alert.setButton(DialogInterface.BUTTON_POSITIVE, myActivity.getString(R.string.do_rate_app), (dialog, which) -> {
            sendCommandReviewed(myActivity.getMyApp(), true);
            openAppPage(myActivity);

            dialog.dismiss();
        });
        alert.show();
    }

    /**
     * true maps to UserRateApp.Rated and false to UserRateApp.No, and the same value goes to both
     * the local state and the command.
     */
    private static void sendCommandReviewed(MyApplication myApplication, boolean isReviewed) {
        myApplication.getState().setUserRateApp(isReviewed ? UserRateApp.Rated : UserRateApp.No);
        AdmUserRateAppCommand command = AdmUserRateAppCommand.construct(
                isReviewed ? UserRateApp.Rated : UserRateApp.No);
        myApplication.sendCommand(command, null, true);
    }
}
