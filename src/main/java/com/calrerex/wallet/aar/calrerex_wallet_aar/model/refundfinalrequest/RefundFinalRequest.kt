/*
 * Wraps a RefundFinalData body together with Meta and Message objects; every field is nullable and
 * defaults to null.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.model.refundfinalrequest

import com.calrerex.wallet.aar.calrerex_wallet_aar.model.Message
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.Meta

data class  RefundFinalRequest (
    var data: RefundFinalData? = null,
    var meta: Meta? = null,
    var message: Message? = null
)
