/*
 * Click listener that keeps its ConfirmPlaqueFragment and, on a tap, passes that instance to the
 * fragment's static goBack; the tapped view is not read.
 */
package ui;

import android.view.View;

import pec.fragment.toll.confirmPlaque.ConfirmPlaqueFragment;

/**
 * ConfirmPlaqueFragment's close button.
 */
public final class ConfirmCloseClickListener implements View.OnClickListener {
    private final ConfirmPlaqueFragment fragment;

    public ConfirmCloseClickListener(ConfirmPlaqueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ConfirmPlaqueFragment.goBack(fragment);
    }
}
