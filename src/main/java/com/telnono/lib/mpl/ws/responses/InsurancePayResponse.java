/*
 * Handles a payment server's reply delivered through Volley. On each reply, onResponse builds two
 * matching lists of labels and values, stores a Transaction row, and then shows a result dialog
 * and calls back the PaymentCallback. The constructor fixes the transaction type, card, price, and
 * optional purchase and insurance bundle, and the type alone sets the sharable and ticket flags.
 * Status 0 counts as success: the card's expiry is masked and the card updated. Any other status
 * clears the expiry, saves the card, shows the server message and reports failure. The fields list
 * starts empty and only gets reply values inside saveTransaction, where it is turned into JSON for
 * rows that are not insurance rows.
 */
package com.telnono.lib.mpl.ws.responses;

import android.content.Context;
import android.os.Bundle;

import com.android.volley.Response;
import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.R;
import com.github.io.CurrentDate;
import com.telnono.lib.mpl.co.classes.CardUtils;
import com.telnono.lib.mpl.co.dialog.old.DialogWebserviceResponse;
import com.telnono.lib.mpl.co.interfaces.PaymentCallback;
import com.telnono.lib.mpl.co.model.old.InsuranceType;
import com.telnono.lib.mpl.co.tools.Util;
import com.telnono.lib.mpl.d.Dao;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsBill;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsBusTicket;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsCardToCard;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsCharge;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsTrafficPlan;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionJsonHelper;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Purchase;
import com.telnono.lib.mpl.d.model.Transaction;
import com.telnono.lib.mpl.d.stats.TransactionType;
import com.telnono.lib.mpl.ws.system.UniqueResponse;

import java.util.ArrayList;

/**
 * One instance is meant for one reply, because the label, value and field lists only grow; a
 * second onResponse call would append a second set after the first.
 */
public class InsurancePayResponse implements Response.Listener<UniqueResponse<InsurancePaymentResponse>> {
    @SerializedName("context")
    private Context context;
    @SerializedName("card")
    private Card card;
    @SerializedName("price")
    private String price;
    @SerializedName("type")
    private TransactionType type;
    @SerializedName("fields")
    private ArrayList<TransactionFields> fields;
    @SerializedName("isSharable")
    private boolean isSharable = false;
    @SerializedName("isTicket")
    private boolean isTicket = false;
    @SerializedName("purchase")
    private Purchase purchase;
    @SerializedName("listener")
    private PaymentCallback listener;
    @SerializedName("isRepeativePurchase")
    private boolean isRepeativePurchase = false;
    @SerializedName("parsiCardData")
    private Bundle parsiCardData = null;
    @SerializedName("insuranceData")
    private Bundle insuranceData = null;
    @SerializedName("textNames")
    private ArrayList<String> textNames;
    @SerializedName("textValues")
    private ArrayList<String> textValues;

    /**
     * For the INSURANCE type, insuranceData must be non-null and must hold an InsuranceType under
     * "insuranceType", because onResponse writes into it and saveTransaction switches on that
     * value.
     */
    public InsurancePayResponse(Context context, Card card, String price, TransactionType type, boolean isRepeativePurchase
            , Purchase purchase, Bundle insuranceData, PaymentCallback listener) {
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
        // Keeps purchase only when isRepeativePurchase is true; otherwise the purchase field stays
        // null, and the PARSICARD branch of onResponse passes that null on to the dialog.
        setIsRepeative(isRepeativePurchase, purchase);
        this.insuranceData = insuranceData;
    }

    @Override
    public void onResponse(UniqueResponse<InsurancePaymentResponse> response) {
        // Values and names are filled before anything is shown. The transaction is saved before
        // the status check, so success and failure replies are both stored with their Status.
        handleAdditionalValues(response);
        handleAdditionalNames(response);
        saveTransaction(response);
        // Branch order matters: PARSICARD and INSURANCE are tested before the repeat-purchase
        // flag, so that flag only picks the dialog for the other types.
        if (response.Status == 0) {
            if (type == TransactionType.PARSICARD) {
                new DialogWebserviceResponse(context, isSharable, isTicket, context.getString(R.string.dialog_btn_gotit), textNames, textValues, purchase, (byte) 0);
            } else if (type == TransactionType.INSURANCE) {
                // This success path reads Data and Data.issueData without a null check, so an
                // insurance reply with Status 0 must carry both. Score, TraceNo and InvoiceNumber
                // are copied into the bundle under fixed keys for the dialog.
                insuranceData.putString("refs", response.Data.issueData.getRefCode());
                insuranceData.putInt("scores", response.Data.Score);
                insuranceData.putString("refTitles", String.valueOf(response.Data.TraceNo));
                insuranceData.putString("InvoiceNumber", String.valueOf(response.Data.InvoiceNumber));
                new DialogWebserviceResponse(context, context.getString(R.string.dialog_btn_gotit), textNames, textValues, insuranceData);
            } else if (isRepeativePurchase) {
                new DialogWebserviceResponse(context, isSharable, isTicket, context.getString(R.string.dialog_btn_gotit), textNames, textValues, purchase);
            } else {
                new DialogWebserviceResponse(context, isSharable, isTicket, context.getString(R.string.dialog_btn_gotit), textNames, textValues);
            }
            // On success the expiry month and year are replaced with "**" before updateCard stores
            // the card.
            card.ExpM = "**";
            card.ExpY = "**";
            CardUtils.updateCard(context, card, false);
            listener.onPaymentSuccess();
        } else {
            // On failure the server message goes only to the dialog, and the callback gets an
            // empty string. The expiry is cleared to empty strings and the card is written with
            // saveCard rather than updateCard.
            new DialogWebserviceResponse(context).showFailure(response.Message);
            card.ExpM = "";
            card.ExpY = "";
            CardUtils.saveCard(context, card);
            listener.onPaymentFailure("");
        }
    }


