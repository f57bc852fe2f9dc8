/*
 * Inflates the section-menu balloon banner, binds a VMBalloonSectionMenu created from the host
 * activity and the root view as its data, and returns that root.
 */
package com.prilalio.kassaklassa.fragments.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.databinding.BannerBalloonSectionMenuBinding;
import com.prilalio.kassaklassa.fragments.BannerFragment;
import com.prilalio.kassaklassa.viewmodel.banner.VMBalloonSectionMenu;

public class BalloonSectionMenuFragment extends BannerFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BannerBalloonSectionMenuBinding binding = BannerBalloonSectionMenuBinding.inflate(inflater);
        View rootView = binding.getRoot();
        // The view model is created after inflation because it takes the inflated root view as a
        // constructor argument.
        VMBalloonSectionMenu vmBalloonSectionMenu = new VMBalloonSectionMenu(myActivity, rootView);
        binding.setData(vmBalloonSectionMenu);
        return rootView;
    }
}
