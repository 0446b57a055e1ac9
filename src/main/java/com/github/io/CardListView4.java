package com.github.io;

import android.content.Context;

import java.util.ArrayList;

/** The screen CardListPresenter2 fills: the card numbers of CARD_LIST, its loading state and an expired session. */
public interface CardListView4 {

    Context getSafeContext();

    void showLoading();

    void hideLoading();

    void onSessionExpired();

    void setCardList(ArrayList<String> cardNumbers);
}
