package o

import com.calrerex.wallet.aar.calrerex_wallet_aar.model.Message
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.Meta
import io.calrerex.messenger.models.GetFederationRequest.GetFederationData

/** The wallet back end's federation?type=kyc reply. */
data class FederationResponse(
    var data: GetFederationData? = null,
    var meta: Meta? = Meta(),
    var message: Message? = Message()
)
