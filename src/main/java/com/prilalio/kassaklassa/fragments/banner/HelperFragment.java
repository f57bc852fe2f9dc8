/*
 * Inflates the helper banner layout and binds a VMHelper, built from the host activity and the
 * inflated root, as its data before returning the root.
 */
package com.prilalio.kassaklassa.fragments.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.databinding.BannerHelperBinding;
import com.prilalio.kassaklassa.fragments.BannerFragment;
import com.prilalio.kassaklassa.viewmodel.banner.VMHelper;

public class HelperFragment extends BannerFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BannerHelperBinding binding = BannerHelperBinding.inflate(inflater);
        View rootView = binding.getRoot();
        // This setup involves no exception handling and no saved state.
        VMHelper vmHelper = new VMHelper(myActivity, rootView);
        binding.setData(vmHelper);
        return rootView;
    }
}
