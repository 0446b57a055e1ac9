/*
 * Holds the profile fragment given at construction and passes it to ProfileFragment's static help
 * handler on each click; the clicked view is not read.
 */
package common;

import android.view.View;

import pec.fragment.profile.ProfileFragment;

/**
 * Help button of the profile screen.
 */
public final class ProfileHelpClickListener implements View.OnClickListener {
    private final ProfileFragment fragment;

    public ProfileHelpClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ProfileFragment.onHelpClicked(fragment);
    }
}
