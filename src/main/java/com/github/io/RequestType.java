package com.github.io;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The gateway operations version B sends through ApiRequest: each names its address (baseUrl + "api/" + endpoint
 * + "/" + subPath), the type Gson reads the reply as (ApiResponse<T>, T being what the callers read), and whether
 * the body is the secure (signed) one. The server's own paths are not in the code: every operation is written under
 * one endpoint, with its constant's name as sub-path. A reply type the callers read that is not in the tree is
 * noted and read as a plain object for now. Written by /work/wt/scripts/p16_requesttype_gen.py.
 */
public enum RequestType {
    ACTIVATE_CARD("ActivateCard", of(Object.class), false),
    ACTIVATE_WALLET("ActivateWallet", of(Object.class), false),
    ACTIVE_SERVICES("ActiveServices", list(com.telnono.lib.mpl.co.model.ActiveService.class), false),
    ADD_BILL("AddBill", of(Object.class), false),
    ADD_CARD("AddCard", of(SubscriptionStatus.class), false),
    ADD_DESTINATION_CARD("AddDestinationCard", of(Object.class), false),
    ADD_OTP_CARD("AddOtpCard", of(Object.class), false),
    ADD_PLAQUE("AddPlaque", of(Object.class), false),
    AGENCY_REQUEST_DETAILS("AgencyRequestDetails", of(AgencyRequest.class), false),
    ASSIGNED_CHEQUES("AssignedCheques", of(ChequeRecord.class), false),
    ActivateWallet("ActivateWallet", of(Object.class), false),
    B10("B10", of(Object.class), false),
    B11("B11", of(Object.class), false),
    B9("B9", of(Object.class), false),
    BANK_ACCOUNT("BankAccount", of(BankAccount.class), false),
    BANK_LIST("BankList", list(BankInfo.class), false),
    BANK_LOGIN("BankLogin", of(TokenResponse.class), false),
    BANNERS("Banners", list(ServiceInfo.class), false),
    BILL_ADD("BillAdd", of(Object.class), false),
    BILL_DELETE("BillDelete", of(Object.class), false),
    BILL_EDIT("BillEdit", of(Object.class), false),
    BILL_INFO("BillInfo", of(BillData.class), false),
    BILL_INQUIRY("BillInquiry", of(BillData.class), false),
    BILL_LIST("BillList", list(ServerBill.class), false),
    BILL_PAYMENT("BillPayment", of(BaseModel.class), false),
    BLOCK_CARD("BlockCard", of(SubscriptionStatus.class), false),
    BLOCK_CHILD_CARD("BlockChildCard", of(Object.class), false),
    BOOK_TURN("BookTurn", of(Object.class), false),
    BUS_DESTINATION_STATES("BusDestinationStates", list(CharityItem.class), false),
    BUY_PACKAGE("BuyPackage", of(BaseModel.class), false),
    C1("C1", of(Object.class), false),
    C3("C3", of(Object.class), false),  // reply read by callers: ResultData (not in the tree yet)
    C4("C4", of(Boolean.class), false),
    C6("C6", list(IssueItem.class), false),
    C66("C66", list(ResultItem.class), false),
    C7("C7", list(IssueItem.class), false),
    C77("C77", list(Province4.class), false),
    CANCEL_TRANSACTION("CancelTransaction", of(SerializableMarker.class), false),
    CARD_BALANCE("CardBalance", of(BalanceItem.class), false),
    CARD_DETAILS("CardDetails", list(SourceItem.class), false),
    CARD_LIST("CardList", list(CardBalance.class), false),
    CARD_OTP("CardOtp", of(com.telnono.lib.mpl.ws.models.OtpResponse.class), false),
    CARD_OWNER_INQUIRY("CardOwnerInquiry", of(CardOwner.class), false),
    CARD_PAIR("CardPair", list(CardItem.class), false),
    CARD_PAYMENT("CardPayment", of(BaseModel.class), false),
    CARD_REQUEST_LIST("CardRequestList", list(Agency.class), false),
    CARD_SEGMENTS("CardSegments", of(SegmentListResponse.class), false),
    CARD_STATEMENT("CardStatement", of(Object.class), false),  // reply read by callers: TransactionPage (not in the tree yet)
    CARD_TO_CARD("CardToCard", of(BaseModel.class), false),
    CARD_TO_CARD_INQUIRY("CardToCardInquiry", of(CardOwner.class), false),
    CARD_TO_CARD_MOBILE("CardToCardMobile", of(ValueWrapper.class), false),
    CARD_TO_DEPOSIT_TRANSFER("CardToDepositTransfer", of(BaseModel.class), false),
    CARD_TO_IBAN("CardToIban", of(Object.class), false),  // reply read by callers: CardResult (not in the tree yet)
    CARD_TURN_OVER("CardTurnOver", of(TurnOverReport.class), false),
    CARD_TRANSACTIONS("CardTransactions", of(Object.class), false),
    CARD_TRANSFER_INQUIRY("CardTransferInquiry", of(CardOwner.class), false),
    CARD_TRANSFER_OPTIONS("CardTransferOptions", list(com.telnono.lib.mpl.co.model.old.User.class), false),
    CARD_VALIDATE("CardValidate", of(SubscriptionStatus.class), false),
    CHANGE_CHILD_CARD_MOBILE("ChangeChildCardMobile", of(Object.class), false),
    CHANGE_CHILD_CARD_SECOND_PASSWORD("ChangeChildCardSecondPassword", of(Object.class), false),  // reply read by callers: Objects
    CHANGE_PIN2("ChangePin2", of(com.telnono.lib.mpl.co.model.ChangePin2.class), false),
    CHARGE_CONFIG("ChargeConfig", of(Object.class), false),  // reply read by callers: ChargeConfig (not in the tree yet)
    CHARGE_PAYMENT("ChargePayment", of(BaseModel.class), false),
    CHARITY_PAYMENT("CharityPayment", of(BaseModel.class), false),
    CHECK_CARD_PIN("CheckCardPin", of(SubscriptionStatus.class), false),
    CHEQUE_BOOKS("ChequeBooks", of(ChequeBookResponse.class), false),
    CHEQUE_BRANCHES("ChequeBranches", of(ChequeTypeList.class), false),
    CHEQUE_CONFIRMATIONS("ChequeConfirmations", of(ItemModel.class), false),
    CHEQUE_REGISTER("ChequeRegister", of(Object.class), false),
    CHEQUE_REGISTER_REPORT("ChequeRegisterReport", of(ReportModel.class), false),
    CHEQUE_REQUESTS_REPORT("ChequeRequestsReport", of(Object.class), false),  // reply read by callers: ReceiptModel (not in the tree yet)
    CHEQUE_SHEET_COUNTS("ChequeSheetCounts", list(String.class), false),
    CHEQUE_TYPES("ChequeTypes", list(ChequeSummary.class), false),
    CHILD_CARDS("ChildCards", of(Object.class), false),
    CHILD_CARD_ISSUE("ChildCardIssue", of(IssueStatus.class), false),
    CHILD_CARD_REQUEST("ChildCardRequest", of(Object.class), false),
    CLEAR_USER_DATA("ClearUserData", of(Object.class), false),
    CONFIRM_CODE("ConfirmCode", of(Object.class), false),
    CONFIRM_INVITATION("ConfirmInvitation", of(Object.class), false),
    CONFIRM_REGISTRATION("ConfirmRegistration", of(LoginResponse.class), false),
    CONFIRM_TRANSACTION("ConfirmTransaction", of(Object.class), false),
    CREATE_WALLET("CreateWallet", of(Account.class), false),
    Card_Reissue("CardReissue", of(Integer.class), false),
    D3("D3", of(LoginResponse.class), false),
    D33("D33", of(LoginResponse.class), false),
    DELETE_BILL("DeleteBill", of(Object.class), false),
    DELETE_BILLING_ITEM("DeleteBillingItem", of(Object.class), false),
    DELETE_CARD("DeleteCard", of(Object.class), false),
    DELETE_PLAQUE("DeletePlaque", of(VehicleCardInfo.class), false),
    DEPOSITS("Deposits", of(DepositResponse.class), false),
    DEPOSIT_ALIAS("DepositAlias", of(Object.class), false),
    DEPOSIT_INQUIRY("DepositInquiry", of(DepositAccount.class), false),
    DEPOSIT_LIST("DepositList", of(DepositResponse.class), false),
    DEPOSIT_REPORT("DepositReport", of(com.telnono.lib.mpl.co.model.responses.AchTransactionReportResponse.class), false),
    DEPOSIT_STATEMENT("DepositStatement", of(StatementResponse.class), false),
    DEPOSIT_TO_IBAN("DepositToIban", of(DepositAccount.class), false),
    E1("E1", of(Object.class), false),
    E2("E2", of(BaseModel.class), false),
    E5("E5", of(ConfigResponse.class), false),
    E55("E55", of(ConfigResponse.class), false),
    EDIT_BILL("EditBill", of(Object.class), false),
    F7("F7", of(CardNumberList.class), false),
    G2("G2", of(BalanceItem.class), false),
    G5("G5", list(AccountBalance.class), false),
    GET_BILLS("GetBills", list(ServerBill.class), false),
    GET_CARDS("GetCards", list(CardBalance.class), false),
    GET_CARD_LIST("GetCardList", list(CardBalance.class), false),
    GET_CHILD_CARDS("GetChildCards", list(ChildCard.class), false),
    GET_CONFIG("GetConfig", of(AppConfig2.class), false),
    GET_DESCRIPTION("GetDescription", of(ApiDescription.class), false),
    GET_PACKAGES("GetPackages", of(PackageModel.class), false),
    GET_PERSON_INFO("GetPersonInfo", of(PersonInfo.class), false),
    GET_PLAQUES("GetPlaques", list(VehicleCardInfo.class), false),
    GET_PLAQUE_TYPES("GetPlaqueTypes", of(VehicleCatalog.class), false),
    GET_SERVICE_INFO("GetServiceInfo", of(Object.class), false),
    GET_TRANSACTIONS("GetTransactions", of(Object.class), false),  // reply read by callers: TransactionPage (not in the tree yet)
    GET_TSM_CARDS("GetTsmCards", of(Object.class), false),
    H6("H6", of(Object.class), false),
    H7("H7", of(Object.class), false),
    H8("H8", list(CardInfo2.class), false),
    HISTORY("History", of(Object.class), false),  // reply read by callers: ArrayList<Transaction2 (not in the tree yet)>
    I5("I5", of(DepositResponse.class), false),
    IBAN_INITIAL_INFO("IbanInitialInfo", of(Object.class), false),  // reply read by callers: InitialInfo (not in the tree yet)
    IBAN_INQUIRY("IbanInquiry", of(com.telnono.lib.mpl.co.model.KaspianIbanOwnerModel.class), false),
    IBAN_OWNER_INQUIRY("IbanOwnerInquiry", of(com.telnono.lib.mpl.co.model.KaspianIbanOwnerModel.class), false),
    IBAN_PAYMENT("IbanPayment", of(BaseModel.class), false),
    IBAN_TRANSFER("IbanTransfer", of(Object.class), false),  // reply read by callers: IbanInquiryResponse (not in the tree yet)
    IBAN_TRANSFER_ALT("IbanTransferAlt", of(Object.class), false),  // reply read by callers: IbanInquiryResponse (not in the tree yet)
    IBAN_TRANSFER_INQUIRY("IbanTransferInquiry", of(CardOwner.class), false),
    ICE_INQUIRY("IceInquiry", of(PaymentInfo.class), false),
    ICE_PAYMENT("IcePayment", of(BaseModel.class), false),
    INQUIRY_TRANSFER("InquiryTransfer", of(ServiceItem.class), false),
    INSTALLMENT_PAYMENT("InstallmentPayment", of(TransactionReport.class), false),
    J1("J1", of(TransferRequest.class), false),
    J7("J7", list(CardBalance.class), false),
    J9("J9", of(Object.class), false),
    K1("K1", of(Object.class), false),
    K104("K104", list(CardBalance.class), false),
    K105("K105", of(WalletBalance.class), false),
    K82("K82", of(AutoTransferResponse.class), false),
    KASPIAN_PAYA_TRANSACTIONS("KaspianPayaTransactions", of(com.telnono.lib.mpl.co.model.responses.AchTransactionReportResponse.class), false),
    KH00("KH00", of(Object.class), false),  // reply read by callers: UserInfo (not in the tree yet)
    KH01("KH01", of(Object.class), false),
    KH02("KH02", of(Object.class), false),
    KH03("KH03", of(ApiResponse2.class), false),
    KH04("KH04", of(ProvisioningResponse.class), false),
    KH05("KH05", of(CardProvisioningResponse.class), false),
    KH06("KH06", of(ApiResponse3.class), false),
    KH07("KH07", of(ApiResponse5.class), false),
    KH08("KH08", of(ApiResponse7.class), false),
    KH09("KH09", of(ApiResponse6.class), false),
    KH10("KH10", of(ApiResponse6.class), false),
    KH11("KH11", of(ApiResponse7.class), false),
    L2("L2", of(TokenResponse.class), false),
    L3("L3", of(TokenResponse.class), false),
    L4("L4", of(Object.class), false),
    LOCAL_PASSWORD("LocalPassword", of(TokenResponse.class), false),
    LOGIN("Login", of(TokenResponse.class), false),
    LOGIN_WITH_TOKEN("LoginWithToken", of(TokenResponse.class), false),
    M2("M2", of(BaseModel.class), false),
    M3("M3", of(TokenResponse.class), false),
    MARKET_CONFIG("MarketConfig", of(ConfigResponse.class), false),
    MERCHANT_CYCLE_LIST("MerchantCycleList", of(Object.class), false),
    MERCHANT_DATE_LIST("MerchantDateList", of(Object.class), false),
    MERCHANT_LOGIN("MerchantLogin", of(com.telnono.lib.mpl.ws.models.MerchantLoginResponse.class), false),
    MERCHANT_QR_PAYMENT("MerchantQrPayment", of(QrTokenResponse.class), false),
    MERCHANT_TRANSACTIONS("MerchantTransactions", of(TransactionsResponse.class), false),
    MESSAGE_STATUS("MessageStatus", of(Object.class), false),
    MOBILE_CHARGE("MobileCharge", of(BaseModel.class), false),
    MOBILE_INFO("MobileInfo", of(String.class), false),
    MOBILE_VERIFY_CODE("MobileVerifyCode", of(TokenResponse.class), false),
    NAME_VALUE_LIST("NameValueList", of(Object.class), false),
    NATIONAL_CODE("NationalCode", of(String.class), false),
    NATIONAL_CODE_BIRTH_CONFIRM("NationalCodeBirthConfirm", of(String.class), false),
    NATIONAL_CODE_INFO("NationalCodeInfo", of(Object.class), false),  // reply read by callers: NationalCodeInfo (not in the tree yet)
    ORDER_DETAILS("OrderDetails", of(Object.class), false),  // reply read by callers: ScoreClubResponse (not in the tree yet)
    ORG_PAYMENT("OrgPayment", of(BaseModel.class), false),
    OTP_REQUEST("OtpRequest", of(com.telnono.lib.mpl.ws.models.OtpResponse.class), false),
    P3("P3", of(String.class), false),
    P8("P8", of(Object.class), false),  // reply read by callers: VersionInfo (not in the tree yet)
    P9("P9", list(ServiceInfo.class), false),
    P99("P99", list(AdvertisementData.class), false),
    PARENT_CARD("ParentCard", of(Object.class), false),
    PARENT_CARDS("ParentCards", of(Object.class), false),
    PAYA_TRANSFER("PayaTransfer", of(Object.class), false),  // reply read by callers: IbanInquiryResponse (not in the tree yet)
    PAY_BILL("PayBill", of(BaseModel.class), false),
    PAY_TOLL("PayToll", of(BaseModel.class), false),
    PAY_WITH_CARD("PayWithCard", of(TokenResponse.class), false),
    PURCHASE("Purchase", of(BaseModel.class), false),
    QR_CODE("QrCode", of(Object.class), false),
    QR_INQUIRY("QrInquiry", of(PaymentResult.class), false),
    R4("R4", of(Wallet.class), false),
    R5("R5", of(Object.class), false),  // reply read by callers: ProfileResponse (not in the tree yet)
    RECEIPT_PLACEMENT("ReceiptPlacement", list(AdvertisementData.class), false),
    RECEIPT_POSES("ReceiptPoses", of(Object.class), false),  // reply read by callers: ArrayList<ReceiptDto (not in the tree yet)>
    RECEIPT_TERMINALS("ReceiptTerminals", of(Object.class), false),  // reply read by callers: ArrayList<Terminal (not in the tree yet)>
    REFRESH_TOKEN("RefreshToken", of(LoginResponse.class), false),
    REFRESH_WALLET("RefreshWallet", of(Object.class), false),
    REGISTER_CARD_MOBILE("RegisterCardMobile", of(IssueStatus.class), false),
    REGISTER_DEVICE("RegisterDevice", of(Object.class), true),
    REGISTER_TOKEN("RegisterToken", of(Object.class), false),
    REQUEST_OTP("RequestOtp", of(com.telnono.lib.mpl.ws.models.OtpResponse.class), false),
    RESEND_CODE("ResendCode", of(Object.class), false),
    RESEND_REQUEST_LIST("ResendRequestList", list(CardRequestInfo.class), false),
    RULES("Rules", of(Object.class), false),
    S7("S7", of(Object.class), false),
    SATNA_TRANSFER("SatnaTransfer", of(Object.class), false),  // reply read by callers: IbanInquiryResponse (not in the tree yet)
    SCORE_STATUS("ScoreStatus", of(Object.class), false),
    SEGMENT("Segment", of(SettlementResponse.class), false),
    SEGMENT_BY_CARD("SegmentByCard", of(SettlementResponse.class), false),
    SERVICES("Services", of(Object.class), false),  // reply read by callers: ProfileResponse (not in the tree yet)
    SERVICE_LIST("ServiceList", of(Object.class), false),  // reply read by callers: ProfileResponse (not in the tree yet)
    SERVICE_WALLET("ServiceWallet", of(Wallet.class), false),
    SETTLEMENT("Settlement", of(SettlementResponse.class), false),
    SIGN_OUT("SignOut", of(Object.class), false),
    SOURCE_ITEMS_BY_CODE("SourceItemsByCode", list(SourceItem.class), false),
    STATEMENT("Statement", of(StatementResponse.class), false),
    SUBMIT_NATIONAL_CODE("SubmitNationalCode", of(String.class), false),
    SUBMIT_TRANSFER("SubmitTransfer", of(Object.class), false),
    T12("T12", of(Object.class), false),
    T13("T13", of(ServiceInfo2.class), false),
    T4("T4", of(Object.class), false),
    TERMINAL_TRANSACTIONS("TerminalTransactions", of(Object.class), false),  // reply read by callers: ArrayList<Transaction2 (not in the tree yet)>
    TICKET_TRIPS("TicketTrips", list(CharityItem.class), false),
    TICKET_TYPES("TicketTypes", list(CharityItem.class), false),
    TOKEN("Token", of(Object.class), false),
    TOKEN_DATA("TokenData", of(AdditionalDataContainer.class), false),
    TOKEN_PAYMENT("TokenPayment", of(Object.class), false),
    TOLL_INFO("TollInfo", of(TollResponse.class), false),
    TOLL_INQUIRY("TollInquiry", of(TollResponse2.class), false),
    TOLL_LIST("TollList", of(TollResponse.class), false),
    TOLL_PAYMENT("TollPayment", of(BaseModel.class), false),
    TRANSACTION_HISTORY("TransactionHistory", of(TransactionListResponse.class), false),
    TRANSACTION_INQUIRY("TransactionInquiry", of(ConfirmationResponse.class), false),
    TRANSACTION_LIST("TransactionList", of(AutoTransferResponse.class), false),
    TRANSFER("Transfer", of(TransferRequest.class), false),
    TRANSFER_INQUIRY("TransferInquiry", of(TransferRequest.class), false),
    TRANSFER_LIST("TransferList", list(SourceItem.class), false),
    TRANSFER_OTP("TransferOtp", of(Object.class), false),
    TRANSFER_PARAMS("TransferParams", of(ParameterResponse.class), false),
    TRANSFER_SCHEDULED("TransferScheduled", of(TransactionReport.class), false),
    TRANSFER_SOURCES("TransferSources", list(SourceItem.class), false),
    TRANSFER_SOURCE_ITEMS("TransferSourceItems", list(SourceItem.class), false),
    TSM_CARDS("TsmCards", of(CardNumberList.class), false),
    U15("U15", of(Object.class), false),
    U6("U6", of(Object.class), false),
    U9("U9", of(Object.class), false),
    UPDATE_BILLING_ITEM("UpdateBillingItem", of(Object.class), false),
    UPDATE_CARD("UpdateCard", of(Object.class), false),
    UPDATE_CARD_ALIAS("UpdateCardAlias", of(AliasUpdateResponse.class), false),
    UPDATE_PLAQUE("UpdatePlaque", of(VehicleCardInfo.class), false),
    VERIFY_CODE("VerifyCode", of(LoginResponse.class), false),
    VERIFY_DEVICE("VerifyDevice", of(Object.class), true),
    VERIFY_PASSWORD("VerifyPassword", of(TokenResponse.class), false),
    VERIFY_WALLET("VerifyWallet", of(Account.class), false),
    VerifyWallet("VerifyWallet", of(Account.class), false),
    WALLET_BY_TOKEN("WalletByToken", of(TransactionAmount.class), false),
    WALLET_CHARGE("WalletCharge", of(BaseModel.class), false),
    WALLET_CONFIRM("WalletConfirm", of(Object.class), false),
    WALLET_CONFIRM_INFO("WalletConfirmInfo", of(Account.class), false),
    WALLET_DETAILS("WalletDetails", of(BankAccount.class), false),
    WALLET_TRANSACTIONS("WalletTransactions", list(Transaction5.class), false),
    WEB_SERVICE_CONFIG("WebServiceConfig", of(Object.class), false),
    isEncrypted("isEncrypted", of(Object.class), false);

    private static final String ENDPOINT = "App";

    private final String subPath;
    public final Type responseType;
    private final boolean encrypted;

    RequestType(String subPath, Type responseType, boolean encrypted) {
        this.subPath = subPath;
        this.responseType = responseType;
        this.encrypted = encrypted;
    }

    private static Type of(Class<?> data) {
        return TypeToken.getParameterized(ApiResponse.class, data).getType();
    }

    private static Type list(Class<?> item) {
        return TypeToken.getParameterized(ApiResponse.class, TypeToken.getParameterized(ArrayList.class, item).getType()).getType();
    }

    public String getEndpoint() {
        return ENDPOINT;
    }

    public String getSubPath() {
        return subPath;
    }

    public boolean isEncrypted() {
        return encrypted;
    }
}
