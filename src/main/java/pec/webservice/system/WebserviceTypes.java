/*
 * Holds prebuilt reflection Type constants that record the full generic shape of each web service
 * reply, so a Gson parser can rebuild nested payloads instead of losing their type arguments to
 * erasure. Each constant is created once, when the class is first loaded, by making an anonymous
 * TypeToken subclass and reading the captured type back with getType. Most replies use the
 * UniqueResponse envelope, the Kaspian group uses KaspianUniqueResponse, a few use the imported
 * Gson or WebResponse model wrappers, and FILE uses no envelope at all. Each value suits Gson's
 * fromJson(String, Type). The class makes no requests and holds no mutable state.
 */
package pec.webservice.system;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import pec.core.model.ActiveOrNot;
import pec.core.model.ActiveService;
import pec.core.model.Address;
import pec.core.model.BasketItem;
import pec.core.model.Branch;
import pec.core.model.CardPrice;
import pec.core.model.CardText;
import pec.core.model.ChangePin2;
import pec.core.model.CountryAndTravelCoverage;
import pec.core.model.DetailsSendMethod;
import pec.core.model.HomeProductResponseModel;
import pec.core.model.InsuranceCoverageAndOffPeriod;
import pec.core.model.InsuranceFireCovers;
import pec.core.model.InsuranceSubmitInfo;
import pec.core.model.InsuranceSubmitInfoLife;
import pec.core.model.InsuranceSubmitInfoTravel;
import pec.core.model.InsuranceThirdPCovers;
import pec.core.model.InsuranceTravelCoversModel;
import pec.core.model.KaspianBillDetails;
import pec.core.model.KaspianDepositBeans;
import pec.core.model.KaspianDepositResultModel;
import pec.core.model.KaspianIbanOwnerModel;
import pec.core.model.KaspianSuccessAchTransfer;
import pec.core.model.POS;
import pec.core.model.PassengerModel;
import pec.core.model.Pocket;
import pec.core.model.TerminalTrans;
import pec.core.model.TravelInsurancePrice;
import pec.core.model.old.Gson;
import pec.core.model.old.Points;
import pec.core.model.responses.AchCancelResponse;
import pec.core.model.responses.AchTransactionReportResponse;
import pec.core.model.responses.ActivatedGiftCard;
import pec.core.model.responses.Car;
import pec.core.model.responses.CarCategory;
import pec.core.model.responses.CitiesResponse;
import pec.core.model.responses.DiscountResponse;
import pec.core.model.responses.GetFinalCheckResponse;
import pec.core.model.responses.GetInitialDataResponse;
import pec.core.model.responses.GetShetabBalanceResponse;
import pec.core.model.responses.GetTokenResponse;
import pec.core.model.responses.GiftCardBalanceResponse;
import pec.core.model.responses.InitConfigResponse;
import pec.core.model.responses.InsuranceLifeBrand;
import pec.core.model.responses.KaspianAccountNameResponse;
import pec.core.model.responses.KaspianBalanceResponse;
import pec.core.model.responses.KaspianCard;
import pec.core.model.responses.KaspianDepositBillDetails;
import pec.core.model.responses.KaspianLogin;
import pec.core.model.responses.KaspianPayaTransactionResponse;
import pec.core.model.responses.MainGiftCardModel;
import pec.core.model.responses.ParsiCardTermIDResponse;
import pec.core.model.responses.S2ShResponse;
import pec.core.model.responses.Sh2SResponse;
import pec.core.model.responses.StatesResponse;
import pec.core.model.utility.home_layout.HomeLayout_Main;
import pec.fragment.profile.data.City;
import pec.fragment.profile.data.Province;
import pec.fragment.tourism.ticketResult.TicketInfoResponse;
import pec.model.trainTicket.PartyAddressInfos;
import pec.model.trainTicket.WebResponse;
import pec.webservice.models.AccountInfo;
import pec.webservice.models.BannerListResponse;
import pec.webservice.models.BillGetListResponse;
import pec.webservice.models.BillInfoResponse;
import pec.webservice.models.BillInquiryResponse;
import pec.webservice.models.BusDiscount;
import pec.webservice.models.BusReserveSeat;
import pec.webservice.models.BusTicketDestinationStates;
import pec.webservice.models.BusTicketDestinationTerminals;
import pec.webservice.models.BusTicketPrintResponse;
import pec.webservice.models.BusTicketSourceStates;
import pec.webservice.models.BusTicketSourceTerminals;
import pec.webservice.models.CardOwnerResponse;
import pec.webservice.models.CharityGroupListResponse;
import pec.webservice.models.CharitySearchResponse;
import pec.webservice.models.CharitySubjectKindList;
import pec.webservice.models.CitizenshipResponse;
import pec.webservice.models.CityViewModelResponse;
import pec.webservice.models.DownloadViewModel;
import pec.webservice.models.GetAvailableBusResponse;
import pec.webservice.models.GetAvailableSeatResponse;
import pec.webservice.models.GetBusCompanyGroups;
import pec.webservice.models.GetNewsResponse;
import pec.webservice.models.GetPartyInfoResponseModel;
import pec.webservice.models.HamrahAvalResponse;
import pec.webservice.models.InitialConfigResponse;
import pec.webservice.models.InvoiceInfoResponse;
import pec.webservice.models.LastTransactionsResponse;
import pec.webservice.models.MerchandLoginResponse_TermList;
import pec.webservice.models.MerchantInfoInquiryResponse;
import pec.webservice.models.MerchantLoginResponse;
import pec.webservice.models.MessageInbox;
import pec.webservice.models.MobileBillInfo;
import pec.webservice.models.PartyViewModel;
import pec.webservice.models.PaymentCitizenshipResponse;
import pec.webservice.models.PaymentResponseDto;
import pec.webservice.models.RayanmehrBoltonResponse;
import pec.webservice.models.RepairResponse;
import pec.webservice.models.ShaparakCycleSettlementDetailResponse;
import pec.webservice.models.ShaparakSumSettlementResponse;
import pec.webservice.models.TrafficPlanEstelamResponse;
import pec.webservice.models.GetTransactionListModel;
import pec.webservice.models.TopWallet;
import pec.webservice.models.VersionCheck;
import pec.webservice.responses.FireInsuranceInfoResponse;
import pec.webservice.responses.FireInsuranceOrderResponse;
import pec.webservice.responses.GetCarBillResponse;
import pec.webservice.responses.InsuranceListPaymentResponse;
import pec.webservice.responses.InsurancePaymentResponse;
import pec.webservice.responses.LifeInsuranceInfoResponse;
import pec.webservice.responses.LifeInsurancePrice;
import pec.webservice.responses.OtpGetListResponse;
import pec.webservice.responses.OtpRegisterResponse;
import pec.webservice.responses.ParsiCardStatusResponse;
import pec.webservice.responses.ParsiCardTurnOverResponse;
import pec.webservice.responses.PlaqueInfoResponse;
import pec.webservice.responses.TollDataResponse;
import pec.webservice.responses.TollGuideResponse;
import pec.webservice.responses.TollPlaqueListResponse;
import pec.webservice.responses.TourismResponse;

