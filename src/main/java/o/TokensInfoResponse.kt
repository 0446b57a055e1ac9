package o

import com.calrerex.wallet.aar.calrerex_wallet_aar.model.Message
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.Meta
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.MyKeyValue

/** The rows the back end gives to describe tokens (assets/trustline-info). */
data class TokensInfoResponse(
    var data: List<MyKeyValue>? = null,
    var meta: Meta? = Meta(),
    var message: Message? = Message()
)
