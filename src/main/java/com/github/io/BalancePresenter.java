/*
 * Runs two gateway calls for the view: loadData fetches the user's card list, and inquire asks for
 * one card's balance. Each call builds an ApiRequest whose callback is wrapped in
 * ErrorResponseListener, adds its parameters and then calls send. On a reply, status 0 with data
 * goes to the view, and status -6 tells the view the session expired. The callback does nothing
 * more for other replies.
 */
package com.github.io;

import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * The gift cards' balance screen (BalanceFragment): the user's cards, and a card's balance inquiry with the card
 * data its dialog collected, sealed as the payment dialogs seal card info (StringUtils.build).
 */
public class BalancePresenter {

    private final ListDialogView view;

    public BalancePresenter(ListDialogView view) {
        this.view = view;
    }

    private String token() {
        // The stored token is passed through StringUtils.decode. It is read again for each
        // request, not kept in the presenter.
        return StringUtils.decode(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN));
    }

    public void loadData() {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CARD_LIST, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<CardBalance>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<CardBalance>> response) {
                view.hideLoading();
                if (response.status == 0 && response.data != null) {
                    view.showSources(response.data);
                } else if (response.status == -6) {
                    view.onSessionExpired();
                }
            }
        }));
        request.addParam("Token", token());
        request.send();
    }

    /** event: what the card dialog collected (CardPaymentDialog2). */
    public void inquire(ResultEvent event, String pan) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CARD_BALANCE, new ErrorResponseListener(view.getContext2(), new ResultCallback6<BalanceItem>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<BalanceItem> response) {
                view.hideLoading();
                if (response.status == 0 && response.data != null) {
                    view.showError(response.data);
                } else if (response.status == -6) {
                    view.onSessionExpired();
                }
            }
        }));
        JsonObject card = new JsonObject();
        // The card number is sent without its separators. The PIN, CVV2 and expiry come from the
        // dialog's event.
        card.addProperty("PAN", BankCardUtils.stripSeparators(pan));
        card.addProperty("Pin2", event.pin);
        card.addProperty("CV", event.cvv2);
        card.addProperty("ExpM", event.expMonth);
        card.addProperty("ExpY", event.expYear);
        // The card fields travel only inside PayInfo, sealed by StringUtils.build, and never as
        // separate request parameters.
        request.addParam("PayInfo", StringUtils.build(view.getContext2(), card));
        request.addParam("Token", token());
        request.send();
    }
}