/**
 * Has only static final fields and no methods, so it is used through its constants and an instance
 * would carry nothing.
 */
public class WebserviceTypes {

   /**
    * The empty braces create an anonymous TypeToken subclass whose superclass signature keeps
    * UniqueResponse<Boolean> at runtime, and getType reads that back; passing UniqueResponse.class
    * instead would drop the Boolean argument, so Gson would not know what type the payload has.
    */
   public static final Type BOOLEAN=new TypeToken<UniqueResponse<Boolean>>(){}.getType();
   /**
    * Describes the same type as BUS_TICKET_CANCEL_RESPONSE and NATIONAL_CODE further down, so any
    * of the three parses a reply in exactly the same way.
    */
   public static final Type STRING=new TypeToken<UniqueResponse<String>>(){}.getType();
   /**
    * The payload is a Set, and Gson builds a LinkedHashSet for it by default: a reply array of
    * "a", "b", "a" becomes a set of two elements, kept in first-seen order.
    */
   public static final Type STRING_LIST=new TypeToken<UniqueResponse<Set<String>>>(){}.getType();
   /**
    * A JSON number outside the int range, such as 3000000000, or one with a fractional part such
    * as 1.5, makes parsing fail instead of being truncated; TOLL_SAVE_PLAQUE has this same shape.
    */
   public static final Type INTEGER=new TypeToken<UniqueResponse<Integer>>(){}.getType();

