/*
 * View click listener that calls CharityFragment.showHelp for the charity fragment it was
 * constructed with.
 */
package o;

import android.view.View;

import pec.fragment.view.CharityFragment;

/**
 * Click listener that hands the click to CharityFragment.showHelp.
 */
public class HelpClickListener6 implements View.OnClickListener {

    private final CharityFragment fragment;

    public HelpClickListener6(CharityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CharityFragment.showHelp(fragment);
    }
}
