package com.calrerex.wallet.aar.calrerex_wallet_aar.helper

/** One label / value row of an invoice or token-info list. */
class MyKeyValue(var key: String? = null, var value: String? = null)
