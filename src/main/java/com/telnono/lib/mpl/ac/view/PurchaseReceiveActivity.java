/*
 * Shows a purchase request built from the extras "Pin" and "Price" and lets the user pay it by
 * card. The charge layout is reused: the first text line is hidden and the second carries the
 * price. Pay re-checks canProceed and opens a PayDialog. Only the card callback acts: it passes
 * the auth data, price and pin to submitPurchaseRequest. That method sends a PURCHASE ApiRequest
 * whose PayTransactionTask gets the normalized amount and an empty field list. Cancel and close
 * both finish with RESULT_CANCELED.
 */
package com.telnono.lib.mpl.ac.view;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.github.io.DaoRegistry;
import com.github.io.BaseActivity;
import com.github.io.PayDialog;
import com.github.io.PaymentCallback;
import com.github.io.AmountFormatter;
import com.github.io.ApiRequest;
import com.github.io.RequestType;
import com.github.io.PayTransactionTask;
import com.github.io.PaymentCallback3;
import com.github.io.PrefKeys;
import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.ButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class PurchaseReceiveActivity extends BaseActivity {
    private void submitPurchaseRequest(String payInfo, int amount, String termNo, Card card) {
        ArrayList<TransactionFields> newTransactionFieldList = newTransactionFieldList();
        // The amount reaches the task as AmountFormatter.normalize of its decimal string, and the
        // server as the raw int. The callback bodies are empty, so this screen takes no action on
        // success or on error.
        ApiRequest paymentRequest = new ApiRequest(this, RequestType.PURCHASE, new PayTransactionTask(this, card, AmountFormatter.normalize(String.valueOf(amount)), 0, false, null, newTransactionFieldList, new PaymentCallback3() {
            @Override
            public void onError(String message) {

            }

            @Override
            public void onSuccess() {

            }
        }));
        paymentRequest.addParam("PayInfo", payInfo);
        paymentRequest.addParam("MobileNo", DaoRegistry.getInstance(this).configurationDao.get(PrefKeys.MOBILE));
        paymentRequest.addParam("Token", (String) null);
        paymentRequest.addParam("Amount", amount);
        // TermNo is optional. When called from onCreate it is always the pin, which is non-null
        // because the screen is only wired when Pin is set.
        if (termNo != null) {
            paymentRequest.addParam("TermNo", termNo);
        }
        paymentRequest.send();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Shares the charge screen's layout; txt1 is hidden just below because a purchase has no
        // type line.
        setContentView(R.layout.charge_receive_activity);
        final ButtonPersian cancelButton = (ButtonPersian) findViewById(R.id.btn_cancel);
        final ButtonPersian payButton = (ButtonPersian) findViewById(R.id.btn_pay);
        ((TextViewPersian) findViewById(R.id.txt1)).setVisibility(View.GONE);
        TextViewPersian priceView = (TextViewPersian) findViewById(R.id.txt2);
        TextViewPersian txt3View = (TextViewPersian) findViewById(R.id.txt3);
        final TextViewPersian titleView = (TextViewPersian) findViewById(R.id.txtTitle);
        ((RelativeLayout) findViewById(R.id.rlBaseTitle)).setBackgroundColor(getResources().getColor(R.color.charity_back_color));
        // This start-up check calls onCannotProceed but does not stop the setup; the pay listener
        // checks again on each click.
        if (!canProceed()) {
            onCannotProceed();
        }
        // Bundle.getInt returns 0 for a missing "Price", so zero counts as absent and leaves the
        // buttons unwired.
        if (extras.getString("Pin") != null && extras.getInt("Price") != 0) {
            final String pin = extras.getString("Pin");
            final int price = extras.getInt("Price");
            titleView.setText(getString(R.string.purchase_receive));
            priceView.setText(getString(R.string.purchase) + " " + getResources().getString(R.string.notification_title1) + " " + String.valueOf(price) + " " + getResources().getString(R.string.notification_title2));
            payButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!canProceed()) {
                        onCannotProceed();
                    } else {
                        // The dialog gets the price as a Long together with the application
                        // context.
                        new PayDialog(getApplicationContext(), Long.valueOf(price), 0, new PaymentCallback() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onDismiss() {

                            }

                            @Override
                            public void onPayInfo(String payInfo, String paySecurity) {

                            }

                            @Override
                            public void onCardPay(String authInfo, Card card) {
                                // The pin is passed as the terminal number, and the auth data
                                // becomes PayInfo.
                                submitPurchaseRequest(authInfo, price, pin, card);
                            }
                        });
                    }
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

    @NonNull
    private ArrayList<TransactionFields> newTransactionFieldList() {
        return new ArrayList();
    }
}
