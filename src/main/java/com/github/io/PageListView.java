package com.github.io;

import java.util.ArrayList;

/**
 * Callbacks for a paged card list: items, error state, a second progress indicator, and one
 * record's detail.
 */
public interface PageListView extends BaseCallbacks {
    void showItems(ArrayList<CardRecord> cardRecords);

    void showError();

    void hideProgress2();

    void showItemDetail(TransferRequest record);

    void showLoading();
}
