package com.calrerex.wallet.aar.calrerex_wallet_aar.model.aarregister

/** A registered account: its token and its KYC record. */
data class Data(var token: String? = null, var kyc: Kyc? = null) {
    data class Kyc(
        var national_id: String? = null,
        var mobile: String? = null,
        var calrerex_address: String? = null,
        var first_name: String? = null,
        var last_name: String? = null,
        var iban: String? = null,
        var birthdate: String? = null
    )
}
