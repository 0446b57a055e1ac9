/*
 * Retrofit interface of the wallet API, with one HTTP route per method, each returning a Call.
 * Web.getInstance() is the app's single client over it, and replies are read into the wallet
 * models. Routes returning Call<Void> report only success or failure. Routes that change cards
 * take a RequestBody built by the caller, so the caller sets the JSON shape.
 */
package org.nordavex.wallet.web;

import java.util.ArrayList;
import java.util.List;

import ir.norrivio.raadcore.model.Account;
import ir.norrivio.raadcore.model.PaginateList;
import okhttp3.RequestBody;
import org.nordavex.wallet.model.AvailableClubs_Result;
import org.nordavex.wallet.model.Card;
import org.nordavex.wallet.model.ConfirmVoucherQr_Result;
import org.nordavex.wallet.model.MerchantsResult;
import org.nordavex.wallet.model.Order;
import org.nordavex.wallet.model.PaymentAuth;
import org.nordavex.wallet.model.PaymentResult;
import org.nordavex.wallet.model.QRResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Routes of the wallet API (relative to WebBase.baseUrl). The headers api-key and Authorization are
 * added by WebBase.
 */
public interface WebService {
    /**
     * Retrofit leaves out a query whose value is null, so merchant_id or club_id may be omitted;
     * balance is sent as true or false.
     */
    @GET("cards")
    Call<ArrayList<Card>> getCards(@Query("merchant_id") String merchantId, @Query("club_id") String clubId, @Query("balance") boolean withBalance);

    @GET("accounts/{account_id}/cards")
    Call<ArrayList<Card>> getUserCards(@Path("account_id") String accountId);

    @GET("accounts")
    Call<MerchantsResult> searchAccounts(@Query("limit") int limit, @Query("page") int page, @Query("role") String role, @Query("type") String type);

    @GET("accounts/{account_id}")
    Call<Account> getAccountInfo(@Path("account_id") String accountId, @Query("detail") int detail);

    /**
     * last_id and limit are passed as given; a null lastId or orderType is left out of the query.
     */
    @GET("accounts/{account_id}/orders")
    Call<PaginateList<Order>> getOrders(@Path("account_id") String accountId, @Query("state") int state, @Query("order_type") String orderType, @Query("desc") boolean descending, @Query("last_id") String lastId, @Query("limit") int limit);

    @GET("accounts/{account_id}/orders/{order_id}")
    Call<Order> getSingleOrder(@Path("account_id") String accountId, @Path("order_id") String orderId);

    @GET("qr/{code}")
    Call<QRResponse> getQRData(@Path("code") String code);

    /**
     * Takes a sequence number such as QRResponse.sequenceNumber from a scanned voucher code.
     */
    @POST("qr/voucher/{sequence_number}/confirm")
    Call<ConfirmVoucherQr_Result> confirmVoucherQr(@Path("sequence_number") String sequenceNumber);

    /**
     * The returned PaymentAuth carries the publicKey that RSAUtils.getCardDataRSA uses to encrypt
     * card data before paying.
     */
    @POST("payments/init")
    Call<PaymentAuth> initPayment(@Body RequestBody body);

    @POST("payments/pay")
    Call<PaymentResult> pay(@Body RequestBody body);

    @POST("cards")
    Call<Void> addCard(@Body RequestBody body);

    @POST("cards/{token}/cashout")
    Call<Void> cashOut(@Path("token") String token, @Body RequestBody body);

    /**
     * Retrofit URL-encodes path values such as token and account_id.
     */
    @DELETE("cards/{token}")
    Call<Void> deleteCard(@Path("token") String token);

    @PUT("cards/{token}")
    Call<Void> updateCard(@Path("token") String token, @Body RequestBody body);

    @PUT("cards/{token}/accounts/{account_id}/password")
    Call<Void> setNewPassword(@Path("token") String token, @Path("account_id") String accountId, @Body RequestBody body);

    @POST("cards/{token}/accounts/{account_id}/password/otp")
    Call<Void> getRecoverPasswordOTP(@Path("token") String token, @Path("account_id") String accountId);

    @GET("clubs")
    Call<List<AvailableClubs_Result>> getAvailableClubs(@Query("key") String key, @Query("token") String token);
}
