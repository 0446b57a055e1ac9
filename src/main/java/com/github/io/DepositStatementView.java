package com.github.io;

import android.content.Context;

import java.util.ArrayList;

/** The contract KaspianDepositStatementFragment (the statement request form) fulfils for StatementPresenter. */
public interface DepositStatementView {
    Context getContext2();

    void dismissDialog();

    void hideLoading();

    /** The accounts the statement can be asked for, prompt first. */
    void showAccountList(ArrayList<String> accounts);

    void onTransactionsReceived(ArrayList<CardBalance> accounts);

    void onStatementReceived(StatementResponse response);

    void onErrorMessage(String errorMsg);

    void onRequestFinished();

    /** The session has expired: the login page. */
    void openAccountPicker();

    void dismiss();

    void onCancel();
}
