/*
 * Submits bank transfers through ApiRequest and, on success, builds a receipt and opens it in a
 * new fragment; seven methods cover scheduled, installment, inquiry-based and IBAN transfers. Each
 * method turns its caller's arguments into request params and attaches a ResultCallback6 wrapped
 * in an ErrorResponseListener. The only shared state is the RetryListener, which supplies the
 * Context, the activity used for navigation, loading and dialog control, and the retry hook. In
 * every callback, status 0 merges the typed response with the method's own arguments into
 * TransactionFields rows, stored as JSON inside a Transaction, and status -6 hands control back
 * through onRetry. The installment, inquiry and IBAN requests also send an encrypted session
 * token, read from configuration storage each time a request is built.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.KaspianIbanOwnerModel;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Transaction;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Builds and sends transfer requests and turns each successful response into a Transaction receipt
 * shown in TransactionDetailsFragment. Every method follows the same order: dismiss the view's dialog, build
 * the request with its result callback, add params, then send. The callback exists before any
 * param is added, so params may be reordered freely as long as send() stays last.
 */
public class TransferSubmitter {

    /**
     * Screen-side collaborator used by every method for the Context, the activity used for
     * navigation, dialog and loading control, and the onRetry hook used on status -6; it is set
     * once in the constructor and never reassigned here.
     */
    RetryListener view;

    /**
     * Stores the listener without any check, so a null view fails with a NullPointerException on
     * the first dismissDialog call of any submit method.
     */
    public TransferSubmitter(RetryListener view) {
        this.view = view;
    }

