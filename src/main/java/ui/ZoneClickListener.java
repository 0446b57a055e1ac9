/*
 * Holds the CarFragment passed in and, on each tap, hands it to the fragment's static
 * openZonePlaque; the tapped view is not used.
 */
package ui;

import android.view.View;

import pec.fragment.toll.car.CarFragment;

/**
 * CarFragment's traffic-zone tile: plates for service type 3.
 */
public final class ZoneClickListener implements View.OnClickListener {
    private final CarFragment fragment;

    public ZoneClickListener(CarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CarFragment.openZonePlaque(fragment);
    }
}
