/*
 * Outcomes a payment dialog reports: cancel, dismiss, pay info, or a card payment.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.Card;

public interface PaymentCallback {
    void onCancel();
    void onDismiss();
    void onPayInfo(String payInfo, String paySecurity);
    void onCardPay(String authInfo, Card card);
}
