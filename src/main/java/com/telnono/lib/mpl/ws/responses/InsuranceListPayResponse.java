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
 * Volley listener for an insurance-list payment result. It fills two parallel lists, textNames and
 * textValues, for the result dialog, stores a Transaction row, and then resets the card's expiry
 * fields depending on the outcome.
 */
public class InsuranceListPayResponse implements Response.Listener<UniqueResponse<InsuranceListPaymentResponse>> {


    @SerializedName("card")
    private Card card;

    @SerializedName("price")
    private String price;

    @SerializedName("type")
    private TransactionType type;

    @SerializedName("context")
    private Context context;

    @SerializedName("textValues")
    private ArrayList<String> textValues;

    @SerializedName("textNames")
    private ArrayList<String> textNames;

    @SerializedName("fields")
    private ArrayList<TransactionFields> fields;

    @SerializedName("isRepeativePurchase")
    private boolean isRepeativePurchase = false;

    @SerializedName("isSharable")
    private boolean isSharable = false;

    @SerializedName("isTicket")
    private boolean isTicket = false;

    @SerializedName("parsiCardData")
    private Bundle parsiCardData = null;


    @SerializedName("insuranceData")
    private Bundle insuranceData = null;


    @SerializedName("purchase")
    private Purchase purchase;

    @SerializedName("listener")
    private PaymentCallback listener;

    /**
     * Creates a listener for a {@link UniqueResponse} corresponding to a payment done by the user.
     * different payment types make there parameters different.
     *
     * @param card                 : The {@link Card} who's information is used payment.
     * @param price                : The price of the item as a {@link String}.
     * @param type                 : The {@link TransactionType} for this payment.
     * @param isRepeativePurchase  : Whether this purchase is used for future purchases or not.
     * @param purchase             : The {@link Purchase} object which would be repeated.
     * @param purchaseData         : If the payment is insurance, it stores insurance data.
     * @param listener             : The {@link PaymentCallback} which is notified of the result of this listener.
     */
    public InsuranceListPayResponse(Context _context, Card card, String price, TransactionType type, boolean isRepeativePurchase, Purchase purchase, Bundle purchaseData, PaymentCallback listener)
    {
        this.price = price;
        this.context = _context;
        this.type = type;
        this.listener = listener;
        fields = new ArrayList<>();

        this.card = card;
        this.isRepeativePurchase = isRepeativePurchase;
        textValues = new ArrayList<>();
        textNames = new ArrayList<>();

        //only card to card transactions are sharable
        isSharable = setIsSharable(type);

        //only bus ticket transactions are tickets
        isTicket = setIsTicket(type);

        setIsRepeative(isRepeativePurchase, purchase);



        insuranceData = purchaseData;

    }


