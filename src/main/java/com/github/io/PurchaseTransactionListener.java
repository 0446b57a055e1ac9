/*
 * Handles the server reply to a payment request by showing a receipt, storing a transaction record
 * and updating the card. The constructor captures the request: card, price, type, repeat flag,
 * purchase, insurance bundle and callback. onResponse then fills the textValues and textNames
 * lists, saves a Transaction through the DAO, and on status 0 shows a ReceiptDialog, masks the
 * card's expiry, saves the card and calls onSuccess. Any other status clears the expiry, inserts
 * the card through insertCardIfMissing and calls onError. textNames and textValues are built as
 * label/value pairs in matching order and must stay aligned index by index.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;

import com.android.volley.Response;
import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.old.InsuranceType;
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
import com.telnono.lib.binding.R;

import java.io.Serializable;
import java.util.ArrayList;

public class PurchaseTransactionListener implements Response.Listener<ApiResponse<IssueListResponse>>, Serializable {

    @SerializedName("isRepeativePurchase")
    private boolean isRepeatPurchase = false;
    @SerializedName("isSharable")
    private boolean isSharable = false;
    @SerializedName("isTicket")
    private boolean isTicket = false;
    @SerializedName("purchase")
    private Purchase purchase;
    @SerializedName("parsiCardData")
    private Bundle parsiCardData = null;
    @SerializedName("insuranceData")
    private Bundle insuranceData = null;
    @SerializedName("price")
    private String price;
    @SerializedName("type")
    private TransactionType type;
    @SerializedName("card")
    private Card card;
    @SerializedName("fields")
    private ArrayList<TransactionFields> fields;
    @SerializedName("textNames")
    private ArrayList<String> textNames;
    @SerializedName("textValues")
    private ArrayList<String> textValues;
    @SerializedName("context")
    private Context context;
    @SerializedName("listener")
    private PaymentCallback3 listener;

    public PurchaseTransactionListener(final Context context,
                                       final Card card,
                                       final String price,
                                       final TransactionType type,
                                       final boolean isRepeatPurchase,
                                       final Purchase purchase,
                                       final Bundle insuranceData,
                                       PaymentCallback3 listener) {

        super();
        this.price = price;
        this.context = context;
        this.type = type;
        this.listener = listener;
        // The lists start empty and are only ever appended to, so each onResponse call adds to
        // whatever earlier calls left in them.
        this.fields = new ArrayList<>();
        this.card = card;
        this.isRepeatPurchase = isRepeatPurchase;
        this.textValues = new ArrayList<>();
        this.textNames = new ArrayList<>();
        // The receipt flags depend on the type alone: only CARD_TO_CARD sets isSharable and only
        // BUS_TICKET sets isTicket.
        this.isSharable = this.isCardToCard(type);
        this.isTicket = this.isBusTicket(type);
        // The purchase is kept only for repeat purchases. Otherwise this.purchase stays null and
        // reaches the PARSICARD receipt as null.
        this.setPurchase(isRepeatPurchase, purchase);
        this.insuranceData = insuranceData;
    }

    /**
     * Appends values from the response to fields, which saveTransaction then turns into
     * other_fields_json. Only TRAFFIC_PLAN_PURCHASE, CHARGE and BUS_TICKET add anything;
     * TRAFFIC_PLAN_PURCHASE adds the tracking code alone and returns early.
     */
    private void addResultFields(ApiResponse<IssueListResponse> response) {
        if (this.type == TransactionType.TRAFFIC_PLAN_PURCHASE) {
            TransactionFields field = new TransactionFields(
                    TransactionFieldsTrafficPlan.trackingCode.order,
                    TransactionFieldsTrafficPlan.trackingCode.name,
                    TransactionFieldsTrafficPlan.trackingCode.title,
                    String.valueOf(response.data.trackingCode)
            );
            this.fields.add(field);
            return;
        }
        if (this.type == TransactionType.CHARGE) {
            String transAmount = response.data.transAmount;
            // check amount
            if (String.valueOf(response.data.transAmount).equals("null") || String.valueOf(response.data.transAmount).equals("")) {
                return;
            }
            // The value is the amount followed by a space and the rial suffix, so an amount of
            // 50000 is stored as 50000 plus the suffix.
            TransactionFields field =
                    new TransactionFields(
                            TransactionFieldsCharge.transAmount.order,
                            TransactionFieldsCharge.transAmount.name,
                            TransactionFieldsCharge.transAmount.title,
                            response.data.transAmount + " ریال"
                    );
            this.fields.add(field);
        } else if (this.type == TransactionType.BUS_TICKET) {

            // The ticket number is added before the customer number. String.valueOf writes a null
            // value as the text null instead of failing.
            TransactionFields field = new TransactionFields(
                    TransactionFieldsBusTicket.ticketNo.order,
                    TransactionFieldsBusTicket.ticketNo.name,
                    TransactionFieldsBusTicket.ticketNo.title,
                    String.valueOf(response.data.ticketNo)
            );
            this.fields.add(field);

            TransactionFields field2 = new TransactionFields(
                    TransactionFieldsBusTicket.customerNo.order,
                    TransactionFieldsBusTicket.customerNo.name,
                    TransactionFieldsBusTicket.customerNo.title,
                    String.valueOf(response.data.customerNo)
            );
            this.fields.add(field2);
        }
    }

    /**
     * Returns the first entry in fields whose name matches, or null when none does;
     * saveTransaction uses it to look up the bill type.
     */
    private TransactionFields findField(String name) {
        for (int i = 0; i < fields.size(); i++) {
            if (fields.get(i).name == name) {
                return fields.get(i);
            }
        }
        return null;
    }

    /**
     * Builds labels in the same order addBalanceValues builds values: score, invoice number, trace
     * number, the message label only when hasMessage is true, then the labels for the type. For
     * example, CARD_TO_CARD with data and no message gives 3 common labels plus 6 card-to-card
     * labels, 9 in all. That matches 3 common values, the masked card, three field values, price
     * and time.
     */
    private void addBalanceLabels(ApiResponse<IssueListResponse> apiIssueListDataResponse) {
        this.textNames.add(context.getResources().getString(R.string.balance_score));
        this.textNames.add(context.getResources().getString(R.string.balance_invoice_number));
        this.textNames.add(context.getResources().getString(R.string.balance_trace_no));

        // This uses the same hasMessage check as addBalanceValues, so the message label and its
        // value are always added or skipped together.
        if (hasMessage(apiIssueListDataResponse)) {
            this.textNames.add(context.getResources().getString(R.string.balance_message));
        }
        if (this.type == TransactionType.TRAFFIC_PLAN_PURCHASE) {
            this.textNames.add(TransactionFieldsTrafficPlan.trackingCode.title + ":");
        } else if (this.type == TransactionType.CARD_TO_CARD) {

            this.textNames.add(context.getResources().getString(R.string.source_card) + ":");
            this.textNames.add(TransactionFieldsCardToCard.destinationBankName.title + ":");
            this.textNames.add(TransactionFieldsCardToCard.destinationBankBin.title + ":");
            this.textNames.add(TransactionFieldsCardToCard.destinationOwnerName.title + ":");
            this.textNames.add(context.getResources().getString(R.string.bill_price) + ":");
            this.textNames.add(context.getResources().getString(R.string.time) + ":");
        } else if (this.type == TransactionType.BUS_TICKET) {
            this.textNames.add(context.getResources().getString(R.string.customer_no) + ":");
            this.textNames.add(context.getResources().getString(R.string.ticket_no) + ":");
        }
    }

    private void addBalanceValues(ApiResponse<IssueListResponse> apiIssueListDataResponse) {
        // Score, invoice and trace values come from data, and none of them is added when data is
        // null.
        if (apiIssueListDataResponse.data != null) {
            this.textValues.add("" + apiIssueListDataResponse.data.score);//score
            this.textValues.add("" + apiIssueListDataResponse.data.invoiceNumber);//invoice
            this.textValues.add("" + apiIssueListDataResponse.data.traceNumber);//reference
            if (hasMessage(apiIssueListDataResponse)) {
                this.textValues.add("" + apiIssueListDataResponse.data.message);//message
            }
        }

        if (this.type == TransactionType.TRAFFIC_PLAN_PURCHASE) {
            if (apiIssueListDataResponse.data != null) {
                this.textValues.add("" + apiIssueListDataResponse.data.trackingCode);
            }
        } else if (this.type == TransactionType.CARD_TO_CARD) {
            // The card number is masked as it stands, without the separator stripping that
            // saveTransaction applies first.
            this.textValues.add(BankCardUtils.maskCardNumber(this.card.number));
            // Each loop appends the value of every field with that name. A missing field adds
            // an empty value, and a repeated one adds a value twice.
            int before = this.textValues.size();
            for (int i = 0; i < this.fields.size(); i++) {
                if (this.fields.get(i).name == TransactionFieldsCardToCard.destinationBankName.name) {
                    this.textValues.add(this.fields.get(i).value);
                }
            }
            if (this.textValues.size() == before) {
                this.textValues.add("");
            }
            before = this.textValues.size();
            for (int i = 0; i < this.fields.size(); i++) {
                if (this.fields.get(i).name == TransactionFieldsCardToCard.destinationBankBin.name) {
                    this.textValues.add(this.fields.get(i).value);
                }
            }
            if (this.textValues.size() == before) {
                this.textValues.add("");
            }
            before = this.textValues.size();
            for (int i = 0; i < this.fields.size(); i++) {
                if (this.fields.get(i).name == TransactionFieldsCardToCard.destinationOwnerName.name) {
                    this.textValues.add(this.fields.get(i).value);
                }
            }
            if (this.textValues.size() == before) {
                this.textValues.add("");
            }
            // The price gets the rial string appended, and the time value joins the current date
            // and the current time with a dash, matching the price and time labels.
            this.textValues.add(this.price + " " + context.getResources().getString(R.string.rial));
            this.textValues.add((new CurrentDate()).getDate() + " - " + DateUtils.getCurrentTime());
        } else if (this.type == TransactionType.BUS_TICKET) {
            if (apiIssueListDataResponse.data != null) {
                // The customer number comes before the ticket number here, matching the label
                // order in addBalanceLabels even though addResultFields stores them the other way
                // round.
                this.textValues.add(apiIssueListDataResponse.data.customerNo + "");
                this.textValues.add(apiIssueListDataResponse.data.ticketNo + "");
            }

        }
    }

    private boolean isBill() {
        return this.type == TransactionType.BILL;
    }

    /**
     * Counts as no message: a missing data object, a null or empty message, or the text null in
     * lower-case, capitalized or upper-case form.
     */
    private boolean hasMessage(final ApiResponse<IssueListResponse> apiResponse) {
        if (apiResponse.data == null) {
            return false;
        }
        final String message = apiResponse.data.message;
        return !(message == null || message.equals("") || message.equals("null") | message.equals("Null") || message.equals("NULL"));
    }

    /**
     * Precondition: card must be non-null. For BILL, the billType value is appended to the type
     * only when fields hold a billType entry. For INSURANCE, insuranceData and response
     * data must be non-null.
     */
    private void saveTransaction(final ApiResponse<IssueListResponse> transactionResponse) {
        final Transaction transaction = new Transaction();
        // Concatenating with an empty string stores a null price as the text null instead of
        // throwing.
        transaction.price = "" + this.price;
        transaction.card_number = BankCardUtils.maskCardNumber(BankCardUtils.stripSeparators(this.card.number));
        final CurrentDate currentDate = new CurrentDate();
        transaction.date = currentDate.getDate();
        transaction.time = DateUtils.getCurrentTime();

        // Score, invoice and trace are set only when data is present; otherwise those Transaction
        // fields keep their defaults.
        if (transactionResponse.data != null) {
            transaction.point = String.valueOf(transactionResponse.data.score);
            transaction.invoice_number = String.valueOf(transactionResponse.data.invoiceNumber);
            transaction.trace_number = String.valueOf(transactionResponse.data.traceNumber);
        }
        transaction.status = transactionResponse.status;
        // type.name is a string resource id, which the context resolves to the display name of the
        // transaction type.
        transaction.type = this.context.getString(this.type.name);
        if (this.isBill()) {
            // For bills, the value of the billType field is appended after a space. Without such a
            // field the plain type name stays.
            TransactionFields billType = findField(TransactionFieldsBill.billType.name);
            if (billType != null) {
                transaction.type = transaction.type + " " + billType.value;
            }
        }
        // Insurance replaces the type name with a fixed label chosen by the insuranceType entry of
        // insuranceData. Any insurance type other than life and travel gets the general label.
        if (this.type == TransactionType.INSURANCE) {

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

        // Result fields are added only here, after addBalanceValues has already read fields and
        // before the JSON is built, so the stored JSON includes them.
        this.addResultFields(transactionResponse);

        if (this.type == TransactionType.INSURANCE) {
            // Insurance stores the response text as it is instead of building JSON from fields.
            transaction.other_fields_json = transactionResponse.data.text;
        } else {
            transaction.other_fields_json = TransactionJsonHelper.createJson(this.fields);
        }

        // The timestamp is milliseconds since the epoch, taken just before the record is inserted.
        transaction.timestamp = System.currentTimeMillis();
        DaoRegistry.getInstance(this.context).transactionDao.insert(transaction);
    }

    private void setPurchase(boolean isRepeatPurchase, Purchase purchase) {
        if (isRepeatPurchase) {
            this.purchase = purchase;
        }
    }

    private boolean isCardToCard(TransactionType type) {
        return type == TransactionType.CARD_TO_CARD;
    }

    private boolean isBusTicket(TransactionType type) {
        return type == TransactionType.BUS_TICKET;
    }

    @Override
    public void onResponse(ApiResponse<IssueListResponse> transactionResponse) {
        // Values are built before labels, and the transaction is saved before any dialog, so the
        // receipt lists and result fields are complete by the time a dialog is created.
        this.addBalanceValues(transactionResponse);
        this.addBalanceLabels(transactionResponse);
        this.saveTransaction(transactionResponse);
        // Status 0 is the only success case; every other status takes the error path.
        if (transactionResponse.status == 0) {
            // The order of branches matters: PARSICARD and INSURANCE are checked before
            // isRepeatPurchase, so a repeat purchase of either type still gets its type-specific
            // receipt.
            if (this.type == TransactionType.PARSICARD) {
                new ReceiptDialog(context, isSharable, isTicket
                        , context.getString(R.string.dialog_btn_gotit), this.textNames, this.textValues, this.purchase, parsiCardData);
            } else if (this.type == TransactionType.INSURANCE) {

                // The response's reference codes, score, trace number and invoice number are
                // written into insuranceData, which is then passed to the dialog. This assumes
                // data is non-null.
                insuranceData.putStringArrayList("refs", transactionResponse.data.getIssueListData().getRefCodes());
                insuranceData.putInt("scores", transactionResponse.data.score);
                insuranceData.putString("refTitles", String.valueOf(transactionResponse.data.traceNumber));
                insuranceData.putString("InvoiceNumber", String.valueOf(transactionResponse.data.invoiceNumber));
                new ReceiptDialog(context, context.getString(R.string.dialog_btn_gotit), this.textNames, this.textValues, insuranceData);
            } else if (this.isRepeatPurchase) {
                new ReceiptDialog(context, isSharable, isTicket
                        , context.getString(R.string.dialog_btn_gotit), this.textNames, this.textValues, this.purchase);
            } else {
                new ReceiptDialog(context, isSharable, isTicket
                        , context.getString(R.string.dialog_btn_gotit), this.textNames, this.textValues);
            }

            // On success the expiry month and year are replaced by ** before the card is saved or
            // updated.
            card.ExpM = "**";
            card.ExpY = "**";
            BankCardUtils.saveOrUpdateCard(context, card, false);
            listener.onSuccess();
        } else {
            // On failure the expiry is blanked, the card goes through insertCardIfMissing, and
            // onError gets an empty message.
            card.ExpM = "";
            card.ExpY = "";
            BankCardUtils.insertCardIfMissing(context, card, false);
            listener.onError("");
        }
    }
}
