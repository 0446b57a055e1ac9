/*
 * Turns a click into the static showRegisterFragment call on the fragment given at construction.
 * Despite the class name, no resend request is made here.
 */
package internal;

import android.view.View;

import pec.fragment.view.old.InterViewRegisterFragment;

/**
 * Sign-up code screen: calls InterViewRegisterFragment.showRegisterFragment on its fragment.
 */
public final class ResendClickListener implements View.OnClickListener {
    private final InterViewRegisterFragment fragment;

    public ResendClickListener(InterViewRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        InterViewRegisterFragment.showRegisterFragment(fragment);
    }
}
