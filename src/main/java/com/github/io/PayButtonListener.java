/*
 * Handles the pay button of PaymentDetailFragment. It rejects amounts below 1 with an error toast;
 * otherwise it opens a PayDialogFragment whose result calls submitPayment.
 */
package com.github.io;

import android.view.View;

class PayButtonListener implements View.OnClickListener {
    final PaymentDetailFragment fragment;

    PayButtonListener(PaymentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (PaymentDetailFragment.getData(this.fragment).amount < 1) {
            ToastHelper.show(this.fragment.getActivityCompat(), "مبلغ صحیح نمی باشد", AppConstants5.MessageType.ERROR);
        } else {
            // The amount goes to the dialog as a long and back to submitPayment as a string, with
            // a null card and the payload's token. The service id comes from getLayoutId.
            PayDialogFragment dialog = new PayDialogFragment.PayDialogBuilder()
                    .setAmount((long) PaymentDetailFragment.getData(this.fragment).amount)
                    .setServiceId(this.fragment.getLayoutId())
                    .setPaymentCallback(new PayDialogCallback(this))
                    .setResultListener((cids, cardsString) -> PayButtonListener.this.fragment.submitPayment(String.valueOf(PaymentDetailFragment.getData(PayButtonListener.this.fragment).amount), cids, null, PaymentDetailFragment.getData(PayButtonListener.this.fragment).token))
                    .build();
            dialog.show(this.fragment.getChildFragmentManager(), "PayDialogFragment");
        }
    }
}
