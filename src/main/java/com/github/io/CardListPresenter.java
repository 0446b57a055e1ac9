/*
 * Shows a card list in two passes: refresh first fills the view from local storage, then requests
 * the server list, whose data goes to the view when the response arrives.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.responses.CardListResponse;

import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class CardListPresenter {
    CardListListener view;

    public CardListPresenter(CardListListener view) {
        this.view = view;
    }

    private void loadLocalCards() {
        // Reads from the database on the calling thread through cardDao2, passing false.
        ArrayList<Card> cards = DaoRegistry.getInstance(view.getContext2())
                .cardDao2.getCards(false);
        view.setCards(cards);
    }

    public void refresh() {
        view.init();
        view.hideProgress();
        loadLocalCards();
        loadServerCards();
    }

    public void loadServerCards() {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CARD_LIST,
                new ErrorResponseListener(view.getContext2(), new ResultCallback6<CardListResponse>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<CardListResponse> result) {
                        view.hideLoading();
                        // The server response data is handed to onItemSelected once loading is
                        // hidden.
                        view.onItemSelected(result.data);
                    }
                }));
        request.send();
    }
}
