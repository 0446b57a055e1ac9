package o

import com.calrerex.wallet.aar.calrerex_wallet_aar.model.Message
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.Meta
import io.calrerex.messenger.models.shaparak.GetShaparakData

/** One page of the card-payment (shaparak) list. */
data class ShaparakEffectsResponse(
    var data: GetShaparakData? = null,
    var meta: Meta? = Meta(),
    var message: Message? = Message()
)
