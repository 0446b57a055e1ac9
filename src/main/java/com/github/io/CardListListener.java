/*
 * Callback contract for a card-list screen: it receives the loaded cards, reports the chosen item
 * and signals loading.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.responses.CardListResponse;

import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public interface CardListListener extends BaseCallbacks {
    void setCards(ArrayList<Card> cards);

    void onItemSelected(CardListResponse cardNumber);

    void showLoading();
}
