/*
 * When its dialog is confirmed, opens a WalletPrompt on the payment dialog's parent fragment
 * manager under tag "wp"; cancelling does nothing.
 */
package com.github.io;

class CreditWalletPromptCallback implements DialogCallback {
    final PayDialogFragment fragment;

    CreditWalletPromptCallback(PayDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        WalletPrompt.newInstance().show(fragment.getParentFragmentManager(), "wp");
    }

    @Override
    public void onCancel() {

    }
}
