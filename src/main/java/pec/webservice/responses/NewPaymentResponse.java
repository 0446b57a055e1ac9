/*
 * Handles a payment web-service reply by saving it as a local transaction record and, when the
 * status is 0, showing a result dialog and keeping the card. onResponse first builds two parallel
 * lists, textValues and then textNames, which the dialog pairs row by row, so both must be filled
 * in the same order for the same transaction type. It then stores a Transaction whose extra-field
 * JSON includes values taken from the reply. After that it branches on Status to pick the dialog
 * variant, report the outcome and tell the caller's listener. Each instance handles one reply: the
 * lists and fields only ever grow, so calling onResponse twice would duplicate rows.
 */
package pec.webservice.responses;

import android.content.Context;
import android.os.Bundle;

import com.android.volley.Response;
import com.google.gson.annotations.SerializedName;
import com.nordaro.sdk.Event;
import com.nordaro.sdk.Nordaro;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import o.Numbers;
import tracking.ResourceTracker;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.helper.CurrentDate;
import pec.core.interfaces.NewPaymentStatusResponse;
import pec.core.model.old.CardClass;
import pec.core.tools.Util;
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
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.webservice.models.PaymentResponseDto;
import pec.webservice.system.UniqueResponse;

/**
 * Gson names mark the fields, but the listener and context are runtime objects set only by the
 * constructors.
 */
@Deprecated
public class NewPaymentResponse implements Response.Listener<UniqueResponse<PaymentResponseDto>> {
    /**
     * The card used to pay; onResponse overwrites its ExpM/ExpY before handing it to CardClass.
     */
    @SerializedName("card")
    public Card card;
    @SerializedName("context")
    private Context context;
    /**
     * Request-side extra fields; addResponseOtherFields appends reply data here before it is
     * serialized into the saved transaction.
     */
    @SerializedName("fields")
    private ArrayList<TransactionFields> fields;
    /**
     * When true, the constructor keeps the passed Purchase in purchase, and the dialog receives
     * it.
     */
    @SerializedName("isRepeativePurchase")
    private boolean isRepeativePurchase = false;
    /**
     * True only for CARD_TO_CARD, computed once in the constructor.
     */
    @SerializedName("isSharable")
    public boolean isSharable = false;
    /**
     * True only for BUS_TICKET, computed once in the constructor.
     */
    @SerializedName("isTicket")
    public boolean isTicket = false;
    @SerializedName("listener")
    private NewPaymentStatusResponse statusResponselistener;
    /**
     * Only the first constructor sets this bundle, and only the PARSICARD dialog branch passes it
     * on.
     */
    @SerializedName("parsiCardData")
    private Bundle parsiCardData = null;
    /**
     * Amount text from the caller, copied into the saved record and, for card-to-card, into the
     * amount row.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("purchase")
    private Purchase purchase;
    /**
     * Row labels; index i must describe textValues index i.
     */
    @SerializedName("textNames")
    public ArrayList<String> textNames;
    @SerializedName("textValues")
    public ArrayList<String> textValues;
    @SerializedName("type")
    private TransactionType type;

    /**
     * Variant that also takes the ParsiCard bundle; a null fields list becomes an empty one, so
     * later appends and lookups have a list to work on.
     */
    public NewPaymentResponse(Context context, Card card, String price, TransactionType type, boolean isRepeativePurchase, Purchase repeativePurchase, ArrayList<TransactionFields> fields, Bundle parsiCardData, NewPaymentStatusResponse listener) {
        this.price = price;
        this.context = context;
        this.type = type;
        this.statusResponselistener = listener;
        this.fields = fields != null ? fields : new ArrayList();
        this.card = card;
        this.isRepeativePurchase = isRepeativePurchase;
        this.textValues = new ArrayList();
        this.textNames = new ArrayList();
        this.isSharable = setIsSharable(type);
        this.isTicket = setIsTicket(type);
        setIsRepeative(isRepeativePurchase, repeativePurchase);
        this.parsiCardData = parsiCardData;
    }

