/*
 * Adds no members; all its behaviour comes from BannerFragment.
 */
package com.prilalio.kassaklassa.fragments.banner;

import com.prilalio.kassaklassa.fragments.BannerFragment;

public class MessageFragment extends BannerFragment {
}
