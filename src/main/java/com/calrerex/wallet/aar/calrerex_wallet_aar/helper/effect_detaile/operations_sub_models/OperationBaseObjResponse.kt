package com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile.operations_sub_models

/** Base of the operation sub-models: the operation record's type, by which EffectsListActivity picks the dialog. */
open class OperationBaseObjResponse(val type: String)
