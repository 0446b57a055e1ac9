/*
 * Holds the fragment it was built for and calls its onBack on each click, whatever view was
 * clicked.
 */
package listeners;

import android.view.View;

import pec.fragment.banner.BannerListFragment;

/**
 * Close button of the banner list: goes back.
 */
public final class BannerListCloseClickListener implements View.OnClickListener {
    private final BannerListFragment fragment;

    public BannerListCloseClickListener(BannerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onBack();
    }
}
