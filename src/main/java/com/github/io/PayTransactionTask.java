/*
 * Carries the details of one payment and handles the server's reply to it. The constructors record
 * the card, price, service and optional repeat-purchase data, and onResponse receives the reply as
 * a network response listener. A reply with no data shows an error and stops there. Otherwise
 * handleResult logs analytics and branches on the status code to save the transaction, update the
 * stored card, show a receipt or a dialog, and report back through the PaymentCallback3 listener.
 * The context is cast to AppCompatActivity whenever a dialog is shown, so it must be one.
 */
package com.github.io;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Purchase;
import com.telnono.lib.mpl.d.model.Transaction;

import java.io.Serializable;
import java.util.ArrayList;

public class PayTransactionTask implements Response.Listener<ApiResponse<BaseModel>>, Serializable {
    @SerializedName("price")
    private String price;
    @SerializedName("context")
    private Context context;
    @SerializedName("listener")
    private PaymentCallback3 listener;
    @SerializedName("fields")
    private ArrayList<TransactionFields> fields;
    @SerializedName("card")
    public Card card;
    @SerializedName("isSharable")
    public boolean sharable = false;
    @SerializedName("isTicket")
    public boolean ticket = false;
    @SerializedName("isRepeativePurchase")
    private boolean repeatPurchase = false;
    @SerializedName("purchase")
    private Purchase purchase;
    /**
     * Set only by the constructor that takes a Bundle, and null otherwise.
     */
    @SerializedName("parsiCardData")
    private Bundle cardBundle = null;
    /**
     * Sent with analytics and the receipt, and it decides the ticket flag.
     */
    private final int service;
    /**
     * Passed to the receipt screen; it stays 1 unless the constructor with a back argument sets
     * it.
     */
    private int backToMain = 1;

    /**
     * This is the only constructor that sets backToMain from its argument.
     */
    public PayTransactionTask(Context context, Card card, String price, int service, boolean repeatPurchase, Purchase purchase, ArrayList<TransactionFields> fields, PaymentCallback3 listener, int back) {
        this.price = price;
        this.context = context;
        this.listener = listener;
        this.fields = fields;
        this.card = card;
        this.service = service;
        this.repeatPurchase = repeatPurchase;
        this.sharable = isSharableService(service);
        this.ticket = isTicketService(service);
        this.backToMain = back;
        setPurchase(repeatPurchase, purchase);
    }

    /**
     * Starts fields as a new empty list and keeps the bundle in cardBundle.
     */
    public PayTransactionTask(Context context, Card card, String price, int service, boolean repeatPurchase, Purchase purchase, ArrayList<TransactionFields> fields, Bundle bundle, PaymentCallback3 listener) {
        this.price = price;
        this.context = context;
        this.listener = listener;
        this.fields = new ArrayList<>();
        this.card = card;
        this.service = service;
        this.repeatPurchase = repeatPurchase;
        this.sharable = isSharableService(service);
        this.ticket = isTicketService(service);

        setPurchase(repeatPurchase, purchase);
        this.cardBundle = bundle;
    }

    public PayTransactionTask(Context context, Card card, String price, int service, boolean repeatPurchase, Purchase purchase, ArrayList<TransactionFields> fields, PaymentCallback3 listener) {
        this.price = price;
        this.context = context;
        this.listener = listener;
        this.fields = fields;
        this.card = card;
        this.service = service;
        this.repeatPurchase = repeatPurchase;
        this.sharable = isSharableService(service);
        this.ticket = isTicketService(service);

        setPurchase(repeatPurchase, purchase);
    }

    /**
     * Returns false for every service, so sharable is always false after construction.
     */
    private boolean isSharableService(int serviceId) {
        return false;
    }

    /**
     * Only service 113 marks the task as a ticket.
     */
    private boolean isTicketService(int serviceId) {
        return serviceId == 113;
    }

    /**
     * The purchase is kept only for a repeat purchase; otherwise the field stays null.
     */
    private void setPurchase(boolean repeat, Purchase purchase) {
        if (repeat)
            this.purchase = purchase;
    }

    @Override
    public void onResponse(ApiResponse<BaseModel> response) {
        // handleResult reads response.data throughout, so a reply without data is reported here
        // and never reaches it.
        if (response.data == null) {
            ErrorDialog errorDialog = ErrorDialog.newInstance(response.message);
            errorDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "check");
            listener.onError(response.message);
            return;
        }