    /**
     * Same setup as the first constructor, but fields is stored exactly as passed and
     * parsiCardData stays null.
     */
    public NewPaymentResponse(Context context, Card card, String price, TransactionType type, boolean isRepeativePurchase, Purchase repeativePurchase, ArrayList<TransactionFields> fields, NewPaymentStatusResponse listener) {
        this.price = price;
        this.context = context;
        this.type = type;
        this.statusResponselistener = listener;
        this.fields = fields;
        this.card = card;
        this.isRepeativePurchase = isRepeativePurchase;
        this.textValues = new ArrayList();
        this.textNames = new ArrayList();
        this.isSharable = setIsSharable(type);
        this.isTicket = setIsTicket(type);
        setIsRepeative(isRepeativePurchase, repeativePurchase);
    }

    /**
     * Order matters: values and names are built before saving, and saving runs for every status,
     * so failed attempts are recorded too. response.Data is read on both paths and must not be
     * null.
     */
    @Override
    public void onResponse(UniqueResponse<PaymentResponseDto> response) {
        handleAdditionalValues(response);
        handleAdditionalNames(response);
        saveTransaction(response);
        // Status 0 counts as success; any other value takes the failure path below.
        if (response.Status == 0) {
            // PARSICARD is tested before the repeat flag, so a repeated ParsiCard payment still
            // gets the bundle variant, which also carries purchase.
            if (this.type == TransactionType.PARSICARD) {
                Context context = this.context;
                boolean isSharable = this.isSharable;
                boolean isTicket = this.isTicket;
                Context stringContext = this.context;
                int okText = R.string.OK;
                // Each resource id is recorded with this class name before it is resolved.
                ResourceTracker.track(okText, "pec.webservice.responses.NewPaymentResponse");
                new DialogWebserviceResponse(context, isSharable, isTicket, stringContext.getString(okText), this.textNames, this.textValues, this.purchase, this.parsiCardData);
            } else if (this.isRepeativePurchase) {
                Context context = this.context;
                boolean isSharable = this.isSharable;
                boolean isTicket = this.isTicket;
                Context stringContext = this.context;
                int okText = R.string.OK;
                ResourceTracker.track(okText, "pec.webservice.responses.NewPaymentResponse");
                new DialogWebserviceResponse(context, isSharable, isTicket, stringContext.getString(okText), this.textNames, this.textValues, this.purchase);
            } else {
                Context context = this.context;
                boolean isSharable = this.isSharable;
                boolean isTicket = this.isTicket;
                Context stringContext = this.context;
                int okText = R.string.OK;
                ResourceTracker.track(okText, "pec.webservice.responses.NewPaymentResponse");
                new DialogWebserviceResponse(context, isSharable, isTicket, stringContext.getString(okText), this.textNames, this.textValues);
            }
            // Success event with the transaction type id, the stored mobile number (empty string
            // if unset) and the platform name.
            Event e = new Event("successful-transaction", false);
            e.setCustomParameter("TransType", this.type.id);
            e.setCustomParameter("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
            e.setCustomParameter("OS", "Android");
            Nordaro.getInstance().fireEvent(e);
            // Reports the success and amount through SecurityChecker; the failure path sends the
            // same call with false.
            Numbers.SecurityChecker.sendEvent(this.context, true, this.type.id, response.Data.TransAmount);
            // On success the expiry is replaced with "**" before the card goes to checkSaveCard;
            // on failure it is blanked and the card goes to checkSaveCardAndRemove.
            this.card.ExpM = "**";
            this.card.ExpY = "**";
            CardClass.checkSaveCard(this.context, this.card, false);
            // The listener is told last, after the dialog and card handling.
            this.statusResponselistener.OnSuccessResponse();
            return;
        }
        this.card.ExpM = "";
        this.card.ExpY = "";
        CardClass.checkSaveCardAndRemove(this.context, this.card, false);
        this.statusResponselistener.OnFailureResponse(response.Message);
        Numbers.SecurityChecker.sendEvent(this.context, false, this.type.id, response.Data.TransAmount);
    }

    /**
     * Appends labels in the same order handleAdditionalValues appends values: score, invoice,
     * trace, an optional message, then type-specific rows. Card-to-card adds six labels (card,
     * bank name, bank BIN, owner, amount, time), bus ticket adds two and traffic plan one.
     */
    private void handleAdditionalNames(UniqueResponse<PaymentResponseDto> transactionResponseDtoUniqueResponse) {
        int resId = R.string.balance_score;
        ResourceTracker.track(resId, "pec.webservice.responses.NewPaymentResponse");
        this.textNames.add(this.context.getResources().getString(resId));
        resId = R.string.balance_invoice_number;
        ResourceTracker.track(resId, "pec.webservice.responses.NewPaymentResponse");
        this.textNames.add(this.context.getResources().getString(resId));
        resId = R.string.balance_trace_no;
        ResourceTracker.track(resId, "pec.webservice.responses.NewPaymentResponse");
        this.textNames.add(this.context.getResources().getString(resId));
        // Uses the same test as the value side, so the message label appears only when a message
        // value was added.
        if (isMessageRecievedFromServer(transactionResponseDtoUniqueResponse)) {
            resId = R.string.balance_message;
            ResourceTracker.track(resId, "pec.webservice.responses.NewPaymentResponse");
            this.textNames.add(this.context.getResources().getString(resId));
        }
        StringBuilder builder;
        if (this.type == TransactionType.TRAFFIC_PLAN_PURCHASE) {
            this.textNames.add(new StringBuilder().append(TransactionFieldsTrafficPlan.trackingCode.title).append(":").toString());
        } else if (this.type == TransactionType.CARD_TO_CARD) {
            builder = new StringBuilder();
            resId = R.string.card_number1;
            ResourceTracker.track(resId, "pec.webservice.responses.NewPaymentResponse");
            this.textNames.add(builder.append(this.context.getResources().getString(resId)).append(":").toString());
            this.textNames.add(new StringBuilder().append(TransactionFieldsCardToCard.destinationBankName.title).append(":").toString());
            this.textNames.add(new StringBuilder().append(TransactionFieldsCardToCard.destinationBankBin.title).append(":").toString());
            this.textNames.add(new StringBuilder().append(TransactionFieldsCardToCard.destinationOwnerName.title).append(":").toString());
            builder = new StringBuilder();
            resId = R.string.bill_price;
            ResourceTracker.track(resId, "pec.webservice.responses.NewPaymentResponse");
            this.textNames.add(builder.append(this.context.getResources().getString(resId)).append(":").toString());
            builder = new StringBuilder();
            resId = R.string.bus_ticket_plan_select_time;
            ResourceTracker.track(resId, "pec.webservice.responses.NewPaymentResponse");
            this.textNames.add(builder.append(this.context.getResources().getString(resId)).append(":").toString());
        } else if (this.type == TransactionType.BUS_TICKET) {
            builder = new StringBuilder();
            resId = R.string.customer_no;
            ResourceTracker.track(resId, "pec.webservice.responses.NewPaymentResponse");
            this.textNames.add(builder.append(this.context.getResources().getString(resId)).append(":").toString());
            builder = new StringBuilder();
            resId = R.string.ticket_no;
            ResourceTracker.track(resId, "pec.webservice.responses.NewPaymentResponse");
            this.textNames.add(builder.append(this.context.getResources().getString(resId)).append(":").toString());
        }
    }

    /**
     * Despite the name this only computes a flag and assigns nothing.
     */
    private boolean setIsSharable(TransactionType type) {
        return type == TransactionType.CARD_TO_CARD;
    }

    private boolean setIsTicket(TransactionType type) {
        return type == TransactionType.BUS_TICKET;
    }

    /**
     * Without the flag, purchase stays null even if a Purchase was passed.
     */
    private void setIsRepeative(boolean isRepeative, Purchase purchase) {
        if (isRepeative) {
            this.purchase = purchase;
        }
    }

    /**
     * The first three rows always come from Data: Score, InvoiceNumber and TraceNo, turned into
     * text, so a null becomes "null".
     */
    private void handleAdditionalValues(UniqueResponse<PaymentResponseDto> transactionResponseDtoUniqueResponse) {
        this.textValues.add(String.valueOf(new StringBuilder().append(transactionResponseDtoUniqueResponse.Data.Score).toString()).toString());
        this.textValues.add(String.valueOf(new StringBuilder().append(transactionResponseDtoUniqueResponse.Data.InvoiceNumber).toString()).toString());
        this.textValues.add(String.valueOf(new StringBuilder().append(transactionResponseDtoUniqueResponse.Data.TraceNo).toString()).toString());
        if (isMessageRecievedFromServer(transactionResponseDtoUniqueResponse)) {
            this.textValues.add(String.valueOf(new StringBuilder().append(transactionResponseDtoUniqueResponse.Data.TransMessage).toString()).toString());
        }
        int i;
        if (this.type == TransactionType.TRAFFIC_PLAN_PURCHASE) {
            this.textValues.add(String.valueOf(new StringBuilder().append(transactionResponseDtoUniqueResponse.Data.TrackingCode).toString()).toString());
        } else if (this.type != TransactionType.CARD_TO_CARD) {
            if (this.type == TransactionType.BUS_TICKET) {
                this.textValues.add(String.valueOf(new StringBuilder().append(transactionResponseDtoUniqueResponse.Data.CustomerNo).toString()).toString());
                this.textValues.add(String.valueOf(new StringBuilder().append(transactionResponseDtoUniqueResponse.Data.TicketNo).toString()).toString());
            }
        } else {
            // The card-to-card rows stay aligned with their labels only if fields holds each
            // destination entry exactly once: each loop adds every match, so a missing name adds
            // no row and a repeated one adds two.
            this.textValues.add(CardClass.showCardNumber(this.card.number));
            for (i = 0; i < this.fields.size(); i++) {
                if (this.fields.get(i).name == TransactionFieldsCardToCard.destinationBankName.name) {
                    this.textValues.add(this.fields.get(i).value);
                }
            }
            for (i = 0; i < this.fields.size(); i++) {
                if (this.fields.get(i).name == TransactionFieldsCardToCard.destinationBankBin.name) {
                    this.textValues.add(this.fields.get(i).value);
                }
            }
            for (i = 0; i < this.fields.size(); i++) {
                if (this.fields.get(i).name == TransactionFieldsCardToCard.destinationOwnerName.name) {
                    this.textValues.add(this.fields.get(i).value);
                }
            }
            // Amount row: the price, a space, then the notification_title2 string; price "50000"
            // gives "50000 " followed by that text.
            ArrayList values = this.textValues;
            StringBuilder builder = new StringBuilder().append(this.price).append(" ");
            Context context = this.context;
            int resId = R.string.notification_title2;
            ResourceTracker.track(resId, "pec.webservice.responses.NewPaymentResponse");
            values.add(String.valueOf(builder.append(context.getResources().getString(resId)).toString()));
            // Time row uses the device's current date and time, joined as "date - time", not a
            // time taken from the reply.
            this.textValues.add(String.valueOf(new StringBuilder().append(new CurrentDate().getDate()).append(" - ").append(Util.DateAndTime.getCurrentTime()).toString()));
        }
    }

    /**
     * Returns false for a null or empty TransMessage, or for the literal text "null", "Null" or
     * "NULL"; "NULL" therefore shows no message row.
     */
    private boolean isMessageRecievedFromServer(UniqueResponse<PaymentResponseDto> transactionResponseDtoUniqueResponse) {
        if (transactionResponseDtoUniqueResponse.Data.TransMessage == null || transactionResponseDtoUniqueResponse.Data.TransMessage.equals("") || transactionResponseDtoUniqueResponse.Data.TransMessage.equals("null") | transactionResponseDtoUniqueResponse.Data.TransMessage.equals("Null") || transactionResponseDtoUniqueResponse.Data.TransMessage.equals("NULL")) {
            return false;
        }
        return true;
    }

    /**
     * Builds and inserts one Transaction per reply. Card number, date and time come from local
     * state, while score, invoice, trace and status come from the reply.
     */
    private void saveTransaction(UniqueResponse<PaymentResponseDto> transactionResponseDtoUniqueResponse) {
        Transaction acceptedTransaction = new Transaction();
        acceptedTransaction.price = String.valueOf(new StringBuilder().append(this.price).toString());
        acceptedTransaction.card_number = CardClass.showCardNumber(CardClass.getPureNumber(this.card.number));
        acceptedTransaction.date = new CurrentDate().getDate();
        acceptedTransaction.time = Util.DateAndTime.getCurrentTime();
        acceptedTransaction.point = String.valueOf(transactionResponseDtoUniqueResponse.Data.Score);
        acceptedTransaction.invoice_number = String.valueOf(transactionResponseDtoUniqueResponse.Data.InvoiceNumber);
        acceptedTransaction.trace_number = String.valueOf(transactionResponseDtoUniqueResponse.Data.TraceNo);
        acceptedTransaction.status = transactionResponseDtoUniqueResponse.Status;
        Context context = this.context;
        // The type's name field is a string resource id, resolved to readable text for the record.
        int typeName = this.type.name;
        ResourceTracker.track(typeName, "pec.webservice.responses.NewPaymentResponse");
        acceptedTransaction.type = context.getString(typeName);
        // Bills add the billType field value to the type text, so fields must hold that entry;
        // getFieldByName returns null when it is absent.
        if (isBill()) {
            acceptedTransaction.type = String.valueOf(new StringBuilder().append(acceptedTransaction.type).append(" ").append(getFieldByName(TransactionFieldsBill.billType.name).value).toString());
        }
        // Must run before createJson so that reply-derived fields are part of the stored JSON.
        addResponseOtherFields(transactionResponseDtoUniqueResponse);
        acceptedTransaction.other_fields_json = TransactionJsonHelper.createJson(this.fields);
        acceptedTransaction.timestamp = System.currentTimeMillis();
        Dao.getInstance().Transaction.insert(acceptedTransaction);
    }

    /**
     * Adds reply data as TransactionFields built from each field definition's order, name and
     * title: a tracking code for traffic plans, the amount plus a fixed currency word for charges,
     * and ticket and customer numbers for bus tickets.
     */
    private void addResponseOtherFields(UniqueResponse<PaymentResponseDto> transactionResponseDtoUniqueResponse) {
        if (this.type == TransactionType.TRAFFIC_PLAN_PURCHASE) {
            this.fields.add(new TransactionFields(TransactionFieldsTrafficPlan.trackingCode.order, TransactionFieldsTrafficPlan.trackingCode.name, TransactionFieldsTrafficPlan.trackingCode.title, String.valueOf(transactionResponseDtoUniqueResponse.Data.TrackingCode)));
        } else if (this.type == TransactionType.CHARGE) {
            // String.valueOf never returns null, so in practice this skips the row only when the
            // amount's text is "null" or empty.
            if (String.valueOf(transactionResponseDtoUniqueResponse.Data.TransAmount) != null && !String.valueOf(transactionResponseDtoUniqueResponse.Data.TransAmount).equals("null") && !String.valueOf(transactionResponseDtoUniqueResponse.Data.TransAmount).equals("")) {
                this.fields.add(new TransactionFields(TransactionFieldsCharge.transAmount.order, TransactionFieldsCharge.transAmount.name, TransactionFieldsCharge.transAmount.title, String.valueOf(new StringBuilder().append(String.valueOf(transactionResponseDtoUniqueResponse.Data.TransAmount)).append(" ").append("ریال").toString())));
            }
        } else if (this.type == TransactionType.BUS_TICKET) {
            this.fields.add(new TransactionFields(TransactionFieldsBusTicket.ticketNo.order, TransactionFieldsBusTicket.ticketNo.name, TransactionFieldsBusTicket.ticketNo.title, String.valueOf(transactionResponseDtoUniqueResponse.Data.TicketNo)));
            this.fields.add(new TransactionFields(TransactionFieldsBusTicket.customerNo.order, TransactionFieldsBusTicket.customerNo.name, TransactionFieldsBusTicket.customerNo.title, String.valueOf(transactionResponseDtoUniqueResponse.Data.CustomerNo)));
        }
    }

    private boolean isBill() {
        return this.type == TransactionType.BILL;
    }

    /**
     * Matching uses == on the name, so a field is found only when it holds the very String object
     * passed in; the first match wins, and null is returned if none matches.
     */
    private TransactionFields getFieldByName(String name) {
        for (int i = 0; i < this.fields.size(); i++) {
            if (this.fields.get(i).name == name) {
                return this.fields.get(i);
            }
        }
        return null;
    }
}
