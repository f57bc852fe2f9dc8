/*
 * Result of a launched activity. ok is true only when an intent came back, and
 * MyActivityResultContract keeps the intent only for RESULT_OK.
 */
package com.prilalio.kassaklassa.admin;

import android.content.Intent;

public class MyActivityResult {
    public final int requestCode;
    public final boolean ok;
    private final Intent intent;

    public MyActivityResult(Intent intent, int requestCode) {
        this.intent = intent;
        this.requestCode = requestCode;
        this.ok = (intent != null);
    }

    public Intent getIntent() {
        if (intent == null)
            throw new RuntimeException("Something went wrong");
        return intent;
    }
}
