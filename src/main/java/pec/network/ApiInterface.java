/*
 * Declares the ticketing server's HTTP endpoints for Retrofit, grouped as train, flight, metro,
 * elite, payment and bank calls. Each method only describes a request: Retrofit turns it into a
 * Call that sends nothing until execute or enqueue is called. Every method takes the RequestInfo
 * header, and most also take a prebuilt OkHttp RequestBody, which is sent unchanged. Replies are
 * decoded into WebResponse with capitalised keys, into WebResponse1 with lowercase keys, or into a
 * bare model for eliteGetBalance and qrTop. The declared return type therefore decides how the
 * JSON is read. The interface holds no state besides HOST_URL.
 */
package pec.network;

import java.util.List;

import okhttp3.RequestBody;

import org.nordavex.wallet.model.PaymentAuth;

import pec.model.elite.EliteGetBalance;
import pec.model.elite.EliteGetTicketInfoByToken;
import pec.model.trainTicket.Authenticate;
import pec.model.trainTicket.CancelationRequest;
import pec.model.trainTicket.CancleFlight;
import pec.model.trainTicket.ConfirmCancle;
import pec.model.trainTicket.ConsumeTransaction;
import pec.model.trainTicket.FlightTicketResult;
import pec.model.trainTicket.FlightURL;
import pec.model.trainTicket.FollowUp;
import pec.model.trainTicket.GetTicketTotalPriceResponseDataItems;
import pec.model.trainTicket.InitTopPayment;
import pec.model.trainTicket.LockSeat;
import pec.model.trainTicket.LockSeatProxyResponseV3V2Data;
import pec.model.trainTicket.PaymentResponse;
import pec.model.trainTicket.QRResponseTop;
import pec.model.trainTicket.Station;
import pec.model.trainTicket.TicketResult;
import pec.model.trainTicket.TicketURL;
import pec.model.trainTicket.TrainViewTicketPrice;
import pec.model.trainTicket.TrainViewTicketPriceAllResponseReturnData;
import pec.model.trainTicket.TrainViewTicketPriceRoundTripResponseData;
import pec.model.trainTicket.VerifyCancelation;
import pec.model.trainTicket.WagonInfoResponseData;
import pec.model.trainTicket.WagonOptionResponseData;
import pec.model.trainTicket.WalletTransactionInfo;
import pec.model.trainTicket.WebResponse;
import pec.model.trainTicket.WebResponse1;
import pec.model.urbanTrain.UrbanTrainGetTicketInfoByToken;
import pec.model.urbanTrain.UrbanTrainTicketAmount;
import pec.model.urbanTrain.UrbanTrainTicketList;
import pec.model.urbanTrain.UrbanTrainTicketStatus;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
public interface ApiInterface {

    // Interface fields are implicitly static final, so the app.ticketing.url property is read
    // once, when ApiInterface is initialised. Setting the property later has no effect. Keep the
    // trailing slash: the paths below have no leading '/', and Retrofit rejects a base URL whose
    // path does not end in '/'.
    String HOST_URL = System.getProperty("app.ticketing.url", "https://app.ticketing.example/");

    /* ▼ Train Ticket -------------------------------------------------------------------------- */

    /**
     * دریافت لیست ایستگاه های حرکت ها
     *
     * @return لیست ایستگاه ها
     */
    @GET("api/TrainTicket/GetStations")
    Call<WebResponse<List<Station>>> getStations(@Header("RequestInfo") String requestInfo);

