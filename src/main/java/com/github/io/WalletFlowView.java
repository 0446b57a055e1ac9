package com.github.io;

/** The wallet screen PaymentFlow fills: the wallet (true when handed in, false when fetched) and a token's amount. */
public interface WalletFlowView extends BaseCallbacks {
    void setWalletDetails(Wallet wallet, boolean given);

    void showAmount(long amount);
}
