/*
 * Shows an incoming mobile top-up request built from the extras "CellNumber", "Price" and "Type",
 * with the operator name and logo derived from the number, and lets the user pay or cancel it. On
 * pay, a PayDialog is opened for the price. Its callback either hands pay info to
 * PaymentLauncher.payCharge or sends a CHARGE_PAYMENT ApiRequest through submitChargeRequest. In
 * both paths the target number is then saved through the phone DAO. resolveChargeAmount turns the
 * price code into the amount string given to the response handler, while the raw price goes out as
 * the Amount parameter.
 */
package com.telnono.lib.mpl.ac.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.io.DaoRegistry;
import com.github.io.BaseActivity;
import com.github.io.PayDialog;
import com.github.io.PaymentCallback;
import com.github.io.PaymentLauncher;
import com.github.io.ApiRequest;
import com.telnono.lib.mpl.ws.responses.RecieverPaymentResponse;
import com.github.io.RequestType;
import com.github.io.PrefKeys;
import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.ButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.ChargeType;
import com.telnono.lib.mpl.co.model.old.OperatorType;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Phone;
import com.telnono.lib.mpl.d.stats.TransactionType;

public class ChargeReceiveActivity extends BaseActivity {
    private void submitChargeRequest(String mobileNumber, int chargeType, int amount, String payInfo, Card card) {
        // The handler receives resolveChargeAmount(amount) as the CHARGE transaction amount, while
        // the server gets the unconverted amount. For example, amount 5 is sent as Amount 5 and
        // recorded as "50000".
        ApiRequest paymentRequest = new ApiRequest(this, RequestType.CHARGE_PAYMENT, new RecieverPaymentResponse(this, card, resolveChargeAmount(amount), TransactionType.CHARGE));
        paymentRequest.addParam("PayInfo", payInfo);
        paymentRequest.addParam("MobileNo", DaoRegistry.getInstance(this).configurationDao.get(PrefKeys.MOBILE));
        paymentRequest.addParam("Amount", amount);
        paymentRequest.addParam("ChargeType", chargeType);
        paymentRequest.addParam("MobileToCharge", mobileNumber);
        // The cast selects the String-typed overload so that Token is sent as an explicit null.
        paymentRequest.addParam("Token", (String) null);
        paymentRequest.send();
    }

    /**
     * Stores the recipient number only when isExist reports it absent, so repeated top-ups to the
     * same number keep a single row.
     */
    private void saveRecipientPhone(String number) {
        Phone phone = new Phone();
        phone.number = number;
        if (!DaoRegistry.getInstance(this).phoneDao.isExist(phone.number)) {
            DaoRegistry.getInstance(this).phoneDao.insert(phone);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.charge_receive_activity);
        final ButtonPersian cancelButton = (ButtonPersian) findViewById(R.id.btn_cancel);
        final ButtonPersian payButton = (ButtonPersian) findViewById(R.id.btn_pay);
        TextViewPersian chargeTypeView = (TextViewPersian) findViewById(R.id.txt1);
        TextViewPersian operatorView = (TextViewPersian) findViewById(R.id.txt2);
        TextViewPersian priceView = (TextViewPersian) findViewById(R.id.txt3);
        final ImageView logoView = (ImageView) findViewById(R.id.img_logo);
        final TextViewPersian titleView = (TextViewPersian) findViewById(R.id.txtTitle);
        ((RelativeLayout) findViewById(R.id.rlBaseTitle)).setBackgroundColor(getResources().getColor(R.color.charity_back_color));
        // This start-up check calls onCannotProceed but does not stop the setup below; the pay
        // listener checks again.
        if (!canProceed()) {
            onCannotProceed();
        }
        // All three extras must be set. A null number, or a zero price or type, leaves the screen
        // unwired. Bundle.getInt returns 0 for a missing key, so zero also means "absent".
        if (extras.getString("CellNumber") != null && extras.getInt("Price") != 0 && extras.getInt("Type") != 0) {
            final int price = extras.getInt("Price");
            final int chargeType = extras.getInt("Type");
            final String cellNumber = extras.getString("CellNumber");
            // The cell number alone selects the operator's name resource here and its logo below.
            String operatorName = getString(OperatorType.getNameResource(cellNumber));
            titleView.setText(getString(R.string.charge_receive));
            chargeTypeView.setText(getResources().getString(R.string.charge_buy_btn) + " " + getString(ChargeType.getNameResource(chargeType)));
            operatorView.setText(operatorName);
            // The raw price is shown between the two notification strings, without going through
            // resolveChargeAmount.
            priceView.setText(getResources().getString(R.string.notification_title1) + " " + String.valueOf(price) + " " + getResources().getString(R.string.notification_title2));
            logoView.setImageResource(OperatorType.getDrawable(cellNumber));
            payButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!canProceed()) {
                        onCannotProceed();
                        // The return keeps the dialog from opening when the check fails.
                        return;
                    }
                    // The dialog gets the raw price, boxed to Long, and the application context
                    // rather than the activity.
                    new PayDialog(getApplicationContext(), Long.valueOf(price), 104, new PaymentCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onPayInfo(String payInfo, String paySecurity) {
                            new PaymentLauncher(ChargeReceiveActivity.this).payCharge(cellNumber, price, chargeType, payInfo, paySecurity);
                            // The number is saved right after the hand-off, without waiting for
                            // any payment result.
                            saveRecipientPhone(cellNumber);
                        }

                        @Override
                        public void onCardPay(String authInfo, Card card) {
                            submitChargeRequest(cellNumber, chargeType, price, authInfo, card);
                            // The same save as in the pay-info path, so both payment routes record
                            // the recipient.
                            saveRecipientPhone(cellNumber);
                        }
                    });
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finishWithResult("canceled",RESULT_CANCELED);
                }
            });
            findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finishWithResult("canceled",RESULT_CANCELED);
                }
            });
        }
    }

    // Maps the selected charge price to the transaction amount.
    private String resolveChargeAmount(int priceCode) {
        if (priceCode == 2) {
            return "20000";
        }
        if (priceCode == 5) {
            return "50000";
        }
        if (priceCode == 10) {
            return "100000";
        }
        // Codes 2, 5, 10 and 20 become amounts ten thousand times larger, so 20 gives "200000".
        // Every other code, including 1 or an unexpected 3, falls through to "10000".
        return priceCode != 20 ? "10000" : "200000";
    }
}
