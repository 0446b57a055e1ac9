package com.calrerex.wallet.aar.calrerex_wallet_aar.model.aarregister

import com.calrerex.wallet.aar.calrerex_wallet_aar.model.Message
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.Meta

/** The reply of top/register: the account's token and KYC record. */
data class AarRegisterResponse(
    var data: Data? = null,
    var meta: Meta? = Meta(),
    var message: Message? = Message()
)
