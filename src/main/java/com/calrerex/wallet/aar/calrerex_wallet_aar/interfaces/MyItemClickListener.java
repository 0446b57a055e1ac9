package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

/** A tap on a list row (the refund and card payment lists). */
public interface MyItemClickListener {
    void onClicked(int position);
}