    private void saveTransaction(UniqueResponse<InsurancePaymentResponse> transaction) {

        // Date, time and timestamp come from the device clock, not from the reply.
        Transaction trans = new Transaction();

        // String concatenation turns a null price into the text "null" rather than failing.
        trans.price = price + "";
        trans.card_number = CardUtils.formatCardNumber(CardUtils.cleanCardNumber(card.number));
        trans.date = new CurrentDate().getDate();
        trans.time = Util.DateAndTime.getCurrentTime();
        // Without Data, point, invoice_number and trace_number stay unset on the row.
        if (transaction.Data != null) {
            trans.point = transaction.Data.Score + "";
            trans.invoice_number = transaction.Data.InvoiceNumber + "";
            trans.trace_number = transaction.Data.TraceNo + "";
        }
        trans.status = transaction.Status;
        // type.name is a string resource id, resolved here into the display label.
        trans.type = context.getString(type.name);
        // For bills, the bill type value is appended to the label when a field of that name is in
        // fields.
        if (isBill()) {
            TransactionFields billType = getFieldByName(TransactionFieldsBill.billType.name);
            if (billType != null) {
                trans.type = trans.type + " " + billType.value;
            }
        }
        // Insurance rows replace the label built above with a fixed text chosen by InsuranceType;
        // a switch on a null enum throws NullPointerException.
        if (type == TransactionType.INSURANCE) {
            InsuranceType insuranceType = (InsuranceType) insuranceData.getSerializable("insuranceType");
            switch (insuranceType) {
                case TYPE_FIRE: {
                    trans.type = "بیمه آتش سوزی";

                    break;
                }
                case TYPE_THIRD_PERSON: {
                    trans.type = "بیمه شخص ثالث";

                    break;
                }
                default: {
                    trans.type = "بیمه";

                    break;
                }
            }

        }

        // Must run before createJson so the reply values added to fields end up in the stored
        // JSON.
        addResponseOtherFields(transaction);
        if (type == TransactionType.INSURANCE && transaction.Data != null) {
            // Insurance rows with Data store the server's log string as is, instead of JSON built
            // from fields.
            trans.other_fields_json = transaction.Data.InsuranceTransactionLog;
        } else {
            trans.other_fields_json = TransactionJsonHelper.createJson(fields);
        }
        trans.timestamp = System.currentTimeMillis();
        Dao.getInstance(context).Transaction.insert(trans);
    }

    private boolean isBill() {
        return type == TransactionType.BILL;
    }

    /**
     * Adds reply values to fields only for traffic plan, charge and bus ticket; other types add
     * nothing. Nothing is added when Data is null.
     */
    private void addResponseOtherFields(UniqueResponse<InsurancePaymentResponse> transaction) {
        if (transaction.Data == null) {
            return;
        }
        if (type == TransactionType.TRAFFIC_PLAN_PURCHASE) {
            // The new entry copies order, name and title from the static template and takes only
            // its value from the reply.
            TransactionFields traficCode = TransactionFieldsTrafficPlan.trackingCode;
            TransactionFields tracticCodeTransactionFields = new TransactionFields(traficCode.order,
                    traficCode.name,
                    traficCode.title,
                    String.valueOf(transaction.Data.TrackingCode));
            fields.add(tracticCodeTransactionFields);
        } else if (type == TransactionType.CHARGE) {
            // String.valueOf on a missing amount yields "null", so both the null case and an empty
            // value are skipped. For example, an amount of 50000 is stored as "50000" followed by
            // a space and the rial word.
            if (!String.valueOf(transaction.Data.TransAmount).equals("null") && !String.valueOf(transaction.Data.TransAmount).equals("")) {
                TransactionFields trnscAmount = TransactionFieldsCharge.transAmount;
                TransactionFields trnscAmountsactionFields = new TransactionFields(trnscAmount.order,
                        trnscAmount.name,
                        trnscAmount.title,
                        String.valueOf(transaction.Data.TransAmount) + " " + "ریال");
                fields.add(trnscAmountsactionFields);
            }
        } else if (type == TransactionType.BUS_TICKET) {
            // Bus tickets add two entries, ticket number first and customer number second.
            TransactionFields ticket = TransactionFieldsBusTicket.ticketNo;
            TransactionFields ticketTF = new TransactionFields(ticket.order,
                    ticket.name,
                    ticket.title,
                    String.valueOf(transaction.Data.TicketNo));
            fields.add(ticketTF);

            TransactionFields customer = TransactionFieldsBusTicket.customerNo;
            TransactionFields customerTF = new TransactionFields(customer.order,
                    customer.name,
                    customer.title,
                    String.valueOf(transaction.Data.CustomerNo));
            fields.add(customerTF);
        }
    }

