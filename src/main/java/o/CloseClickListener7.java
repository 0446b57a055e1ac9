/*
 * Stores the charity fragment given at construction and calls the static
 * CharityFragment.finishFragment with it on each click, whatever view was pressed.
 */
package o;

import android.view.View;

import pec.fragment.view.CharityFragment;

/**
 * Click listener that hands the click to CharityFragment.finishFragment.
 */
public class CloseClickListener7 implements View.OnClickListener {

    private final CharityFragment fragment;

    public CloseClickListener7(CharityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CharityFragment.finishFragment(fragment);
    }
}
