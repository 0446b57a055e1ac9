package com.github.io;

import com.telnono.lib.mpl.d.model.Card;

/**
 * Sends a card choice to the presenter with the amount fixed when the dialog was opened and the
 * fragment's merchant id. The other callbacks do nothing.
 */
class PayDialogCallback implements PaymentCallback {

    final PayClickListener payClickListener;
    final long amount;

    PayDialogCallback(PayClickListener payClickListener, long amount) {

        this.payClickListener = payClickListener;
        this.amount = amount;
    }

    @Override
    public void onCardPay(String transactionId, Card card) {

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
