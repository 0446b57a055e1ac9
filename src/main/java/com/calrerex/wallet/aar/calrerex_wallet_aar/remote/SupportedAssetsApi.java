package com.calrerex.wallet.aar.calrerex_wallet_aar.remote;

import com.calrerex.wallet.aar.calrerex_wallet_aar.model.AssetsResponse;
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.SupportedAsset;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/** The wallet back end's asset catalog, keyed by asset code, as seen by one account. */
public interface SupportedAssetsApi {
    @GET("assets")
    Call<Map<String, SupportedAsset>> getAssetsWithQuery(@Header("Authorization") String token,
                                                         @Header("platform-version") String platformVersion,
                                                         @Query("public") String accountId,
                                                         @Header("Accept-Language") String language);

    /** The whole catalog, whatever the account holds. */
    @GET("assets/all")
    Call<AssetsResponse> getAssets(@Header("Authorization") String token, @Header("platform-version") String platformVersion);
}
