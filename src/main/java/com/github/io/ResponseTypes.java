/*
 * Holds, as static constants, java.lang.reflect.Type values for Gson's Type-based deserialization
 * of JSON bodies into generic envelopes. Most constants are ApiResponse parameterized by one
 * payload model or a list of models. Others use TokenDataResponse, the model class named Gson, or
 * a bare byte array. A Type built this way keeps its type argument, which a plain Class such as
 * ApiResponse.class cannot carry, so Gson knows which model to build for the payload. Each
 * constant is built once, in declaration order, when the class is first initialized. Many
 * constants spell out the same generic type under different names and give identical parses.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.responses.AchTransactionReportResponse;

import com.telnono.lib.mpl.ws.models.OtpResponse;

import com.telnono.lib.mpl.co.model.KaspianIbanOwnerModel;
import com.telnono.lib.mpl.d.model.Card;

import com.telnono.lib.mpl.co.model.old.User;

import com.google.gson.reflect.TypeToken;
import com.telnono.lib.mpl.co.model.ActiveOrNot;
import com.telnono.lib.mpl.co.model.ActiveService;
import com.telnono.lib.mpl.co.model.Address;
import com.telnono.lib.mpl.co.model.BasketItem;
import com.telnono.lib.mpl.co.model.Branch;
import com.telnono.lib.mpl.co.model.CardPrice;
import com.telnono.lib.mpl.co.model.CardText;
import com.telnono.lib.mpl.co.model.ChangePin2;
import com.telnono.lib.mpl.co.model.CountryAndTravelCoverage;
import com.telnono.lib.mpl.co.model.DetailsSendMethod;
import com.telnono.lib.mpl.co.model.HomeProductResponseModel;
import com.telnono.lib.mpl.co.model.InsuranceCoverageAndOffPeriod;
import com.telnono.lib.mpl.co.model.InsuranceFireCovers;
import com.telnono.lib.mpl.co.model.InsuranceSubmitInfo;
import com.telnono.lib.mpl.co.model.InsuranceSubmitInfoLife;
import com.telnono.lib.mpl.co.model.InsuranceSubmitInfoTravel;
import com.telnono.lib.mpl.co.model.InsuranceThirdPCovers;
import com.telnono.lib.mpl.co.model.InsuranceTravelCoversModel;
import com.telnono.lib.mpl.co.model.PassengerModel;
import com.telnono.lib.mpl.co.model.Pocket;
import com.telnono.lib.mpl.co.model.TravelInsurancePrice;
import com.telnono.lib.mpl.co.model.old.Gson;
import com.telnono.lib.mpl.co.model.responses.InsuranceLifeBrand;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Only static fields and the implicit public no-argument constructor exist, so an instance adds
 * nothing. If building any one constant throws during class initialization, the whole class
 * becomes unusable, and later reads of any of its fields throw NoClassDefFoundError.
 */
public class ResponseTypes {
    // --- simple value wrappers ---
    public static final Type objectResponse             = new TypeToken<ApiResponse<Object>>() {}.getType();
    /**
     * Each constant comes from an anonymous subclass of TypeToken, which the empty braces create.
     * TypeToken reads the type argument back from that subclass's generic superclass, so the
     * braces cannot be dropped, and TypeToken's constructor is not public anyway. getType returns
     * the full parameterized type, here ApiResponse of BaseModel, and the token object is then
     * thrown away. The same type recurs below under numbered names such as baseModelResponse2.
     */
    public static final Type baseModelResponse          = new TypeToken<ApiResponse<BaseModel>>() {}.getType();
    /**
     * The payload is a boxed Boolean, so a JSON null or an absent payload leaves it null, and
     * unboxing that into a boolean throws NullPointerException.
     */
    public static final Type booleanResponse            = new TypeToken<ApiResponse<Boolean>>() {}.getType();
    public static final Type stringResponse             = new TypeToken<ApiResponse<String>>() {}.getType();
    /**
     * For a Set interface, Gson's defaults build a LinkedHashSet, which keeps first-seen order and
     * drops repeats. For example, the array ["a","b","a"] becomes a set of two elements, a then b.
     */
    public static final Type stringSetResponse          = new TypeToken<ApiResponse<Set<String>>>() {}.getType();
    /**
     * Gson reads an Integer payload with an exact int check. A number such as 3000000000, above
     * Integer.MAX_VALUE of 2147483647, fails the parse with JsonSyntaxException instead of being
     * truncated, and so does a fraction such as 1.5. longResponse further down accepts the first
     * of these.
     */
    public static final Type integerResponse            = new TypeToken<ApiResponse<Integer>>() {}.getType();

    /**
     * Gson here is the model class imported from the co.model.old package, not the Gson library,
     * because that import makes the simple name Gson mean the model class throughout this file.
     * Only TypeToken comes from the library. This is the one constant whose envelope is that model
     * class. versionInfoResponse further down wraps the same VersionInfo in ApiResponse instead.
     */
    public static final Type versionInfoGson             = new TypeToken<Gson<VersionInfo>>() {}.getType();
    public static final Type billPaymentIdsResponse     = new TypeToken<ApiResponse<BillPaymentIds>>() {}.getType();
    /**
     * An ArrayList argument makes Gson build an ArrayList whose elements are each parsed as
     * ServerBill. A JSON empty array yields an empty list, while a JSON null payload yields null,
     * so code reading the payload has to tell the two apart.
     */
    public static final Type serverBillListResponse     = new TypeToken<ApiResponse<ArrayList<ServerBill>>>() {}.getType();
    public static final Type billDataResponse           = new TypeToken<ApiResponse<BillData>>() {}.getType();
    public static final Type paymentPayloadResponse     = new TypeToken<ApiResponse<PaymentPayload>>() {}.getType();

