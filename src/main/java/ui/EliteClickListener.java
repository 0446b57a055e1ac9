/*
 * Holds the CarFragment passed in and, on each tap, hands it to the fragment's static
 * openElitePlaque; the tapped view is not used.
 */
package ui;

import android.view.View;

import pec.fragment.toll.car.CarFragment;

/**
 * CarFragment's elite tile: plates for service type 2.
 */
public final class EliteClickListener implements View.OnClickListener {
    private final CarFragment fragment;

    public EliteClickListener(CarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CarFragment.openElitePlaque(fragment);
    }
}