    @Override
    public void onResponse(UniqueResponse<InsuranceListPaymentResponse> response) {
        // Values are added before names. Both follow the same order, so the i-th name labels the
        // i-th value; any entry added to one list needs a matching entry at the same position in
        // the other.
        handleAdditionalValues(response);
        handleAdditionalNames(response);
        // The transaction is saved before the status check, so failed payments are also recorded,
        // with their non-zero status.
        saveTransaction(response);

        // status 0 means the payment succeeded
        if(response.Status == 0) {
            if (type == TransactionType.PARSICARD) {
                // purchase is still null here unless the constructor received isRepeativePurchase
                // as true.
                new DialogWebserviceResponse(context, isSharable, isTicket, context.getString(R.string.dialog_btn_gotit), textNames, textValues, purchase, (byte) 0);
            }

            else if (type == TransactionType.INSURANCE) {
                // On a successful insurance payment, the response must carry Data and issue data,
                // and insuranceData must not be null, because the dialog reads its reference
                // codes, score, trace and invoice numbers from this bundle.
                insuranceData.putStringArrayList("refs", response.Data.getIssueData().getRefCode());
                insuranceData.putInt("scores", response.Data.Score);
                insuranceData.putString("refTitles", String.valueOf(response.Data.TraceNo));
                insuranceData.putString("InvoiceNumber", String.valueOf(response.Data.InvoiceNumber));
                new DialogWebserviceResponse(context, context.getString(R.string.dialog_btn_gotit), textNames, textValues, insuranceData);
            }

            else {
                if (isRepeativePurchase)
                    new DialogWebserviceResponse(context, isSharable, isTicket, context.getString(R.string.dialog_btn_gotit), textNames, textValues, purchase);

                else
                    new DialogWebserviceResponse(context, isSharable, isTicket, context.getString(R.string.dialog_btn_gotit), textNames, textValues);
            }


            // After success the card is saved with "**" as expiry month and year, not the entered
            // digits.
            card.ExpM  = "**";
            card.ExpY = "**";
            CardUtils.updateCard(context, card, false);
            listener.onSuccess();
        }

        else {
            new DialogWebserviceResponse(context).showFailure(response.Message);
            // After a failure the expiry fields are emptied, and the card is updated instead of
            // saved.
            card.ExpM  = "";
            card.ExpY  = "";
            CardUtils.saveCard(context, card);
            // The server message has already been shown in the failure dialog, so the callback
            // only gets an empty string.
            listener.onFailure("");
        }
    }


    /**
     * If the user has wished to save the {@link Purchase}, then this method stores it in
     * {@code purchase} variable.
     *
     * @param purchase : The {@link Purchase} object which would be repeated.
     */
    private void setIsRepeative(boolean isRepeativePurchase, Purchase purchase) {
        // When the purchase is not repeated, this.purchase is left null.
        if (isRepeativePurchase)
            this.purchase = purchase;
    }


    /**
     * Based on the {@link TransactionType}, this method decides whether the payment type is one
     * which has fields which could be shared with the other meant to see them or not.
     *
     * @param type : The {@link TransactionType} corresponding to this payment.
     */
    private boolean setIsSharable(TransactionType type) {
        return type == TransactionType.CARD_TO_CARD;
    }


    /**
     * Based on the {@link TransactionType}, this method decides whether the payment type is a bus
     * ticket or not.
     *
     * @param type : The {@link TransactionType} corresponding to this payment.
     */
    private boolean setIsTicket(TransactionType type) {
        return type == TransactionType.BUS_TICKET;
    }


    /**
     * Adds other fields that are important for a payment request corresponding to a specific
     * payment type to the fields variable of the listener.
     *
     * @param response : The {@link UniqueResponse} corresponding to a payment done by the user.
     */
    private void addResponseOtherFields(final UniqueResponse<InsuranceListPaymentResponse> response) {
        if (response.Data == null) {
            return;
        }
        if (type == TransactionType.TRAFFIC_PLAN_PURCHASE) {
            // String.valueOf turns a missing tracking code into the text "null".
            fields.add(new TransactionFields(TransactionFieldsTrafficPlan.trackingCode.order, TransactionFieldsTrafficPlan.trackingCode.name, TransactionFieldsTrafficPlan.trackingCode.title, String.valueOf(response.Data.TrackingCode)));
        }
        else if (type == TransactionType.CHARGE) {
            String amount = response.Data.TransAmount;
            // The amount field is skipped when TransAmount is null, the literal "null" or empty.
            // Otherwise it is stored with a currency suffix, e.g. "50000 " plus the suffix.
            if (amount != null && !String.valueOf(response.Data.TransAmount).equals("null") && !String.valueOf(response.Data.TransAmount).equals("")) {
                TransactionFields field = new TransactionFields(TransactionFieldsCharge.transAmount.order, TransactionFieldsCharge.transAmount.name, TransactionFieldsCharge.transAmount.title, response.Data.TransAmount + " " + "\u0631\u06cc\u0627\u0644");
                fields.add(field);
            }
        }
        else if (type == TransactionType.BUS_TICKET) {
            // A bus ticket stores two fields, ticket number first and then customer number.
            fields.add(new TransactionFields(TransactionFieldsBusTicket.ticketNo.order, TransactionFieldsBusTicket.ticketNo.name, TransactionFieldsBusTicket.ticketNo.title, String.valueOf(response.Data.TicketNo)));
            fields.add(new TransactionFields(TransactionFieldsBusTicket.customerNo.order, TransactionFieldsBusTicket.customerNo.name, TransactionFieldsBusTicket.customerNo.title, String.valueOf(response.Data.CustomerNo)));
        }
    }


