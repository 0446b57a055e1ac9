package com.calrerex.wallet.aar.calrerex_wallet_aar.model;

/** The effects list's first row: the current asset's total balance. */
public class TotalBalance {
    private final String balance;

    public TotalBalance(String balance) {
        this.balance = balance;
    }

    public String getBalance() {
        return balance;
    }
}
