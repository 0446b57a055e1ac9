/*
 * Wraps refund data with meta and message parts; all three are nullable but default to fresh
 * instances, not null.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.model.marketrefundrequest

import com.calrerex.wallet.aar.calrerex_wallet_aar.model.Message
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.Meta

data class MarketRefundRequest(
    var data: MarketRefundData? = MarketRefundData(),
    var meta: Meta? = Meta(),
    var message: Message? = Message()
)
