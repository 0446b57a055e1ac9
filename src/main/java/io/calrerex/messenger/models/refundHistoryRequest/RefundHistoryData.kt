/*
 * Groups refund history entries as Gson JSON objects, with a dictionary object and title, header
 * and footer text.
 */
package io.calrerex.messenger.models.refundHistoryRequest

import com.google.gson.JsonObject

data class RefundHistoryData (
        var payload: ArrayList<JsonObject>? = null,
        var dictionary: JsonObject? = null,
        var title: String? = null,
        var header: String? = null,
        var footer: String? = null

)
