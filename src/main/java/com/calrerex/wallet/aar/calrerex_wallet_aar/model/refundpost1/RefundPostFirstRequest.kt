/*
 * Wraps a RefundPostFirstData body with Meta and Message objects; all three are nullable and null
 * by default.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.model.refundpost1

import com.calrerex.wallet.aar.calrerex_wallet_aar.model.Message
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.Meta

data class RefundPostFirstRequest (
    var data: RefundPostFirstData? = null,
    var meta: Meta? = null,
    var message: Message? = null
)
