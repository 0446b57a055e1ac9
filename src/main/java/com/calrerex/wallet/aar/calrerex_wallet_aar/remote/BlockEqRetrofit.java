package com.calrerex.wallet.aar.calrerex_wallet_aar.remote;

import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.CalrerexURLS;

import o.CalrerexJsonRequest;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit services on the wallet back end (the stand-in setting "calrerex.wallet.url" may redirect it). */
public final class BlockEqRetrofit {
    private BlockEqRetrofit() {
    }

    public static <T> T create(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(CalrerexJsonRequest.redirect(CalrerexURLS.baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