    /**
     * This has exactly the same type as baseModelResponse. Only the Type value reaches Gson, not
     * the field, so parsing with either one gives the same result.
     */
    public static final Type baseModelResponse2         = new TypeToken<ApiResponse<BaseModel>>() {}.getType();
    /**
     * This is a raw ApiResponse: the token carries no type argument, so getType yields the plain
     * class. Gson then resolves ApiResponse's type parameter to its bound, and the payload is read
     * loosely rather than into a specific model. rawResponse2 through rawResponse4 and the later
     * numbered raw fields have this same type.
     */
    public static final Type rawResponse                = new TypeToken<ApiResponse>() {}.getType();
    public static final Type rawResponse2               = new TypeToken<ApiResponse>() {}.getType();
    public static final Type rawResponse3               = new TypeToken<ApiResponse>() {}.getType();
    public static final Type rawResponse4               = new TypeToken<ApiResponse>() {}.getType();
    public static final Type requestEntryListResponse   = new TypeToken<ApiResponse<ArrayList<RequestEntry>>>() {}.getType();
    public static final Type packageModelResponse       = new TypeToken<ApiResponse<PackageModel>>() {}.getType();
    public static final Type requestStatusResponse      = new TypeToken<ApiResponse<RequestStatus>>() {}.getType();

