package com.github.io;

import java.util.ArrayList;

import android.content.Context;

/** What ChequeSheetsPresenter asks of the cheque books screen (ChequeSheetsFragment). */
public interface ChequeSheetsView {

    Context getContext2();
    void dismissDialog();
    void hideLoading();

    void showProgress9();
    void addSheets(ArrayList<ChequeBookResponse.ChequeBook> sheets);
    void updateEmptyState();
}
