/*
 * Turns a button click into the static submitCodeSafely call, using the fragment stored at
 * construction. The clicked view is ignored.
 */
package internal;

import android.view.View;

import pec.fragment.view.old.InterViewRegisterFragment;

/**
 * Sign-up code screen: calls InterViewRegisterFragment.submitCodeSafely on its fragment.
 */
public final class RegisterClickListener implements View.OnClickListener {
    private final InterViewRegisterFragment fragment;

    public RegisterClickListener(InterViewRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        InterViewRegisterFragment.submitCodeSafely(fragment);
    }
}
