package com.calrerex.wallet.aar.calrerex_wallet_aar.model

/** Whether the wallet holds a trustline to a catalog asset. */
enum class SupportedAssetType {
    ADDED, NOT_ADDED
}
