package com.calrerex.wallet.aar.calrerex_wallet_aar.model

/**
 * The meta part of the wallet back end's replies: whether the call succeeded and, for lists, whether
 * a next page exists and its link.
 */
data class Meta(
    var success: Boolean = false,
    var hasPagination: Boolean = false,
    var links: Links? = null
) {
    data class Links(var next: String? = null)
}
