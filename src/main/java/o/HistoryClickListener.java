/*
 * Hands a click on SelectPlaqueFragment's history button to SelectPlaqueFragment.openHistory, for
 * the fragment given at construction.
 */
package o;

import android.view.View;

import pec.fragment.toll.selectPlaque.SelectPlaqueFragment;

/**
 * SelectPlaqueFragment's history button: the service's transaction list.
 */
public final class HistoryClickListener implements View.OnClickListener {
    private final SelectPlaqueFragment fragment;

    public HistoryClickListener(SelectPlaqueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SelectPlaqueFragment.openHistory(fragment);
    }
}
