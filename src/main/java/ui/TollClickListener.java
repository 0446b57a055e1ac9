/*
 * Keeps the CarFragment given at construction and, on every tap, passes it to the static
 * openTollPlaque; the view argument is ignored.
 */
package ui;

import android.view.View;

import pec.fragment.toll.car.CarFragment;

/**
 * CarFragment's toll tile: plates for service type 1.
 */
public final class TollClickListener implements View.OnClickListener {
    private final CarFragment fragment;

    public TollClickListener(CarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CarFragment.openTollPlaque(fragment);
    }
}
