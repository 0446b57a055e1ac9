/*
 * Turns a payment web-service reply into a saved transaction record, a result dialog and a success
 * or failure callback. onResponse is the single entry point: it first fills the parallel
 * textValues and textNames lists, then writes a Transaction row through Dao, and only then
 * branches on the reply status to pick a dialog form, update the stored card and notify the
 * PaymentStatusResponse. The fields list is shared state: it is filled from the reply before being
 * serialized into the transaction's extra-fields JSON.
 */
package pec.webservice.responses;

import android.content.Context;
import android.os.Bundle;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.model.old.CardClass;
import o.DateUtils;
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
 * One instance serves one payment reply, because textNames, textValues and fields only grow and
 * are never cleared; reusing it for a second reply would append duplicate rows.
 */
public class InsurancePayResponse implements Response.Listener<UniqueResponse<InsurancePaymentResponse>> {

    /**
     * Each field carries a Gson key that matches its own name.
     */
    @SerializedName("textNames")
    private ArrayList<String> textNames;
    @SerializedName("textValues")
    private ArrayList<String> textValues;
    @SerializedName("type")
    private TransactionType type;
    @SerializedName("price")
    private String price;
    @SerializedName("fields")
    private ArrayList<TransactionFields> fields;
    @SerializedName("context")
    private Context context;
    @SerializedName("card")
    private Card card;
    @SerializedName("listener")
    private PaymentStatusResponse listener;
    @SerializedName("isSharable")
    private boolean isSharable;
    @SerializedName("isRepeativePurchase")
    private boolean isRepeativePurchase;
    @SerializedName("isTicket")
    private boolean isTicket;
    @SerializedName("purchase")
    private Purchase purchase;
    @SerializedName("parsiCardData")
    private Bundle parsiCardData = null;
    @SerializedName("insuranceData")
    private Bundle insuranceData = null;

    /**
     * The early defaults are overwritten further down. Sharable and ticket flags are derived from
     * type, so the caller cannot set them directly.
     */
    public InsurancePayResponse(Context context, Card card, String price, TransactionType type, boolean isRepeativePurchase, Purchase purchase, Bundle insuranceData, PaymentStatusResponse listener) {
        this.isRepeativePurchase = false;
        isSharable = false;
        isTicket = false;
        parsiCardData = null;
        this.insuranceData = null;
        this.price = price;
        this.context = context;
        this.type = type;
        this.listener = listener;
        fields = new ArrayList<>();
        this.card = card;
        this.isRepeativePurchase = isRepeativePurchase;
        textValues = new ArrayList<>();
        textNames = new ArrayList<>();
        isSharable = setIsSharable(type);
        isTicket = setIsTicket(type);
        // Stores purchase only when isRepeativePurchase is true; otherwise purchase stays null.
        setIsRepeative(isRepeativePurchase, purchase);
        this.insuranceData = insuranceData;
    }

    /**
     * Only CARD_TO_CARD replies are marked sharable.
     */
    private boolean setIsSharable(TransactionType type) {
        return type == TransactionType.CARD_TO_CARD;
    }

    /**
     * Only BUS_TICKET replies are marked as tickets.
     */
    private boolean setIsTicket(TransactionType type) {
        return type == TransactionType.BUS_TICKET;
    }

    private void setIsRepeative(boolean isRepeativePurchase, Purchase purchase) {
        if (isRepeativePurchase)
            this.purchase = purchase;
    }