    /**
     * The payload is typed Object. With Gson's default settings, a JSON object becomes a
     * LinkedTreeMap, an array becomes an ArrayList, and every number becomes a Double. An id of 42
     * therefore reads back as 42.0 and must be converted before it is used as an integer. The
     * other numbered objectResponse fields behave the same way.
     */
    public static final Type objectResponse2            = new TypeToken<ApiResponse<Object>>() {}.getType();
    public static final Type cardRequestInfoListResponse= new TypeToken<ApiResponse<ArrayList<CardRequestInfo>>>() {}.getType();
    public static final Type cardListResponse           = new TypeToken<ApiResponse<CardListResponse>>() {}.getType();
    /**
     * The element type is Agency, so every list entry is parsed as an Agency whatever the field's
     * name says.
     */
    public static final Type cardRequestItemListResponse= new TypeToken<ApiResponse<ArrayList<Agency>>>() {}.getType();
    public static final Type idTitleModelResponse       = new TypeToken<ApiResponse<IdTitleModel>>() {}.getType();
    public static final Type agencyRequestResponse      = new TypeToken<ApiResponse<AgencyRequest>>() {}.getType();
    /**
     * A String payload takes a JSON string. Gson's default String reading also accepts a bare
     * number or boolean and returns its text, so 12 arrives as "12". A JSON object or array in
     * this position fails the parse.
     */
    public static final Type stringResponse2            = new TypeToken<ApiResponse<String>>() {}.getType();
    public static final Type agencyDetailsResponse     = new TypeToken<ApiResponse<AgencyDetails>>() {}.getType();
    public static final Type serviceResultResponse     = new TypeToken<ApiResponse<ServiceResult>>() {}.getType();
    public static final Type objectResponse3            = new TypeToken<ApiResponse<Object>>() {}.getType();
    public static final Type serviceInfo2Response       = new TypeToken<ApiResponse<ServiceInfo2>>() {}.getType();
    public static final Type objectResponse4            = new TypeToken<ApiResponse<Object>>() {}.getType();
    public static final Type serviceEntryListResponse   = new TypeToken<ApiResponse<ArrayList<ServiceEntry>>>() {}.getType();
    public static final Type baseModelResponse3         = new TypeToken<ApiResponse<BaseModel>>() {}.getType();
    public static final Type invoiceInfoResponse        = new TypeToken<ApiResponse<InvoiceInfo>>() {}.getType();
    public static final Type idTitleItemListResponse    = new TypeToken<ApiResponse<ArrayList<IdTitleItem>>>() {}.getType();
    public static final Type settlementResponse         = new TypeToken<ApiResponse<SettlementResponse>>() {}.getType();
    public static final Type objectResponse5            = new TypeToken<ApiResponse<Object>>() {}.getType();
    public static final Type settlementInfoResponse    = new TypeToken<ApiResponse<SettlementInfo>>() {}.getType();
    public static final Type stringResponse3            = new TypeToken<ApiResponse<String>>() {}.getType();
    public static final Type segmentInfoResponse       = new TypeToken<ApiResponse<SegmentInfo>>() {}.getType();
    public static final Type segmentItemListResponse    = new TypeToken<ApiResponse<ArrayList<SegmentItem>>>() {}.getType();
    public static final Type termInfoListResponse       = new TypeToken<ApiResponse<ArrayList<TermInfo>>>() {}.getType();
    /**
     * OtpResponse is imported from the ws.models package. The unimported payload names around it
     * are resolved by Java to classes in com.github.io.
     */
    public static final Type otpResponse               = new TypeToken<ApiResponse<OtpResponse>>() {}.getType();
    public static final Type segmentListResponse        = new TypeToken<ApiResponse<SegmentListResponse>>() {}.getType();
    public static final Type province2ListResponse      = new TypeToken<ApiResponse<ArrayList<Province2>>>() {}.getType();
    public static final Type terminalInfo3ListResponse  = new TypeToken<ApiResponse<ArrayList<TerminalInfo3>>>() {}.getType();
    /**
     * Province, Province2, Province3 and Province4 are separate classes. Gson fills only the
     * fields whose names match JSON keys and silently leaves the rest at null or zero. Choosing
     * the wrong one of these tokens therefore gives half-empty objects rather than an error.
     */
    public static final Type provinceListResponse       = new TypeToken<ApiResponse<ArrayList<Province>>>() {}.getType();
    public static final Type terminalInfoListResponse   = new TypeToken<ApiResponse<ArrayList<TerminalInfo>>>() {}.getType();
    public static final Type depositResponse           = new TypeToken<ApiResponse<DepositInfo>>() {}.getType();
    public static final Type depositStatusResponse     = new TypeToken<ApiResponse<DepositStatus>>() {}.getType();
    public static final Type confirmationResponse       = new TypeToken<ApiResponse<ConfirmationResponse>>() {}.getType();
    public static final Type configResponse            = new TypeToken<ApiResponse<ConfigResponse>>() {}.getType();
    public static final Type reportItemListResponse    = new TypeToken<ApiResponse<ArrayList<ReportItem>>>() {}.getType();
    public static final Type reportItem2ListResponse    = new TypeToken<ApiResponse<ArrayList<ReportItem2>>>() {}.getType();
    public static final Type reportEntryListResponse   = new TypeToken<ApiResponse<ArrayList<ReportEntry>>>() {}.getType();
    public static final Type reportSummaryResponse     = new TypeToken<ApiResponse<ReportSummary>>() {}.getType();
    public static final Type reserveInfoResponse        = new TypeToken<ApiResponse<ReserveInfo>>() {}.getType();
    public static final Type reserveStatusResponse     = new TypeToken<ApiResponse<ReserveStatus>>() {}.getType();
    public static final Type cardNumberInfoResponse    = new TypeToken<ApiResponse<CardNumberInfo>>() {}.getType();
    public static final Type cardNumberListResponse     = new TypeToken<ApiResponse<CardNumberList>>() {}.getType();
    public static final Type resultItemListResponse     = new TypeToken<ApiResponse<ArrayList<ResultItem>>>() {}.getType();
    public static final Type issueItemListResponse      = new TypeToken<ApiResponse<ArrayList<IssueItem>>>() {}.getType();
    public static final Type invoiceResultResponse      = new TypeToken<ApiResponse<InvoiceResult>>() {}.getType();
    public static final Type invoiceStatusResponse     = new TypeToken<ApiResponse<InvoiceStatus>>() {}.getType();
    public static final Type invoiceDetailsResponse    = new TypeToken<ApiResponse<InvoiceDetails>>() {}.getType();
    public static final Type regionInfoResponse        = new TypeToken<ApiResponse<RegionInfo>>() {}.getType();
    public static final Type transactionReferenceResponse= new TypeToken<ApiResponse<TransactionReference>>() {}.getType();
    public static final Type segmentDetailsResponse    = new TypeToken<ApiResponse<SegmentDetails>>() {}.getType();
    public static final Type transactionsResponse       = new TypeToken<ApiResponse<TransactionsResponse>>() {}.getType();
    public static final Type transactionItemListResponse= new TypeToken<ApiResponse<ArrayList<TransactionItem>>>() {}.getType();
    /**
     * TransactionInfo is not imported here, so it means the class of that name in com.github.io.
     * transactionRecordListResponse further down names the co.model class of the same simple name
     * explicitly, and the two lists are not interchangeable.
     */
    public static final Type transactionInfoListResponse= new TypeToken<ApiResponse<ArrayList<TransactionInfo>>>() {}.getType();
    public static final Type trafficPlanInfoResponse    = new TypeToken<ApiResponse<TrafficPlanInfo>>() {}.getType();
    /**
     * This constant declares List rather than ArrayList. Under default settings Gson still builds
     * an ArrayList, but the Type differs, so a type adapter registered for the exact
     * ArrayList-of-BillPayment type would not be used here.
     */
    public static final Type billPaymentListResponse    = new TypeToken<ApiResponse<List<BillPayment>>>() {}.getType();
    public static final Type province4ListResponse      = new TypeToken<ApiResponse<ArrayList<Province4>>>() {}.getType();
    public static final Type accountTypeItemListResponse= new TypeToken<ApiResponse<ArrayList<AccountTypeItem>>>() {}.getType();
    public static final Type merchantTermListResponse   = new TypeToken<ApiResponse<ArrayList<MerchantTerm>>>() {}.getType();
    public static final Type cardOwnerResponse          = new TypeToken<ApiResponse<CardOwner>>() {}.getType();
    public static final Type additionalDataContainerResponse = new TypeToken<ApiResponse<AdditionalDataContainer>>() {}.getType();
    public static final Type additionalInfoResponse    = new TypeToken<ApiResponse<AdditionalInfo>>() {}.getType();
    public static final Type balanceItemResponse        = new TypeToken<ApiResponse<BalanceItem>>() {}.getType();
    public static final Type appConfig2Response         = new TypeToken<ApiResponse<AppConfig2>>() {}.getType();
    public static final Type loginResponse              = new TypeToken<ApiResponse<LoginResponse>>() {}.getType();
    public static final Type loginResponse2             = new TypeToken<ApiResponse<LoginResponse>>() {}.getType();
    public static final Type flowTokenResponse          = new TypeToken<ApiResponse<FlowTokenResponse>>() {}.getType();
    public static final Type objectResponse6            = new TypeToken<ApiResponse<Object>>() {}.getType();
    public static final Type objectResponse7            = new TypeToken<ApiResponse<Object>>() {}.getType();
    public static final Type htmlResponse              = new TypeToken<ApiResponse<HtmlResponse>>() {}.getType();
    public static final Type accountBalanceListResponse  = new TypeToken<ApiResponse<ArrayList<AccountBalance>>>() {}.getType();
    public static final Type cardResultResponse         = new TypeToken<ApiResponse<CardResult>>() {}.getType();
    public static final Type subscriptionStatusResponse = new TypeToken<ApiResponse<SubscriptionStatus>>() {}.getType();
    public static final Type turnOverReportResponse     = new TypeToken<ApiResponse<TurnOverReport>>() {}.getType();
    public static final Type activeOrNotResponse        = new TypeToken<ApiResponse<ActiveOrNot>>() {}.getType();
    public static final Type serviceStatusResponse     = new TypeToken<ApiResponse<ServiceStatus>>() {}.getType();
    public static final Type activeServiceListResponse  = new TypeToken<ApiResponse<ArrayList<ActiveService>>>() {}.getType();
    public static final Type subscriptionStatusResponse2= new TypeToken<ApiResponse<SubscriptionStatus>>() {}.getType();
    /**
     * ChangePin2 is imported from the co.model package. changePinResponse2, changePinResponse3 and
     * changePinResponse4 below repeat this exact type.
     */
    public static final Type changePinResponse          = new TypeToken<ApiResponse<ChangePin2>>() {}.getType();
    /**
     * orderResultResponse through orderResultResponse5 all describe ApiResponse of OrderResult and
     * parse identically.
     */
    public static final Type orderResultResponse       = new TypeToken<ApiResponse<OrderResult>>() {}.getType();
    public static final Type orderResultResponse2      = new TypeToken<ApiResponse<OrderResult>>() {}.getType();
    public static final Type orderResultResponse3      = new TypeToken<ApiResponse<OrderResult>>() {}.getType();
    public static final Type basketItemResponse         = new TypeToken<ApiResponse<BasketItem>>() {}.getType();
    public static final Type orderResultResponse4      = new TypeToken<ApiResponse<OrderResult>>() {}.getType();
    public static final Type pocketListResponse         = new TypeToken<ApiResponse<ArrayList<Pocket>>>() {}.getType();
    public static final Type cardTextListResponse       = new TypeToken<ApiResponse<ArrayList<CardText>>>() {}.getType();
    public static final Type cardPriceListResponse      = new TypeToken<ApiResponse<ArrayList<CardPrice>>>() {}.getType();
    public static final Type addressListResponse        = new TypeToken<ApiResponse<ArrayList<Address>>>() {}.getType();
    /**
     * A Long payload holds integers up to Long.MAX_VALUE, 9223372036854775807. So 3000000000
     * parses here even though integerResponse rejects it, while a fraction such as 2.5 is still
     * refused as inexact.
     */
    public static final Type longResponse              = new TypeToken<ApiResponse<Long>>() {}.getType();
    public static final Type cityItemListResponse      = new TypeToken<ApiResponse<ArrayList<CityItem>>>() {}.getType();
    public static final Type regionItemListResponse    = new TypeToken<ApiResponse<ArrayList<RegionItem>>>() {}.getType();
    public static final Type changePinResponse2         = new TypeToken<ApiResponse<ChangePin2>>() {}.getType();
    public static final Type changePinResponse3         = new TypeToken<ApiResponse<ChangePin2>>() {}.getType();
    public static final Type detailsSendMethodListResponse = new TypeToken<ApiResponse<ArrayList<DetailsSendMethod>>>() {}.getType();
    public static final Type homeProductResponse        = new TypeToken<ApiResponse<HomeProductResponseModel>>() {}.getType();
    public static final Type productInfo2ListResponse   = new TypeToken<ApiResponse<ArrayList<ProductInfo2>>>() {}.getType();
    public static final Type terminalInfo2Response      = new TypeToken<ApiResponse<TerminalInfo2>>() {}.getType();
    public static final Type orderResultResponse5      = new TypeToken<ApiResponse<OrderResult>>() {}.getType();
    /**
     * Unlike its neighbours, this type has no envelope, and byte[] is not generic, so the token
     * gives the same type as byte[].class. With Gson's default settings it expects a JSON array of
     * numbers, not a text string.
     */
    public static final Type byteArrayType             = new TypeToken<byte[]>() {}.getType();
    public static final Type branchListResponse        = new TypeToken<ApiResponse<ArrayList<Branch>>>() {}.getType();
    public static final Type branchInfoResponse       = new TypeToken<ApiResponse<BranchInfo>>() {}.getType();
    public static final Type insuranceLifeBrandListResponse= new TypeToken<ApiResponse<ArrayList<InsuranceLifeBrand>>>() {}.getType();
    public static final Type insuranceInfoResponse     = new TypeToken<ApiResponse<InsuranceInfo>>() {}.getType();
    public static final Type countryAndTravelCoverageResponse= new TypeToken<ApiResponse<CountryAndTravelCoverage>>() {}.getType();
    public static final Type insurancePlanListResponse  = new TypeToken<ApiResponse<ArrayList<InsurancePlan>>>() {}.getType();
    public static final Type insuranceOptionListResponse= new TypeToken<ApiResponse<ArrayList<InsuranceOption>>>() {}.getType();
    public static final Type insuranceCoverageAndOffPeriodResponse= new TypeToken<ApiResponse<InsuranceCoverageAndOffPeriod>>() {}.getType();
    public static final Type insuranceThirdPCoversResponse= new TypeToken<ApiResponse<InsuranceThirdPCovers>>() {}.getType();
    public static final Type insuranceSubmitInfoTravelResponse = new TypeToken<ApiResponse<InsuranceSubmitInfoTravel>>() {}.getType();
    public static final Type insuranceSubmitInfoResponse = new TypeToken<ApiResponse<InsuranceSubmitInfo>>() {}.getType();
    public static final Type insuranceSubmitInfoLifeResponse = new TypeToken<ApiResponse<InsuranceSubmitInfoLife>>() {}.getType();
    /**
     * Like billPaymentListResponse, this uses List, while the neighbouring insurance lists use
     * ArrayList. Under default settings both kinds parse into an ArrayList.
     */
    public static final Type insuranceFireCoversListResponse= new TypeToken<ApiResponse<List<InsuranceFireCovers>>>() {}.getType();
    public static final Type insuranceTravelCoversListResponse= new TypeToken<ApiResponse<ArrayList<InsuranceTravelCoversModel>>>() {}.getType();
    public static final Type travelInsurancePriceResponse= new TypeToken<ApiResponse<TravelInsurancePrice>>() {}.getType();
    public static final Type insuranceQuoteResponse    = new TypeToken<ApiResponse<InsuranceQuote>>() {}.getType();
    public static final Type insuranceOrderResponse    = new TypeToken<ApiResponse<InsuranceOrder>>() {}.getType();
    public static final Type travelInfoResponse         = new TypeToken<ApiResponse<TravelInfo>>() {}.getType();
    public static final Type longResponse2             = new TypeToken<ApiResponse<Long>>() {}.getType();
    public static final Type product2Response          = new TypeToken<ApiResponse<Product2>>() {}.getType();
    public static final Type issueResultResponse        = new TypeToken<ApiResponse<IssueResult>>() {}.getType();
    public static final Type issueListResponse          = new TypeToken<ApiResponse<IssueListResponse>>() {}.getType();
    public static final Type issueListResponse2         = new TypeToken<ApiResponse<IssueListResponse>>() {}.getType();
    public static final Type issueResultResponse2       = new TypeToken<ApiResponse<IssueResult>>() {}.getType();
    public static final Type rawResponse5               = new TypeToken<ApiResponse>() {}.getType();
    /**
     * passengerListResponse through passengerListResponse4 all describe ApiResponse holding an
     * ArrayList of PassengerModel from the co.model package, so any of them gives the same parse.
     */
    public static final Type passengerListResponse      = new TypeToken<ApiResponse<ArrayList<PassengerModel>>>() {}.getType();
    public static final Type passengerListResponse2     = new TypeToken<ApiResponse<ArrayList<PassengerModel>>>() {}.getType();
    public static final Type passengerListResponse3     = new TypeToken<ApiResponse<ArrayList<PassengerModel>>>() {}.getType();
    public static final Type passengerListResponse4     = new TypeToken<ApiResponse<ArrayList<PassengerModel>>>() {}.getType();
    public static final Type changePinResponse4         = new TypeToken<ApiResponse<ChangePin2>>() {}.getType();

