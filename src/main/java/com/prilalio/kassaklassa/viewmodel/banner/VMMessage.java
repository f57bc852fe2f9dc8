/*
 * Minimal package-private view model that only runs the base constructor. It keeps no state, so
 * restore does nothing and getFields returns null.
 */
package com.prilalio.kassaklassa.viewmodel.banner;

import android.os.Bundle;
import android.view.View;

import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.viewmodel.ViewModel;

class VMMessage extends ViewModel {
    public VMMessage(MyActivity myActivity, View rootView) {
        super(myActivity, rootView);
    }

    @Override
    protected void restore(Bundle savedInstanceState) {

    }

    @Override
    public Object getFields() {
        return null;
    }
}
