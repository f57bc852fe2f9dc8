/*
 * Passes the launch intent through unchanged. The request code is read from the returned
 * SavedRequestCode extra, or 0. A result other than RESULT_OK drops the intent, so ok is false.
 */
package com.prilalio.kassaklassa.admin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public class MyActivityResultContract extends ActivityResultContract<Intent, MyActivityResult> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public MyActivityResult parseResult(int resultCode, Intent intent) {
        int requestCode = (intent != null)? intent.getIntExtra("SavedRequestCode", 0) : 0;
        return new MyActivityResult(resultCode == Activity.RESULT_OK? intent : null, requestCode);
    }
}
