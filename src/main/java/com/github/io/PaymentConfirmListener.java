/*
 * Sends the confirm dialog's choice to the presenter. Confirm submits the stored token with true
 * and cancel submits it with false, both through MerchantQrFragment.getPresenter.
 */
package com.github.io;

class PaymentConfirmListener implements DialogCallback {
    MerchantQrFragment fragment;
    String token;

    PaymentConfirmListener(MerchantQrFragment fragment, String token) {
        this.fragment = fragment;
        this.token = token;
    }

    @Override
    public void onConfirm() {
        MerchantQrFragment.getPresenter(this.fragment).submitStatus(this.token, true);
    }

    @Override
    public void onCancel() {
        MerchantQrFragment.getPresenter(this.fragment).submitStatus(this.token, false);
    }
}
