/*
 * Loads the user's cards and blocks one by PAN and PIN, reporting through an ActionListener2 view.
 * start sends GET_CARDS with the stored session token and keeps the returned list in cards.
 * blockCard sends BLOCK_CARD and, on success, also posts a BlockCardEvent on MainThreadDispatcher.
 * Both requests pass through ErrorResponseListener.
 */
package com.github.io;

import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * CardBlockFragment's presenter: the user's cards (GET_CARDS) for the picker, and the BLOCK_CARD
 * request for the chosen one. Success calls the screen's onRetry (its "card blocked" message), an
 * expired session (-6) its onConfirm (the PIN page).
 */
public class CardBlockPresenter {
    private final ActionListener2 view;
    /**
     * Public so the screen can read it; it starts empty and is replaced only by a successful,
     * non-null GET_CARDS reply.
     */
    public ArrayList<CardBalance> cards = new ArrayList<>();

    public CardBlockPresenter(ActionListener2 view) {
        this.view = view;
    }

    public void start() {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.GET_CARDS, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<CardBalance>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<CardBalance>> response) {
                view.hideLoading();
                // A status-0 reply with null data, or any status other than 0 or -6, leaves cards
                // as it was.
                if (response.status == 0 && response.data != null)
                    cards = response.data;
                else if (response.status == -6)
                    view.onConfirm();
            }
        }));
        // The stored MB_TOKEN value is run through StringUtils.decode before being sent as Token.
        request.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    public void blockCard(String cardNumber, String pin) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.BLOCK_CARD, new ErrorResponseListener(view.getContext2(), new ResultCallback6<SubscriptionStatus>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<SubscriptionStatus> response) {
                view.hideLoading();
                if (response.status == 0) {
                    view.onRetry();
                    // The event is posted after onRetry, so other listeners hear of the block only
                    // on status 0.
                    MainThreadDispatcher.getInstance().post(new BlockCardEvent());
                } else if (response.status == -6)
                    view.onConfirm();
            }
        }));
        JsonObject cardInfo = new JsonObject();
        // The card goes as a JSON object with PAN and Pin2 under CardInfo, and Description is sent
        // empty.
        cardInfo.addProperty("PAN", cardNumber);
        cardInfo.addProperty("Pin2", pin);
        request.addParam("CardInfo", cardInfo);
        request.addParam("Description", "");
        request.send();
    }
}
