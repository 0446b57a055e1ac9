/*
 * Payment dialog that takes an amount by bank card or by wallet, with an extra button that
 * requests a one-time code. onClick checks which button was pressed, validates the inputs and
 * starts a network request. Card payments are routed by serviceId to one of three requests. Each
 * request reports back through the callback field: an empty string, a returned token, or a
 * redirect URL built from the last stored transaction. Wallet payments use the same generic
 * request as card payments, with no card. The shared state (amount, serviceId, token, callbackUrl,
 * the selected wallet and the input views) comes from the superclass.
 */
package com.github.io;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;
import com.telnono.lib.binding.R;

@Deprecated
public class PayWebViewDialog extends BasePayDialog implements View.OnClickListener, AdapterView.OnItemClickListener, View.OnTouchListener {

    public PayWebViewDialog(Context context, Long amount, PaymentCallback callback, int str, String token, String callbackUrl, StringCallback2 stringCallback) {
        super(context, amount, callback, str, token, callbackUrl, stringCallback);
        // Logs the screen view with the str argument before the dialog is shown.
        Analytics2.logScreen(context, str, "PayDialogWebView");
    }

    public PayWebViewDialog(Context context, Long amount, PaymentCallback callback, int str, String token, String callbackUrl, StringCallback2 stringCallback, String s) {
        super(context, amount, callback, str, token, callbackUrl, stringCallback, s);
        Analytics2.logScreen(context, str, "PayDialogWebView");
    }

    public PayWebViewDialog(Context context, String amount, PaymentCallback callback, int str, String token, StringCallback2 stringCallback) {
        super(context, amount, callback, str, token, stringCallback);
        Analytics2.logScreen(context, serviceId, "PayDialogWebView");
    }

