package com.github.io;

import java.util.ArrayList;

import android.content.Context;

/** What BalancePresenter asks of the gift cards' balance screen (BalanceFragment). */
public interface ListDialogView {

    Context getContext2();
    void dismissDialog();
    void hideLoading();
    /** The inquired card's balance. */
    void showError(BalanceItem balance);

    void onSessionExpired();
    void showSources(ArrayList<CardBalance> result);
    void dismiss();
}
