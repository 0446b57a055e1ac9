package com.github.io;

import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

/** CardNumberFragment's contract for CardNumberPresenter (the credit card instalment inquiry). */
public interface CardNumberView extends BaseCallbacks {
    String getCardNumber();

    void showCards(ArrayList<Card> cards);
}
