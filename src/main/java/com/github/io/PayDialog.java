/*
 * Payment dialog on top of BasePayDialog. Each constructor forwards its arguments to the matching
 * parent constructor, then calls Analytics2.trackScreen with the same screen label. The
 * setClickListeners override wires the pay, one-time-password and wallet buttons to this object.
 * onClick dispatches on the clicked view's id to one of three paths: wallet payment, card payment
 * after full validation, or an OTP request after a partial check. The card number, amount, service
 * id and selected wallet are all inherited from the parent.
 */
package com.github.io;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.telnono.lib.binding.R;

@Deprecated
public class PayDialog extends BasePayDialog implements View.OnClickListener, AdapterView.OnItemClickListener, View.OnTouchListener {

    @Deprecated
    public PayDialog(Context context, Long amount, String description, int opCode, String serviceType,
                     PaymentCallback iPayDialog) {
        super(context, amount, description, opCode, serviceType, iPayDialog);
        Analytics2.trackScreen(context, opCode, "PayDialog");
    }

    @Deprecated
    public PayDialog(Context context, Long amount, int opCode, String description,
                     PaymentCallback iPayDialog) {
        super(context, amount, opCode, description, iPayDialog);
        Analytics2.trackScreen(context, opCode, "PayDialog");
    }

    @Deprecated
    public PayDialog(Context context, Long amount, int opCode, PaymentCallback iPayDialog) {
        super(context, amount, opCode, iPayDialog);
        Analytics2.trackScreen(context, opCode, "PayDialog");
    }

    @Deprecated
    public PayDialog(Context context, String title, Long amount, int opCode, PaymentCallback iPayDialog, ResultListener2 iPayResultDialog) {
        super(context, title, amount, opCode, iPayDialog, iPayResultDialog);
        Analytics2.trackScreen(context, opCode, "PayDialog");
    }

    @Deprecated
    public PayDialog(Context context, Long amount, int opCode, PaymentCallback iPayDialog,
                     ResultListener2 iPayResultDialog) {
        super(context, amount, opCode, iPayDialog, iPayResultDialog);
        Analytics2.trackScreen(context, opCode, "PayDialog");
    }

    @Deprecated
    public PayDialog(Context context, Long amount, String description, int opCode,
                     PaymentCallback iPayDialog, ResultListener2 iPayResultDialog) {
        super(context, amount, description, opCode, iPayDialog, iPayResultDialog);
        Analytics2.trackScreen(context, opCode, "PayDialog");
    }

    /**
     * This overload and the next pass simId where the others pass opCode, so the value tracked for
     * the screen is the SIM id.
     */
    @Deprecated
    public PayDialog(Context context, Long amount, int simId, String description,
                     PaymentCallback iPayDialog, ResultListener2 iPayResultDialog) {
        super(context, amount, simId, description, iPayDialog, iPayResultDialog);
        Analytics2.trackScreen(context, simId, "PayDialog");
    }

    @Deprecated
    public PayDialog(Context context, Long amount, int simId, String description
            , String mobileNumber, PaymentCallback iPayDialog, ResultListener2 iPayResultDialog) {
        super(context, amount, simId, description, mobileNumber, iPayDialog, iPayResultDialog);
        Analytics2.trackScreen(context, simId, "PayDialog");

    }

    @Deprecated
    public PayDialog(Context context, Long amount, String description, String
            serviceType, int opCode, PaymentCallback iPayDialog, ResultListener2
                             iPayResultDialog) {
        super(context, amount, description, serviceType, opCode, iPayDialog, iPayResultDialog);
        Analytics2.trackScreen(context, opCode, "PayDialog");
    }

    @Deprecated
    public PayDialog(Context context, Long amount, String description, int opCode, String serviceType,
                     PaymentCallback iPayDialog, boolean ask2Save) {
        super(context, amount, description, opCode, serviceType, iPayDialog, ask2Save);
        Analytics2.trackScreen(context, opCode, "PayDialog");

    }

