/*
 * Keeps the CarFragment it was built for and, on a tap, calls the fragment's static closeFragment
 * with it; the view argument is unused.
 */
package ui;

import android.view.View;

import pec.fragment.toll.car.CarFragment;

/**
 * CarFragment's close button.
 */
public final class CloseClickListener implements View.OnClickListener {
    private final CarFragment fragment;

    public CloseClickListener(CarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CarFragment.closeFragment(fragment);
    }
}
