/*
 * Confirm handler for the PIN reset dialog: onConfirm clears the stored TP_TOKEN, sets TPL to "0",
 * shows a success message and reopens the screen chosen by preference, while cancel does nothing.
 */
package com.github.io;

class PinResultCallback implements DialogListener {
    final PaymentPinFragment fragment;
    PinResultCallback(PaymentPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        // With the token empty, the fragment's init keeps the reset button hidden the next time it
        // runs.
        DaoRegistry.getInstance(fragment.getContext2()).configurationDao
                .set(PrefKeys.TP_TOKEN, "");
        DaoRegistry.getInstance(fragment.getContext2()).configurationDao
                .set(PrefKeys.TPL, "0");
        ToastHelper.showMessage(fragment.getActivityCompat(),
                fragment.getString(com.telnono.lib.binding.R.string.m34),
                ((AppConstants5.MessageType) null).SUCCESSFUL);
        FragmentNavigator.openScreenByPreference(fragment.getContext2(), null);
    }
}