    /**
     * Gson here is the imported pec.core.model.old.Gson wrapper, not the library parser, and its
     * type argument tells the parser to build an ArrayList of Points inside it.
     */
    public static final Type POINT_RESPONCE = new TypeToken<Gson<ArrayList<Points>>>() {}.getType();
    /**
     * VersionCheck appears under three envelopes: WebResponse here, the old Gson wrapper on the
     * next line, and UniqueResponse in GET_UPDATED. The constant must match the envelope the reply
     * really uses; otherwise the wrapper's fields stay null, because Gson skips JSON names it does
     * not know.
     */
    public static final Type VERSION = new TypeToken<WebResponse<VersionCheck>>() {}.getType();
    public static final Type VERSION_RESPONSE = new TypeToken<Gson<VersionCheck>>() {}.getType();
    public static final Type BILL_GET_PAYID = new TypeToken<UniqueResponse<HamrahAvalResponse>>() {}.getType();
    /**
     * Naming ArrayList<BillGetListResponse> as the type argument makes the payload a real list of
     * BillGetListResponse objects; a raw envelope would leave it as a list of generic maps.
     */
    public static final Type BILL_GET_LIST = new TypeToken<UniqueResponse<ArrayList<BillGetListResponse>>>() {}.getType();
    public static final Type BILL_INQUERY = new TypeToken<UniqueResponse<BillInquiryResponse>>() {}.getType();
    /**
     * Equal in shape to PAYMENT_RESPONSE, TOURISM_VOUCHER_RESPONSE, TOLL_REQUEST_VOUCHER and
     * PAY_CAR_BILL; all five describe UniqueResponse<PaymentResponseDto>.
     */
    public static final Type BILL_PAY = new TypeToken<UniqueResponse<PaymentResponseDto>>() {}.getType();
    /**
     * Raw UniqueResponse with no type argument: any member declared with its type parameter is
     * parsed as Object. A JSON object therefore comes back as a LinkedTreeMap and a number as a
     * Double, so 5 reads as 5.0. BILL_DELETE, BILL_UPDATE, BILL_INQUIRY,
     * INSURANCE_STATUS_RESPONSE, REGISTER_POS, SAVE_POS and SET_BANNER are built the same raw way.
     */
    public static final Type BILL_REGISTER = new TypeToken<UniqueResponse>() {}.getType();
    public static final Type BILL_DELETE = new TypeToken<UniqueResponse>() {}.getType();
    public static final Type BILL_UPDATE = new TypeToken<UniqueResponse>() {}.getType();
    /**
     * Not the same as BILL_INQUERY above: this one is raw, while BILL_INQUERY carries
     * BillInquiryResponse, so picking one or the other changes what class the payload becomes.
     */
    public static final Type BILL_INQUIRY = new TypeToken<UniqueResponse>() {}.getType();
    public static final Type GET_MESSAGE_INBOX = new TypeToken<UniqueResponse<ArrayList<MessageInbox>>>() {}.getType();
    /**
     * The element type is the nested class RayanmehrBoltonResponse.BoltonList, so the payload is a
     * list of those entries, not of the outer response class.
     */
    public static final Type GET_BOLTON_LIST = new TypeToken<UniqueResponse<ArrayList<RayanmehrBoltonResponse.BoltonList>>>() {}.getType();
    public static final Type GET_MOBILE_BILL_INFO = new TypeToken<UniqueResponse<ArrayList<MobileBillInfo>>>() {}.getType();
    public static final Type PAYMENT_RESPONSE = new TypeToken<UniqueResponse<PaymentResponseDto>>() {}.getType();
    public static final Type INVOICE_INFO_RESPONSE = new TypeToken<UniqueResponse<InvoiceInfoResponse>>() {}.getType();
    public static final Type BUS_TICKET_PRINT_RESPONSE = new TypeToken<UniqueResponse<BusTicketPrintResponse>>() {}.getType();
    /**
     * A String payload: a JSON number such as 42 is accepted and becomes the text "42", but a JSON
     * object or array in that position makes parsing fail.
     */
    public static final Type BUS_TICKET_CANCEL_RESPONSE = new TypeToken<UniqueResponse<String>>() {}.getType();
    public static final Type MERCHANT_LOGIN = new TypeToken<UniqueResponse<MerchantLoginResponse>>() {}.getType();

    public static final Type CHARITY_REQUEST = new TypeToken<UniqueResponse<ArrayList<MerchandLoginResponse_TermList>>>() {}.getType();
    public static final Type GET_CHARITY_DATA_RESPONSE = new TypeToken<UniqueResponse<ArrayList<CharitySubjectKindList>>>() {}.getType();
    public static final Type BUS_GET_SOURCE_STATES_RESPONSE = new TypeToken<UniqueResponse<ArrayList<BusTicketSourceStates>>>() {}.getType();
    public static final Type BUS_GET_SOURCE_TERMINAL_RESPONSE = new TypeToken<UniqueResponse<ArrayList<BusTicketSourceTerminals>>>() {}.getType();
    public static final Type BUS_GET_DESTINATION_STATES_RESPONSE = new TypeToken<UniqueResponse<ArrayList<BusTicketDestinationStates>>>() {}.getType();
    public static final Type BUS_GET_DESTINATION_TERMINAL_RESPONSE = new TypeToken<UniqueResponse<ArrayList<BusTicketDestinationTerminals>>>() {}.getType();
    public static final Type GET_PARTY_INFO_RESPONSE = new TypeToken<UniqueResponse<GetPartyInfoResponseModel>>() {}.getType();
    public static final Type GET_MAIN_LAYOUT_RESPONSE = new TypeToken<UniqueResponse<HomeLayout_Main>>() {}.getType();
    public static final Type GET_NEWS_RESPONSE = new TypeToken<UniqueResponse<ArrayList<GetNewsResponse>>>() {}.getType();
    public static final Type GET_AVAILABLE_BUS = new TypeToken<UniqueResponse<ArrayList<GetAvailableBusResponse>>>() {}.getType();
    public static final Type GET_BUS_COMPANY_GROUPS = new TypeToken<UniqueResponse<ArrayList<GetBusCompanyGroups>>>() {}.getType();
    /**
     * A single GetAvailableSeatResponse, not a list. If the reply carries a JSON array in the
     * payload position, Gson fails with an expected-object error, and the same holds for every
     * other single-object constant here.
     */
    public static final Type GET_AVAILABLE_SEAT = new TypeToken<UniqueResponse<GetAvailableSeatResponse>>() {}.getType();
    public static final Type RESERVE_SEAT = new TypeToken<UniqueResponse<BusReserveSeat>>() {}.getType();
    public static final Type BUS_DISCOUNT = new TypeToken<UniqueResponse<BusDiscount>>() {}.getType();