    // --- TokenDataResponse wrappers ---
    public static final Type tokenDataDepositResponse        = new TypeToken<TokenDataResponse<DepositResponse>>() {}.getType();
    /**
     * TokenDataResponse is a second envelope class, distinct from ApiResponse. Gson matches JSON
     * keys against the declared fields of whichever envelope the token names and leaves unmatched
     * fields at their defaults. A body must therefore be parsed with a token of the envelope it
     * actually has. Here the payload is an ArrayList of SourceItem.
     */
    public static final Type tokenDataCardDetailListResponse  = new TypeToken<TokenDataResponse<ArrayList<SourceItem>>>() {}.getType();
    /**
     * The payload is a list of User, imported from the co.model.old package, whatever the field's
     * name says.
     */
    public static final Type tokenDataTransferTypeListResponse= new TypeToken<TokenDataResponse<ArrayList<User>>>() {}.getType();
    public static final Type tokenDataDepositInquiryResponse  = new TypeToken<TokenDataResponse<DepositInquiryResponse>>() {}.getType();
    public static final Type tokenDataTransferRequestResponse = new TypeToken<TokenDataResponse<TransferRequest>>() {}.getType();
    public static final Type tokenDataServiceItemResponse     = new TypeToken<TokenDataResponse<ServiceItem>>() {}.getType();
    public static final Type tokenDataIbanInquiryResponse     = new TypeToken<TokenDataResponse<IbanInquiryResponse>>() {}.getType();
    public static final Type tokenDataDepositAccountResponse  = new TypeToken<TokenDataResponse<DepositAccount>>() {}.getType();
    public static final Type tokenDataTransferResultResponse  = new TypeToken<TokenDataResponse<KaspianIbanOwnerModel>>() {}.getType();
    public static final Type tokenDataCardInfo4ListResponse   = new TypeToken<TokenDataResponse<ArrayList<CardBalance>>>() {}.getType();
    /**
     * The payload is AchTransactionReportResponse, imported from the co.model.responses package.
     */
    public static final Type tokenDataItemPageResponse        = new TypeToken<TokenDataResponse<AchTransactionReportResponse>>() {}.getType();
    public static final Type tokenDataTransferDetailsResponse  = new TypeToken<TokenDataResponse<TransferDetailsResponse>>() {}.getType();
    /**
     * This has the same type as tokenDataTransferResultResponse: both are TokenDataResponse of
     * KaspianIbanOwnerModel, so either field yields the same parse.
     */
    public static final Type tokenDataIbanTransferRequestResponse= new TypeToken<TokenDataResponse<KaspianIbanOwnerModel>>() {}.getType();
    public static final Type tokenDataBalanceEntryResponse    = new TypeToken<TokenDataResponse<BalanceItem>>() {}.getType();
    public static final Type tokenDataBalanceDetailsResponse  = new TypeToken<TokenDataResponse<BalanceDetails>>() {}.getType();
    public static final Type tokenDataStatementInfoResponse   = new TypeToken<TokenDataResponse<StatementInfo>>() {}.getType();
    public static final Type tokenDataStatementResponse       = new TypeToken<TokenDataResponse<StatementResponse>>() {}.getType();
    public static final Type tokenDataSerializableMarkerResponse= new TypeToken<TokenDataResponse<SerializableMarker>>() {}.getType();
    /**
     * The payload class is TokenResponse, the same as in tokenResponse below, but here it is
     * wrapped in TokenDataResponse instead of ApiResponse. The two are different types and cannot
     * stand in for each other.
     */
    public static final Type tokenDataVerifyDataResponse      = new TypeToken<TokenDataResponse<TokenResponse>>() {}.getType();

