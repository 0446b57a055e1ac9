/*
 * Holds the profile fragment given at construction and passes it to ProfileFragment's static close
 * handler on each click; the clicked view is not read.
 */
package common;

import android.view.View;

import pec.fragment.profile.ProfileFragment;

/**
 * Close button of the profile screen.
 */
public final class ProfileCloseClickListener implements View.OnClickListener {
    private final ProfileFragment fragment;

    public ProfileCloseClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ProfileFragment.onCloseClicked(fragment);
    }
}
