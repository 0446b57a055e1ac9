/*
 * Click listener bound to one ConfirmPlaqueFragment at construction. Each tap calls the fragment's
 * static showHelpDialog with that instance and ignores which view was tapped.
 */
package ui;

import android.view.View;

import pec.fragment.toll.confirmPlaque.ConfirmPlaqueFragment;

/**
 * ConfirmPlaqueFragment's help button.
 */
public final class ConfirmHelpClickListener implements View.OnClickListener {
    private final ConfirmPlaqueFragment fragment;

    public ConfirmHelpClickListener(ConfirmPlaqueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ConfirmPlaqueFragment.showHelpDialog(fragment);
    }
}
