package com.github.io;

import com.telnono.lib.mpl.d.model.Card;

/**
 * Sends a card choice to the presenter with the amount fixed when the dialog was opened and the
 * fragment's merchant id. The other callbacks do nothing.
 * Built for PaymentDetailFragment's pay button (PayButtonListener), the card choice goes to
 * submitPayment with the screen's amount and token instead.
 */
class PayDialogCallback implements PaymentCallback {

    final PayClickListener payClickListener;
    final long amount;
    final PayButtonListener listener;

    PayDialogCallback(PayClickListener payClickListener, long amount) {

        this.payClickListener = payClickListener;
        this.amount = amount;
        this.listener = null;
    }

    PayDialogCallback(PayButtonListener listener) {
        this.payClickListener = null;
        this.amount = 0;
        this.listener = listener;
    }

    @Override
    public void onCardPay(String transactionId, Card card) {
        if (listener != null) {
            this.listener.fragment.submitPayment(String.valueOf(PaymentDetailFragment.getData(this.listener.fragment).amount), transactionId, card, PaymentDetailFragment.getData(this.listener.fragment).token);
            return;
        }

        BillPaymentFragment.getPresenter(payClickListener.fragment).payWithCard(transactionId, card, amount, BillPaymentFragment.getBillInfo(payClickListener.fragment).merchantId);

    }

    @Override
    public void onCancel() {

    }


    @Override
    public void onPayInfo(String token, String pageUrl) {

    }

    @Override
    public void onDismiss() {


    }
}
