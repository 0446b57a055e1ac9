/*
 * Keeps the fragment passed at creation and, on each click, calls the static
 * SelectPlaqueFragment.openAddPlaque with it; the clicked view is not used.
 */
package o;

import android.view.View;

import pec.fragment.toll.selectPlaque.SelectPlaqueFragment;

/**
 * SelectPlaqueFragment's add-plate button: opens AddPlaqueFragment.
 */
public final class AddPlaqueClickListener implements View.OnClickListener {
    private final SelectPlaqueFragment fragment;

    public AddPlaqueClickListener(SelectPlaqueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SelectPlaqueFragment.openAddPlaque(fragment);
    }
}
