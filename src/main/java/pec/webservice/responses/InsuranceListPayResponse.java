/*
 * Handles the server reply to an insurance or other purchase payment: it builds parallel label and
 * value lists for a result dialog, stores a Transaction row, and then shows a success or failure
 * dialog. onResponse runs three steps in a fixed order: values first, then labels, then the
 * database save. After that it picks a dialog variant by transaction type. The card's expiry
 * fields are overwritten before the card is passed to CardClass. The caller's
 * PaymentStatusResponse is told the outcome last. The instance keeps the lists and the fields
 * collection as shared state across these steps, so each instance serves one response.
 */
package pec.webservice.responses;

import android.content.Context;
import android.os.Bundle;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.model.old.CardClass;
import o.DateUtil;
import pec.core.dialog.old.DialogWebserviceResponse;
import com.google.gson.annotations.SerializedName;
import o.Numbers;
import pec.core.interfaces.PaymentStatusResponse;

import pec.core.model.old.InsuranceType;
import pec.database.Dao;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsBill;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsBusTicket;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsCardToCard;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsCharge;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsTrafficPlan;
import pec.database.json_fields.transaction_other_fields.TransactionJsonHelper;
import pec.database.model.Card;
import pec.database.model.Purchase;
import pec.database.model.Transaction;
import pec.database.stats.TransactionType;
import pec.webservice.system.UniqueResponse;

/**
 * Volley listener for one payment call. The constructor captures everything the reply handling
 * needs, since onResponse receives only the server envelope.
 */
public class InsuranceListPayResponse implements Response.Listener<UniqueResponse<InsuranceListPaymentResponse>> {

    @SerializedName("price")
   private String price;

    @SerializedName("context")
   private Context context;

    @SerializedName("listener")
   private PaymentStatusResponse listener;

    /**
     * Extra transaction fields. It starts empty in the constructor and gains entries from
     * addResponseOtherFields during saving; its JSON form becomes the stored other_fields_json.
     */
    @SerializedName("fields")
   private ArrayList<TransactionFields> fields;

    @SerializedName("card")
   private Card card;

    @SerializedName("type")
   private TransactionType type;

    @SerializedName("isRepeativePurchase")
   private boolean isRepeativePurchase = false;

    @SerializedName("isSharable")
    private boolean isSharable = false;

    @SerializedName("isTicket")
    private boolean isTicket = false;

    @SerializedName("purchase")
    private Purchase purchase;

    /**
     * Dialog values, filled by processAdditionalTransactionInfoForShow. Entries are meant to line
     * up by index with textNames.
     */
    @SerializedName("textValues")
    private ArrayList<String> textValues;

    /**
     * Dialog labels, filled by processTransactionHeadersForShow after the values. With null Data
     * the three leading labels are still added while their values are not.
     */
    @SerializedName("textNames")
    private ArrayList<String> textNames;

    @SerializedName("parsiCardData")
    private Bundle parsiCardData = null;

    /**
     * Bundle passed by the caller. For INSURANCE it must be non-null and hold an InsuranceType
     * under "insuranceType". onResponse and saveTransaction read it and add result keys to it.
     */
    @SerializedName("insuranceData")
    private Bundle insuranceData = null;

    /**
     * Derives the sharable and ticket flags from the type. The purchase is kept only when
     * isRepeativePurchase is true, so it stays null otherwise.
     */
    public InsuranceListPayResponse(Context context, Card card, String price, TransactionType type,
                                    boolean isRepeativePurchase, Purchase purchase, Bundle insuranceData,
                                    PaymentStatusResponse listener) {

        this.price = price;
        this.context = context;
        this.type = type;
        this.listener = listener;
        this.fields = new ArrayList<>();
        this.card = card;
        this.isRepeativePurchase =isRepeativePurchase;

        textValues = new ArrayList<>();
        textNames = new ArrayList<>();

        this.isSharable = setIsSharable(type);
        this.isTicket = setIsTicket(type);
        setIsRepeative(isRepeativePurchase , purchase);
        this.insuranceData = insuranceData;

    }

    /**
     * True only for CARD_TO_CARD; the flag is handed to the success dialog.
     */
    private boolean setIsSharable(TransactionType type) {

        return  (type == TransactionType.CARD_TO_CARD) ? true : false;
    }