    /**
     * puts an extra name to the titles of text values for attracting the user's attention based on
     * the {@link TransactionType} of the payment.
     */
    private void handleAdditionalNames(final UniqueResponse<InsuranceListPaymentResponse> response) {
        textNames.add(context.getResources().getString(R.string.balance_score));
        textNames.add(context.getResources().getString(R.string.balance_invoice_number));
        textNames.add(context.getResources().getString(R.string.balance_trace_no));
        // This label is added only when there is a message, the same condition as the message
        // value in handleAdditionalValues.
        if (response.Data != null && isMessageRecievedFromServer(response))
            textNames.add(context.getResources().getString(R.string.balance_message));

        if (type == TransactionType.TRAFFIC_PLAN_PURCHASE)
            textNames.add(TransactionFieldsTrafficPlan.trackingCode.title + ":");
        else if (type == TransactionType.CARD_TO_CARD) {
            // These six card-to-card labels match, in order, the six values: source card, bank
            // name, bank BIN, owner, price, time.
            textNames.add(context.getResources().getString(R.string.source_card)   + ":");
            textNames.add(TransactionFieldsCardToCard.destinationBankName.title    + ":");
            textNames.add(TransactionFieldsCardToCard.destinationBankBin.title     + ":");
            textNames.add(TransactionFieldsCardToCard.destinationOwnerName.title   + ":");
            textNames.add(context.getResources().getString(R.string.bill_price)   + ":");
            textNames.add(context.getResources().getString(R.string.time) + ":");
        }
        else if (type == TransactionType.BUS_TICKET) {
            textNames.add(context.getResources().getString(R.string.customer_no) + ":");
            textNames.add(context.getResources().getString(R.string.ticket_no)   + ":");
        }
    }


    /**
     * puts an extra value to the texts for attracting the user's attention.
     */
    private void handleAdditionalValues(final UniqueResponse<InsuranceListPaymentResponse> response) {
        if (response.Data != null) {
            // Appending "" turns each field into text; a null value becomes "null".
            textValues.add(response.Data.Score            + "");
            textValues.add(response.Data.InvoiceNumber    + "");
            textValues.add(response.Data.TraceNo          + "");

            if (isMessageRecievedFromServer(response))
                textValues.add(response.Data.TransMessage + "");
        }

        if (type == TransactionType.TRAFFIC_PLAN_PURCHASE) {
            if (response.Data != null)
                textValues.add(response.Data.TrackingCode + "");
        }

        else if (type == TransactionType.CARD_TO_CARD) {
            textValues.add(CardUtils.formatCardNumber(card.number));

            // Three separate passes emit bank name, BIN and owner in a fixed order, whatever their
            // order in fields.
            for (int i = 0; i < fields.size(); i++) {
                if (fields.get(i).name == TransactionFieldsCardToCard.destinationBankName.name)
                    textValues.add(fields.get(i).value);
            }

            for (int i = 0; i < fields.size(); i++) {
                if (fields.get(i).name == TransactionFieldsCardToCard.destinationBankBin.name)
                    textValues.add(fields.get(i).value);
            }

            for (int i = 0; i < fields.size(); i++) {
                if (fields.get(i).name == TransactionFieldsCardToCard.destinationOwnerName.name)
                    textValues.add(fields.get(i).value);
            }
            // The price is shown with the rial string resource appended.
            textValues.add(price + " " + context.getResources().getString(R.string.rial));
            // The time value reads as "<date> - <time>".
            textValues.add(new CurrentDate().getDate() + " - " + Util.DateAndTime.getCurrentTime());
        }
        else if (type == TransactionType.BUS_TICKET)
            if (response.Data != null) {
                textValues.add(response.Data.CustomerNo + "");
                textValues.add(response.Data.TicketNo + "");
            }
    }


