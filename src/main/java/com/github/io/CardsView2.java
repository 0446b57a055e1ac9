/*
 * Screen contract for managing cards: loading control, showing, clearing and refreshing the card
 * list, two contexts, and a callback after a deletion.
 */
package com.github.io;

import android.content.Context;
import com.telnono.lib.mpl.d.model.Card;
import java.util.ArrayList;

/** The contract ManageCardFragment fulfils for its callers. */
public interface CardsView2 {
    void hideLoading();
    void showCards(ArrayList<Card> cards);
    Context getContext();

    Context getViewContext();

    void showLoading();

    void clearCards();

    void refreshCards();

    void onCardDeleted();
}
