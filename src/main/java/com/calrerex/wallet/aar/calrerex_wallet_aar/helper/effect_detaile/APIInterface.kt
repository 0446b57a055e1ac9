/*
 * Declares Retrofit GET calls that each take a full request URL and return the response body as a
 * Gson JsonObject.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

interface APIInterface {
    @GET
    fun getOperations(
        @Url url: String
    ): Call<JsonObject>

    @GET
    fun getTransactionFeePaid(
        @Url url: String
    ): Call<JsonObject>
}
