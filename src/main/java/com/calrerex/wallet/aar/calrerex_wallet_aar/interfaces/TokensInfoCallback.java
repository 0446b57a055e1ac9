package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.MyKeyValue;

import java.util.List;

/** Answer of CalrerexRequestHandler.getTokensInfo: the rows describing the tokens asked for. */
public interface TokensInfoCallback {
    void callBack(boolean success, List<MyKeyValue> list, String message);
}