    private void setIsRepeative(boolean isRepeative, Purchase purchase) {
        if (isRepeative) {
            this.purchase = purchase;
        }
    }

    /**
     * Scans fields in order and returns the first match, or null when none matches. Names are
     * compared with ==, so a match needs the very same String object, not just equal text.
     */
    private TransactionFields getFieldByName(String name) {
        for (int i = 0; i < fields.size(); i++) {
            if (fields.get(i).name == name) {
                return fields.get(i);
            }
        }
        return null;
    }

    /**
     * Values are appended in the same order handleAdditionalNames appends labels, so index i in
     * textValues belongs with index i in textNames. The order is score, invoice number, trace
     * number, the optional message, then type-specific entries.
     */
    private void handleAdditionalValues(UniqueResponse<InsurancePaymentResponse> transaction) {
        if (transaction.Data != null) {
            textValues.add(transaction.Data.Score + "");
            textValues.add(transaction.Data.InvoiceNumber + "");
            textValues.add(transaction.Data.TraceNo + "");

            if (isMessageRecievedFromServer(transaction)) {
                textValues.add(transaction.Data.TransMessage + "");
            }
        }

        // A traffic-plan tracking code is added only when Data exists.
        if (type == TransactionType.TRAFFIC_PLAN_PURCHASE) {
            if (transaction.Data != null) {
                textValues.add(transaction.Data.TrackingCode + "");
            }
        } else if (type == TransactionType.CARD_TO_CARD) {
            // Card-to-card lists the formatted source card, then the destination bank name, BIN
            // and owner taken from fields, then the price with the rial label and the local date
            // and time.
            textValues.add(CardUtils.formatCardNumber(card.number));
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

            textValues.add(price + " " + context.getResources().getString(R.string.rial));
            textValues.add(new CurrentDate().getDate() + " - " + Util.DateAndTime.getCurrentTime());
        } else if (type == TransactionType.BUS_TICKET && transaction.Data != null) {
            textValues.add(transaction.Data.CustomerNo + "");
            textValues.add(transaction.Data.TicketNo + "");
        }
    }

    private boolean setIsTicket(TransactionType type) {
        return type == TransactionType.BUS_TICKET;
    }

    private boolean setIsSharable(TransactionType type) { /*create sharable result for transaction*/
        return type == TransactionType.CARD_TO_CARD;
    }

    /**
     * Treats null, empty, "null", "Null" and "NULL" as no message. Any other text, such as "nUll"
     * or "ok", counts as a message. The single | evaluates both equals calls, with the same result
     * as ||.
     */
    private boolean isMessageRecievedFromServer(UniqueResponse<InsurancePaymentResponse> transaction) {
        String message = transaction.Data == null ? null : transaction.Data.TransMessage;
        return message != null && !message.equals("") && !(message.equals("null") | message.equals("Null")) && !message.equals("NULL");
    }

    /**
     * Unlike the values, the three generic labels are added even when Data is null, and the
     * message label depends on the same check used for values.
     */
    private void handleAdditionalNames(UniqueResponse<InsurancePaymentResponse> transaction) {
        /*these names are added to every transaction : score , invoice_number , trace_number*/
        textNames.add(context.getResources().getString(R.string.balance_score));
        textNames.add(context.getResources().getString(R.string.balance_invoice_number));
        textNames.add(context.getResources().getString(R.string.balance_trace_no));
        if (isMessageRecievedFromServer(transaction)) {
            textNames.add(context.getResources().getString(R.string.balance_message));
        }
        // The type-specific labels follow the same branch order as handleAdditionalValues, each
        // ending in a colon. Card-to-card adds six labels here to match its six values.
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
}
