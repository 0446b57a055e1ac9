package com.github.io;

import android.content.Context;

import java.util.ArrayList;

/** The contract KaspianDepositStatementFragment2 fulfils for DepositListPresenter. */
public interface StatementView {
    void showLoading();
    Context getContext2();
    void hideLoading();
    void clearStatements();
    void showError(String error);
    void setAlias(String alias);
    void onCardsLoaded(ArrayList<CardBalance> cards);
    /** The session has expired: the login page. */
    void showPage();
    void dismiss();
    void onStatementsLoaded(StatementResponse response);
    void onErrorMessages(ArrayList<String> errorMessages);
}
