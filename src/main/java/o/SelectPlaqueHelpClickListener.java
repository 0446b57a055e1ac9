/*
 * Click listener for the plaque picker's help button; each click calls the static
 * SelectPlaqueFragment.showHelp with the fragment given at construction.
 */
package o;

import android.view.View;

import pec.fragment.toll.selectPlaque.SelectPlaqueFragment;

/**
 * SelectPlaqueFragment's help button.
 */
public final class SelectPlaqueHelpClickListener implements View.OnClickListener {
    private final SelectPlaqueFragment fragment;

    public SelectPlaqueHelpClickListener(SelectPlaqueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SelectPlaqueFragment.showHelp(fragment);
    }
}