    private boolean setIsTicket (TransactionType type) {

        return  (type == TransactionType.BUS_TICKET) ? true : false;
    }


    /**
     * With isRepeative false, purchase keeps its default null. The repeat-purchase and PARSICARD
     * dialogs then receive null.
     */
    private void setIsRepeative (boolean isRepeative , Purchase purchase) {

        if (isRepeative){

             this.purchase =  purchase;
        }
    }

    @Override
    public void onResponse(UniqueResponse<InsuranceListPaymentResponse> responses) {

        // Values are collected before labels and both before saving. saveTransaction appends to
        // fields, so it must run after the display lists are built.
        processAdditionalTransactionInfoForShow(responses);
        processTransactionHeadersForShow(responses);
        saveTransaction(responses);

        // Status 0 is the success path. Any other status shows the server Message and reports
        // failure.
        if (responses.Status == 0) {
            if (type == TransactionType.PARSICARD) {
                DialogWebserviceResponse dialogHelper = new DialogWebserviceResponse(context,isSharable, isTicket,
                        context.getString(R.string.dialog_btn_gotit),
                        textNames, textValues, purchase ,parsiCardData);

            } else if (type == TransactionType.INSURANCE) {

               // Copies issue references, score, trace number and invoice number into the caller's
               // bundle. The insurance dialog reads them from there. Data and its issue data must
               // be present here.
               insuranceData.putStringArrayList("refs" , responses.Data.getIssueData().getRefCode());
               insuranceData.putInt("scores" , responses.Data.Score);
               insuranceData.putString("refTitles" , String.valueOf(responses.Data.TraceNo));
               insuranceData.putString("InvoiceNumber" , String.valueOf(responses.Data.InvoiceNumber));

               DialogWebserviceResponse dialogHelper = new DialogWebserviceResponse(context,
                        context.getString(R.string.dialog_btn_gotit), textNames, textValues, insuranceData);

            } else if (isRepeativePurchase) {
                DialogWebserviceResponse dialogHelper = new DialogWebserviceResponse(context, isSharable, isTicket,context.getString(R.string.dialog_btn_gotit),
                        textNames, textValues ,purchase);

             } else {
                DialogWebserviceResponse dialogHelper = new DialogWebserviceResponse(context, isSharable, isTicket ,context.getString(R.string.dialog_btn_gotit),
                        textNames, textValues);
            }

            // On success the expiry is masked with "**" before checkSaveCard. On failure it is
            // blanked and checkSaveCardAndRemove is used instead.
            card.ExpM = "**";
            card.ExpY = "**";
            CardClass.checkSaveCard(context , card, false);
            listener.OnSuccessResponse();
        } else {
            // Failure dialog without sharing or ticket options, showing the server's message text.
            DialogWebserviceResponse dialogHelper = new DialogWebserviceResponse(context, false, false);
            dialogHelper.DialogWebserviceFailedPaymentResponse(responses.Message);

            card.ExpM = "";
            card.ExpY = "";
            CardClass.checkSaveCardAndRemove(context , card, false);
            listener.OnFailureResponse();
        }
    }

    /**
     * Builds labels in the same order processAdditionalTransactionInfoForShow adds values. The
     * optional message label is tested with the same predicate, so the indexes stay aligned.
     */
    private void processTransactionHeadersForShow(UniqueResponse<InsuranceListPaymentResponse> responses) {


        // Score, invoice number and trace number labels come first for every type.
        textNames.add(context.getResources().getString(R.string.balance_score));
        textNames.add(context.getResources().getString(R.string.balance_invoice_number));
        textNames.add(context.getResources().getString(R.string.balance_trace_no));

        // The message label appears only when the server message passes
        // isMessageRecievedFromServer.
        if (isMessageRecievedFromServer(responses)) {

            textNames.add(context.getResources().getString(R.string.balance_message));
        }

        if (type == TransactionType.TRAFFIC_PLAN_PURCHASE) {

            textNames.add(TransactionFieldsTrafficPlan.trackingCode.title + ":");

        } else if (type == TransactionType.CARD_TO_CARD) {

            textNames.add(context.getResources().getString(R.string.source_card) + ":");
            textNames.add(TransactionFieldsCardToCard.destinationBankName.title + ":");
            textNames.add(TransactionFieldsCardToCard.destinationBankBin.title + ":");
            textNames.add(TransactionFieldsCardToCard.destinationOwnerName.title + ":");
            textNames.add(context.getResources().getString(R.string.bill_price) + ":");
            textNames.add(context.getResources().getString(R.string.time) + ":");

        } else if (type == TransactionType.BUS_TICKET) {

            textNames.add(context.getResources().getString(R.string.customer_no) + ":");
            textNames.add(context.getResources().getString(R.string.ticket_no) + ":");
        }

    }

