/*
 * Sends a card payment for this screen. payWithCard closes the view's dialog, builds a
 * PayTransactionTask from the card and the separator-stripped pin with an empty field list, then
 * adds PayInfo, Amount and CardNo before sending. Both callbacks only hide the loading indicator.
 */
package com.github.io;

import androidx.annotation.NonNull;

import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class CardChargePresenter {

    /**
     * Sent as CardNo exactly as it stands, so it is null unless a caller sets it before
     * payWithCard.
     */
    public String cardNumber;

    CardChargeView view;

    public CardChargePresenter(CardChargeView view){
        this.view = view;
    }

    @NonNull
    private ArrayList<TransactionFields> createFieldsList() {
        return new ArrayList<>();
    }

    public void payWithCard(String payInfo, Card card, String pin) {
        view.dismissDialog();

        ArrayList<TransactionFields> fields = createFieldsList();

        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CARD_PAYMENT, new PayTransactionTask(view.getContext2(), card, BankCardUtils.stripSeparators(pin), 111, false, null, fields, new PaymentCallback3() {
            @Override
            public void onError(String cardReference) {
                view.hideLoading();
            }

            @Override
            public void onSuccess() {
                view.hideLoading();

            }
        }, 5));
        request.addParam("PayInfo", payInfo);
        // parseLong throws NumberFormatException when the stripped value is empty, has non-digits
        // or is too large for a long.
        request.addParam("Amount", Long.parseLong(BankCardUtils.stripSeparators(pin)));
        request.addParam("CardNo", cardNumber);
        request.send();
    }
}
