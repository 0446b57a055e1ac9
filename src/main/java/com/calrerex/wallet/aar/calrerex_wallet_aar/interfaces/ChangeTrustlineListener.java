package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.Asset;

/** An asset row asks to add (or remove) its trustline. */
public interface ChangeTrustlineListener {
    void changeTrustline(Asset asset, boolean isRemoveAsset, String code, String name, String link, String limit);
}
