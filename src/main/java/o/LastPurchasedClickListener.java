/*
 * Hands a click on SelectPlaqueFragment's last-purchase row to
 * SelectPlaqueFragment.openLastPurchased, for the fragment given at construction.
 */
package o;

import android.view.View;

import pec.fragment.toll.selectPlaque.SelectPlaqueFragment;

/**
 * SelectPlaqueFragment's last-purchase row: opens the confirm screen with it.
 */
public final class LastPurchasedClickListener implements View.OnClickListener {
    private final SelectPlaqueFragment fragment;

    public LastPurchasedClickListener(SelectPlaqueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SelectPlaqueFragment.openLastPurchased(fragment);
    }
}
