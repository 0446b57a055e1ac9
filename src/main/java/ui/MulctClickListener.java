/*
 * Keeps the CarFragment given at construction and, on every tap, passes it to the static
 * openMulctFragment; the view argument is ignored.
 */
package ui;

import android.view.View;

import pec.fragment.toll.car.CarFragment;

/**
 * CarFragment's fines tile: opens MulctFragment.
 */
public final class MulctClickListener implements View.OnClickListener {
    private final CarFragment fragment;

    public MulctClickListener(CarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CarFragment.openMulctFragment(fragment);
    }
}
