package com.github.io;

import java.util.ArrayList;

/** The contract ChequeSheetsFragment fulfils for its callers. */
public interface ChequeSheetsView {

    void showProgress9();
    void addSheets(ArrayList<ChequeBookResponse.ChequeBook> sheets);
    void updateEmptyState();
}
