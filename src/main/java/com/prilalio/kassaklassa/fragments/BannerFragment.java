/*
 * Gives banner fragments a typed reference to their host `MyActivity`, taken when the fragment
 * attaches.
 */
package com.prilalio.kassaklassa.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prilalio.kassaklassa.admin.MyActivity;

/**
 * Base of the banners MyActivity.addBanner puts beside the screens; not a MyFragment, so it is
 * never taken for the current screen.
 */
public class BannerFragment extends Fragment {
    protected MyActivity myActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast expects a `MyActivity` host; attaching the fragment to any other activity
        // throws `ClassCastException`.
        myActivity = (MyActivity) context;
    }
}