    /**
     * دریافت لیست واگن های آزاد
     *
     * @return لیست واگن های آزاد
     */
    @POST("api/TrainTicket/GetAvailableWagons")
    Call<WebResponse<WagonInfoResponseData>> getAvailableWagons(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    // The V2 seat lock decodes into LockSeatProxyResponseV3V2Data, while lockSeat below decodes
    // into LockSeat, so their results are not interchangeable.
    @POST("api/TrainTicket/LockSeatV2")
    Call<WebResponse<LockSeatProxyResponseV3V2Data>> lockSeatV2(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    // The three price views take the same header and raw body. Each decodes into its own data
    // type: one for a single price, one for all prices and one for a round trip.
    @POST("api/TrainTicket/ViewTicketPrice")
    Call<WebResponse<TrainViewTicketPrice>> viewTicketPrice(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    @POST("api/TrainTicket/ViewTicketPriceAll")
    Call<WebResponse<TrainViewTicketPriceAllResponseReturnData>> viewTicketPriceAll(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    // Only the annotation path reaches the server, so it must match the server route exactly,
    // spelling included. The method name can change independently.
    @POST("api/TrainTicket/ViewTicketPriceRountTrip")
    Call<WebResponse<TrainViewTicketPriceRoundTripResponseData>> viewTicketPriceRountTrip(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    // buy train ticket
    @POST("api/TrainTicket/RegisterTicket")
    Call<WebResponse<PaymentResponse>> registerTicket(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    // Train tickets looked up by token decode into TicketResult, while the flight lookup at
    // getFlightTicketInfoByToken uses FlightTicketResult.
    @POST("api/TrainTicket/GetTicketInfoByTokens")
    Call<WebResponse<TicketResult>> getTicketInfoByTokens(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    // One-way and two-way ticket links both decode into TicketURL, as does
    // getFlightTicketURLByTokens.
    @POST("api/TrainTicket/TicketURLByTicketNo")
    Call<WebResponse<TicketURL>> ticketURLByTicketNo(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    @POST("api/TrainTicket/TicketURLTwoWayByTicketNo")
    Call<WebResponse<TicketURL>> ticketURLTwoWayByTicketNo(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    // Data is a single object here, not a list.
    @POST("api/TrainTicket/GetTicketTotalPrice")
    Call<WebResponse<GetTicketTotalPriceResponseDataItems>> getTicketTotalPrice(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    @POST("api/TrainTicket/LockSeat")
    Call<WebResponse<LockSeat>> lockSeat(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    // Data is a list of WagonOptionResponseData. A reply without Data leaves getData() null rather
    // than an empty list, so callers must check for null.
    @POST("api/TrainTicket/GetOptionalServices")
    Call<WebResponse<List<WagonOptionResponseData>>> getOptionalServices(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    /* ▼ Flight Ticket ------------------------------------------------------------------------- */

    @GET("api/FlightTicket/WebView")
    Call<WebResponse<FlightURL>> getFlightURL(@Header("RequestInfo") String requestInfo);

    /**
     * رزرو بلیت پرواز
     *
     * @return خروجی پرداخت ساخت موفق بلیط
     */
    @POST("api/FlightTicket/RegisterTicketV2")
    Call<WebResponse<PaymentResponse>> RegisterTicketV2(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    /**
     * دریافت شماره های اتکت بلیط مورد نظر
     *
     * @return شماره های اتکت بلیط مورد نظر
     */
    @POST("api/FlightTicket/GetFlightETicketNumbers")
    Call<WebResponse<List<CancleFlight>>> getFlightETicketNumbers(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    // Each flight cancellation call decodes into its own model: VerifyCancelation here,
    // ConfirmCancle and CancelationRequest below.
    @POST("api/FlightTicket/VerifyCancelation")
    Call<WebResponse<VerifyCancelation>> verifyCancelation(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    @POST("api/FlightTicket/CancelationFeasibility")
    Call<WebResponse<ConfirmCancle>> cancelationFeasibility(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    @POST("api/FlightTicket/CancelationRequest")
    Call<WebResponse<CancelationRequest>> cancelationRequest(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    // This and getFollowUpCancelationInfo both return a list of FollowUp, so the same model reads
    // either reply.
    @POST("api/FlightTicket/CancelationStatus")
    Call<WebResponse<List<FollowUp>>> cancelationStatus(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    @POST("api/FlightTicket/GetFollowUpCancelationInfo")
    Call<WebResponse<List<FollowUp>>> getFollowUpCancelationInfo(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    @POST("api/FlightTicket/GetFlightTicketInfoByToken")
    Call<WebResponse<FlightTicketResult>> getFlightTicketInfoByToken(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    // The method name and the path differ, and Retrofit sends only the path, so the name can be
    // changed without affecting the request.
    @POST("api/FlightTicket/GetFlightTicketPdfUrlByToken")
    Call<WebResponse<TicketURL>> getFlightTicketURLByTokens(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    /**
     * Asks the server to try the flight product view again.
     */
    @POST("api/FlightTicket/GetProductViewTryAgain")
    Call<WebResponse<Void>> getProductViewTryAgain(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    /* ▼ Metro Ticket -------------------------------------------------------------------------- */

    /**
     * خروجی لیست جمع کل بلیط های مترو
     *
     * @return لیست جمع کل بلیط های مترو
     */
    @GET("api/MetroTicket/GetTicketAmount")
    Call<WebResponse1<UrbanTrainTicketAmount>> ticketAmount(@Header("RequestInfo") String requestInfo);

    /**
     * دریافت لیست بلیط های کاربر مترو
     *
     * @return لیست بلیط های کاربر مترو
     */
    @POST("api/MetroTicket/GetTickets")
    Call<WebResponse1<List<UrbanTrainTicketList>>> ticketList(@Header("RequestInfo") String requestInfo);

    /**
     * دریافت لیست بلیط های کاربر مترو - 02
     *
     * @return لیست بلیط های کاربر مترو
     */
    @SuppressWarnings("SpellCheckingInspection")
    @POST("api/MetroTicket/GetTicketsStatus")
    Call<WebResponse1<List<UrbanTrainTicketList>>> ticketListStatus(@Header("RequestInfo") String requestInfo);

    /**
     * دریافت اطلاعات یک بلیط خاص (سریال - وضعیت استفاده)
     *
     * @return خروجی یک بلیط خاص (سریال - وضعیت استفاده)
     */
    @POST("api/MetroTicket/GetTicketStatusBySerialNo")
    Call<WebResponse1<UrbanTrainTicketStatus>> ticketStatus(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    // Unlike the four metro methods above, this call and the two payment calls below use the
    // capitalised WebResponse envelope, so their status is an int rather than a boolean.
    @POST("api/MetroTicket/GetTicketInfoByToken")
    Call<WebResponse<UrbanTrainGetTicketInfoByToken>> metroGetTicketInfoByToken(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    // The data type PaymentAuth comes from the wallet model package, and the matching consume call
    // below decodes into ConsumeTransaction.
    @POST("api/MetroTicket/InitCreditPayment")
    Call<WebResponse<PaymentAuth>> initUrbanTrainCreditPayment(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    @POST("api/MetroTicket/ConsumePayment")
    Call<WebResponse<ConsumeTransaction>> urbanTrainConsumePayment(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    /* ▼ EliteTicket --------------------------------------------------------------------------- */

    @POST("api/Elite/GetTicketInfoByToken")
    Call<WebResponse<EliteGetTicketInfoByToken>> eliteGetTicketInfoByToken(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    // No WebResponse wrapper is used here: the reply body maps straight onto EliteGetBalance.
    @POST("api/Elite/GetBalance")
    Call<EliteGetBalance> eliteGetBalance(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    // This mirrors initUrbanTrainCreditPayment and shares the same PaymentAuth result type.
    @POST("api/Elite/InitCreditPayment")
    Call<WebResponse<PaymentAuth>> initEliteCreditPayment(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    // This shares ConsumeTransaction with urbanTrainConsumePayment and cashPayment.
    @POST("api/Elite/ConsumePayment")
    Call<WebResponse<ConsumeTransaction>> eliteConsumePayment(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    /* ▼ Nordavex ------------------------------------------------------------------------------- */

    @POST("api/PayGear/AuthenticateV3")
    Call<WebResponse<Authenticate>> authenticate(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    // Its InitTopPayment result is a different type from the PaymentAuth returned by the
    // credit-payment calls.
    @POST("api/NordaVex/InitCashPayment")
    Call<WebResponse<InitTopPayment>> initCashPayment(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    // Wallet transaction details decode into WalletTransactionInfo inside the capitalised
    // envelope.
    @POST("api/PayGear/GetWalletTransactionInfoV2")
    Call<WebResponse<WalletTransactionInfo>> getWalletTransactionInfo(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    // The "top" QR lookup: the scanned code's merchant data in the lowercase envelope.
    @POST("api/NordaVex/GetQrInfo")
    Call<QRResponseTop> qrTop(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    // Cash payment ends in the same ConsumeTransaction model as the metro and elite consume calls.
    @POST("api/NordaVex/CashPayment")
    Call<WebResponse<ConsumeTransaction>> cashPayment(@Header("RequestInfo") String requestInfo, @Body RequestBody body);

    /* ▼ Bank ---------------------------------------------------------------------------------- */

    @FormUrlEncoded
    @POST("api/Bank/SetToken")
    Call<WebResponse<String>> getCaspianBankToken(@Header("RequestInfo") String requestInfo,
                                                  @Field("token") String token, @Field("refreshToken") String refreshToken,
                                                  @Field("tokenExpireLen") long tokenExpireLen, @Field("AccessScope") String accessScope);


}
