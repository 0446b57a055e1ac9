/*
 * Callbacks a wallet screen receives: progress shown and hidden around loads, then loaded cards
 * with a side value, transactions, or a registration prompt for one card.
 */
package com.github.io;

import java.util.ArrayList;

import android.content.Context;

/** The contract WalletCardsFragment fulfils for its callers. */
public interface WalletView {
    void showProgress();
    Context getContext();
    void hideProgress();

    void onCardsLoaded(ArrayList<Wallet> wallets, int side);
    void onItemsLoaded(ArrayList<Transaction5> response);
    void showRegistrationDialog(String message, Wallet card);
}
