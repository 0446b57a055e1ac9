package o

import com.calrerex.wallet.aar.calrerex_wallet_aar.model.Message
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.Meta
import io.calrerex.messenger.models.refundHistoryRequest.RefundHistoryData

/** One page of the refund list. */
data class RefundEffectsResponse(
    var data: RefundHistoryData? = null,
    var meta: Meta? = Meta(),
    var message: Message? = Message()
)
