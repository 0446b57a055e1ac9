/*
 * Declares an interface that extends BaseStore and adds no members of its own, so any
 * implementation needs only what BaseStore requires.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

import store.BaseStore;

import kotlin.Metadata;

@Metadata(
        mv = {1, 4, 0},
        bv = {},
        k = 1,
        d1 = {"\000\n\n\002\030\002\n\002\030\002\n\000\bf\030\0002\0020\001\u00a8\006\002"},
        d2 = {"Lcom/calrerex/wallet/aar/calrerex_wallet_aar/interfaces/WalletStore;", "Lk/a;", "calrerex-wallet-aar_release"}
)
public interface WalletStore extends BaseStore {
}
