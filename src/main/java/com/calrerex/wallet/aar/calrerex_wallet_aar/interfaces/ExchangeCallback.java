package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

/** Answer of CalrerexRequestHandler.getExchange: refund and sale limits and prices of an asset. */
public interface ExchangeCallback {
    void callback(boolean isSuccess, int topId, float percentUserToEq, float percentEqToUser, String message, int price, float min_price, float max_price);
}
