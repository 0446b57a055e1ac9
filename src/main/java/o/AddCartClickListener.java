/*
 * Keeps the fragment passed at creation and, on each click, calls the static
 * SelectPlaqueFragment.openAddCart with it; the clicked view is not used.
 */
package o;

import android.view.View;

import pec.fragment.toll.selectPlaque.SelectPlaqueFragment;

/**
 * SelectPlaqueFragment's add-card button: opens AddCartFragment.
 */
public final class AddCartClickListener implements View.OnClickListener {
    private final SelectPlaqueFragment fragment;

    public AddCartClickListener(SelectPlaqueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SelectPlaqueFragment.openAddCart(fragment);
    }
}
