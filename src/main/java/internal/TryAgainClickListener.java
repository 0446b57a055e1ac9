/*
 * Turns a click into the static showInterViewFragment call on the fragment stored at construction.
 * The clicked view is not used.
 */
package internal;

import android.view.View;

import pec.fragment.view.old.InterViewRegisterFragment;

/**
 * Sign-up code screen: calls InterViewRegisterFragment.showInterViewFragment on its fragment.
 */
public final class TryAgainClickListener implements View.OnClickListener {
    private final InterViewRegisterFragment fragment;

    public TryAgainClickListener(InterViewRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        InterViewRegisterFragment.showInterViewFragment(fragment);
    }
}
