/*
 * Handles a payment web-service reply. onResponse shows a failure dialog when the payload is
 * missing; otherwise checkResponse logs an analytics event and branches on the status code. Codes
 * -5 to -2 each open a fixed fragment, either at once or after a message dialog, and pass the
 * message to the callback. Status 0 and unlisted codes turn the payload into two parallel lists of
 * labels and values, save the transaction, show a receipt or error dialog and re-save the stored
 * card. The service id set at construction picks the dialog variant and the extra rows added.
 */
package com.telnono.lib.mpl.ws.responses;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.Response;
import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.classes.CardUtils;
import com.telnono.lib.mpl.co.dialog.old.DialogWebserviceResponse;
import com.telnono.lib.mpl.co.dialog.old.MessageDialog;
import com.telnono.lib.mpl.co.interfaces.PaymentCallback;
import com.github.io.Analytics2;
import com.github.io.AnalyticsEvent;
import com.telnono.lib.mpl.co.tools.Util;
import com.github.io.CurrentDate;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsCardToCard;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsTrafficPlan;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Purchase;
import com.telnono.lib.mpl.fr.pr.DefaultFragment;
import com.telnono.lib.mpl.fr.pr.RunnableFragment;
import com.telnono.lib.mpl.fr.pr.StartFragment;
import com.github.io.HomeFragment;
import com.github.io.UpdateFragment;
import com.telnono.lib.mpl.ws.models.PaymentResponseDto;
import com.telnono.lib.mpl.ws.system.UniqueResponse;

import java.util.ArrayList;

/**
 * One instance serves one request: the label and value lists are appended to on each status 0 or
 * default reply, so a reused instance keeps earlier rows.
 */
public class PaymentResponse implements Response.Listener<UniqueResponse<PaymentResponseDto>> {
    @SerializedName("price")
    private String price;
    @SerializedName("context")
    private Context context;
    @SerializedName("listener")
    private PaymentCallback listener;
    @SerializedName("fields")
    private ArrayList<TransactionFields> fields;
    @SerializedName("card")
    public Card card;
    /**
     * Compared against fixed ids (101, 105, 113, 119, 129, 130) to choose receipt rows and dialog
     * variants; final, so only the constructors set it.
     */
    private final int service_id;
    /**
     * Receipt values, index-aligned with textNames; the two handleAdditional methods must add
     * entries in the same order so that label i describes value i.
     */
    @SerializedName("textValues")
    public ArrayList<String> textValues;
    @SerializedName("textNames")
    public ArrayList<String> textNames;
    @SerializedName("isSharable")
    public boolean isSharable = false;
    @SerializedName("isTicket")
    public boolean isTicket = false;
    @SerializedName("isRepeativePurchase")
    private boolean isRepeativePurchase = false;
    /**
     * Stays null unless the constructor is told this is a repeat purchase; see setIsRepeative.
     */
    @SerializedName("purchase")
    private Purchase purchase;
    @SerializedName("parsiCardData")
    private Bundle parsiCardData = null;

    /**
     * This overload keeps parsiCardData as well as the given fields list.
     */
    public PaymentResponse(Context context, Card card, String price, int service_id, boolean isRepeativePurchase,
                           Purchase purchase,
                           ArrayList<TransactionFields> fields,
                           Bundle parsiCardData,
                           PaymentCallback listener) {
        this.price = price;
        this.context = context;
        this.listener = listener;
        this.fields = fields;
        this.card = card;
        this.service_id = service_id;
        this.isRepeativePurchase = isRepeativePurchase;
        this.textValues = new ArrayList<>();
        this.textNames = new ArrayList<>();
        // Both flags depend only on the id: with the helpers below, isSharable is always false and
        // isTicket is true only for 113.
        this.isSharable = setIsSharable(service_id);
        this.isTicket = setIsTicket(service_id);
        // Runs after isRepeativePurchase is set; purchase is kept only when that flag is true.
        setIsRepeative(isRepeativePurchase, purchase);
        this.parsiCardData = parsiCardData;

    }

