/*
 * Screen contract for listing cards: dialog and loading control, two context accessors, refresh,
 * and showing a card list tagged with an int type.
 */
package com.github.io;

import android.content.Context;
import com.telnono.lib.mpl.d.model.Card;
import java.util.ArrayList;

/** The contract CardListFragment fulfils for its callers. */
public interface CardsView {
    void dismissDialog();
    Context getContext2();
    void hideLoading();
    void refreshCards();
    void showCards(ArrayList<Card> cards, int type);
    Context getContext();
}
