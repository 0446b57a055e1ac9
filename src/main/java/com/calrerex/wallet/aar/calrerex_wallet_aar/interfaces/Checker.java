package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

/** Answer of Horizon.CheckIsCreateAccount: whether the destination account exists on the network. */
public interface Checker {
    void isCreateAccount(boolean created);
}
