package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

import store.BaseStore;

/** The storage behind BlockEqWallet; every wallet getter and setter is answered here. */
public interface LocalStore extends BaseStore {
}
