/*
 * Dialog listener that ignores cancel and, on confirm, calls
 * ProfileFragment3.confirmAccountDeletion, which runs the fragment's deleteAccount.
 */
package com.github.io;

class LogoutCallback implements DialogListener {
    final ProfileFragment3 fragment;

    LogoutCallback(ProfileFragment3 profileFragment3) {
        this.fragment = profileFragment3;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        ProfileFragment3.confirmAccountDeletion(this.fragment);
    }
}
