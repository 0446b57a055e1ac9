package pec.network;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.os.Handler;
import android.os.Looper;

import okhttp3.RequestBody;
import org.nordavex.wallet.model.PaymentAuth;
import pec.App;
import pec.database.Dao;
import pec.database.stats.Configuration;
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
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The ticketing REST client: one call on ApiInterface per method. Calls that take no RequestInfo
 * from the caller sign with GenerateRequestInfo; bodies are JSON objects of the given values under
 * the names the methods list.
 */
public class Web {

    private static Web instance;
    private final ApiInterface api;

    private Web() {
        // Callbacks run on the main thread, as Retrofit runs them on Android (the callers update views).
        api = new Retrofit.Builder().baseUrl(ApiInterface.HOST_URL).callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiInterface.class);
    }

    public static synchronized Web getInstance() {
        if (instance == null)
            instance = new Web();
        return instance;
    }

    /** The bank's OAuth client id, from the init config. */
    public String getClientId() {
        return Dao.getInstance().Configuration.get(Configuration.config_bank_api_clientid);
    }

    /** RequestInfo of the flight service. */
    public String createAuthorizationParam() {
        return GenerateRequestInfoFlight.getRequest(App.getContext());
    }

    private static String requestInfo() {
        return GenerateRequestInfo.getRequest(App.getContext());
    }

    private static RequestBody body(Object object) {
        return new WebUtils().getRequestBody(object);
    }

    private static RequestBody body(Object... namesAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2)
            map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        return new WebUtils().getRequestBody(map);
    }

    public Call<WebResponse<FlightURL>> getFlightBaseUrl(String requestInfo) {
        return api.getFlightURL(requestInfo);
    }

    public Call<WebResponse<PaymentResponse>> RegisterTicketV2(String requestInfo, Object payment) {
        return api.RegisterTicketV2(requestInfo, body(payment));
    }

    public Call<WebResponse<Void>> getProductViewTryAgain(String requestInfo, Object invoiceNumber) {
        return api.getProductViewTryAgain(requestInfo, body("InvoiceNumber", invoiceNumber));
    }

    public Call<WebResponse<FlightTicketResult>> getFlightTicketInfoByToken(String requestInfo, Object invoiceNumber) {
        return api.getFlightTicketInfoByToken(requestInfo, body("InvoiceNumber", invoiceNumber));
    }

    public Call<WebResponse<TicketURL>> getFlightTicketURLByTokens(String requestInfo, Object invoiceNumber) {
        return api.getFlightTicketURLByTokens(requestInfo, body("InvoiceNumber", invoiceNumber));
    }

    public Call<WebResponse<List<CancleFlight>>> getFlightETicketNumbers(Object invoiceNumber) {
        return api.getFlightETicketNumbers(requestInfo(), body("InvoiceNumber", invoiceNumber));
    }

    public Call<WebResponse<ConfirmCancle>> cancelationFeasibility(Object invoiceNumber, Object eTicketNumbers) {
        return api.cancelationFeasibility(requestInfo(), body("InvoiceNumber", invoiceNumber, "ETicketNumbers", eTicketNumbers));
    }

    public Call<WebResponse<VerifyCancelation>> verifyCancelation(Object invoiceNumber, Object eTicketNumbers) {
        return api.verifyCancelation(requestInfo(), body("InvoiceNumber", invoiceNumber, "ETicketNumbers", eTicketNumbers));
    }

    public Call<WebResponse<CancelationRequest>> cancelationRequest(Object cancelationId, Object cancelReason, Object invoiceNumber) {
        return api.cancelationRequest(requestInfo(), body("CancelationId", cancelationId, "CancelReason", cancelReason, "InvoiceNumber", invoiceNumber));
    }

    public Call<WebResponse<List<FollowUp>>> getFollowUpCancelationInfo(Object invoiceNumber) {
        return api.getFollowUpCancelationInfo(requestInfo(), body("InvoiceNumber", invoiceNumber));
    }

    public Call<WebResponse<List<FollowUp>>> cancelationStatus(Object idList) {
        return api.cancelationStatus(requestInfo(), body("IdList", idList));
    }

    public Call<WebResponse1<List<UrbanTrainTicketList>>> ticketList(String requestInfo) {
        return api.ticketList(requestInfo);
    }

    public Call<WebResponse1<UrbanTrainTicketAmount>> ticketAmount(String requestInfo) {
        return api.ticketAmount(requestInfo);
    }

    public Call<WebResponse<Authenticate>> authenticate(Object code) {
        return api.authenticate(requestInfo(), body("Code", code));
    }

    public Call<WebResponse<PaymentAuth>> initUrbanTrainCreditPayment(Object token, Object paymentMethodId, Object mobileNo) {
        return api.initUrbanTrainCreditPayment(requestInfo(), body("Token", token, "PaymentMethodId", paymentMethodId, "MobileNo", mobileNo));
    }

    public Call<WebResponse<ConsumeTransaction>> urbanTrainConsumePayment(Object transactionId, Object paymentMethodId, Object authorization, Object transactionCode) {
        return api.urbanTrainConsumePayment(requestInfo(), body("TransactionId", transactionId, "PaymentMethodId", paymentMethodId, "Authorization", authorization, "TransactionCode", transactionCode));
    }

    public Call<WebResponse<UrbanTrainGetTicketInfoByToken>> metroGetTicketInfoByToken(Object token, Object id) {
        return api.metroGetTicketInfoByToken(requestInfo(), body("Token", token, "Id", id));
    }

    public Call<EliteGetBalance> eliteGetBalance(String requestInfo, Object part1, Object letterName, Object part2, Object code, Object plaqueId) {
        return api.eliteGetBalance(requestInfo, body("Part1", part1, "LetterName", letterName, "Part2", part2, "Code", code, "PlaqueId", plaqueId));
    }

    public Call<EliteGetBalance> eliteGetBalance(Object code, Object letterId, Object part1, Object part2, Object classId) {
        return api.eliteGetBalance(requestInfo(), body("Code", code, "LetterId", letterId, "Part1", part1, "Part2", part2, "ClassId", classId));
    }

    public Call<WebResponse<EliteGetTicketInfoByToken>> eliteGetTicketInfoByToken(Object token, Object gateFactorCode) {
        return api.eliteGetTicketInfoByToken(requestInfo(), body("Token", token, "GateFactorCode", gateFactorCode));
    }

    public Call<WebResponse<PaymentAuth>> initEliteCreditPayment(Object mobileNo, Object postCode, Object plaque) {
        return api.initEliteCreditPayment(requestInfo(), body("MobileNo", mobileNo, "PostCode", postCode, "Plaque", plaque));
    }

    public Call<WebResponse<ConsumeTransaction>> eliteConsumePayment(Object mobileNo, Object postCode, Object transactionId, Object plaque, Object year, Object month, Object authorization, Object token) {
        return api.eliteConsumePayment(requestInfo(), body("MobileNo", mobileNo, "PostCode", postCode, "TransactionId", transactionId, "Plaque", plaque, "Year", year, "Month", month, "Authorization", authorization, "Token", token));
    }

    public Call<WebResponse<InitTopPayment>> initCashPayment(Object signInToken, Object amount, Object transactionType, Object description) {
        return api.initCashPayment(requestInfo(), body("SignInToken", signInToken, "Amount", amount, "TransactionType", transactionType, "Description", description));
    }

    public Call<WebResponse<ConsumeTransaction>> cashPayment(Object signInToken, Object transactionId, Object amount, Object cardMask, Object transactionToken, Object authorization, Object authId, Object additionalData) {
        return api.cashPayment(requestInfo(), body("SignInToken", signInToken, "TransactionId", transactionId, "Amount", amount, "CardMask", cardMask, "TransactionToken", transactionToken, "Authorization", authorization, "AuthId", authId, "AdditionalData", additionalData));
    }

    public Call<QRResponseTop> qrTop(String requestInfo, Object qrCode) {
        return api.qrTop(requestInfo, body("QrCode", qrCode));
    }

    public Call<WebResponse<WalletTransactionInfo>> getWalletTransactionInfo(Object signInToken, Object transactionType) {
        return api.getWalletTransactionInfo(requestInfo(), body("SignInToken", signInToken, "TransactionType", transactionType));
    }

    public Call<WebResponse<List<Station>>> getStations(String requestInfo) {
        return api.getStations(requestInfo);
    }

    public Call<WebResponse<WagonInfoResponseData>> getAvailableWagons(Object onlineKey, Object fromStation, Object toStation, Object moveDate, Object sexCode, Object isCompartment, Object seatCount) {
        return api.getAvailableWagons(requestInfo(), body("OnlineKey", onlineKey, NetworkConstants.FROM_STATION, fromStation, NetworkConstants.TO_STATION, toStation, NetworkConstants.MOVE_DATE, moveDate, NetworkConstants.SEX_CODE, sexCode, NetworkConstants.IS_COMPARTMENT, isCompartment, NetworkConstants.SEAT_COUNT, seatCount));
    }

    public Call<WebResponse<LockSeat>> LocKSeat(Object fromStation, Object toStation, Object wagon, Object sexCode, Object token, Object seatCount, Object nationalCode, Object onlineKey, Object moveDate, Object mobileNo) {
        return api.lockSeat(requestInfo(), body(NetworkConstants.FROM_STATION, fromStation, NetworkConstants.TO_STATION, toStation, "Wagon", wagon, NetworkConstants.SEX_CODE, sexCode, "Token", token, NetworkConstants.SEAT_COUNT, seatCount, "NationalCode", nationalCode, "OnlineKey", onlineKey, NetworkConstants.MOVE_DATE, moveDate, "MobileNo", mobileNo));
    }

    public Call<WebResponse<LockSeatProxyResponseV3V2Data>> locKSeatV2(Object fromStation, Object toStation, Object travel, Object sexCode, Object seatCount, Object nationalCode, Object onlineKey, Object mobileNo) {
        return api.lockSeatV2(requestInfo(), body(NetworkConstants.FROM_STATION, fromStation, NetworkConstants.TO_STATION, toStation, "Travel", travel, NetworkConstants.SEX_CODE, sexCode, NetworkConstants.SEAT_COUNT, seatCount, "NationalCode", nationalCode, "OnlineKey", onlineKey, "MobileNo", mobileNo));
    }

    public Call<WebResponse<TrainViewTicketPrice>> trainTicketPrice(String requestInfo, Object wagon, Object fromStation, Object toStation, Object trainId) {
        return api.viewTicketPrice(requestInfo, body("Wagon", wagon, "FromStation", fromStation, "ToStation", toStation, "TrainId", trainId));
    }

    public Call<WebResponse<TrainViewTicketPriceAllResponseReturnData>> trainTicketPriceAll(Object moveDate, Object wagon, Object fromStation, Object toStation, Object ageType) {
        return api.viewTicketPriceAll(requestInfo(), body(NetworkConstants.MOVE_DATE, moveDate, "Wagon", wagon, NetworkConstants.FROM_STATION, fromStation, NetworkConstants.TO_STATION, toStation, "AgeType", ageType));
    }

    public Call<WebResponse<TrainViewTicketPriceRoundTripResponseData>> ticketPriceRountTrip(Object moveDate, Object travel, Object fromStation, Object toStation) {
        return api.viewTicketPriceRountTrip(requestInfo(), body(NetworkConstants.MOVE_DATE, moveDate, "Travel", travel, NetworkConstants.FROM_STATION, fromStation, NetworkConstants.TO_STATION, toStation));
    }

    public Call<WebResponse<List<WagonOptionResponseData>>> getOptionalServices(String requestInfo, Object circularPeriod, Object trainNumber, Object circularNumberSerial, Object wagonType, Object moveDate, Object selectedServices) {
        return api.getOptionalServices(requestInfo, body("CircularPeriod", circularPeriod, "TrainNumber", trainNumber, "CircularNumberSerial", circularNumberSerial, "WagonType", wagonType, "MoveDate", moveDate, "SelectedServices", selectedServices));
    }

    public Call<WebResponse<GetTicketTotalPriceResponseDataItems>> getTicketTotalPrice(Object onlineKey, Object wentToken, Object returnToken, Object passengers) {
        return api.getTicketTotalPrice(requestInfo(), body("OnlineKey", onlineKey, "WentToken", wentToken, "ReturnToken", returnToken, "Passengers", passengers));
    }

    public Call<WebResponse<PaymentResponse>> registerTicket(Object passengers, Object wagon, Object totalAmount, Object payInfo, Object onlineKey, Object mobileNo, Object wentToken, Object returnToken) {
        return api.registerTicket(requestInfo(), body("Passengers", passengers, "Wagon", wagon, "TotalAmount", totalAmount, "PayInfo", payInfo, "OnlineKey", onlineKey, "MobileNo", mobileNo, "WentToken", wentToken, "ReturnToken", returnToken));
    }

    public Call<WebResponse<TicketResult>> getTicketInfoByTokens(Object wentToken, Object returnToken, Object onlineKey) {
        return api.getTicketInfoByTokens(requestInfo(), body("WentToken", wentToken, "ReturnToken", returnToken, "OnlineKey", onlineKey));
    }

    public Call<WebResponse<TicketURL>> TicketURLByTicketNo(Object ticketNo, String requestInfo) {
        return api.ticketURLByTicketNo(requestInfo, body("TicketNo", ticketNo));
    }

    public Call<WebResponse<TicketURL>> TicketURLTwoWayByTicketNo(Object ticketNo, Object secondTicketNo, String requestInfo) {
        return api.ticketURLTwoWayByTicketNo(requestInfo, body("TicketNo", ticketNo, "SecondTicketNo", secondTicketNo));
    }
}