    /**
     * Adds values for the dialog in label order. Server values need Data, while CARD_TO_CARD
     * values come from local state and the fields list.
     */
    private void processAdditionalTransactionInfoForShow(UniqueResponse<InsuranceListPaymentResponse> responses) {


        if (responses.Data != null) {

            // Appending "" turns the numbers into strings. Example: Score 12 becomes "12".
            textValues.add(responses.Data.Score + "");
            textValues.add(responses.Data.InvoiceNumber + "");
            textValues.add(responses.Data.TraceNo + "");

            if (isMessageRecievedFromServer(responses)) {
                textValues.add(responses.Data.TransMessage + "");
            }
        }

        if (type == TransactionType.TRAFFIC_PLAN_PURCHASE) {

            if (responses.Data != null) {
                textValues.add(responses.Data.TrackingCode + "");
            }
        } else if (type == TransactionType.CARD_TO_CARD) {

            // The source card number in the form CardClass.showCardNumber produces. The three
            // loops then add the destination bank name, BIN and owner in that order.
            textValues.add(CardClass.showCardNumber(card.number));

            for (int i = 0; i < fields.size(); i++) {
                if (fields.get(i).name == TransactionFieldsCardToCard.destinationBankName.name) {
                    textValues.add(fields.get(i).value);
                }
            }

            for (int i = 0; i < fields.size(); i++) {
                if (fields.get(i).name == TransactionFieldsCardToCard.destinationBankBin.name) {
                    textValues.add(fields.get(i).value);
                }
            }

            for (int i = 0; i < fields.size(); i++) {
                if (fields.get(i).name == TransactionFieldsCardToCard.destinationOwnerName.name) {
                    textValues.add(fields.get(i).value);
                }
            }

            // Price followed by the rial label, for example "50000 " plus the string resource.
            textValues.add(price + " " + context.getResources().getString(R.string.rial));

            DateUtil dateUtil = new DateUtil();
            // The timestamp uses the current device date and clock, not a server value.
            String time_s = dateUtil.getDate() + " - " + Numbers.clock.getCurrentTime();
            textValues.add(time_s);

        } else if (type == TransactionType.BUS_TICKET) {

            if (responses.Data != null) {
                textValues.add(responses.Data.CustomerNo + "");
                textValues.add(responses.Data.TicketNo  + "");
            }
        }
    }

    /**
     * Decides whether the server sent a usable transaction message. Null Data counts as none.
     */
    private boolean isMessageRecievedFromServer(UniqueResponse<InsuranceListPaymentResponse> responses) {
        if (responses.Data == null) {
            return false;
        }
        String msg = responses.Data.TransMessage;
        // Rejects null, empty, "null", "Null" and "NULL". Example: "NULL" gives false and "Paid"
        // gives true.
        return (msg != null && !msg.equals("") &&
                !(msg.equals("null") | msg.equals("Null")) && !msg.equals("NULL"));
    }

