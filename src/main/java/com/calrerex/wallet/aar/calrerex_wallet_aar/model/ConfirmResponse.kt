package com.calrerex.wallet.aar.calrerex_wallet_aar.model


/** The reply of shaparak/mpl/confirm: the confirmed purchase. */
data class ConfirmResponse(
    var data: ConfirmData? = null,
    var meta: Meta? = Meta(),
    var message: Message? = Message()
)
