/*
 * Holds payload and dictionary as untyped Gson JSON objects, plus nullable title, header, footer
 * and HTML header and footer text.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.model.refundfinalrequest

import com.google.gson.JsonObject

data class RefundFinalData (
    var payload: JsonObject? = null,
    var dictionary: JsonObject? = null,
    var title: String? = null,
    var header: String? = null,
    var footer: String? = null,
    var html_header: String? = null,
    var html_footer: String? = null

)
