/*
 * Gson-mapped reply of the wallet back end's market lookup, holding data, meta and message.
 */
package o

import com.calrerex.wallet.aar.calrerex_wallet_aar.model.Message
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.Meta
import com.google.gson.annotations.SerializedName

/** An asset's market: refund and sale limits, refund price and price in IRR. */
data class MarketResponse(
    var data: MarketResponse.MarketData? = null,
    var meta: Meta? = Meta(),
    var message: Message? = Message()
) {
    /**
     * snake_case JSON keys such as refund_limit_min map to the camelCase fields through
     * SerializedName; refund and irr keep their own names. All six values are nullable.
     */
    data class MarketData(
        var refund: Number? = null,
        var irr: Number? = null,
        @SerializedName("refund_limit_min") var refundLimitMin: Number? = null,
        @SerializedName("refund_limit_max") var refundLimitMax: Number? = null,
        @SerializedName("sale_limit_min") var saleLimitMin: Number? = null,
        @SerializedName("sale_limit_max") var saleLimitMax: Number? = null
    )
}
