package com.calrerex.wallet.aar.calrerex_wallet_aar.model

import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.Asset
import com.google.gson.JsonObject

/**
 * An asset of the wallet back end's catalog (assets/... keyed by code) or a held balance shown as one;
 * amount, type and asset are filled from the account's balances.
 */
data class SupportedAsset(
    var id: Int,
    var code: String,
    var image: String?,
    var issuer: String,
    var limit: String?,
    var name: String?,
    var url: String?,
    var info: String?,
    var amount: String?,
    var type: SupportedAssetType?,
    var asset: Asset?,
    var whitepaper: String?,
    var contract: String?,
    var anchor: String?,
    var decimal: Int,
    var display_refund: Boolean,
    var domain: String?,
    var display: Boolean,
    var description: JsonObject?,
    var irr: Int,
    var display_sale: Boolean,
    var display_info: Boolean
)