    @Override
    void setClickListeners() {
        // All three buttons share this class's onClick, which tells them apart by view id.
        walletButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
        otpButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any exception from hiding the keyboard is ignored, so the click is still handled.
        try {
            UiHelper.hideKeyboardFor(context, cardNumberInput);
        } catch (Exception e) {
        }

        if (view.getId() == R.id.txtDoneWallet) {
            walletErrorView.setText("");
            walletErrorView.setVisibility(View.GONE);
            if (selectedWallet == null) {
                ToastHelper.create(context, "لطفا یک کیف را انتخاب نمایید.", Toast.LENGTH_SHORT).show();
                return;

            }
            // Boolean.TRUE.equals also treats a null isAgreed as not agreed. The confirm dialog
            // sets isAgreed only when the user accepts. Because of the return, the user must press
            // pay again after agreeing.
            if (!Boolean.TRUE.equals(selectedWallet.isAgreed)) {
                new WalletConfirmDialog(context, selectedWallet, () -> selectedWallet.isAgreed = true).show();
                walletState.onValue(1);
                return;
            }
            Analytics2.logEvent(context, "purchwalpay", new AnalyticsEvent(String.valueOf(serviceId), String.valueOf(amount), selectedWallet.groupWalletId));
            String password = walletPinInput.getText().toString();

            // The typed PIN and the wallet's token are combined into the payload handed to the
            // wallet path.
            handleWalletPayment(buildWalletPayload(password, selectedWallet.walletToken), selectedWallet, serviceId, token, callbackUrl);
        } else if (view.getId() == R.id.txtDone) {
            // Handle payment button click
            errorView.setText("");
            errorView.setVisibility(View.GONE);
            final Card card = new Card();
            BasePayDialog.PayValidationRules validationRules = new BasePayDialog.PayValidationRules();
            // Every check must pass before any request is sent. The && short-circuits, so checks
            // after the first failing one do not run.
            if (validationRules.isPanValid()
                    && validationRules.isExpireDateValid()
                    && validationRules.isCvv2Valid()
                    && validationRules.isPin2Valid()
                    && isAmountValid()
                    && isCardNumberValid()
                    && isPhoneValid()) {
                card.number = cardNumber;
                // Logs the first six digits of the card number with the dashes removed.
                Analytics2.logEvent(context, "purchpayconf", new AnalyticsEvent(String.valueOf(serviceId), String.valueOf(amount), cardNumber.replace("-", "").substring(0, 6), ""));
                // The connectivity check comes before handleCardPayment, so offline clicks only
                // show a toast.
                if (NetworkUtils.isOnline(context)) {
                    handleCardPayment(getPayInfo(), getCard(), serviceId, token, callbackUrl);
                } else {
                    ToastHelper.create(context, "ارتباط اینترنتی برقرار نمی باشد.", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (view.getId() == R.id.txtOtp) {
            // Handle OTP button click
            errorView.setText("");
            errorView.setVisibility(View.GONE);
            BasePayDialog.PayValidationRules validationRules = new BasePayDialog.PayValidationRules();
            // A one-time code needs only a valid PAN and CVV2, not the expiry, PIN2, amount or
            // phone checks.
            if (validationRules.isPanValid() && validationRules.isCvv2Valid()) {

                Analytics2.logEvent(context, "purchrotp", new AnalyticsEvent(String.valueOf(serviceId), String.valueOf(amount), cardNumber.replace("-", "").substring(0, 6), ""));

                // The countdown starts before the request, so the timer runs even if requestOtp
                // later fails.
                startOtpCountdown();
                requestOtp(serviceId, BankCardUtils.stripSeparators(cardNumber.replace("-", "")), String.valueOf(amount));
            }
        }
    }


    private void handleCardPayment(String payInfo, Card card, int serviceId, String token, String callbackUrl) {
        // Returns only when payInfo is empty and card is null together. Either one alone still
        // lets the payment go ahead.
        if (payInfo.equals("") && card == null) return;

        // Routing example: serviceId 191 or 235 goes to payByInvoice, 9999 goes to payByCard, and
        // any other value, such as 100, goes to startPaymentRequest.
        switch (serviceId) {
            case 191:
            case 235: {
                payByInvoice(card, payInfo);
                break;
            }
            case 9999: {
                payByCard(card, payInfo);
                break;
            }
            default: {
                startPaymentRequest(card, payInfo, serviceId, token, callbackUrl);
                break;
            }
        }

    }

    private void startPaymentRequest(Card card, String payInfo, int serviceId, String token, String callbackUrl) {
        showLoading();
        // The inputs are cleared before the request is built, so a retry after an error needs the
        // user to type the card details again.
        clearInputs();
        ArrayList<TransactionFields> fields = new ArrayList<>();
        Bundle params = new Bundle();

        // Sends the transaction with an empty field list and empty params. On error, the message
        // appears in both the wallet and the card error views. On success, the redirect URL is
        // built and sent to the callback before the dialog closes.
        ApiRequest request = new ApiRequest(context, RequestType.M2, new PayTransactionTask(context, card, String.valueOf(amount), serviceId, false, null, fields, params, new PaymentCallback3() {
            @Override
            public void onError(String errorMessage) {
                hideLoading();
                PayWebViewDialog.this.setWalletErrorText(errorMessage);
                hideProgress();
                PayWebViewDialog.this.setCardErrorText(errorMessage);
            }

            @Override
            public void onSuccess() {
                sendTransactionResult(PayWebViewDialog.this, token, callbackUrl);
                hideProgress();
                hideLoading();
                closeDialog();
            }
        }));

        request.addParam("Amount", amount);
        request.addParam("Token", token);
        request.addParam("CallBackUrl", callbackUrl);
        request.addParam("PayInfo", payInfo);
        request.send();
    }

    private void handleWalletPayment(String payInfo, Wallet wallet, int serviceId, String token, String callbackUrl) {

        // Same guard as the card path. Only the payload goes on, and the wallet object is not
        // passed to the request.
        if (payInfo.equals("") && wallet == null) return;

        startPaymentRequest(null, payInfo, serviceId, token, callbackUrl);

    }

    /**
     * Static helper that the anonymous callbacks use to reach the private openRedirectUrl of a
     * given dialog.
     */
    static void sendTransactionResult(PayWebViewDialog vy, String token, String callbackUrl) {
        vy.openRedirectUrl(token, callbackUrl);
    }


    /**
     * Sends payment info via callback.
     */
    static void sendPayInfo(PayWebViewDialog vy, String payInfo) {
        vy.invokeCallback(payInfo);
    }


    /**
     * Invokes the callback with the given value.
     */
    private void invokeCallback(String redirectUrl) {
        // A null callback is skipped, so the result is dropped with no error.
        if (callback != null) {
            callback.onResult(redirectUrl);
        }
    }

    private void openRedirectUrl(String token, String callbackUrl) {

        // Reads the most recently stored transaction, once for its status and once for its invoice
        // number. Both calls expect a last transaction to exist.
        int transactionStatus = DaoRegistry.getInstance(context).transactionDao.getLastTransaction().status;
        String invoice_number = DaoRegistry.getInstance(context).transactionDao.getLastTransaction().invoice_number;
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https")
                .encodedAuthority(callbackUrl.replace("https://", "").replace("http://", ""))
                .appendQueryParameter("TransactionStatus", transactionStatus + "")
                .appendQueryParameter("Token", token + "")
                .appendQueryParameter("ReferenceCode", invoice_number);
        Uri redirectUri = builder.build();
        String redirectUrl = redirectUri.toString();

        if (callback != null) {
            callback.onResult(redirectUrl);
        }
    }

    /**
     * Sends a G2 request with the card payload. onStart clears the loading state and errors and
     * stores the card with blank expiry fields if it is missing. A null response stores it the
     * same way, keeps the dialog open and does not call the callback. A non-null response saves
     * the card with "**" as its expiry, calls the callback with an empty string and closes the
     * dialog.
     */
    private void payByCard(Card sourceCard, String payInfo) {
        showLoading();
        clearInputs();
        ApiRequest request = new ApiRequest(context, RequestType.G2, new ErrorResponseListener(context, new ResultCallback6<BalanceItem>() {
            @Override
            public void onStart() {
                hideLoading();
                setWalletErrorText("");
                hideProgress();
                setCardErrorText("");
                Card card = new Card();
                card.number = sourceCard.number;
                card.ExpM = "";
                card.ExpY = "";
                BankCardUtils.insertCardIfMissing(context, card, false);
            }

            @Override
            public void onResult(ApiResponse<BalanceItem> response) {
                hideProgress();
                hideLoading();
                if (response == null) {
                    Card card = new Card();
                    card.number = sourceCard.number;
                    card.ExpM = "";
                    card.ExpY = "";
                    BankCardUtils.insertCardIfMissing(context, card, false);
                    return;
                }
                Card card = new Card();
                card.number = sourceCard.number;
                card.ExpM = "**";
                card.ExpY = "**";
                BankCardUtils.saveOrUpdateCard(context, card, false);
                sendPayInfo(PayWebViewDialog.this, "");

                closeDialog();

            }
        }));
        request.addParam("PayInfo", payInfo);
        // Besides PayInfo, this request carries a Desktop flag of 1 and the mobile number read
        // from stored configuration.
        request.addParam("Desktop", 1);
        request.addParam("MobileNo", DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.MOBILE));
        request.send();
    }

    private void payByInvoice(Card sourceCard, String payInfo) {
        showLoading();
        clearInputs();
        // Same flow as payByCard but with an M3 request and no extra params. On a non-null
        // response, the callback gets the token from response.data instead of an empty string.
        ApiRequest request = new ApiRequest(context, RequestType.M3, new ErrorResponseListener(context, new ResultCallback6<TokenResponse>() {

            @Override
            public void onStart() {
                hideLoading();
                setWalletErrorText("");
                hideProgress();
                setCardErrorText("");
                Card card = new Card();
                card.number = sourceCard.number;
                card.ExpM = "";
                card.ExpY = "";
                BankCardUtils.insertCardIfMissing(context, card, false);
            }

            @Override
            public void onResult(ApiResponse<TokenResponse> response) {
                hideProgress();
                hideLoading();
                if (response == null) {
                    Card card = new Card();
                    card.number = sourceCard.number;
                    card.ExpM = "";
                    card.ExpY = "";
                    BankCardUtils.insertCardIfMissing(context, card, false);
                    return;
                }
                Card card = new Card();
                card.number = sourceCard.number;
                card.ExpM = "**";
                card.ExpY = "**";
                BankCardUtils.saveOrUpdateCard(context, card, false);

                // Passes response.data.token on, so the response's data must not be null at this
                // point.
                sendPayInfo(PayWebViewDialog.this, response.data.token);
                closeDialog();
            }
        }));

        request.addParam("PayInfo", payInfo);
        request.send();
    }

}
