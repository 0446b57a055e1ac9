/*
 * Binds one charity fragment to a view's click, so that fragment's close handling runs on every
 * click whatever view was pressed.
 */
package common;

import android.view.View;

import pec.fragment.view.charity.CharityNewFragment;

/**
 * Click listener that hands the click to CharityNewFragment.onCloseClicked.
 */
public class CharityCloseClickListener implements View.OnClickListener {

    private final CharityNewFragment fragment;

    /**
     * The fragment is fixed here; every later click reports to this same instance.
     */
    public CharityCloseClickListener(CharityNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CharityNewFragment.onCloseClicked(fragment);
    }
}