        handleResult(response);
    }

    private void handleResult(ApiResponse<BaseModel> response) {
        // Analytics failures are caught so they cannot stop the result handling below.
        try {
            if (card != null) {
                // Logs the first six digits of the card number with dashes removed, so
                // 1234-5678-9012-3456 gives 123456; a number shorter than six digits throws, and
                // the exception is caught below.
                Analytics2.logEvent(context, "purchpayresconf", new AnalyticsEvent(String.valueOf(service), price, this.card.number.replace("-", "").substring(0, 6), response.data.referenceNumber, response.status));
            } else {
                Analytics2.logEvent(context, "purchwalpayresconf", new AnalyticsEvent(String.valueOf(service), price, response.data.referenceNumber, response.status));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        ErrorDialog errorDialog;
        // Cases match by value, so default handles any status not listed, even though it is
        // written before the other cases.
        switch (response.status) {
            case ResultCodes2.OK:
                // Saving comes before the receipt lookup because the receipt reads the last stored
                // transaction.
                TransactionHelper.saveResultTransaction(context, response);
                Analytics2.logPurchaseResult(context, true, service, String.valueOf(response.data.trackingCode), String.valueOf(response.data.referenceNumber));

                if (this.card != null) {
                    // The expiry is masked before the card is saved or updated.
                    this.card.ExpM = "**";
                    this.card.ExpY = "**";
                    BankCardUtils.saveOrUpdateCard(context, this.card, false);
                }

                listener.onSuccess();

                // A null card means a wallet payment, so the wallet is flagged and an update event
                // is posted.
                if (this.card == null) {
                    MainThreadDispatcher.getInstance().post(new WalletUpdateEvent());
                    AppConfig.walletUpdated = true;
                }

                // Any error while building the receipt is swallowed, and onSuccess has already run
                // by then.
                try {
                    if (!response.data.hideReceipt) {
                        Transaction transaction = DaoRegistry.getInstance(context).transactionDao.getLastTransaction();

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("transaction", transaction);
                        bundle.putBoolean("fromPayment", true);
                        bundle.putString("imageUrl", response.data.imageUrl);
                        bundle.putInt("targetId", response.data.targetId);
                        bundle.putString("url", response.data.url);
                        bundle.putInt("backToMain", backToMain);

                        bundle.putInt("service", service);
                        bundle.putString("message", response.data.message);

                        TransactionDetailsFragment fragment = new TransactionDetailsFragment();
                        fragment.setArguments(bundle);
                        FragmentNavigator.showFragment(context, fragment);
                    }
                } catch (Exception ignored) {
                }
                break;
            default:
                TransactionHelper.saveResultTransaction(context, response);
                // On failure the expiry is blanked, and the card is stored only if it is not
                // already present.
                if (this.card != null) {
                    this.card.ExpM = "";
                    this.card.ExpY = "";
                    BankCardUtils.insertCardIfMissing(context, this.card, false);
                }

                errorDialog = ErrorDialog.newInstance(response.message);

                // Here the listener hears of the error only when the dialog is cancelled or
                // confirmed, unlike the coded cases below, which call it at once.
                errorDialog.setCallback(new DialogCallback() {
                    @Override
                    public void onCancel() {
                        listener.onError(response.message);
                    }

                    @Override
                    public void onConfirm() {
                        listener.onError(response.message);
                    }
                });
                errorDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "aus");
                Analytics2.logPurchaseResult(context, false, service, String.valueOf(response.data.trackingCode), String.valueOf(response.data.referenceNumber));
                break;
            // For -2 through -5, an empty message opens the target screen directly; otherwise a
            // dialog shows the message, confirming opens the target, and cancelling does nothing.
            // The listener gets onError immediately either way.
            case -2:
                if (TextUtils.isEmpty(response.message))
                    FragmentNavigator.showFragment(context, new LoginFragment2());
                else {
                    errorDialog = ErrorDialog.newInstance(response.message);
                    errorDialog.setCallback(new DialogCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            FragmentNavigator.showFragment(context, new LoginFragment2());
                        }
                    });
                    errorDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "aus");
                }

                listener.onError(response.message);
                break;
            case -3:
                if (TextUtils.isEmpty(response.message)) {
                    WalletPrompt.newInstance().show(((AppCompatActivity) context).getSupportFragmentManager(), "wp");
                } else {
                    errorDialog = ErrorDialog.newInstance(response.message);
                    errorDialog.setCallback(new DialogCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            WalletPrompt.newInstance().show(((AppCompatActivity) context).getSupportFragmentManager(), "wp");
                        }
                    });
                    errorDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "aus");
                }

                listener.onError(response.message);
                break;
            case -4:
                if (TextUtils.isEmpty(response.message))
                    FragmentNavigator.showFragment(context, new UpdateFragment());
                else {
                    errorDialog = ErrorDialog.newInstance(response.message);
                    errorDialog.setCallback(new DialogCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            FragmentNavigator.showFragment(context, new UpdateFragment());
                        }
                    });
                    errorDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "aus");
                }
                listener.onError(response.message);
                break;
            case -5:
                if (TextUtils.isEmpty(response.message)) {
                    NationalCodeDialog.newInstance().show(((AppCompatActivity) context).getSupportFragmentManager(), "nc");
                } else {
                    errorDialog = ErrorDialog.newInstance(response.message);
                    errorDialog.setCallback(new DialogCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            NationalCodeDialog.newInstance().show(((AppCompatActivity) context).getSupportFragmentManager(), "nc");
                        }
                    });
                    errorDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "aus");
                }
                listener.onError(response.message);
                break;
            case 10:
                // A failure while showing the dialog is ignored so the listener is still notified.
                try {
                    ErrorDialog.newInstance(response.message).show(((AppCompatActivity) context).getSupportFragmentManager(), "aus");
                } catch (Exception ignored) {

                }

                listener.onError(response.message);
                break;
            // Nothing is shown, and the code is prefixed to the message, so a message "x" reaches
            // the listener as "300x".
            case 300:
                listener.onError("300" + response.message);
                break;
            // The dialog cannot be dismissed by cancelling, either button resets the app, and the
            // listener is not called.
            case 999:
                errorDialog = ErrorDialog.newInstance(response.message);
                errorDialog.setCallback(new DialogCallback() {
                    @Override
                    public void onCancel() {
                        resetAppData();
                    }

                    @Override
                    public void onConfirm() {
                        resetAppData();
                    }
                });
                errorDialog.setCancelable(false);
                errorDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "aus");
                break;
        }
    }

    /**
     * Logging and logout run first because clearApplicationUserData wipes the app's data and ends
     * its process.
     */
    private void resetAppData() {
        Analytics2.logResultCode(context, "999");
        SessionManager.logout(context);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.clearApplicationUserData();
    }
}