    /**
     * Recurring scheduled transfer. It uses the same request type and receipt layout as
     * submitPeriodicTransfer, but it also sends IsOtp and SecondPassword.
     */
    public void submitRecurringTransfer(String sourceDepositNumber, long amount, String destinationDepositNumber, String startDate, String comment, String password, boolean pass_type, String bgt, int termLength, int transactionCount, String termType) {
        // The dialog closes before the request is built, so if anything throws while params are
        // added, the dialog is already gone and nothing is sent.
        view.dismissDialog();
        // Scheduled transfers use RequestType.TRANSFER_SCHEDULED and read the response as a
        // TransactionReport.
        ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.TRANSFER_SCHEDULED, new ErrorResponseListener(view.getContext2(), new ResultCallback6<TransactionReport>() {
            @Override
            public void onStart() {
                // Both onStart and onResult call hideLoading, so the loading state is cleared when
                // the exchange starts and again when the result arrives.
                view.hideLoading();

            }

            @Override
            public void onResult(ApiResponse<TransactionReport> result) {
                view.hideLoading();

                // Only status 0 and -6 are acted on; any other status leaves this callback without
                // building a receipt or calling onRetry.
                switch (result.status) {

                    case 0:
                        // The receipt shows the requested start date, converted by
                        // DateUtils.formatDateTime, not the moment of submission.
                        String date = DateUtils.formatDateTime(startDate);

                        // A new list is built per response, so rows never carry over from an
                        // earlier result.
                        ArrayList<TransactionFields> transactionFields = new ArrayList<>();

                        //Transaction Time
                        transactionFields.add(new TransactionFields(0, "زمان", "", "تاریخ " + date, 1));

                        //Transaction Serial Number
                        transactionFields.add(new TransactionFields(0, "کدپیگیری", "", result.data.getSerialNumber(), 1));

                        //Source Account Number
                        transactionFields.add(new TransactionFields(0, "حساب مبدا", "", sourceDepositNumber, 1));

                        //Destination Account Number
                        transactionFields.add(new TransactionFields(0, "حساب مقصد", "", destinationDepositNumber, 1));

                        //Transfer Amount
                        DecimalFormat formatter = new DecimalFormat("#,###,###,###,###");
                        // The pattern groups digits in threes with no fraction, so 2500000 shows
                        // as 2,500,000 plus the rial suffix in an English locale; separators and
                        // digits follow the device's default locale.
                        transactionFields.add(new TransactionFields(0, "مبلغ انتقال", "", String.format("%s ریال", formatter.format(Double.valueOf(amount))), 1));

                        //Term Length
                        transactionFields.add(new TransactionFields(0, "هرطول دوره", "", String.valueOf(termLength), 1));

                        //Transaction Count
                        transactionFields.add(new TransactionFields(0, "تعداد دوره پرداخت", "", String.valueOf(transactionCount), 1));

                        //Convert Transaction Field List To Json
                        String jsonFieldInfo = new Gson().toJson(transactionFields);

                        //Make Transaction Entity
                        Transaction transaction = new Transaction();
                        //Complete Transaction Entity Fields
                        transaction.title = result.message;
                        // timestamp is the device clock in milliseconds when the response is
                        // handled; date and time below come from CurrentDate and DateUtils at that
                        // same point.
                        transaction.timestamp = System.currentTimeMillis();
                        // price is always the string "0" and trans_id the fixed "justTransaction"
                        // in every receipt built here, so the transferred amount appears only
                        // inside other_fields_json.
                        transaction.price = 0 + "";
                        // card_number holds the source deposit number for scheduled transfers.
                        transaction.card_number = sourceDepositNumber;
                        transaction.date = new CurrentDate().getDate();
                        transaction.time = DateUtils.getCurrentTime();
                        transaction.trans_id = "justTransaction";
                        // other_fields_json holds the rows as Gson JSON in the order they were
                        // added to the list, which is the order the receipt receives them.
                        transaction.other_fields_json = jsonFieldInfo;

                        //Pass The Transaction To The Result Fragment And Show It
                        TransactionDetailsFragment menuListFragment = new TransactionDetailsFragment();
                        // A fresh Bundle per result keeps each receipt's arguments separate.
                        Bundle bundle = new Bundle();
                        // The receipt is passed as a Serializable argument under the key
                        // "transaction", so Transaction must stay Serializable for this call to
                        // compile.
                        bundle.putSerializable("transaction", transaction);
                        menuListFragment.setArguments(bundle);

                        // Navigation uses the activity the view returns when the response arrives,
                        // not the one present when the request was sent.
                        FragmentNavigator.showFragment(view.getActivityCompat(), menuListFragment);

                        break;
                    case -6:
                        // On status -6 no receipt is built, and what a retry means is left to the
                        // listener.
                        view.onRetry();
                        break;
                }
            }
        }));
        // Amount goes out as the raw long, while the receipt shows the same value formatted.
        apiRequest.addParam("Amount", amount);
        apiRequest.addParam("DestinationDepositNumber", destinationDepositNumber);
        apiRequest.addParam("SourceDepositNumber", sourceDepositNumber);
        apiRequest.addParam("StartDate", startDate);
        apiRequest.addParam("TermLength", termLength);
        apiRequest.addParam("TermType", termType);
        apiRequest.addParam("TransactionCount", transactionCount);
        // pass_type is sent as a plain boolean, not mapped to 1 or 2 as the AuthInfo objects in
        // the inquiry and IBAN methods do.
        apiRequest.addParam("IsOtp", pass_type);
        apiRequest.addParam("SecondPassword", bgt);
        // The single comment argument fills both DestinationComment and SourceComment.
        apiRequest.addParam("DestinationComment", comment);
        apiRequest.addParam("SourceComment", comment);
        apiRequest.send();
    }

    /**
     * Uses the same request type, response handling and receipt rows as submitRecurringTransfer;
     * the only difference is in the params sent.
     */
    public void submitPeriodicTransfer(String sourceDepositNumber, long amount, String destinationDepositNumber, String startDate, String comment, String password, int termLength, int transactionCount, String termType) {
        view.dismissDialog();
        ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.TRANSFER_SCHEDULED, new ErrorResponseListener(view.getContext2(), new ResultCallback6<TransactionReport>() {
            @Override
            public void onStart() {
                view.hideLoading();

            }

            @Override
            public void onResult(ApiResponse<TransactionReport> result) {
                // As in every callback here, loading is hidden before the status is examined, so
                // it clears for both success and retry.
                view.hideLoading();

                switch (result.status) {

                    case 0:
                        // startDate is both shown on the receipt through DateUtils.formatDateTime
                        // and sent unchanged as StartDate, so it must suit both uses.
                        String date = DateUtils.formatDateTime(startDate);

                        ArrayList<TransactionFields> transactionFields = new ArrayList<>();

                        //Transaction Time
                        transactionFields.add(new TransactionFields(0, "زمان", "", "تاریخ " + date, 1));

                        //Transaction Serial Number
                        transactionFields.add(new TransactionFields(0, "کدپیگیری", "", result.data.getSerialNumber(), 1));

                        //Source Account Number
                        transactionFields.add(new TransactionFields(0, "حساب مبدا", "", sourceDepositNumber, 1));

                        //Destination Account Number
                        transactionFields.add(new TransactionFields(0, "حساب مقصد", "", destinationDepositNumber, 1));

                        //Transfer Amount
                        DecimalFormat formatter = new DecimalFormat("#,###,###,###,###");
                        // amount is a long here, so Double.valueOf only boxes it and cannot throw;
                        // 1234 shows as 1,234 in an English locale.
                        transactionFields.add(new TransactionFields(0, "مبلغ انتقال", "", String.format("%s ریال", formatter.format(Double.valueOf(amount))), 1));

                        //Term Length
                        transactionFields.add(new TransactionFields(0, "هرطول دوره", "", String.valueOf(termLength), 1));

                        //Transaction Count
                        transactionFields.add(new TransactionFields(0, "تعداد دوره پرداخت", "", String.valueOf(transactionCount), 1));

                        //Convert Transaction Field List To Json
                        String jsonFieldInfo = new Gson().toJson(transactionFields);

                        //Make Transaction Entity
                        Transaction transaction = new Transaction();
                        //Complete Transaction Entity Fields
                        transaction.title = result.message;
                        transaction.timestamp = System.currentTimeMillis();
                        transaction.price = 0 + "";
                        // The source deposit number doubles as card_number, matching the
                        // SourceDepositNumber param below.
                        transaction.card_number = sourceDepositNumber;
                        transaction.date = new CurrentDate().getDate();
                        transaction.time = DateUtils.getCurrentTime();
                        transaction.trans_id = "justTransaction";
                        transaction.other_fields_json = jsonFieldInfo;

                        //Pass The Transaction To The Result Fragment And Show It
                        TransactionDetailsFragment menuListFragment = new TransactionDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("transaction", transaction);
                        menuListFragment.setArguments(bundle);

                        // The receipt fragment is shown only inside the status 0 branch, after all
                        // its arguments are set.
                        FragmentNavigator.showFragment(view.getActivityCompat(), menuListFragment);

                        break;
                    case -6:
                        view.onRetry();
                        break;
                }
            }
        }));

        // Same param names and order as submitRecurringTransfer, minus the two credential params,
        // with the comment fields last before send.
        apiRequest.addParam("Amount", amount);
        apiRequest.addParam("DestinationDepositNumber", destinationDepositNumber);
        apiRequest.addParam("SourceDepositNumber", sourceDepositNumber);
        apiRequest.addParam("StartDate", startDate);
        apiRequest.addParam("TermLength", termLength);
        apiRequest.addParam("TermType", termType);
        apiRequest.addParam("TransactionCount", transactionCount);
        apiRequest.addParam("DestinationComment", comment);
        apiRequest.addParam("SourceComment", comment);
        apiRequest.send();
    }

    /**
     * Pays installment periods to an IBAN from parentAccount; amount is a String that is sent
     * unparsed in the transaction object but parsed with Double.valueOf when the receipt is built.
     */
    public void submitInstallmentPayment(String accountOwnerName, String parentAccount, String iban, String amount, String referenceNumber, String secondPassword, String description, boolean isHaghighi,
                                         ArrayList<CardRecord> mParticipants, ParameterResponse.ParameterItem reason, String descA) {
        view.dismissDialog();
        // INSTALLMENT_PAYMENT responses are read as TransactionReport, and the tracking row uses
        // getReferenceId instead of the serial number used by scheduled transfers.
        ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.INSTALLMENT_PAYMENT, new ErrorResponseListener(view.getContext2(), new ResultCallback6<TransactionReport>() {
            @Override
            public void onStart() {
                view.hideLoading();

            }

            @Override
            public void onResult(ApiResponse<TransactionReport> result) {
                view.hideLoading();

                switch (result.status) {

                    case 0:
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // The receipt time is the device clock at response time, first written as
                        // yyyy-MM-dd HH:mm:ss so that DateUtils.formatDateTime gets that pattern.
                        String date = DateUtils.formatDateTime(format.format(new Date()));

                        ArrayList<TransactionFields> transactionFields = new ArrayList<>();

                        //Transaction Time
                        transactionFields.add(new TransactionFields(0, "زمان", "", "تاریخ " + date, 1));

                        //Transaction Serial Number
                        transactionFields.add(new TransactionFields(0, "کدپیگیری", "", result.data.getReferenceId(), 1));

                        //Source Account Number
                        transactionFields.add(new TransactionFields(0, "حساب مبدا", "", parentAccount, 1));

                        //Destination IBAN
                        transactionFields.add(new TransactionFields(0, "شبا مقصد", "", iban, 1));

                        //Destination IBAN Owner
                        transactionFields.add(new TransactionFields(0, "صاحب شبا مقصد", "", accountOwnerName, 1));

                        //Payment Purpose
                        String bankNameT;
                        // The purpose row comes from the first returned transaction's description;
                        // a null or empty list yields "-", so the row is always present.
                        if (result.data.transactions != null && result.data.transactions.size() > 0) {
                            bankNameT = result.data.transactions.get(0).getDescription();

                        } else {
                            bankNameT = "-";
                        }
                        transactionFields.add(new TransactionFields(0, "بابت", "", bankNameT, 1));

                        //Transfer Amount
                        DecimalFormat formatter = new DecimalFormat("#,###,###,###,###");
                        // amount must parse as a double: "2500000" shows as 2,500,000 in an
                        // English locale, while "2,500,000" throws NumberFormatException inside
                        // this callback, after the request has already succeeded.
                        transactionFields.add(new TransactionFields(0, "مبلغ انتقال", "", String.format("%s ریال", formatter.format(Double.valueOf(amount))), 1));

                        //Convert Transaction Field List To Json
                        String jsonFieldInfo = new Gson().toJson(transactionFields);

                        //Make Transaction Entity
                        Transaction transaction = new Transaction();
                        //Complete Transaction Entity Fields
                        transaction.title = result.message;
                        transaction.timestamp = System.currentTimeMillis();
                        transaction.price = 0 + "";
                        // card_number is parentAccount, the same value sent as
                        // sourceDepositNumber.
                        transaction.card_number = parentAccount;
                        transaction.date = new CurrentDate().getDate();
                        transaction.time = DateUtils.getCurrentTime();
                        transaction.trans_id = "justTransaction";
                        transaction.other_fields_json = jsonFieldInfo;

                        //Pass The Transaction To The Result Fragment And Show It
                        TransactionDetailsFragment menuListFragment = new TransactionDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("transaction", transaction);
                        menuListFragment.setArguments(bundle);

                        FragmentNavigator.showFragment(view.getActivityCompat(), menuListFragment);

                        break;
                    case -6:
                        view.onRetry();
                        break;
                }
            }
        }));
        // Each participant becomes one period object, with note sent as factorNumber and label as
        // issueDate; an empty list sends an empty array, and a null list throws before send.
        JsonArray periodsArray = new JsonArray();
        for (CardRecord param :
                mParticipants) {
            JsonObject object = new JsonObject();
            object.addProperty("factorNumber", param.note);
            object.addProperty("issueDate", param.label);
            periodsArray.add(object);
        }
        // The transaction object keeps amount as a JSON string, exactly as passed in, next to the
        // description, destination IBAN and owner name.
        JsonObject transactionObject = new JsonObject();
        transactionObject.addProperty("amount", amount);
        transactionObject.addProperty("description", description);
        transactionObject.addProperty("ibanNumber", iban);
        transactionObject.addProperty("ownerName", accountOwnerName);

        apiRequest.addParam("periods", periodsArray);
        // referenceNumber is added only when it is non-empty, and descA follows the same rule
        // below; a null value for either throws on isEmpty before send.
        if (!referenceNumber.isEmpty())
            apiRequest.addParam("referenceNumber", referenceNumber);
        apiRequest.addParam("sourceDepositNumber", parentAccount);
        apiRequest.addParam("transaction", transactionObject);
        if (!descA.isEmpty())
            apiRequest.addParam("TransferDescription", descA);
        // Only the code of the chosen parameter item is sent, so reason must be non-null.
        apiRequest.addParam("Reason", reason.code);
        apiRequest.addParam("secondPassword", secondPassword);
        // isHaghighi picks the password type: true sends "OTP2" and false sends
        // "TRANSFER_SECOND_PASS", alongside the secondPassword value itself.
        apiRequest.addParam("chSecondPasswordType", isHaghighi ? "OTP2" : "TRANSFER_SECOND_PASS");
        // The stored session token is read and encrypted each time a request is built, so the
        // value sent is whatever storage holds at this moment.
        apiRequest.addParam("Token", StringUtils.encrypt(DaoRegistry
                .getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        // confirmExpireDate is today in the Persian calendar; getMonth is increased by one, and
        // year, month and day are zero-padded to four, two and two digits.
        PersianCalendar2 pc = new PersianCalendar2();
        pc.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
        String date = String.format(Locale.getDefault(), "%04d/%02d/%02d", pc.getYear(),
                pc.getMonth() + 1, pc.getDay());
        // After normalizeSlashDate, " 00:00:00" is appended and every slash becomes a dash, so a
        // yyyy/MM/dd value is sent as yyyy-MM-dd 00:00:00, today at midnight.
        date = DateUtils.normalizeSlashDate(date);
        apiRequest.addParam("confirmExpireDate", date.concat(" 00:00:00").replaceAll("/", "-"));

        apiRequest.send();

    }

    /**
     * Completes a transfer prepared by an earlier inquiry: transferRequest supplies type,
     * endpoints, inquiry token, note, amount and reference, while otp and pass2FaType are used
     * only when a static password is needed.
     */
    public void submitInquiryTransfer(TransferRequest transferRequest, String otp, String email, boolean pass2FaType) {
        view.dismissDialog();
        ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.INQUIRY_TRANSFER, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ServiceItem>() {
            @Override
            public void onStart() {
                view.hideLoading();

            }

            @Override
            public void onResult(ApiResponse<ServiceItem> result) {
                view.hideLoading();

                switch (result.status) {

                    case 0:
                        // The receipt date comes from the server's transaction date through
                        // formatIsoDateTimeMillis, not from the device clock.
                        String date = DateUtils.formatIsoDateTimeMillis(result.data.getTransDate());

                        ArrayList<TransactionFields> transactionFields = new ArrayList<>();

                        //Transaction Time
                        transactionFields.add(new TransactionFields(0, "زمان", "", "تاریخ " + date, 1));

                        //Additional Data
                        for (int i = 0; i < result.data.getAdditionalData().size(); i++) {
                            // Each additional-data entry becomes a row in server order, with its
                            // key as label and its value as value, so every row after the date
                            // except note and email comes from the response.
                            transactionFields.add(new TransactionFields(0, result.data.getAdditionalData().get(i).getKey(), "", result.data.getAdditionalData().get(i).getValue(), 1));
                        }

                        // The note row appears only for a non-empty note, and email below is
                        // treated the same way; a null value throws here, because equals is called
                        // on it.
                        if (!transferRequest.getNote().equals(""))
                            transactionFields.add(new TransactionFields(0, "توضیحات", "", transferRequest.getNote(), 1));

                        if (!email.equals(""))
                            transactionFields.add(new TransactionFields(0, "ارسال به ایمیل", "", email, 1));

                        //Convert Transaction Field List To Json
                        String jsonFieldInfo = new Gson().toJson(transactionFields);

                        //Make Transaction Entity
                        Transaction transaction = new Transaction();
                        //Complete Transaction Entity Fields
                        transaction.title = result.message;
                        transaction.timestamp = System.currentTimeMillis();
                        transaction.price = 0 + "";
                        // card_number is the transfer source exactly as it was sent in the
                        // request.
                        transaction.card_number = transferRequest.getSource();
                        transaction.date = new CurrentDate().getDate();
                        transaction.time = DateUtils.getCurrentTime();
                        transaction.trans_id = "justTransaction";
                        transaction.other_fields_json = jsonFieldInfo;

                        //Pass The Transaction To The Result Fragment And Show It
                        TransactionDetailsFragment menuListFragment = new TransactionDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("transaction", transaction);
                        menuListFragment.setArguments(bundle);

                        FragmentNavigator.showFragment(view.getActivityCompat(), menuListFragment);

                        break;
                    case -6:
                        view.onRetry();
                        break;
                }
            }

        }));

        // In the inquiry methods, description, email and referenceNumber are always added, even
        // when empty, unlike the optional params in the installment and IBAN methods.
        apiRequest.addParam("transferType", transferRequest.getTransferType());

        apiRequest.addParam("source", transferRequest.getSource());
        apiRequest.addParam("destination", transferRequest.getDestination());
        apiRequest.addParam("inquiryToken", transferRequest.getInquiryToken());
        apiRequest.addParam("description", transferRequest.getNote());
        // The amount string has to be plain digits within long range.
        // "2500000" parses, but "2,500,000" throws NumberFormatException. In that case nothing is
        // sent, although the dialog has already been dismissed.
        apiRequest.addParam("amount", Long.parseLong(transferRequest.getAmount()));
        apiRequest.addParam("email", email);
        apiRequest.addParam("referenceNumber", transferRequest.getReference());
        // With a static password, AuthInfo carries an empty tkn, the otp as pas, and pastyp 2 when
        // pass2FaType is true or 1 when false.
        if (transferRequest.isStaticPasswordNeeded()) {
            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty("tkn", "");
            jsonObject.addProperty("pas", otp);
            jsonObject.addProperty("pastyp", pass2FaType ? 2 : 1);

            // StringUtils.buildAuthInfo turns the small JSON object into the AuthInfo value, using
            // the view's Context.
            apiRequest.addParam("AuthInfo", StringUtils
                    .buildAuthInfo(view.getContext2(), jsonObject));
        } else {


            // Without a static password, AuthInfo holds only pastyp 0, so otp and pass2FaType are
            // ignored.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("pastyp", 0);
            apiRequest.addParam("AuthInfo", StringUtils
                    .buildAuthInfo(view.getContext2(), jsonObject));
        }
        // The Token is added after AuthInfo and read fresh from storage, as in the other methods.
        apiRequest.addParam("Token", StringUtils.encrypt(DaoRegistry
                .getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));

        apiRequest.send();
    }

    /**
     * Sends an IBAN transfer after an owner inquiry: request supplies the IBAN, the owners and the
     * inquiry token, cartNumber is the source deposit, and tracking selects the endpoint.
     */
    public void submitIbanTransfer(KaspianIbanOwnerModel request, String pass, boolean pass_type,
                                   String description, String amount, String cartNumber, int tracking, ParameterResponse.ParameterItem param,
                                   String descA, String refNo, String email) {
        view.dismissDialog();
        // tracking equal to 3 selects IBAN_TRANSFER; every other value, including 0 and negatives,
        // selects IBAN_TRANSFER_ALT, with the same params and callback either way.
        ApiRequest apiRequest = new ApiRequest(view.getContext2(), tracking == 3 ? RequestType.IBAN_TRANSFER : RequestType.IBAN_TRANSFER_ALT, new ErrorResponseListener(view.getContext2(), new ResultCallback6<IbanInquiryResponse>() {
            @Override
            public void onStart() {
                view.hideLoading();

            }

            @Override
            public void onResult(ApiResponse<IbanInquiryResponse> result) {
                view.hideLoading();

                switch (result.status) {

                    case 0:
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // As in the installment receipt, the time is the device clock formatted
                        // through yyyy-MM-dd HH:mm:ss.
                        String date = DateUtils.formatDateTime(format.format(new Date()));

                        // The owner name, description and reason rows come from the response,
                        // while the IBAN and source rows come from the caller's arguments.
                        ArrayList<TransactionFields> transactionFields = new ArrayList<>();

                        //Transaction Time
                        transactionFields.add(new TransactionFields(0, "زمان", "", "تاریخ " + date, 1));

                        //Transaction Serial Number
                        transactionFields.add(new TransactionFields(0, "کدپیگیری", "", result.data.getTrackingCode(), 1));

                        //Source Account Number
                        transactionFields.add(new TransactionFields(0, "حساب مبدا", "", cartNumber, 1));

                        //Destination IBAN
                        transactionFields.add(new TransactionFields(0, "شبا مقصد", "", request.getRequestedIBan(), 1));

                        //Destination IBAN Owner
                        transactionFields.add(new TransactionFields(0, "صاحب شبا مقصد", "", result.data.getOwnerName(), 1));

                        //Description
                        transactionFields.add(new TransactionFields(0, "توضیحات", "", result.data.getDescription(), 1));

                        //Transfer Description
                        transactionFields.add(new TransactionFields(0, "شرح انتقال", "", result.data.getReason(), 1));

                        //Transfer Amount
                        DecimalFormat formatter = new DecimalFormat("#,###,###,###,###");
                        // amount is a String parsed by Double.valueOf; "1500000" shows as
                        // 1,500,000 in an English locale, and a non-numeric string throws here
                        // after success.
                        transactionFields.add(new TransactionFields(0, "مبلغ انتقال", "", String.format("%s ریال", formatter.format(Double.valueOf(amount))), 1));
                        //Convert Transaction Field List To Json
                        String jsonFieldInfo = new Gson().toJson(transactionFields);

                        //Make Transaction Entity
                        Transaction transaction = new Transaction();
                        //Complete Transaction Entity Fields
                        transaction.title = result.message;
                        transaction.timestamp = System.currentTimeMillis();
                        transaction.price = 0 + "";
                        // card_number is cartNumber, the same value sent as SourceDepositNumber.
                        transaction.card_number = cartNumber;
                        transaction.date = new CurrentDate().getDate();
                        transaction.time = DateUtils.getCurrentTime();
                        transaction.trans_id = "justTransaction";
                        transaction.other_fields_json = jsonFieldInfo;

                        //Pass The Transaction To The Result Fragment And Show It
                        TransactionDetailsFragment menuListFragment = new TransactionDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("transaction", transaction);
                        menuListFragment.setArguments(bundle);

                        FragmentNavigator.showFragment(view.getActivityCompat(), menuListFragment);

                        break;
                    case -6:
                        view.onRetry();
                        break;
                }
            }
        }));

        // Amount is sent as the original string, not parsed, unlike the long amount of the inquiry
        // methods.
        apiRequest.addParam("SourceDepositNumber", cartNumber);
        apiRequest.addParam("IbanNumber", request.getRequestedIBan());
        apiRequest.addParam("Amount", amount);
        apiRequest.addParam("Description", description);
        // email, refNo and descA are each added only when non-empty; a null value for any of them
        // throws on isEmpty before send.
        if (!email.isEmpty())
            apiRequest.addParam("email", email);
        if (!refNo.isEmpty())
            apiRequest.addParam("referenceNumber", refNo);
        if (!descA.isEmpty())
            apiRequest.addParam("TransferDescription", descA);
        apiRequest.addParam("Reason", param.code);
        // OwnerName joins the first owner's first and last name with one space; a null or empty
        // owner list throws, the exception is caught and printed, and the request goes out without
        // OwnerName.
        try {
            apiRequest.addParam("OwnerName", request.getAccountOwner().get(0).getFirstName() + " " +
                    request.getAccountOwner().get(0).getLastName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This AuthInfo always carries a password: pas is pass, and pastyp is 2 when pass_type is
        // true, 1 otherwise; there is no pastyp 0 case as in the inquiry methods.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("tkn", "");
        jsonObject.addProperty("pas", pass);
        jsonObject.addProperty("pastyp", pass_type ? 2 : 1);
        apiRequest.addParam("AuthInfo", StringUtils
                .buildAuthInfo(view.getContext2(), jsonObject));

        // InquiryToken links this transfer to the owner inquiry held in request.
        apiRequest.addParam("InquiryToken", request.getInquiryToken());
        apiRequest.addParam("Token", StringUtils.encrypt(DaoRegistry
                .getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        apiRequest.send();
    }

    /**
     * Sends the same INQUIRY_TRANSFER request, with the same params, callback and receipt, as
     * submitInquiryTransfer.
     */
    public void submitInquiryTransferAlt(TransferRequest transferRequest, String otp, String email, boolean pass2FaType) {
        view.dismissDialog();
        ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.INQUIRY_TRANSFER, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ServiceItem>() {
            @Override
            public void onStart() {
                view.hideLoading();

            }

            @Override
            public void onResult(ApiResponse<ServiceItem> result) {
                view.hideLoading();

                switch (result.status) {

                    case 0:
                        // The date row again comes from the server's transaction date.
                        String date = DateUtils.formatIsoDateTimeMillis(result.data.getTransDate());

                        ArrayList<TransactionFields> transactionFields = new ArrayList<>();

                        //Transaction Time
                        transactionFields.add(new TransactionFields(0, "زمان", "", "تاریخ " + date, 1));

                        //Additional Data
                        for (int i = 0; i < result.data.getAdditionalData().size(); i++) {
                            // Each additional-data entry becomes a receipt row in server order.
                            transactionFields.add(new TransactionFields(0, result.data.getAdditionalData().get(i).getKey(), "", result.data.getAdditionalData().get(i).getValue(), 1));
                        }

                        // The note and email rows are skipped when empty and throw when null.
                        if (!transferRequest.getNote().equals(""))
                            transactionFields.add(new TransactionFields(0, "توضیحات", "", transferRequest.getNote(), 1));

                        if (!email.equals(""))
                            transactionFields.add(new TransactionFields(0, "ارسال به ایمیل", "", email, 1));

                        //Convert Transaction Field List To Json
                        String jsonFieldInfo = new Gson().toJson(transactionFields);

                        //Make Transaction Entity
                        Transaction transaction = new Transaction();
                        //Complete Transaction Entity Fields
                        transaction.title = result.message;
                        transaction.timestamp = System.currentTimeMillis();
                        transaction.price = 0 + "";
                        transaction.card_number = transferRequest.getSource();
                        transaction.date = new CurrentDate().getDate();
                        transaction.time = DateUtils.getCurrentTime();
                        transaction.trans_id = "justTransaction";
                        transaction.other_fields_json = jsonFieldInfo;

                        //Pass The Transaction To The Result Fragment And Show It
                        TransactionDetailsFragment menuListFragment = new TransactionDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("transaction", transaction);
                        menuListFragment.setArguments(bundle);

                        FragmentNavigator.showFragment(view.getActivityCompat(), menuListFragment);

                        break;
                    case -6:
                        view.onRetry();
                        break;
                }
            }

        }));

        // The same always-sent param set as submitInquiryTransfer, including empty description,
        // email and referenceNumber.
        apiRequest.addParam("transferType", transferRequest.getTransferType());

        apiRequest.addParam("source", transferRequest.getSource());
        apiRequest.addParam("destination", transferRequest.getDestination());
        apiRequest.addParam("inquiryToken", transferRequest.getInquiryToken());
        apiRequest.addParam("description", transferRequest.getNote());
        // Same rule: plain digits within long range, or parseLong throws before send.
        apiRequest.addParam("amount", Long.parseLong(transferRequest.getAmount()));
        apiRequest.addParam("email", email);
        apiRequest.addParam("referenceNumber", transferRequest.getReference());
        // A static password gives pastyp 2 or 1 from pass2FaType; otherwise pastyp is 0 with no
        // password.
        if (transferRequest.isStaticPasswordNeeded()) {
            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty("tkn", "");
            jsonObject.addProperty("pas", otp);
            jsonObject.addProperty("pastyp", pass2FaType ? 2 : 1);

            apiRequest.addParam("AuthInfo", StringUtils
                    .buildAuthInfo(view.getContext2(), jsonObject));
        } else {


            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("pastyp", 0);
            apiRequest.addParam("AuthInfo", StringUtils
                    .buildAuthInfo(view.getContext2(), jsonObject));
        }
        apiRequest.addParam("Token", StringUtils.encrypt(DaoRegistry
                .getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));

        apiRequest.send();
    }

    /**
     * Sends the same INQUIRY_TRANSFER request, with the same params, callback and receipt, as
     * submitInquiryTransfer and submitInquiryTransferAlt.
     */
    public void submitInquiryTransferRetry(TransferRequest transferRequest, String otp, String email, boolean pass2FaType) {
        view.dismissDialog();
        ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.INQUIRY_TRANSFER, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ServiceItem>() {
            @Override
            public void onStart() {
                view.hideLoading();

            }

            @Override
            public void onResult(ApiResponse<ServiceItem> result) {
                view.hideLoading();

                switch (result.status) {

                    case 0:
                        // The date is parsed from the server's ISO transaction date, so the
                        // receipt reflects server time.
                        String date = DateUtils.formatIsoDateTimeMillis(result.data.getTransDate());

                        ArrayList<TransactionFields> transactionFields = new ArrayList<>();

                        //Transaction Time
                        transactionFields.add(new TransactionFields(0, "زمان", "", "تاریخ " + date, 1));

                        //Additional Data
                        for (int i = 0; i < result.data.getAdditionalData().size(); i++) {
                            // Each additional-data entry becomes a row, keyed by the server's own
                            // label.
                            transactionFields.add(new TransactionFields(0, result.data.getAdditionalData().get(i).getKey(), "", result.data.getAdditionalData().get(i).getValue(), 1));
                        }

                        // The optional note and email rows are added only for non-empty values.
                        if (!transferRequest.getNote().equals(""))
                            transactionFields.add(new TransactionFields(0, "توضیحات", "", transferRequest.getNote(), 1));

                        if (!email.equals(""))
                            transactionFields.add(new TransactionFields(0, "ارسال به ایمیل", "", email, 1));

                        //Convert Transaction Field List To Json
                        String jsonFieldInfo = new Gson().toJson(transactionFields);

                        //Make Transaction Entity
                        Transaction transaction = new Transaction();
                        //Complete Transaction Entity Fields
                        transaction.title = result.message;
                        transaction.timestamp = System.currentTimeMillis();
                        transaction.price = 0 + "";
                        transaction.card_number = transferRequest.getSource();
                        // date and time fields record the device's current date and time, separate
                        // from the server date shown in the first row.
                        transaction.date = new CurrentDate().getDate();
                        transaction.time = DateUtils.getCurrentTime();
                        transaction.trans_id = "justTransaction";
                        transaction.other_fields_json = jsonFieldInfo;

                        //Pass The Transaction To The Result Fragment And Show It
                        TransactionDetailsFragment menuListFragment = new TransactionDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("transaction", transaction);
                        menuListFragment.setArguments(bundle);

                        FragmentNavigator.showFragment(view.getActivityCompat(), menuListFragment);

                        break;
                    case -6:
                        // Status -6 defers to the listener's onRetry, exactly as in every other
                        // callback here.
                        view.onRetry();
                        break;
                }
            }

        }));

        apiRequest.addParam("transferType", transferRequest.getTransferType());

        apiRequest.addParam("source", transferRequest.getSource());
        apiRequest.addParam("destination", transferRequest.getDestination());
        apiRequest.addParam("inquiryToken", transferRequest.getInquiryToken());
        apiRequest.addParam("description", transferRequest.getNote());
        // Same rule: plain digits within long range, or parseLong throws before send.
        apiRequest.addParam("amount", Long.parseLong(transferRequest.getAmount()));
        apiRequest.addParam("email", email);
        apiRequest.addParam("referenceNumber", transferRequest.getReference());
        // The static-password branch sends otp with pastyp 2 or 1; the other branch sends pastyp 0
        // alone.
        if (transferRequest.isStaticPasswordNeeded()) {
            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty("tkn", "");
            jsonObject.addProperty("pas", otp);
            jsonObject.addProperty("pastyp", pass2FaType ? 2 : 1);

            apiRequest.addParam("AuthInfo", StringUtils
                    .buildAuthInfo(view.getContext2(), jsonObject));
        } else {


            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("pastyp", 0);
            apiRequest.addParam("AuthInfo", StringUtils
                    .buildAuthInfo(view.getContext2(), jsonObject));
        }
        // The encrypted session token is the last param before send.
        apiRequest.addParam("Token", StringUtils.encrypt(DaoRegistry
                .getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));

        apiRequest.send();
    }
}
