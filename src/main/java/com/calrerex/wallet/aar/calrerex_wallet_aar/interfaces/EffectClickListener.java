package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

/** A tap on an effect row: link is the Horizon address of the operation that made the effect. */
public interface EffectClickListener {
    void click(String link);
}
