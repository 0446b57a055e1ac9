package com.calrerex.wallet.aar.calrerex_wallet_aar.mvvm.effects.remote;

import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.effects.EffectResponse;

import java.util.ArrayList;

/** Answer of Horizon's effects load: the account's effects, newest first, or null when the load failed. */
public interface OnLoadEffects {
    void onLoadEffects(ArrayList<EffectResponse> list);
}
