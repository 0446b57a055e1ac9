/*
 * Keeps the SelectPlaqueFragment given at creation and hands it to the static
 * SelectPlaqueFragment.close on every click, without using the clicked view.
 */
package o;

import android.view.View;

import pec.fragment.toll.selectPlaque.SelectPlaqueFragment;

/**
 * SelectPlaqueFragment's close button.
 */
public final class CloseClickListener2 implements View.OnClickListener {
    private final SelectPlaqueFragment fragment;

    public CloseClickListener2(SelectPlaqueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SelectPlaqueFragment.close(fragment);
    }
}
