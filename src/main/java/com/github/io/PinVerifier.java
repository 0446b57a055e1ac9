/*
 * Sends a card's number and a PIN as a card-PIN check request and reports the result through a
 * presenter. submitPin does nothing when the PIN is null or empty. Otherwise it dismisses the
 * presenter's dialog, sends the request and, when a result arrives, hides loading, marks the
 * verifier as verified and passes the response data to onSelection.
 */
package com.github.io;

import com.google.gson.JsonObject;
import com.telnono.lib.mpl.d.model.Card;

public class PinVerifier {
    ViewActionListener presenter;
    private Card card;
    private String pin;
    /**
     * Set to true only when a result arrives and never reset, so one success keeps it true for the
     * life of this object.
     */
    boolean verified;

    public PinVerifier(ViewActionListener presenter, Card card, String pin) {
        this.presenter = presenter;
        this.card = card;
        this.pin = pin;
    }

    public void submitPin() {
        if (pin == null || pin.isEmpty())
            return;
        presenter.dismissDialog();
        // Errors go to ErrorResponseListener; onResult here runs only for responses it passes on.
        ApiRequest apiRequest = new ApiRequest(presenter.getContext(), RequestType.CHECK_CARD_PIN, new ErrorResponseListener(presenter.getContext(), new ResultCallback6<SubscriptionStatus>() {
            @Override
            public void onStart() {
                presenter.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<SubscriptionStatus> result) {
                presenter.hideLoading();
                verified = true;
                presenter.onSelection(result.data);
            }
        }));
        // The request carries one CardInfo object with the card number under PAN and the PIN under
        // Pin2.
        JsonObject cardInfo = new JsonObject();
        cardInfo.addProperty("PAN",card.number);
        cardInfo.addProperty("Pin2",pin);
        apiRequest.addParam("CardInfo",cardInfo);
        apiRequest.send();
    }

    /**
     * Replaces the PIN used by the next submitPin; an empty value makes that call return early.
     */
    public void setPin(String pin) {
        this.pin = pin;
    }
}