    // --- Other ---
    public static final Type objectResponse8                       = new TypeToken<ApiResponse<Object>>() {}.getType();
    /**
     * rawResponse6 and rawResponse7 have the same raw ApiResponse type as rawResponse, with the
     * payload read the same loose way.
     */
    public static final Type rawResponse6                          = new TypeToken<ApiResponse>() {}.getType();
    public static final Type rawResponse7                          = new TypeToken<ApiResponse>() {}.getType();
    public static final Type receiptDtoListResponse                = new TypeToken<ApiResponse<ArrayList<ReceiptDto>>>() {}.getType();
    public static final Type transaction2ListResponse              = new TypeToken<ApiResponse<ArrayList<Transaction2>>>() {}.getType();
    public static final Type stringResponse4                       = new TypeToken<ApiResponse<String>>() {}.getType();
    public static final Type personInfoResponse                    = new TypeToken<ApiResponse<PersonInfo>>() {}.getType();
    /**
     * This wraps VersionInfo in ApiResponse, whereas versionInfoGson wraps the same class in the
     * model class named Gson. The token must match the envelope the body uses.
     */
    public static final Type versionInfoResponse                   = new TypeToken<ApiResponse<VersionInfo>>() {}.getType();
    public static final Type tokenResponse                         = new TypeToken<ApiResponse<TokenResponse>>() {}.getType();
    public static final Type charityItemListResponse               = new TypeToken<ApiResponse<ArrayList<CharityItem>>>() {}.getType();
    public static final Type baseModelResponse4                    = new TypeToken<ApiResponse<BaseModel>>() {}.getType();
    public static final Type donationResultResponse                = new TypeToken<ApiResponse<DonationResult>>() {}.getType();
    /**
     * The list elements are VehicleCardInfo, despite the field's numbered card name.
     */
    public static final Type cardInfo5ListResponse                 = new TypeToken<ApiResponse<ArrayList<VehicleCardInfo>>>() {}.getType();
    /**
     * TollResponse, TollResponse2 and TollResponse3 in tollResponse2 and tollResponse3 are three
     * separate payload classes, unlike the numbered fields that repeat one type.
     */
    public static final Type tollResponse                          = new TypeToken<ApiResponse<TollResponse>>() {}.getType();
    public static final Type vehicleCatalogResponse                = new TypeToken<ApiResponse<VehicleCatalog>>() {}.getType();
    public static final Type integerResponse2                      = new TypeToken<ApiResponse<Integer>>() {}.getType();
    public static final Type baseModelResponse5                    = new TypeToken<ApiResponse<BaseModel>>() {}.getType();

