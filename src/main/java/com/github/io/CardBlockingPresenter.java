/*
 * Blocks one of the stored cards for a CardBlockingFragment. start reads the cards from cardDao2
 * into cards and then calls setupViews. blockCard sends BLOCK_CARD with PAN, Pin2 and an empty
 * description through ErrorResponseListener, and calls onCardBlocked only on status 0.
 */
package com.github.io;

import com.google.gson.JsonObject;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

/**
 * CardBlockingFragment's presenter: the stored cards (cardDao2) and the BLOCK_CARD request for one of
 * them. On success the screen marks the matching stored cards blocked (onCardBlocked).
 */
public class CardBlockingPresenter {
    private final CardBlockingFragment view;
    public ArrayList<Card> cards = new ArrayList<>();

    public CardBlockingPresenter(CardBlockingFragment view) {
        this.view = view;
    }

    public void start() {
        // The list is replaced before setupViews runs, so the screen builds its views from the
        // current stored cards; false is passed to getCards as it stands.
        cards = DaoRegistry.getInstance(view.getContext2()).cardDao2.getCards(false);
        view.setupViews();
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
                // Other statuses only hide the loading indicator here.
                if (response.status == 0)
                    view.onCardBlocked();
            }
        }));
        JsonObject cardInfo = new JsonObject();
        cardInfo.addProperty("PAN", cardNumber);
        cardInfo.addProperty("Pin2", pin);
        request.addParam("CardInfo", cardInfo);
        request.addParam("Description", "");
        request.send();
    }
}