    /**
     * Adds the {@link UniqueResponse} corresponding to a payment done by the user to the database,
     * in order to keep a record of all the payments made by the user.
     */
    private void saveTransaction(final UniqueResponse<InsuranceListPaymentResponse> response) {
        Transaction transaction = new Transaction();
        // A null price is stored as the text "null".
        transaction.price = price + "";
        // The number is normalized first, so the stored number is formatted the same way whatever
        // form it had on input.
        transaction.card_number = CardUtils.formatCardNumber(CardUtils.normalizeCardNumber(card.number));
        transaction.date = new CurrentDate().getDate();
        transaction.time = Util.DateAndTime.getCurrentTime();

        if (response.Data != null) {
            transaction.point = response.Data.Score + "";
            transaction.invoice_number = response.Data.InvoiceNumber + "";
            transaction.trace_number = response.Data.TraceNo + "";
        }

        // Status is stored unchanged; 0 means success.
        transaction.status = response.Status;
        // type.name is a string resource id, so the stored label follows the current locale.
        transaction.type = context.getString(type.name);

        if (isBill() && getFieldByName(TransactionFieldsBill.billType.name) != null)
            transaction.type += " " + getFieldByName(TransactionFieldsBill.billType.name).value;

        if (type == TransactionType.INSURANCE) {
            // insuranceData must hold an InsuranceType under "insuranceType"; the label then
            // depends on life, travel or any other kind.
            InsuranceType insuranceType = (InsuranceType) insuranceData.getSerializable("insuranceType");
            switch (insuranceType) {
                case TYPE_LIFE:
                    transaction.type = "بیمه عمر";
                    break;
                case TYPE_TRAVEL:
                    transaction.type = "بیمه مسافرت";
                    break;
                default:
                    transaction.type = "بیمه";
            }
        }

        // This must run before createJson so the response-derived fields are in the JSON.
        // Insurance rows with Data store the server's log string instead.
        addResponseOtherFields(response);
        if(type == TransactionType.INSURANCE && response.Data != null) {
            transaction.other_fields_json = response.Data.InsuranceTransactionLog;
        }
        else {
            transaction.other_fields_json = TransactionJsonHelper.createJson(fields);
        }
        transaction.timestamp = System.currentTimeMillis();
        Dao.getInstance(context).Transaction.insert(transaction);
    }


    /**
     * Returns whether this payment is a bill payment.
     */
    private boolean isBill() {
        return type == TransactionType.BILL;
    }


    /**
     * Returns a boolean indicating whether a non-null message is received from the webservice.
     *
     * @param response : The {@link UniqueResponse} corresponding to a payment done by the user.
     */
    private boolean isMessageRecievedFromServer(final UniqueResponse<InsuranceListPaymentResponse> response) {
        String transMessage = response.Data.TransMessage;
        // null, empty and "null" in three casings all count as no message.
        return !(transMessage == null || transMessage.equals("") | transMessage.equals("null") | transMessage.equals("Null") | transMessage.equals("NULL"));
    }


    /**
     * Looks up for a specific field corresponding to {@code name} in a list of {@link TransactionFields}
     * named {@code fields} for a field containing required information.
     *
     * @return The {@link TransactionFields} containing the information looked for.
     */
    private TransactionFields getFieldByName(String name) {
        // Returns the first matching field, or null when none matches.
        for (int i = 0; i < fields.size(); i++)
            if (fields.get(i).name == name)
                return fields.get(i);

        return null;
    }

}