    @Override
    public void onResponse(final UniqueResponse<InsurancePaymentResponse> response) {
        // Values are gathered before names. Both lists are handed to the dialog together, so each
        // name at index i is meant to label the value at the same index.
        handleAdditionalValues(response);
        handleAdditionalNames(response);
        // Saving happens before the status check, so failed payments are also recorded, with their
        // status code.
        saveTransaction(response);
        // A Status of 0 takes the success path; any other value falls through to the failure
        // dialog below.
        if (response.Status == 0) {
            if (type == TransactionType.PARSICARD) {
                DialogWebserviceResponse dialogHelper = new DialogWebserviceResponse(context, isSharable, isTicket, context.getString(R.string.dialog_btn_gotit), textNames, textValues, purchase, parsiCardData);
            } else if (type == TransactionType.INSURANCE) {
                // For insurance, the reply's ref code, score, trace number and invoice number are
                // added to the caller's Bundle under fixed keys before it is passed on. This
                // assumes insuranceData and the reply's issue data are non-null.
                insuranceData.putString("refs", response.Data.getIssueData().getRefCode());
                insuranceData.putInt("scores", response.Data.Score);
                insuranceData.putString("refTitles", String.valueOf(response.Data.TraceNo));
                insuranceData.putString("InvoiceNumber", String.valueOf(response.Data.InvoiceNumber));
                DialogWebserviceResponse dialogHelper = new DialogWebserviceResponse(context, context.getString(R.string.dialog_btn_gotit), textNames, textValues, insuranceData);
            } else if (isRepeativePurchase) {
                DialogWebserviceResponse dialogHelper = new DialogWebserviceResponse(context, isSharable, isTicket, context.getString(R.string.dialog_btn_gotit), textNames, textValues, purchase);
            } else {
                DialogWebserviceResponse dialogHelper = new DialogWebserviceResponse(context, isSharable, isTicket, context.getString(R.string.dialog_btn_gotit), textNames, textValues);
            }
            // On success the expiry month and year are replaced with "**" before the card is
            // passed to CardClass.checkSaveCard.
            card.ExpM = "**";
            card.ExpY = "**";
            CardClass.checkSaveCard(context, card, false);
            listener.OnSuccessResponse();
            return;
        }
        DialogWebserviceResponse dialogHelper = new DialogWebserviceResponse(context, false, false);
        dialogHelper.DialogWebserviceFailedPaymentResponse(response.Message);
        // On failure the expiry is blanked and the card goes to CardClass.checkSaveCardAndRemove
        // instead.
        card.ExpM = "";
        card.ExpY = "";
        CardClass.checkSaveCardAndRemove(context, card, false);
        listener.OnFailureResponse();
    }

