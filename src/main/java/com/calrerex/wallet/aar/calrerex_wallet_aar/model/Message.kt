package com.calrerex.wallet.aar.calrerex_wallet_aar.model

/** The back end's message in Persian and English; CalrerexRequestHandler.getMessage picks one by language. */
data class Message(var fa: String? = null, var en: String? = null)
