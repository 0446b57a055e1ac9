/*
 * Holds one lazily built Retrofit instance on a shared OkHttp client with 30-second connect, read
 * and write timeouts, and exposes the API interface from it. Requests in this package pass full
 * URLs, so the Stellar Horizon testnet base URL applies only to relative ones.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

object RetrofitClient {

    val instance: APIInterface
        get() {
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(
                        okHttpClient
                    )
                    .baseUrl("https://horizon-testnet.stellar.org")
                    .build()
            }
            // Only the Retrofit instance is cached; each access creates a new interface proxy.
            return retrofit!!.create(APIInterface::class.java)
        }

    private var retrofit: Retrofit? = null
    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .writeTimeout(30L, TimeUnit.SECONDS)
        .build()
}