    public static final Type CHARITY_GROUP_LIST_RESPONSE = new TypeToken<UniqueResponse<ArrayList<CharityGroupListResponse>>>() {}.getType();

    public static final Type REPAIR_RESPONSE = new TypeToken<UniqueResponse<RepairResponse>>() {}.getType();
    public static final Type PARTY_RESPONSE = new TypeToken<UniqueResponse<PartyViewModel>>() {}.getType();
    public static final Type DOWNLOAD_RESPONSE = new TypeToken<UniqueResponse<DownloadViewModel>>() {}.getType();
    public static final Type CITIZENSHIP_RESPONSE = new TypeToken<UniqueResponse<CitizenshipResponse>>() {}.getType();
    public static final Type CITIZENSHIP_PAYMENT_RESPONSE = new TypeToken<UniqueResponse<PaymentCitizenshipResponse>>() {}.getType();
    public static final Type MERCHANT_INFO_INQUIRY_RESPONSE = new TypeToken<UniqueResponse<MerchantInfoInquiryResponse>>() {}.getType();
    public static final Type LAST_TRANSACTION_RESPONSE = new TypeToken<UniqueResponse<LastTransactionsResponse>>() {}.getType();
    public static final Type SHAPARAK_SUM_SETTLEMENT_RESPONSE = new TypeToken<UniqueResponse<ArrayList<ShaparakSumSettlementResponse>>>() {}.getType();
    /**
     * Pairs with the sum constant above; both payloads are lists, one of
     * ShaparakSumSettlementResponse and one of ShaparakCycleSettlementDetailResponse.
     */
    public static final Type SHAPARAK_SUM_SETTLEMENT_CYCLE_DETAIL_RESPONSE = new TypeToken<UniqueResponse<ArrayList<ShaparakCycleSettlementDetailResponse>>>() {}.getType();
    public static final Type ESTELAM_TRAFFIC_PLAN_RESPONSE = new TypeToken<UniqueResponse<TrafficPlanEstelamResponse>>() {}.getType();
    /**
     * Declared with List instead of ArrayList. Gson still builds an ArrayList for a List by
     * default, so parsing behaves like the ArrayList-based constants and only the declared type
     * differs. GET_CAR_THIRD_FIRE_LIST_RESPONSE is written the same way.
     */
    public static final Type GET_Bill_RESPONSE = new TypeToken<UniqueResponse<List<BillInfoResponse>>>() {}.getType();
    public static final Type CITY_LIST_RESPONSE = new TypeToken<UniqueResponse<ArrayList<CityViewModelResponse>>>() {}.getType();

    public static final Type BALANCES=new TypeToken<UniqueResponse<ArrayList<AccountInfo>>>(){}.getType();


    public static final Type CHARITY_SEARCH_RESPONSE = new TypeToken<UniqueResponse<ArrayList<CharitySearchResponse>>>() {}.getType();

