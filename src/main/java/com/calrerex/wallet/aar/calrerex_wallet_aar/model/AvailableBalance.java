package com.calrerex.wallet.aar.calrerex_wallet_aar.model;

/** The effects list's second row: the wallet's available balance (hidden on the asset screens). */
public class AvailableBalance {
    private final String balance;

    public AvailableBalance(String balance) {
        this.balance = balance;
    }

    public String getBalance() {
        return balance;
    }
}
