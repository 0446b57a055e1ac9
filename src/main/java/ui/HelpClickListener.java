/*
 * Keeps the CarFragment given at construction and, on every tap, passes it to the static
 * loadTollGuide; the view argument is ignored.
 */
package ui;

import android.view.View;

import pec.fragment.toll.car.CarFragment;

/**
 * CarFragment's help button: loads the toll guide.
 */
public final class HelpClickListener implements View.OnClickListener {
    private final CarFragment fragment;

    public HelpClickListener(CarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CarFragment.loadTollGuide(fragment);
    }
}
