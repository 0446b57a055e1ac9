/*
 * Extends PayDialog in two ways. The card constructors pass the caller's listener straight through
 * and keep only the service id. The web-token constructors wrap that listener, send the chosen
 * card as a WEBVIEW_PAYMENT request with amount, token, callback URL and pay info, and on success
 * give the ResultListener a redirect URL built from the newest stored transaction. On failure they
 * report Cancel to the caller's listener.
 */
package common;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

import o.ResponseListener;
import pec.core.dialog.old.PayDialog;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.database.Dao;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.model.Card;
import pec.database.model.Transaction;
import pec.database.stats.TransactionType;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

/**
 * Card payment dialog. The card forms hand the card and its encrypted data to the caller's
 * listener. The web forms pay a web page's token themselves (WEBVIEW_PAYMENT) and give the page's
 * callback the redirect URL built from the last transaction.
 */
public class PaymentDialog extends PayDialog {

    /** Receives the redirect URL of a paid web token. */
    public interface ResultListener {
        void onResult(String result);
    }

    protected final int serviceId;
    protected WalletDialogListener walletListener;
    /**
     * Set only by the web-token constructor that takes extra; it stays null in every other
     * constructor.
     */
    protected String extra;

    public PaymentDialog(Context context, Long amount, int serviceId, SmartDialogButtonClickListener listener) {
        super(context, amount, listener);
        this.serviceId = serviceId;
    }

    /** The dialog has no wallet part; the wallet listener is kept for the caller's form. */
    public PaymentDialog(Context context, Long amount, int serviceId, SmartDialogButtonClickListener listener, WalletDialogListener walletListener) {
        this(context, amount, serviceId, listener);
        this.walletListener = walletListener;
    }

    public PaymentDialog(Context context, Long amount, SmartDialogButtonClickListener listener, int serviceId, String token, String callbackUrl, ResultListener callback) {
        this(context, amount, listener, serviceId, token, callbackUrl, callback, null);
    }

    /** extra is the page's additional value (an e-mail or caption); it is kept, not sent. */
    public PaymentDialog(Context context, Long amount, SmartDialogButtonClickListener listener, int serviceId, String token, String callbackUrl, ResultListener callback, String extra) {
        // webListener is static because it is built inside the super(...) call, before this
        // object's fields exist; the constructor's arguments are captured instead of fields.
        super(context, amount, TransactionType.WEB_VIEW_PURCHASE, webListener(context, amount, listener, serviceId, token, callbackUrl, callback, extra));
        this.serviceId = serviceId;
        this.extra = extra;
    }

    private static SmartDialogButtonClickListener webListener(final Context context, final Long amount, final SmartDialogButtonClickListener listener, final int serviceId, final String token, final String callbackUrl, final ResultListener callback, final String extra) {
        return new SmartDialogButtonClickListener() {
            @Override
            public void OnOkButtonClickedListener() {
                listener.OnOkButtonClickedListener();
            }

            @Override
            public void OnOkButtonClickedListener(String payInfo, Card card) {
                // An empty pay info with no card means nothing was chosen, so no request is sent
                // and no callback fires.
                if (payInfo.equals("") && card == null)
                    return;
                // Server success becomes the redirect callback and failure becomes Cancel on the
                // caller's listener; the failure message is dropped.
                PaymentResponse response = new PaymentResponse(context, card, String.valueOf(amount), serviceId, false, null, new ArrayList<TransactionFields>(), new ResponseListener() {
                    @Override
                    public void OnSuccessResponse() {
                        // With a null callback, a successful payment reports nothing to the page.
                        if (callback != null)
                            callback.onResult(redirectUrl(token, callbackUrl));
                    }

                    @Override
                    public void OnFailureResponse(String message) {
                        listener.OnCancelButtonClickedListener();
                    }
                });
                // start() sends the request, and its outcome comes back only through the response
                // built above.
                WebserviceManager request = new WebserviceManager(context, Operation.WEBVIEW_PAYMENT, response);
                request.addParams("Amount", amount);
                request.addParams("Token", token);
                request.addParams("CallBackUrl", callbackUrl);
                request.addParams("PayInfo", payInfo);
                request.start();
            }

            @Override
            public void OnOkButtonClickedListener(String billId, String paymentId) {
                // Bill payments and plain OK pass through unchanged; only the card-selection
                // overload is replaced.
                listener.OnOkButtonClickedListener(billId, paymentId);
            }

            @Override
            public void OnCancelButtonClickedListener() {
                listener.OnCancelButtonClickedListener();
            }
        };
    }

    /** https://{callbackUrl}?TransactionStatus&Token&ReferenceCode of the last transaction. */
    static String redirectUrl(String token, String callbackUrl) {
        // The status and reference code come from the newest stored transaction, not from the
        // payment reply itself.
        Transaction last = Dao.getInstance().Transaction.getLastTransaction();
        String host = callbackUrl == null ? "" : callbackUrl.replace("https://", "").replace("http://", "");
        // appendQueryParameter encodes each value; a null token becomes the text null through
        // String.valueOf.
        return new Uri.Builder().scheme("https").encodedAuthority(host)
                .appendQueryParameter("TransactionStatus", String.valueOf(last.status))
                .appendQueryParameter("Token", String.valueOf(token))
                .appendQueryParameter("ReferenceCode", last.invoice_number)
                .build().toString();
    }
}
