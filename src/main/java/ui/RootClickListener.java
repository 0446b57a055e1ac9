package ui;

import android.view.View;

import pec.fragment.toll.car.CarFragment;

/**
 * CarFragment's root layout: takes the tap (so it does not reach the screen behind) and logs it.
 */
public final class RootClickListener implements View.OnClickListener {
    public static final RootClickListener INSTANCE = new RootClickListener();

    @Override
    public void onClick(View v) {
        CarFragment.logClick();
    }
}
