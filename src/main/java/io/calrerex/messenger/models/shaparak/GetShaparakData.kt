/*
 * Groups optional JSON payload items and dictionary with title, header and footer text.
 */
package io.calrerex.messenger.models.shaparak

import com.google.gson.JsonObject

/**
 * Every property defaults to null, so each needs null checks.
 */
data class GetShaparakData(
    val payload: ArrayList<JsonObject>? = null,
    val dictionary: JsonObject? = null,
    val title: String? = null,
    val header: String? = null,
    val footer: String? = null
)