    public static final Type CARD_OWNER_RESPONSE   = new TypeToken<UniqueResponse<CardOwnerResponse>>() {}.getType();
    public static final Type CARD_BALANCE_RESPONSE = new TypeToken<UniqueResponse<GetShetabBalanceResponse>>() {}.getType();
    /**
     * Close in name to INIT_CONFIG_RESPONSE on the next line, but this one wraps
     * InitialConfigResponse from pec.webservice.models, whereas that one wraps InitConfigResponse
     * from pec.core.model.responses.
     */
    public static final Type INITIAL_CONFIG_RESPONSE = new TypeToken<UniqueResponse<InitialConfigResponse>>() {}.getType();
    public static final Type INIT_CONFIG_RESPONSE = new TypeToken<UniqueResponse<InitConfigResponse>>() {}.getType();
    public static final Type CONFIRM_NEW_RESPONSE= new TypeToken<UniqueResponse<GetTokenResponse>>() {}.getType();
    public static final Type GET_BALANCE_RESPONSE = new TypeToken<UniqueResponse<ArrayList<GiftCardBalanceResponse>>>() {}.getType();
    public static final Type PARSI_CARD_STATUS = new TypeToken<UniqueResponse<ParsiCardStatusResponse>>() {}.getType();
    public static final Type PARSI_CARD_TURN_OVER = new TypeToken<UniqueResponse<ParsiCardTurnOverResponse>>() {}.getType();
    public static final Type GET_ACTIVE_RESPONSE = new TypeToken<UniqueResponse<ActiveOrNot>>() {}.getType();
    public static final Type GET_ACTIVE_SERVICE_RESPONSE = new TypeToken<UniqueResponse<ArrayList<ActiveService>>>() {}.getType();
    public static final Type GET_ACTIVE_GIFT_RESPONSE = new TypeToken<UniqueResponse<ActivatedGiftCard>>() {}.getType();
    /**
     * Describes the same type as PARSI_CARD_STATUS. ChangePin2 is the payload of
     * PARSI_CARD_REMOVE, DEVOTE_ADDRESS_RESPONSE, DEVOTE_METHOD_RESPONSE and
     * INSURANCE_DELIVERY_REMOVE instead.
     */
    public static final Type GET_CHANGE_PIN2_RESPONSE = new TypeToken<UniqueResponse<ParsiCardStatusResponse>>() {}.getType();
    public static final Type PARSI_CARD_REMOVE = new TypeToken<UniqueResponse<ChangePin2>>() {}.getType();
    /**
     * Shares UniqueResponse<GetFinalCheckResponse> with GET_FINAL_CHECK_BASKET,
     * EDIT_POCKET_RESPONSE, EDIT_BASKET_RESPONSE and REMOVE_BASKET, so all five parse to the same
     * payload class.
     */
    public static final Type ADD_BASKET_RESPONSE = new TypeToken<UniqueResponse<GetFinalCheckResponse>>() {}.getType();
    public static final Type GET_FINAL_CHECK_BASKET = new TypeToken<UniqueResponse<GetFinalCheckResponse>>() {}.getType();
    public static final Type EDIT_POCKET_RESPONSE = new TypeToken<UniqueResponse<GetFinalCheckResponse>>() {}.getType();
    /**
     * Unlike the other basket edits, this payload is a single BasketItem rather than a
     * GetFinalCheckResponse.
     */
    public static final Type EDIT_BASKET_QUANTITY_RESPONSE = new TypeToken<UniqueResponse<BasketItem>>() {}.getType();
    public static final Type EDIT_BASKET_RESPONSE = new TypeToken<UniqueResponse<GetFinalCheckResponse>>() {}.getType();
    public static final Type LIST_POCKET_TEXT_RESPONSE = new TypeToken<UniqueResponse<ArrayList<Pocket>>>() {}.getType();
    public static final Type LIST_CARD_TEXT_RESPONSE = new TypeToken<UniqueResponse<ArrayList<CardText>>>() {}.getType();
    public static final Type LIST_CARD_PRICES_RESPONSE = new TypeToken<UniqueResponse<ArrayList<CardPrice>>>() {}.getType();
    public static final Type ADDRESSES = new TypeToken<UniqueResponse<ArrayList<Address>>>() {}.getType();

    /**
     * The payload is a boxed Long. If the reply has a null or missing payload, it stays null, and
     * unboxing it to a primitive long throws NullPointerException. GET_PRICE_TRAVEL has the same
     * shape.
     */
    public static final Type ADD_ADDRESS_RESPONSE = new TypeToken<UniqueResponse<Long>>() {}.getType();
    public static final Type GET_STATES_RESPONSE = new TypeToken<UniqueResponse<ArrayList<StatesResponse>>>() {}.getType();
    public static final Type GET_CITIES_RESPONSE = new TypeToken<UniqueResponse<ArrayList<CitiesResponse>>>() {}.getType();
    public static final Type DEVOTE_ADDRESS_RESPONSE = new TypeToken<UniqueResponse<ChangePin2>>() {}.getType();
    public static final Type DEVOTE_METHOD_RESPONSE = new TypeToken<UniqueResponse<ChangePin2>>() {}.getType();
    public static final Type GET_METHODS_RESPONSE = new TypeToken<UniqueResponse<ArrayList<DetailsSendMethod>>>() {}.getType();
    public static final Type GET_CARD_LIST_RESPONSE = new TypeToken<UniqueResponse<HomeProductResponseModel>>() {}.getType();
    public static final Type GET_CARD_LIST_BY_GROUP_RESPONSE = new TypeToken<UniqueResponse<ArrayList<MainGiftCardModel>>>() {}.getType();
    public static final Type GET_GIFTCARD_TERM_ID = new TypeToken<UniqueResponse<ParsiCardTermIDResponse>>() {}.getType();
    public static final Type REMOVE_BASKET = new TypeToken<UniqueResponse<GetFinalCheckResponse>>() {}.getType();
    /**
     * The only constant with no envelope: the type is just a byte array, with no UniqueResponse
     * around it.
     */
    public static final Type FILE = new TypeToken<byte[]>(){}.getType();