    /**
     * HtmlResponse2 is a different class from the HtmlResponse used by htmlResponse, so the two
     * tokens fill different models.
     */
    public static final Type htmlResponse2      = new TypeToken<ApiResponse<HtmlResponse2>>() {}.getType();
    public static final Type rawResponse8       = new TypeToken<ApiResponse>() {}.getType();
    public static final Type rawResponse9       = new TypeToken<ApiResponse>() {}.getType();
    public static final Type tollResponse2      = new TypeToken<ApiResponse<TollResponse2>>() {}.getType();
    public static final Type baseModelResponse6 = new TypeToken<ApiResponse<BaseModel>>() {}.getType();
    public static final Type resultInfoResponse = new TypeToken<ApiResponse<ResultInfo>>() {}.getType();
    public static final Type baseModelResponse7 = new TypeToken<ApiResponse<BaseModel>>() {}.getType();
    public static final Type tollResponse3      = new TypeToken<ApiResponse<TollResponse3>>() {}.getType();
    public static final Type baseModelResponse8 = new TypeToken<ApiResponse<BaseModel>>() {}.getType();

    // --- More ApiResponse wrappers ---
    public static final Type stringPairParamsListResponse    = new TypeToken<ApiResponse<ArrayList<StringPairParams>>>() {}.getType();
    public static final Type province3ListResponse           = new TypeToken<ApiResponse<ArrayList<Province3>>>() {}.getType();
    public static final Type cardPayloadResponse             = new TypeToken<ApiResponse<CardPayload>>() {}.getType();
    public static final Type objectResponse9                 = new TypeToken<ApiResponse<Object>>() {}.getType();
    public static final Type objectResponse10                = new TypeToken<ApiResponse<Object>>() {}.getType();
    public static final Type cardInfo2ListResponse           = new TypeToken<ApiResponse<ArrayList<CardInfo2>>>() {}.getType();
    /**
     * The fully qualified name is required because the simple name TransactionInfo in this file
     * means the com.github.io class. This list holds the co.model TransactionInfo instead.
     */
    public static final Type transactionRecordListResponse   = new TypeToken<ApiResponse<ArrayList<com.telnono.lib.mpl.co.model.TransactionInfo>>>() {}.getType();
    public static final Type rawResponse10                   = new TypeToken<ApiResponse>() {}.getType();
    public static final Type billsResponse                   = new TypeToken<ApiResponse<BillsResponse>>() {}.getType();
    public static final Type walletResponse                  = new TypeToken<ApiResponse<Wallet>>() {}.getType();
    public static final Type profileResponse                 = new TypeToken<ApiResponse<ProfileResponse>>() {}.getType();
    public static final Type transactionAmountResponse       = new TypeToken<ApiResponse<TransactionAmount>>() {}.getType();
    public static final Type baseModelResponse9              = new TypeToken<ApiResponse<BaseModel>>() {}.getType();
    public static final Type baseModelResponse10             = new TypeToken<ApiResponse<BaseModel>>() {}.getType();
    public static final Type objectResponse11                = new TypeToken<ApiResponse<Object>>() {}.getType();
    public static final Type transaction5ListResponse        = new TypeToken<ApiResponse<ArrayList<Transaction5>>>() {}.getType();
    public static final Type bankAccountResponse             = new TypeToken<ApiResponse<BankAccount>>() {}.getType();
    public static final Type baseModelResponse11             = new TypeToken<ApiResponse<BaseModel>>() {}.getType();
    public static final Type baseModelResponse12             = new TypeToken<ApiResponse<BaseModel>>() {}.getType();
    public static final Type bankAccountInfoResponse         = new TypeToken<ApiResponse<BankAccountInfo>>() {}.getType();
    public static final Type serviceInfoListResponse         = new TypeToken<ApiResponse<ArrayList<ServiceInfo>>>() {}.getType();
    public static final Type advertisementDataListResponse   = new TypeToken<ApiResponse<ArrayList<AdvertisementData>>>() {}.getType();
    public static final Type webViewConfigResponse           = new TypeToken<ApiResponse<WebViewConfig>>() {}.getType();
    public static final Type cardInfo7ListResponse           = new TypeToken<ApiResponse<ArrayList<CardInfo7>>>() {}.getType();
    public static final Type paymentInfoResponse             = new TypeToken<ApiResponse<PaymentInfo>>() {}.getType();
    /**
     * The payload class is PaymentResult, not a task model, whatever the field's name says.
     */
    public static final Type pendingTaskResponse             = new TypeToken<ApiResponse<PaymentResult>>() {}.getType();
    public static final Type qrTypeListResponse              = new TypeToken<ApiResponse<ArrayList<QrType>>>() {}.getType();
    public static final Type accountResponse                 = new TypeToken<ApiResponse<Account>>() {}.getType();
    public static final Type objectResponse12                = new TypeToken<ApiResponse<Object>>() {}.getType();
    public static final Type baseModelResponse13             = new TypeToken<ApiResponse<BaseModel>>() {}.getType();
    public static final Type qrTokenResponse                 = new TypeToken<ApiResponse<QrTokenResponse>>() {}.getType();
    public static final Type qrTokenResponse2                = new TypeToken<ApiResponse<QrTokenResponse>>() {}.getType();
    public static final Type qrTokenInfoResponse             = new TypeToken<ApiResponse<QrTokenInfo>>() {}.getType();
    public static final Type scoreClubResponse               = new TypeToken<ApiResponse<ScoreClubResponse>>() {}.getType();
    public static final Type issueStatusResponse             = new TypeToken<ApiResponse<IssueStatus>>() {}.getType();
    public static final Type apiDescriptionResponse          = new TypeToken<ApiResponse<ApiDescription>>() {}.getType();
    public static final Type requestListResponse             = new TypeToken<ApiResponse<RequestListResponse>>() {}.getType();
    public static final Type issueStatusResponse2            = new TypeToken<ApiResponse<IssueStatus>>() {}.getType();
    /**
     * The elements are Card, imported from the d.model package, and this is the only token here
     * that uses a type from that package.
     */
    public static final Type cardInfo6ListResponse           = new TypeToken<ApiResponse<ArrayList<Card>>>() {}.getType();
    public static final Type cardEntryListResponse           = new TypeToken<ApiResponse<ArrayList<CardEntry>>>() {}.getType();
    public static final Type cardItemListResponse            = new TypeToken<ApiResponse<ArrayList<CardItem>>>() {}.getType();
    public static final Type objectResponse13                = new TypeToken<ApiResponse<Object>>() {}.getType();
    public static final Type statementSegmentListResponse    = new TypeToken<ApiResponse<ArrayList<StatementSegment>>>() {}.getType();
    /**
     * NameValuePair is not imported, so it is the class of that name in com.github.io, not any
     * library class with the same simple name.
     */
    public static final Type nameValuePair2ListResponse      = new TypeToken<ApiResponse<ArrayList<NameValuePair>>>() {}.getType();
    public static final Type modelsResponse                  = new TypeToken<ApiResponse<Models>>() {}.getType();
    public static final Type bankInfoListResponse            = new TypeToken<ApiResponse<ArrayList<BankInfo>>>() {}.getType();

