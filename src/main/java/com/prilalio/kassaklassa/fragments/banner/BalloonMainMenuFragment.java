/*
 * Inflates the main-menu balloon banner layout, builds a VMBalloonMainMenu from the host activity
 * and the inflated root, and binds it as the layout's data variable.
 */
package com.prilalio.kassaklassa.fragments.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.databinding.BannerBalloonMainMenuBinding;
import com.prilalio.kassaklassa.fragments.BannerFragment;
import com.prilalio.kassaklassa.viewmodel.banner.VMBalloonMainMenu;

public class BalloonMainMenuFragment extends BannerFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No container is passed, so the root is not attached here; the framework attaches the
        // view that onCreateView returns.
        BannerBalloonMainMenuBinding binding = BannerBalloonMainMenuBinding.inflate(inflater);
        View rootView = binding.getRoot();
        VMBalloonMainMenu vmBalloonMainMenu = new VMBalloonMainMenu(myActivity, rootView);
        binding.setData(vmBalloonMainMenu);
        return rootView;
    }
}
