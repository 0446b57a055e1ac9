package com.github.io;


import android.content.Context;
import java.util.ArrayList;

/**
 * Callbacks that each receive a full list: child cards, bank cards or statement transactions.
 */
public interface CardListView5 extends BaseCallbacks {
    /**
     * Show Child item
     */
    void showCardList(ArrayList<ChildCard> result);

    /**
     * Show bank item
     *
     * @param itemList is bank item
     */
    void showBankList(ArrayList<CardItem> itemList);

    /**
     * show transactions list
     *
     * @param transactionsList is transaction item
     */
    void showTransactionList(ArrayList<StatementSegment> transactionsList);

    Context getContext();

    void init();

    void showLoading();
}
