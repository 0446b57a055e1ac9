/*
 * View contract for a card list: show the cards, an empty state, or an error.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public interface CardListView7 extends BaseCallbacks {

    void showCards(ArrayList<Card> items);

    void showEmptyState();

    void showError();
}
