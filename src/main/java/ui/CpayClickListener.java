/*
 * Holds the CarFragment passed in and, on each tap, hands it to the fragment's static
 * openCpayPlaque; the tapped view is not used.
 */
package ui;

import android.view.View;

import pec.fragment.toll.car.CarFragment;

/**
 * CarFragment's car-bill tile: plates for service type 5.
 */
public final class CpayClickListener implements View.OnClickListener {
    private final CarFragment fragment;

    public CpayClickListener(CarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CarFragment.openCpayPlaque(fragment);
    }
}
