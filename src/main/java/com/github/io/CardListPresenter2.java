/*
 * Fetches the user's cards with a CARD_LIST request and turns them into picker entries for the
 * view. load calls fetchCards, which sends the request with the stored token. A status of 0 goes
 * through dispatchResponse and onCardsLoaded to populateCards. That method rebuilds cards with a
 * placeholder at index 0 and passes the PAN strings to the view. -6 calls onSessionExpired, and
 * any other status only hides loading. indexOfCard maps a PAN back to its position in cards, which
 * matches the picker order.
 */
package com.github.io;

import java.util.ArrayList;

public class CardListPresenter2 {

    CardListView4 view;
    /**
     * Index 0 always holds the placeholder entry after a load, and the fetched cards follow in
     * response order.
     */
    public ArrayList<CardBalance> cards = new ArrayList<>();

    public CardListPresenter2(CardListView4 view) {
        this.view = view;
    }

    /**
     * A static helper that lets the anonymous callback reach the private onCardsLoaded.
     */
    static void dispatchResponse(CardListPresenter2 presenter, ApiResponse result) {
        presenter.onCardsLoaded(result);
    }


    public void load(){
        fetchCards();
    }

    private void fetchCards() {
        view.showLoading();

        ApiRequest authentication = new ApiRequest(view.getSafeContext(), RequestType.CARD_LIST, new ErrorResponseListener(view.getSafeContext(), new ResultCallback6<ArrayList<CardBalance>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<CardBalance>> response) {
                view.hideLoading();
                int status = response.status;
                if (status == 0) {
                    CardListPresenter2.dispatchResponse(CardListPresenter2.this, response);
                    return;
                }
                // -6 signals an expired session
                if (status == -6) {
                    view.onSessionExpired();
                }
            }
        }));
        // The token is read from the configuration store under MB_TOKEN and decoded before it is
        // sent as the Token parameter.
        authentication.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getSafeContext()).configurationDao.get(PrefKeys.MB_TOKEN)));
        authentication.send();

    }

    private void onCardsLoaded(ApiResponse<ArrayList<CardBalance>> result) {
        populateCards(result.data);
    }



    private void populateCards(ArrayList<CardBalance> accounts) {
        cards.clear();
        CardBalance defaultCard = new CardBalance();
        defaultCard.setPan("\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0645\u0628\u062f\u0627 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
        cards.add(defaultCard);
        // data must be non-null, since addAll throws NullPointerException on null. cards is
        // cleared first, so each load replaces the placeholder and card set.
        cards.addAll(accounts);

        view.setCardList(getCardNames());
    }

    private ArrayList<String> getCardNames() {
        ArrayList<String> basePickerData = new ArrayList<>();
        // Position j in the returned list equals index j in cards, so a picker selection can index
        // cards directly.
        for (int j = 0; j < cards.size(); j++) {
            basePickerData.add(cards.get(j).getPan());
        }
        return basePickerData;
    }

    /**
     * Returns the first match. If nothing matches, it returns 0, the placeholder's index. For
     * example, with cards [placeholder, A, B], "B" gives 2 and an unknown PAN gives 0. Each card's
     * getPan must be non-null.
     */
    public int indexOfCard(String pan) {
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).getPan().equals(pan)) {
                return i;
            }
        }
        return 0;
    }


}
