/*
 * Binds one charity fragment to a view's click, so that fragment's help handling runs on every
 * click whatever view was pressed.
 */
package common;

import android.view.View;

import pec.fragment.view.charity.CharityNewFragment;

/**
 * Click listener that hands the click to CharityNewFragment.onHelpClicked.
 */
public class CharityHelpClickListener implements View.OnClickListener {

    private final CharityNewFragment fragment;

    /**
     * The fragment is fixed here; every later click reports to this same instance.
     */
    public CharityHelpClickListener(CharityNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CharityNewFragment.onHelpClicked(fragment);
    }
}
