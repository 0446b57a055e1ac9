package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

import io.calrerex.messenger.models.shaparak.GetShaparakData;

/** Answer of CalrerexRequestHandler.getShaparakList: one page of card payments. */
public interface CallbackShaparak {
    void callback(boolean success, GetShaparakData data, String message, boolean hasNextPage);
}