    public static final Type GET_BRANCHES_FILTERED =  new TypeToken<UniqueResponse<ArrayList<Branch>>>(){}.getType();
    public static final Type GET_INITIAL_DATA_RESPONSE =  new TypeToken<UniqueResponse<GetInitialDataResponse>>(){}.getType();
    public static final Type GET_LIFE_INSURANCE_RESPONSE =  new TypeToken<UniqueResponse<ArrayList<InsuranceLifeBrand>>>(){}.getType();
    public static final Type GET_DISCOUNT =  new TypeToken<UniqueResponse<DiscountResponse>>(){}.getType();

    public static final Type GET_COUNTRY_AND_COVERAGE_TRAVEL_RESPONSE =  new TypeToken<UniqueResponse<CountryAndTravelCoverage>>(){}.getType();
    public static final Type GET_CAR_BRAND_LIST_RESPONSE =  new TypeToken<UniqueResponse<ArrayList<CarCategory>>>(){}.getType();
    public static final Type GET_CAR_MODEL_LIST_RESPONSE =  new TypeToken<UniqueResponse<ArrayList<Car>>>(){}.getType();
    public static final Type GET_CAR_COVERAGE_AND_OFF_PERIOD_THIRD_INSURANCE_RESPONSE =  new TypeToken<UniqueResponse<InsuranceCoverageAndOffPeriod>>(){}.getType();
    public static final Type GET_CAR_THIRD_INSURANCE_LIST_RESPONSE =  new TypeToken<UniqueResponse<InsuranceThirdPCovers>>(){}.getType();
    /**
     * The payload class is InsuranceSubmitInfoTravel, while the next two lines use
     * InsuranceSubmitInfo for third-party and InsuranceSubmitInfoLife for life.
     */
    public static final Type GET_INSURANCE_SUBMIT_INFO_RESPONSE =  new TypeToken<UniqueResponse<InsuranceSubmitInfoTravel>>(){}.getType();
    public static final Type GET_THIRDP_INSURANCE_SUBMIT_INFO_RESPONSE =  new TypeToken<UniqueResponse<InsuranceSubmitInfo>>(){}.getType();
    public static final Type GET_INSURANCE_SUBMIT_INFO_LIFE_RESPONSE =  new TypeToken<UniqueResponse<InsuranceSubmitInfoLife>>(){}.getType();

    /**
     * Uses List<InsuranceFireCovers> where the travel list on the next line uses ArrayList; as
     * with GET_Bill_RESPONSE, Gson still builds an ArrayList.
     */
    public static final Type GET_CAR_THIRD_FIRE_LIST_RESPONSE =  new TypeToken<UniqueResponse<List<InsuranceFireCovers>>>(){}.getType();
    public static final Type GET_TRAVEL_INSURANCE_LIST_RESPONSE =  new TypeToken<UniqueResponse<ArrayList<InsuranceTravelCoversModel>>>(){}.getType();
    public static final Type GET_TRAVEL_INSURANCE_PRICE_RESPONSE =  new TypeToken<UniqueResponse<TravelInsurancePrice>>(){}.getType();
    public static final Type GET_LIFE_INSURANCE_INFO =  new TypeToken<UniqueResponse<LifeInsuranceInfoResponse>>(){}.getType();
    public static final Type GET_LIFE_INSURANCE_PRICE =  new TypeToken<UniqueResponse<LifeInsurancePrice>>(){}.getType();
    public static final Type FIRE_INSURANCE_INFO =  new TypeToken<UniqueResponse<FireInsuranceInfoResponse>>(){}.getType();
    /**
     * Same shape as ADD_ADDRESS_RESPONSE, a single boxed Long, with the same null-unboxing caveat.
     */
    public static final Type GET_PRICE_TRAVEL =  new TypeToken<UniqueResponse<Long>>(){}.getType();
    public static final Type FIRE_INSURANCE_ORDER_RESPONSE =  new TypeToken<UniqueResponse<FireInsuranceOrderResponse>>(){}.getType();

    /**
     * THIRD_PARTY_ISSUE_RESPONSE and ISSUE_FIRE_ORDER_RESPONSE wrap a single
     * InsurancePaymentResponse, whereas THIRD_LIFE_ISSUE_RESPONSE and TRAVEL_ISSUE_RESPONSE wrap
     * InsuranceListPaymentResponse.
     */
    public static final Type THIRD_PARTY_ISSUE_RESPONSE 	=  new TypeToken<UniqueResponse<InsurancePaymentResponse>>(){}.getType();
    public static final Type THIRD_LIFE_ISSUE_RESPONSE 	=  new TypeToken<UniqueResponse<InsuranceListPaymentResponse>>(){}.getType();
    public static final Type TRAVEL_ISSUE_RESPONSE 	=  new TypeToken<UniqueResponse<InsuranceListPaymentResponse>>(){}.getType();
    public static final Type ISSUE_FIRE_ORDER_RESPONSE 	=  new TypeToken<UniqueResponse<InsurancePaymentResponse>>(){}.getType();
    /**
     * Raw envelope, so its payload is parsed as Object into maps, lists, strings, booleans or
     * Doubles, exactly as described for BILL_REGISTER.
     */
    public static final Type INSURANCE_STATUS_RESPONSE 	=  new TypeToken<UniqueResponse>(){}.getType();

