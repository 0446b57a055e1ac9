package com.github.io;

import android.content.Context;

import java.util.ArrayList;

/** The screen CardSelectPresenter2 reports to: the card list, one card's balance, loading and an expired session. */
public interface CardSelectView {
    Context getAppContext();

    void showLoading();

    void hideLoading();

    void showCards(ArrayList<String> cards);

    void showBalance(BalanceItem balance);

    void onUnauthorized();
}
