/*
 * Loads the user's card list and one card's balance through API requests, and reports loading,
 * results and authorization failures to a CardSelectView. loadCards sends a card-list request. On
 * status 0 the response passes through onCardsLoaded and handleCards into cards, whose pans are
 * then handed to the view. On status -6 the view's onUnauthorized is called. setPan should be
 * called before requestCardAdd, which sends that pan with the PIN, CVV2 and expiry packed into an
 * encoded AuthInfo parameter and stores the card locally.
 */
package com.github.io;

import com.google.gson.JsonObject;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class CardSelectPresenter2 {

    CardSelectView view;
    public ArrayList<CardBalance> cards = new ArrayList<>();
    ArrayList<CardBalance> cardList = new ArrayList<>();
    public String cardNumber;
    /**
     * Sent as the Pan parameter by requestCardAdd; it stays empty until setPan is called.
     */
    String pan = "";

    public void setPan(String p) {
        this.pan = p;
    }

    public CardSelectPresenter2(CardSelectView view) {
        this.view = view;
    }

    public void loadCards() {
        requestCards();
    }

    /**
     * Keeps the order of cards, so position i in the view's list is position i in cards, which
     * lets indexOfCard results address the view.
     */
    private ArrayList<String> getCardNames() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            list.add(
                    cards.get(i).getPan()
            );
        }
        return list;
    }


    private void requestCards() {


        view.showLoading();
        ApiRequest apiRequest = new ApiRequest(view.getAppContext(), RequestType.CARD_LIST, new ErrorResponseListener(view.getAppContext(), new ResultCallback6<ArrayList<CardBalance>>() {

            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<CardBalance>> response) {
                view.hideLoading();
                // Statuses other than 0 and -6 get no handling in this switch beyond hiding the
                // loading indicator.
                switch (response.status) {

                    case 0:
                        onCardsLoaded(CardSelectPresenter2.this,response);

                        break;


                    case -6:
                        view.onUnauthorized();
                        break;

                }

            }


        }));
        // The stored token is read from configuration and encoded on each request, so a newly
        // saved token is picked up by the next call.
        apiRequest.addParam("Token", StringUtils.encodeToken(DaoRegistry.getInstance(view.getAppContext()).configurationDao.get(PrefKeys.MB_TOKEN)));
        apiRequest.send();
    }


    private void handleCards(ApiResponse<ArrayList<CardBalance>> response) {
        addCardsToList(response.data);
    }


    private void addCardsToList(ArrayList<CardBalance> accountBeans) {
        // Index 0 is always this prompt entry, so loaded cards start at index 1.
        CardBalance card = new CardBalance();
        card.setPan("شماره کارت را انتخاب کنید");
        cards.clear();
        cards.add(card);
        // Replaces whatever earlier loads added.
        cards.addAll(accountBeans);
        view.showCards(getCardNames());
    }

    public int indexOfCard(String pan) {
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).getPan().equals(pan)) {
                return i;
            }
        }
        // Returns 0, the prompt entry's index, when no pan matches; the comparison is exact, so a
        // pan that differs only in dashes or spacing is not found.
        return 0;
    }

    public void requestCardAdd(ResultEvent paymentParams) {
        view.showLoading();
        ApiRequest apiRequest = new ApiRequest(view.getAppContext(), RequestType.CARD_BALANCE, new ErrorResponseListener(view.getAppContext(), new ResultCallback6<BalanceItem>() {

            @Override
            public void onStart() {
                view.hideLoading();


                // The card is recorded with blank expiry fields as soon as the request starts, if
                // it is not already stored.
                Card card = new Card();
                card.number = paymentParams.cardNumber;
                card.ExpM = "";
                card.ExpY = "";
                BankCardUtils.insertCardIfMissing(view.getAppContext(), card, false);


            }

            @Override
            public void onResult(ApiResponse<BalanceItem> response) {
                view.hideLoading();
                switch (response.status) {

                    case 0:
                        view.showBalance(response.data);
                        // After a successful balance check the card is saved or updated with
                        // masked expiry values.
                        Card card = new Card();
                        card.number = paymentParams.cardNumber;
                        card.ExpM = "**";
                        card.ExpY = "**";
                        BankCardUtils.saveOrUpdateCard(view.getAppContext(), card, false);

                        break;


                    case -6:
                        view.onUnauthorized();
                        break;

                }

            }


        }));
        // The PIN, CVV2 and expiry are sent only inside the encoded AuthInfo value, not as
        // separate request parameters.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("tkn", "");
        jsonObject.addProperty("pas", paymentParams.pin);
        jsonObject.addProperty("cv", paymentParams.cvv2);
        jsonObject.addProperty("em", paymentParams.expMonth);
        jsonObject.addProperty("ey", paymentParams.expYear);

        apiRequest.addParam("Pan", pan);
        apiRequest.addParam("AuthInfo", StringUtils.encodeAuthInfo(view.getAppContext(), jsonObject));
        apiRequest.addParam("Token", StringUtils.encodeToken(DaoRegistry.getInstance(view.getAppContext()).configurationDao.get(PrefKeys.MB_TOKEN)));
        apiRequest.send();
    }

    static void onCardsLoaded(CardSelectPresenter2 cardSelectPresenter, ApiResponse apiResponse) {
        cardSelectPresenter.handleCards(apiResponse);
    }
}