    //passengers
    public static final Type PASSENGER_ADD =  new TypeToken<UniqueResponse<ArrayList<PassengerModel>>>(){}.getType();
    /**
     * PASSENGER_ADD above and these three constants all describe
     * UniqueResponse<ArrayList<PassengerModel>>, so each of them parses to a list of
     * PassengerModel entries.
     */
    public static final Type PASSENGER_UPDATE =  new TypeToken<UniqueResponse<ArrayList<PassengerModel>>>(){}.getType();
    public static final Type PASSENGER_DELETE =  new TypeToken<UniqueResponse<ArrayList<PassengerModel>>>(){}.getType();
    public static final Type PASSENGER_LIST =  new TypeToken<UniqueResponse<ArrayList<PassengerModel>>>(){}.getType();
    /**
     * ChangePin2 payload, the same type as PARSI_CARD_REMOVE and the two DEVOTE constants.
     */
    public static final Type INSURANCE_DELIVERY_REMOVE =  new TypeToken<UniqueResponse<ChangePin2>>(){}.getType();


    /**
     * From here the envelope is KaspianUniqueResponse instead of UniqueResponse. The two are
     * separate classes, so a constant from one group describes a different top-level class than a
     * constant from the other.
     */
    public static final Type KASPIAN_GET_DEPOSITS_RESPONSE   = new TypeToken<KaspianUniqueResponse<KaspianDepositBeans>>() {}.getType();
    public static final Type KASPIAN_GET_ACCOUNT_NAME_RESPONSE   = new TypeToken<KaspianUniqueResponse<KaspianAccountNameResponse>>() {}.getType();
    public static final Type KASPIAN_TRANSFER_DEPOSIT_RESPONSE = new TypeToken<KaspianUniqueResponse<KaspianDepositResultModel>>() {}.getType();
    public static final Type KASPIAN_TRANSFER_PAYA_RESPONSE = new TypeToken<KaspianUniqueResponse<KaspianPayaTransactionResponse>>() {}.getType();
    /**
     * KASPIAN_S2SH and KASPIAN_SH2S on the next line wrap different classes, S2ShResponse and
     * Sh2SResponse, whose names differ only in letter order.
     */
    public static final Type KASPIAN_S2SH = new TypeToken<KaspianUniqueResponse<S2ShResponse>>() {}.getType();
    public static final Type KASPIAN_SH2S = new TypeToken<KaspianUniqueResponse<Sh2SResponse>>() {}.getType();
    /**
     * The only list-valued payload in the Kaspian group; every other Kaspian constant wraps a
     * single object.
     */
    public static final Type GET_KASBIAN_CARD_RESPONSE = new TypeToken<KaspianUniqueResponse<ArrayList<KaspianCard>>>() {}.getType();

    public static final Type KASPIAN_ACH_TRANSACTIONS = new TypeToken<KaspianUniqueResponse<AchTransactionReportResponse>>() {}.getType();
    public static final Type KASPIAN_IBAN_OWNER = new TypeToken<KaspianUniqueResponse<KaspianIbanOwnerModel>>() {}.getType();
    public static final Type GET_KASBIAN_BALANCE_RESPONSE = new TypeToken<KaspianUniqueResponse<KaspianBalanceResponse>>() {}.getType();
    public static final Type GET_KASBIAN_BILL_RESPONSE = new TypeToken<KaspianUniqueResponse<KaspianBillDetails>>() {}.getType();
    /**
     * Wraps a single KaspianSuccessAchTransfer, while the cancel result itself is parsed by
     * GET_KASPIAN_CANCEL into AchCancelResponse.
     */
    public static final Type GET_KASBIAN_CANCELABLE_ACH_RESPONSE = new TypeToken<KaspianUniqueResponse<KaspianSuccessAchTransfer>>() {}.getType();
    public static final Type GET_KASBIAN_DEPOSIT_BILL_RESPONSE = new TypeToken<KaspianUniqueResponse<KaspianDepositBillDetails>>() {}.getType();
    public static final Type GET_KASPIAN_CANCEL = new TypeToken<KaspianUniqueResponse<AchCancelResponse>>() {}.getType();
    public static final Type KASPIAN_LOGIN = new TypeToken<KaspianUniqueResponse<KaspianLogin>>() {}.getType();