    @Override
    void setClickListeners() {
        payButton.setOnClickListener(this);
        otpButton.setOnClickListener(this);
        walletButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            // Any exception from hiding the keyboard is dropped so the click is still handled.
            UiHelper.hideKeyboardFor(context, cardNumberInput);
        } catch (Exception e) {
        }
        int id = v.getId();
        if (id == R.id.txtDoneWallet) {
            if (selectedWallet == null) {
                ToastHelper.makeText(context, "لطفا یک کیف پول را انتخاب نمایید.", Toast.LENGTH_SHORT).show();
                return;
            }
            // Boolean.TRUE.equals treats a null isAgreed the same as false, so a wallet with no
            // recorded agreement goes to the confirmation dialog.
            if (!Boolean.TRUE.equals(selectedWallet.isAgreed)) {
                // The dialog's callback only marks the wallet as agreed and sends no payment here,
                // so the user has to press the button again after confirming.
                new WalletConfirmDialog(context, selectedWallet, () -> selectedWallet.isAgreed = true).show();
                walletState.onValue(1);
                return;
            }
            // With no wallet listener this branch does nothing and the dialog stays open.
            if (walletPayListener != null) {
                Analytics2.logEvent(
                        context, "purchwalpay", new AnalyticsEvent(String.valueOf(serviceId),
                                String.valueOf(amount), selectedWallet.groupWalletId));
                // buildWalletPayload packs the PIN text with the wallet token. The dialog closes
                // right after handing them off, without waiting for a result.
                walletPayListener.fetch(buildWalletPayload(walletPinInput.getText().toString(), selectedWallet.walletToken), selectedWallet);
                closeDialog();
            }

        } else if (id == R.id.txtDone) {
            errorView.setText("");
            errorView.setVisibility(View.GONE);
            PayValidationRules payValidationRules = new PayValidationRules();
            // A fresh PayValidationRules is made on each click, and all seven checks must pass. &&
            // stops at the first check that fails, so the later checks are not run.
            if (payValidationRules.isPanValid() && payValidationRules.isPin2Valid() && payValidationRules.isCvv2Valid() && payValidationRules.isExpireDateValid()
                    && isAmountValid() && isCardNumberValid() && isPhoneValid()
            ) {
                // Dashes are removed before the prefix test, so a number typed with separators
                // still matches. For that prefix with service id 135, a selectedSegment of -1
                // blocks the payment with a toast.
                if (cardNumber.replace("-", "").startsWith("62210648") && serviceId == 135) {
                    if (selectedSegment == -1) {
                        ToastHelper.makeText(context, "لطفا سگمنت کارت را انتخاب نمایید.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The event carries the first six digits of the dash-free card number, so
                // substring(0, 6) needs at least six digits there.
                AnalyticsEvent analyticsEvent = new AnalyticsEvent(String.valueOf(serviceId),
                        String.valueOf(amount), cardNumber.replace("-", "").substring(0, 6), "");
                Analytics2.logEvent(context, "purchpayconf", analyticsEvent);
                // The card payment is sent only when a connection is reported, but the dialog is
                // closed in either case.
                if (NetworkUtils.isConnected(context)) {
                    paymentHandler.onCardPay(getPayInfo(), getCard());
                } else {
                    ToastHelper.makeText(context, "ارتباط اینترنتی برقرار نمی باشد.", Toast.LENGTH_SHORT).show();
                }
                closeDialog();
            }
        } else if (id == R.id.txtOtp) {
            errorView.setText("");
            errorView.setVisibility(View.GONE);
            PayValidationRules payValidationRules = new PayValidationRules();
            // The OTP path checks only the card number and CVV2, not PIN, expiry date, amount or
            // phone.
            if (payValidationRules.isPanValid() && payValidationRules.isCvv2Valid()) {
                AnalyticsEvent analyticsEvent = new AnalyticsEvent(String.valueOf(serviceId),
                        String.valueOf(amount), cardNumber.replace("-", "").substring(0, 6), "");
                Analytics2.logEvent(context, "purchrotp", analyticsEvent);
                // The countdown starts before the request goes out. The card number passed on has
                // dashes removed and then any remaining separators stripped.
                startOtpCountdown();
                requestOtp(serviceId, BankCardUtils.stripSeparators(cardNumber.replace("-", "")), String.valueOf(amount));
            }
        }
    }

}
