/*
 * Callback that receives a View through onGotActionMoreView.
 */
package com.prilalio.kassaklassa.admin.interfaces;

import android.view.View;

public interface IOnGotActionMoreView {
    void onGotActionMoreView(View view);
}