    /**
     * Same as the overload above but leaves parsiCardData null.
     */
    public PaymentResponse(Context context, Card card, String price, int service_id, boolean isRepeativePurchase,
                           Purchase purchase,
                           ArrayList<TransactionFields> fields,
                           PaymentCallback listener) {
        this.price = price;
        this.context = context;
        this.listener = listener;
        this.fields = fields;
        this.card = card;
        this.service_id = service_id;
        this.isRepeativePurchase = isRepeativePurchase;
        this.textValues = new ArrayList<>();
        this.textNames = new ArrayList<>();
        this.isSharable = setIsSharable(service_id);
        this.isTicket = setIsTicket(service_id);
        setIsRepeative(isRepeativePurchase, purchase);
    }

    /**
     * Assumes result.Data is non-null, which onResponse checks before calling.
     */
    private void checkResponse(UniqueResponse<PaymentResponseDto> result) {
        // Analytics is wrapped so that a failure there, such as a card number with fewer than six
        // digits once dashes are removed, cannot stop the status handling below.
        try {
            if (card != null) {
                // Card payments log the first six digits: for "1234-5678-9012-3456" the dashes are
                // dropped and "123456" is sent.
                Analytics2.logEvent(this.context, "purchpayresconf",
                    new AnalyticsEvent(String.valueOf(this.service_id),
                        this.price,
                        card.number.replace("-", "").substring(0, 6),
                        result.Data.InvoiceNumber,
                        result.Status));
            } else {
                // Without a card a separate event name is logged and no card digits are sent.
                Analytics2.logEvent(this.context, "purchwalpayresconf",
                    new AnalyticsEvent(String.valueOf(this.service_id),
                        this.price,
                        result.Data.InvoiceNumber,
                        result.Status));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Codes -5 to -2 share one pattern: with an empty Message they navigate at once, otherwise
        // the dialog's action navigates after the message is shown; onResult is called either way.
        switch (result.Status) {
            case -5:
                if (TextUtils.isEmpty(result.Message)) {
                    Util.Fragments.addFragment(context, new StartFragment());
                } else {
                    new MessageDialog(context, result.Message, () -> Util.Fragments.addFragment(context, new StartFragment())).show();
                }
                listener.onResult(result.Message);
                break;
            case -4:
                if (TextUtils.isEmpty(result.Message)) {
                    Util.Fragments.addFragment(context, new UpdateFragment());
                } else {
                    new MessageDialog(context, result.Message, () -> Util.Fragments.addFragment(context, new UpdateFragment())).show();
                }
                listener.onResult(result.Message);
                break;
            // -3 adds a tagged RunnableFragment whose action removes fragments down to the first
            // HomeFragment and then adds a new HomeFragment.
            case -3:
                if (TextUtils.isEmpty(result.Message)) {
                    Util.Fragments.addFragmentByTag(context, RunnableFragment.newInstance(() -> {
                        Util.Fragments.removeAllUntilFirstMatch(context, HomeFragment.class, null);
                        Util.Fragments.addFragment(context, new HomeFragment());
                    }), RunnableFragment.class.getSimpleName());
                } else {
                    new MessageDialog(context, result.Message, () -> Util.Fragments.addFragmentByTag(context, RunnableFragment.newInstance(() -> {
                        Util.Fragments.removeAllUntilFirstMatch(context, HomeFragment.class, null);
                        Util.Fragments.addFragment(context, new HomeFragment());
                    }), RunnableFragment.class.getSimpleName())).show();

                }
                listener.onResult(result.Message);
                break;
            case -2:
                if (TextUtils.isEmpty(result.Message)) {
                    Util.Fragments.addFragment(context, new DefaultFragment());
                } else {
                    new MessageDialog(context, result.Message, () -> Util.Fragments.addFragment(context, new DefaultFragment())).show();
                }
listener.onResult(result.Message);
                break;
            // Rows are built first because every dialog constructor below receives textNames and
            // textValues.
            case 0:
                handleAdditionalValues(result);
                handleAdditionalNames(result);
                Util.Transactions.saveTransaction(context, result);
                // Ids 119, 129 and 130 get the overload that also takes purchase and service_id,
                // whatever the repeat flag or HideBill.
                if ((service_id != 119) && (service_id != 130) && (service_id != 129)) {
                    // A repeat purchase shows the receipt with the stored purchase even when
                    // HideBill is set.
                    if (isRepeativePurchase) {
                        new DialogWebserviceResponse(
                            context,
                            isSharable,
                            isTicket,
                            context.getString(R.string.dialog_btn_gotit),
                            textNames,
                            textValues,
                            purchase,
                            result.Data.UrlTitle,
                            result.Data.Url);
                    } else {
                        // The HideBill read and dialog creation sit in a try, so an exception
                        // there only skips the receipt and the remaining success steps still run.
                        try {
                            if (!result.Data.HideBill) {
                                new DialogWebserviceResponse(context,
                                        isSharable,
                                        isTicket,
                                        context.getString(R.string.dialog_btn_gotit),
                                        textNames,
                                        textValues,
                                        result.Data.UrlTitle,
                                        result.Data.Url);
                            }
                        } catch (Exception e){

                        }
                    }
                } else {
                    new DialogWebserviceResponse(context,
                            isSharable,
                            isTicket,
                            context.getString(R.string.dialog_btn_gotit),
                            textNames,
                            textValues,
                            purchase,
                            service_id,
                            result.Data.UrlTitle,
                            result.Data.Url);
                }

            // Runs on every success path, after any dialog is created.
            Util.System.sendEvent(context, false, service_id, result.Data.TransAmount, String.valueOf(result.Data.InvoiceNumber));
            // The stored card's expiry month and year are replaced with "**" before updateCard is
            // called.
            if (card != null) {
                card.ExpM = "**";
                card.ExpY = "**";
                CardUtils.updateCard(context, card, false);
            }

            // onSuccess is the only callback for status 0; onResult is not called here.
            listener.onSuccess();
            break;
            // Any status not listed, including positive codes other than 10, is treated as a
            // failed transaction that is still saved and reported.
            default:
                handleAdditionalValues(result);
                handleAdditionalNames(result);
                Util.Transactions.saveTransaction(context, result);
                try {
                    // HideBill suppresses only the error dialog; saving, card handling, the
                    // callback and sendEvent still happen.
                    if (!result.Data.HideBill) {
                        new DialogWebserviceResponse(context).showTransactionError(result.Status, result.Message);
                    }
                }
                catch (Exception e){

                }
                // Unlike success, the expiry is cleared to empty strings and the card goes through
                // saveCard rather than updateCard.
                if (card != null) {
                    card.ExpM = "";
                    card.ExpY = "";
                    CardUtils.saveCard(context, card);
                }

                listener.onResult(result.Message);

                Util.System.sendEvent(context, false, service_id, result.Data.TransAmount, String.valueOf(result.Data.InvoiceNumber));

                break;
            // Status 10 is matched by its own label even though it follows default; it shows the
            // error and reports the message without saving a transaction, touching the card or
            // calling sendEvent.
            case 10:
                try {
                    new DialogWebserviceResponse(context).showTransactionError(result.Status, result.Message);
                }
                catch (Exception e){

                }

                listener.onResult(result.Message);


                break;
        }
    }

    /**
     * Label order mirrors handleAdditionalValues: score, invoice number, optional message, then
     * service-specific rows; for 113 with a message, five labels are added.
     */
    private void handleAdditionalNames(UniqueResponse<PaymentResponseDto> result) {
        textNames.add(context.getResources().getString(R.string.balance_score));
        textNames.add(context.getResources().getString(R.string.balance_invoice_number));
        // Same predicate as in handleAdditionalValues, so the message row is added to both lists
        // or to neither.
        if (isMessageRecievedFromServer(result))
            textNames.add(context.getResources().getString(R.string.balance_message));
        if (service_id == 105) {
            textNames.add(TransactionFieldsTrafficPlan.trackingCode.title + ":");
        } else if (service_id == 101) {
            textNames.add(context.getResources().getString(R.string.source_card) + ":");
            textNames.add(TransactionFieldsCardToCard.destinationBankName.title + ":");
            textNames.add(TransactionFieldsCardToCard.destinationBankBin.title + ":");
            textNames.add(TransactionFieldsCardToCard.destinationOwnerName.title + ":");
            textNames.add(TransactionFieldsCardToCard.description.title + ":");
            textNames.add(context.getResources().getString(R.string.bill_price) + ":");
            textNames.add(context.getResources().getString(R.string.time) + ":");
        } else if (service_id == 113) {
            textNames.add(context.getResources().getString(R.string.customer_no) + ":");
            textNames.add(context.getResources().getString(R.string.ticket_no) + ":");
        }
    }

    /**
     * Values are appended with + "", so numbers become text and a null object field becomes the
     * text "null".
     */
    private void handleAdditionalValues(UniqueResponse<PaymentResponseDto> result) {
        textValues.add(result.Data.Score + "");
        textValues.add(result.Data.InvoiceNumber + "");
        if (isMessageRecievedFromServer(result))
            textValues.add(result.Data.TransMessage + "");
        if (service_id == 105) {
            textValues.add(result.Data.TrackingCode + "");
        } else if (service_id == 101) {
            // Service 101 reads card.number, so it needs a non-null card.
            textValues.add(CardUtils.formatCardNumber(card.number));
            // Each of the four loops scans all fields for one name, which keeps the label order;
            // every matching field adds one value.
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
            for (int i = 0; i < fields.size(); i++) {
                if (fields.get(i).name == TransactionFieldsCardToCard.description.name) {
                    textValues.add(fields.get(i).value);
                }
            }
            // Price is followed by a space and the R.string.rial text, e.g. "50000" plus that
            // suffix.
            textValues.add(price + " " + context.getResources().getString(R.string.rial));
            CurrentDate calendarHelper = new CurrentDate();
            // Date and time come from the device at display time, not from the reply.
            textValues.add(calendarHelper.getDate() + " - " + Util.DateAndTime.getCurrentTime());
        } else if (service_id == 113) {
            textValues.add(result.Data.CustomerNo + "");
            textValues.add(result.Data.TicketNo + "");

        }
    }

    /**
     * True only for a non-empty message that is not the literal text "null", "Null" or "NULL";
     * e.g. "nULL" or " " would pass.
     */
    private boolean isMessageRecievedFromServer(UniqueResponse<PaymentResponseDto> result) {
        return result.Data.TransMessage != null && !result.Data.TransMessage.equals("") && !(result.Data.TransMessage.equals("null") | result.Data.TransMessage.equals("Null")) && !result.Data.TransMessage.equals("NULL");
    }

    /**
     * Ignores its argument, so every service is non-sharable.
     */
    private boolean setIsSharable(int service_id) {
        return false;
    }

    /**
     * Only service 113 is a ticket.
     */
    private boolean setIsTicket(int service_id) {
        switch (service_id) {
            case 113:
                return true;
        }
        return false;
    }

    private void setIsRepeative(boolean isRepeativePurchase, Purchase purchase) {
        if (isRepeativePurchase) {
            this.purchase = purchase;
        }
    }

    @Override
    public void onResponse(UniqueResponse<PaymentResponseDto> response) {
        // A missing payload skips checkResponse entirely, so no analytics, saving or navigation
        // happen; the callback still receives the message.
        if (response.Data == null) {
            new DialogWebserviceResponse(context).showFailure(response.Message);
            listener.onResult(response.Message);
        } else {
            checkResponse(response);
        }
    }
}
