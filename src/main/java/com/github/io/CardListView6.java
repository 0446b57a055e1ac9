/*
 * Callback for a card screen that receives its card list and per-card balance options.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public interface CardListView6 extends BaseCallback {

    void showOptions(ArrayList<AccountBalance> options, String cardNumber);

    void showCards(ArrayList<Card> cards);
}