    // --- More TokenDataResponse wrappers ---
    public static final Type tokenDataTransactionReportResponse  = new TypeToken<TokenDataResponse<TransactionReport>>() {}.getType();
    public static final Type tokenDataAutoTransferResponse        = new TypeToken<TokenDataResponse<AutoTransferResponse>>() {}.getType();
    /**
     * This is an Object payload inside TokenDataResponse, and tokenDataObjectResponse2 has the
     * same type. As with the ApiResponse Object fields, Gson's defaults give maps, lists and
     * Double numbers.
     */
    public static final Type tokenDataObjectResponse              = new TypeToken<TokenDataResponse<Object>>() {}.getType();
    public static final Type tokenDataObjectResponse2             = new TypeToken<TokenDataResponse<Object>>() {}.getType();
    public static final Type tokenDataChallengeRequestResponse    = new TypeToken<TokenDataResponse<ChallengeRequest>>() {}.getType();
    public static final Type tokenDataBalanceResponse             = new TypeToken<TokenDataResponse<BalanceResponse>>() {}.getType();
    public static final Type tokenDataDepositResultResponse       = new TypeToken<TokenDataResponse<DepositResult>>() {}.getType();

    // --- More ApiResponse wrappers ---
    public static final Type achTransferResponse             = new TypeToken<ApiResponse<AchTransferResponse>>() {}.getType();
    public static final Type chequeBookResponse              = new TypeToken<ApiResponse<ChequeBookResponse>>() {}.getType();
    public static final Type chequeBookListResponse          = new TypeToken<ApiResponse<ChequeBookList>>() {}.getType();
    public static final Type chequeBookDetailsResponse       = new TypeToken<ApiResponse<ChequeBookDetails>>() {}.getType();
    public static final Type chequeTypeListResponse           = new TypeToken<ApiResponse<ChequeTypeList>>() {}.getType();
    public static final Type receiptModelResponse            = new TypeToken<ApiResponse<ReceiptModel>>() {}.getType();
    public static final Type chequeRecordResponse            = new TypeToken<ApiResponse<ChequeRecord>>() {}.getType();
    public static final Type itemModelResponse               = new TypeToken<ApiResponse<ItemModel>>() {}.getType();
    public static final Type reportModelResponse             = new TypeToken<ApiResponse<ReportModel>>() {}.getType();
    public static final Type parameterResponse               = new TypeToken<ApiResponse<ParameterResponse>>() {}.getType();
    /**
     * ApiResponse2 here is a payload class nested inside ApiResponse, not a second envelope. Gson
     * parses it like any other model found in the payload position.
     */
    public static final Type apiResponse2                    = new TypeToken<ApiResponse<ApiResponse2>>() {}.getType();
    public static final Type provisioningResultResponse      = new TypeToken<ApiResponse<ProvisioningResult>>() {}.getType();
    public static final Type provisioningResponse             = new TypeToken<ApiResponse<ProvisioningResponse>>() {}.getType();
    public static final Type cardProvisioningResponse        = new TypeToken<ApiResponse<CardProvisioningResponse>>() {}.getType();
    public static final Type apiResponse3                    = new TypeToken<ApiResponse<ApiResponse3>>() {}.getType();
    public static final Type apiResponse5                    = new TypeToken<ApiResponse<ApiResponse5>>() {}.getType();
    public static final Type apiResponse7                    = new TypeToken<ApiResponse<ApiResponse7>>() {}.getType();
    public static final Type apiResponse6                    = new TypeToken<ApiResponse<ApiResponse6>>() {}.getType();
    public static final Type apiResponse4                    = new TypeToken<ApiResponse<ApiResponse4>>() {}.getType();
    /**
     * This has the same type as apiResponse4. It is the only repeat among the numbered ApiResponse
     * payload classes in this group.
     */
    public static final Type apiResponse4b                   = new TypeToken<ApiResponse<ApiResponse4>>() {}.getType();

    /**
     * Each element is parsed as Integer with the same exact range check as integerResponse. One
     * out-of-range or fractional element fails the whole parse rather than being skipped, while a
     * JSON null element stays null in the list.
     */
    public static final Type integerListResponse             = new TypeToken<ApiResponse<List<Integer>>>() {}.getType();
    /**
     * This is declared with List, so under default settings Gson builds an ArrayList of ChequeItem
     * for the payload.
     */
    public static final Type chequeItemListResponse          = new TypeToken<ApiResponse<List<ChequeItem>>>() {}.getType();
}