    /**
     * The first three labels are always added. The message label follows only under the same test
     * that adds the message value, so the two lists stay in step for that row.
     */
    private void handleAdditionalNames(UniqueResponse<InsurancePaymentResponse> response) {
        textNames.add(context.getResources().getString(R.string.balance_score));
        textNames.add(context.getResources().getString(R.string.balance_invoice_number));
        textNames.add(context.getResources().getString(R.string.balance_trace_no));
        if (isMessageRecievedFromServer(response))
            textNames.add(context.getResources().getString(R.string.balance_message));

        // The type-specific labels here mirror, in the same order, the type-specific values
        // appended in handleAdditionalValues.
        if (type == TransactionType.TRAFFIC_PLAN_PURCHASE) {
            textNames.add(TransactionFieldsTrafficPlan.trackingCode.title + "" + ":");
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
     * The score, invoice and trace values are added only when Data is present. Without Data, a
     * CARD_TO_CARD reply still gets its card, bank, price and time values.
     */
    private void handleAdditionalValues(UniqueResponse<InsurancePaymentResponse> response) {
        if (response.Data != null) {
            // Appending "" turns numbers and nulls into text, so a null field shows as "null".
            textValues.add(response.Data.Score + "");
            textValues.add(response.Data.InvoiceNumber + "");
            textValues.add(response.Data.TraceNo + "");
            if (isMessageRecievedFromServer(response))
                textValues.add(response.Data.TransMessage + "");
        }
        if (type == TransactionType.TRAFFIC_PLAN_PURCHASE) {
            if (response.Data != null) {
                textValues.add("" + response.Data.TrackingCode);
            }

        } else if (type == TransactionType.CARD_TO_CARD) {
            // The source card is shown through CardClass.showCardNumber. Then three passes over
            // fields take, in this fixed order, the destination bank name, BIN and owner name, so
            // their order matches the three labels added in handleAdditionalNames.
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
            // For example, price "50000" becomes "50000 " followed by the rial string resource.
            textValues.add(price + " " + context.getResources().getString(R.string.rial));
            // Shows the current date and clock time joined by " - ". This is the local time when
            // the reply is handled, not a time sent by the server.
            textValues.add(new DateUtils().getDate() + " - " + Numbers.clock.getCurrentTime());
        } else if (type == TransactionType.BUS_TICKET) {
            if (response.Data != null) {
                textValues.add(response.Data.CustomerNo + "");
                textValues.add(response.Data.TicketNo + "");
            }
        }
    }


    /**
     * A missing Data, null, empty, and the literal text "null" in three casings all count as no
     * message.
     */
    private boolean isMessageRecievedFromServer(UniqueResponse<InsurancePaymentResponse> response) {
        return response.Data != null && response.Data.TransMessage != null &&
                !response.Data.TransMessage.equals("") &&
                !response.Data.TransMessage.equals("null") &
                        !response.Data.TransMessage.equals("Null") &
                                !response.Data.TransMessage.equals("NULL");
    }

    /**
     * Builds one Transaction row per reply and inserts it through Dao. The date, time and
     * timestamp all come from the device clock at handling time.
     */
    private void saveTransaction(UniqueResponse<InsurancePaymentResponse> response) {
        Transaction transaction = new Transaction();
        transaction.price = price + "";
        // The card number is first reduced by getPureNumber, then formatted by showCardNumber.
        transaction.card_number = CardClass.showCardNumber(CardClass.getPureNumber(card.number));
        transaction.date = new DateUtils().getDate();
        transaction.time = Numbers.clock.getCurrentTime();
        if (response.Data != null) {
            // Point, invoice and trace stay unset when the reply has no Data.
            transaction.point = String.valueOf(response.Data.Score);
            transaction.invoice_number = String.valueOf(response.Data.InvoiceNumber);
            transaction.trace_number = String.valueOf(response.Data.TraceNo);
        }
        transaction.status = response.Status;
        // The type name is a string resource id that is resolved to text here. A bill appends its
        // billType field value, and an insurance payment replaces the whole label.
        transaction.type = context.getString(type.name);
        if (isBill()) {
            // Requires a billType entry in fields; getFieldByName returns null when none matches.
            transaction.type += " " + getFieldByName(TransactionFieldsBill.billType.name).value;
        }

        if (type == TransactionType.INSURANCE) {
            // Reads the insurance kind that the caller put in insuranceData under "insuranceType".
            // TYPE_FIRE and TYPE_THIRD_PERSON get their own fixed labels, and every other kind
            // gets the generic insurance label.
            InsuranceType insuranceType = (InsuranceType) insuranceData.getSerializable("insuranceType");
            switch (insuranceType) {
                case TYPE_FIRE: {
                    transaction.type = "بیمه آتش سوزی";
                    break;
                }
                case TYPE_THIRD_PERSON: {
                    transaction.type = "بیمه شخص ثالث";
                    break;
                }
                default: {
                    transaction.type = "بیمه";
                }
            }
        }

        // Must run before the JSON is built so that response-derived fields are included. For
        // INSURANCE with Data, the server's log string is stored as-is instead.
        addResponseOtherFields(response);
        if (type == TransactionType.INSURANCE && response.Data != null) {
            transaction.other_fields_json = response.Data.InsuranceTransactionLog;
        } else {
            transaction.other_fields_json = TransactionJsonHelper.createJson(fields);
        }
        // The timestamp is epoch milliseconds, separate from the formatted date and time strings.
        transaction.timestamp = System.currentTimeMillis();
        Dao.getInstance().Transaction.insert(transaction);
    }

    /**
     * Appends reply-derived entries to fields for traffic-plan, charge and bus-ticket payments;
     * other types add nothing. These branches read response.Data without a null check.
     */
    private void addResponseOtherFields(UniqueResponse<InsurancePaymentResponse> response) {
        if (type == TransactionType.TRAFFIC_PLAN_PURCHASE) {
            TransactionFields field = new TransactionFields(TransactionFieldsTrafficPlan.trackingCode.order, TransactionFieldsTrafficPlan.trackingCode.name, TransactionFieldsTrafficPlan.trackingCode.title, String.valueOf(response.Data.TrackingCode));
            fields.add(field);
        } else if (type == TransactionType.CHARGE) {
            // The charge amount is stored with a currency suffix only when its text form is
            // neither "null" nor empty. For example, a missing amount yields "null" and is
            // skipped.
            if (String.valueOf(response.Data.TransAmount) != null &&
                    !String.valueOf(response.Data.TransAmount).equals("null") &&
                    !String.valueOf(response.Data.TransAmount).equals("")) {
                TransactionFields field = new TransactionFields(TransactionFieldsCharge.transAmount.order, TransactionFieldsCharge.transAmount.name, TransactionFieldsCharge.transAmount.title, String.valueOf(response.Data.TransAmount) + " " + "ریال");
                fields.add(field);
            }
        } else if (type == TransactionType.BUS_TICKET) {
            // The ticket number is added before the customer number, each with its own order
            // value, which is passed to the TransactionFields constructor.
            TransactionFields field = new TransactionFields(TransactionFieldsBusTicket.ticketNo.order, TransactionFieldsBusTicket.ticketNo.name, TransactionFieldsBusTicket.ticketNo.title, String.valueOf(response.Data.TicketNo));
            fields.add(field);
            TransactionFields field1 = new TransactionFields(TransactionFieldsBusTicket.customerNo.order, TransactionFieldsBusTicket.customerNo.name, TransactionFieldsBusTicket.customerNo.title, String.valueOf(response.Data.CustomerNo));
            fields.add(field1);
        }
    }

    private boolean isBill() {
        return type == TransactionType.BILL;
    }

    /**
     * Scans fields in insertion order and returns the first entry whose name matches, or null when
     * nothing matches.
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
