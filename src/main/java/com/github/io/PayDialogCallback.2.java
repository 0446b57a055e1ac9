package com.github.io;

import com.telnono.lib.mpl.d.model.Card;

/**
 * Only onPay acts, forwarding cids and the card with the payload's amount and token. The other
 * events do nothing.
 */
class PayDialogCallback implements PaymentCallback {
    final PayButtonListener listener;

    PayDialogCallback(PayButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onCanceled() {
    }

    @Override
    public void onBillInfo(String billId, String paymentId) {
    }

    @Override
    public void onPay(String cids, Card card) {
        this.listener.fragment.submitPayment(String.valueOf(PaymentDetailFragment.getData(this.listener.fragment).amount), cids, card, PaymentDetailFragment.getData(this.listener.fragment).token);
    }
}
