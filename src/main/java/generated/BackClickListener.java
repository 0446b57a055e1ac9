/*
 * Forwards every click to the static TollServiceFragment.goBack5, passing the fragment it was
 * built with and ignoring the clicked view.
 */
package generated;

import android.view.View;

import pec.fragment.toll.TollServiceFragment;

/**
 * TollServiceFragment's close button: goes back.
 */
public final class BackClickListener implements View.OnClickListener {
    private final TollServiceFragment fragment;

    public BackClickListener(TollServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TollServiceFragment.goBack5(fragment);
    }
}