    /**
     * Raw envelope, like SAVE_POS on the next line, so neither payload has a target class and both
     * parse as Object.
     */
    public static final Type REGISTER_POS  = new TypeToken<UniqueResponse>() {}.getType();
    public static final Type SAVE_POS  = new TypeToken<UniqueResponse>() {}.getType();
    /**
     * Lists of POS and of TerminalTrans on the next line, each built as an ArrayList of the named
     * model.
     */
    public static final Type POS_DEVICES  = new TypeToken<UniqueResponse<ArrayList<POS>>>() {}.getType();
    public static final Type TERMINALS_TRANS  = new TypeToken<UniqueResponse<ArrayList<TerminalTrans>>>() {}.getType();
    /**
     * The same shape as STRING and BUS_TICKET_CANCEL_RESPONSE, with the same rule: a JSON number
     * becomes text, but an object or array fails.
     */
    public static final Type NATIONAL_CODE  = new TypeToken<UniqueResponse<String>>() {}.getType();
    public static final Type PARTY_ADDRESS_INFO  = new TypeToken<UniqueResponse<PartyAddressInfos>>() {}.getType();

    /**
     * Carries the same VersionCheck payload as VERSION and VERSION_RESPONSE, here inside
     * UniqueResponse.
     */
    public static final Type GET_UPDATED  = new TypeToken<UniqueResponse<VersionCheck>>() {}.getType();
    public static final Type TOURISM_RESPONSE  = new TypeToken<UniqueResponse<ArrayList<TourismResponse>>>() {}.getType();
    public static final Type TOURISM_VOUCHER_RESPONSE  = new TypeToken<UniqueResponse<PaymentResponseDto>>() {}.getType();
    public static final Type TOURISM_TICKET_INFO_RESPONSE  = new TypeToken<UniqueResponse<TicketInfoResponse>>() {}.getType();
    public static final Type TOLL_PLAQUE_RESPONSE  = new TypeToken<UniqueResponse<ArrayList<TollPlaqueListResponse>>>() {}.getType();
    public static final Type TOLL_LIST_RESPONSE  = new TypeToken<UniqueResponse<TollDataResponse>>() {}.getType();
    public static final Type TOLL_GET_PLAQUE_INFO_RESPONSE  = new TypeToken<UniqueResponse<PlaqueInfoResponse>>() {}.getType();
    /**
     * An Integer payload, like INTEGER: values outside the int range, or with a fractional part
     * such as 2.5, fail to parse.
     */
    public static final Type TOLL_SAVE_PLAQUE  = new TypeToken<UniqueResponse<Integer>>() {}.getType();
    public static final Type TOLL_REQUEST_VOUCHER  = new TypeToken<UniqueResponse<PaymentResponseDto>>() {}.getType();
    public static final Type TOLL_GUIDE  = new TypeToken<UniqueResponse<TollGuideResponse>>() {}.getType();
    public static final Type GET_CAR_BILL  = new TypeToken<UniqueResponse<GetCarBillResponse>>() {}.getType();
    public static final Type PAY_CAR_BILL  = new TypeToken<UniqueResponse<PaymentResponseDto>>() {}.getType();

    public static final Type PROFILE_PROVINCES_RESPONSE  = new TypeToken<UniqueResponse<ArrayList<Province>>>() {}.getType();
    public static final Type PROFILE_CITIES_RESPONSE  = new TypeToken<UniqueResponse<ArrayList<City>>>() {}.getType();
    public static final Type OTP_CARD_REGISTER  = new TypeToken<UniqueResponse<OtpRegisterResponse>>() {}.getType();
    /**
     * UniqueResponse<Object> gives no target class, so Gson chooses by JSON token: an object
     * becomes a LinkedTreeMap, an array an ArrayList, a number a Double, so {"id":7} reads back
     * with id 7.0. OTP_CARD_GENERATE has the same shape.
     */
    public static final Type OTP_CARD_BLOCK  = new TypeToken<UniqueResponse<Object>>() {}.getType();
    public static final Type OTP_CARD_GENERATE  = new TypeToken<UniqueResponse<Object>>() {}.getType();
    public static final Type OTP_CARD_LIST  = new TypeToken<UniqueResponse<ArrayList<OtpGetListResponse>>>() {}.getType();
    public static final Type BANNER_LIST = new TypeToken<UniqueResponse<ArrayList<BannerListResponse>>>() {}.getType();
    /**
     * Raw envelope, the same as BILL_REGISTER, so any payload comes back as generic Object values.
     */
    public static final Type SET_BANNER = new TypeToken<UniqueResponse>() {}.getType();
    /**
     * Unlike most list-style constants, the payload is a single GetTransactionListModel object,
     * not an ArrayList.
     */
    public static final Type TRANS_LIST = new TypeToken<UniqueResponse<GetTransactionListModel>>() {}.getType();
    public static final Type TOP_WALLET = new TypeToken<UniqueResponse<TopWallet>>() {}.getType();


}
