package com.calrerex.wallet.aar.calrerex_wallet_aar.model


/** The reply of shaparak/mpl/token: the payment token for the host's payment screen and the order's figures. */
data class GetTokenResponse(
    var data: GetTokenResponse.TokenData? = null,
    var meta: Meta? = Meta(),
    var message: Message? = Message()
) {
    data class TokenData(
        var token: String? = null,
        var exchange_rate: String? = null,
        var price: String? = null,
        var amount: String? = null,
        var code: String? = null,
        var contract: String? = null
    )
}