    /**
     * Writes one Transaction per reply, whatever the status. Status is stored as received, and
     * score, invoice and trace are set only when Data exists.
     */
    private void saveTransaction(UniqueResponse<InsuranceListPaymentResponse> responses) {

        final Transaction transaction = new Transaction();
        transaction.price = price + "";
        String pureCardNumber = CardClass.getPureNumber(card.number);
        // The number is reduced with getPureNumber first, so the stored form does not depend on
        // how card.number was formatted.
        transaction.card_number = CardClass.showCardNumber(pureCardNumber);
        DateUtil dateUtil = new DateUtil();
        transaction.date = dateUtil.getDate();
        transaction.time = Numbers.clock.getCurrentTime();
        // With null Data the point, invoice and trace fields keep their Transaction defaults.
        if(responses.Data != null) {
            transaction.point = String.valueOf(responses.Data.Score);
            transaction.invoice_number = String.valueOf(responses.Data.InvoiceNumber);
            transaction.trace_number = String.valueOf(responses.Data.TraceNo);
        }
        transaction.status = responses.Status;
        // The type label is the string resource named by the TransactionType. BILL appends the
        // bill type, and INSURANCE replaces the label entirely.
        transaction.type = context.getString(type.name);

        if (isBill()) {
            transaction.type += " " + getFieldByName(TransactionFieldsBill.billType.name).value;
        }

        // Insurance rows get a fixed label per InsuranceType: travel, life, or a generic label for
        // any other value.
        if (type == TransactionType.INSURANCE) {
            InsuranceType insuranceType = (InsuranceType) insuranceData.getSerializable("insuranceType");
                switch (insuranceType) {
                    case TYPE_TRAVEL:
                        transaction.type = "بیمه مسافرت";
                        break;
                    case TYPE_LIFE:
                        transaction.type = "بیمه عمر";
                        break;
                    default:
                        transaction.type = "بیمه";
                        break;
                }
        }

        // Response fields have to be added before createJson runs, or they would be left out of
        // the stored JSON. INSURANCE with Data stores the server log instead.
        addResponseOtherFields(responses);
        // The server's InsuranceTransactionLog is stored as is. Every other case serializes the
        // collected fields.
        if(type == TransactionType.INSURANCE && responses.Data != null)
        transaction.other_fields_json = responses.Data.InsuranceTransactionLog;
        else
        transaction.other_fields_json = TransactionJsonHelper.createJson(fields);
        transaction.timestamp = System.currentTimeMillis();
        Dao.getInstance().Transaction.insert(transaction);
    }

    /**
     * Appends type-specific reply values to fields. For TRAFFIC_PLAN_PURCHASE, CHARGE and
     * BUS_TICKET it reads Data directly, so Data must be non-null for those types.
     */
    private void addResponseOtherFields(UniqueResponse<InsuranceListPaymentResponse> responses) {

        if (type == TransactionType.TRAFFIC_PLAN_PURCHASE) {

            // Stores the tracking code with the order, name and title defined for traffic plan
            // fields.
            TransactionFields transactionFields = new TransactionFields(TransactionFieldsTrafficPlan.trackingCode.order, TransactionFieldsTrafficPlan.trackingCode.name, TransactionFieldsTrafficPlan.trackingCode.title, responses.Data.TrackingCode + "");
            fields.add(transactionFields);

        } else if (type == TransactionType.CHARGE) {

            // A null TransAmount concatenates to the text "null" and is skipped. Example: 20000 is
            // stored as "20000 " plus the rial word.
            if (responses.Data.TransAmount + "" != null && !(responses.Data.TransAmount + "").equals("null")
                    && !(responses.Data.TransAmount + "").equals("")) {
                TransactionFields transactionFields = new TransactionFields(TransactionFieldsCharge.transAmount.order,
                        TransactionFieldsCharge.transAmount.name, TransactionFieldsCharge.transAmount.title,
                        responses.Data.TransAmount + " " + "ریال");
                fields.add(transactionFields);
            }
        } else if (type == TransactionType.BUS_TICKET) {

            // Stores the ticket number and then the customer number, each with the order and title
            // defined for bus ticket fields.
            TransactionFields transactionFields = new TransactionFields(TransactionFieldsBusTicket.ticketNo.order,
                    TransactionFieldsBusTicket.ticketNo.name, TransactionFieldsBusTicket.ticketNo.title, responses.Data.TicketNo + "");
            fields.add(transactionFields);

            transactionFields = new TransactionFields(TransactionFieldsBusTicket.customerNo.order,
                    TransactionFieldsBusTicket.customerNo.name, TransactionFieldsBusTicket.customerNo.title, responses.Data.CustomerNo + "");
            fields.add(transactionFields);
        }
    }

    private boolean isBill() {
        return (type == TransactionType.BILL);
    }

    /**
     * Linear search in insertion order, returning the first field whose name matches. It returns
     * null when none does.
     */
    private TransactionFields getFieldByName(String name) {
        for (int i = 0; i < fields.size(); i++) {
            if (fields.get(i).name == name) {
                return fields.get(i);
            }
        }
        return null;
    }

}
