/*
 * Shows a received bill (type, payment id, bill id, amount and logo) taken from the launching
 * extras "Bill_Id" and "Pay_Id", and lets the user pay or cancel it. Pay re-checks canProceed and
 * then opens a PayDialog for the amount that Bill derives from the payment id. The dialog answers
 * through PaymentCallback in one of two ways: with pay info, which goes to
 * PaymentLauncher.payBill, or with card auth data, which submitBillRequest sends as a BILL_PAYMENT
 * ApiRequest. Cancel and the close icon both end the activity through finishWithResult with
 * RESULT_CANCELED.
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
import com.telnono.lib.mpl.co.model.old.Bill;
import com.github.io.AmountFormatter;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.stats.TransactionType;

public class BillReceiveActivity extends BaseActivity {
    /**
     * Builds the card-payment request. The response handler gets the card and the rial amount
     * derived from payId so it can record a BILL transaction. The parameters carry both ids, the
     * mobile number stored in the configuration DAO and the pay info from the dialog. Token is
     * sent as an explicit null, and the cast selects the String-typed overload of addParam.
     */
    private void submitBillRequest(String billId, String payId, String payInfo, Card card) {
        ApiRequest paymentRequest = new ApiRequest(this, RequestType.BILL_PAYMENT, new RecieverPaymentResponse(this, card, Bill.getAmountInRials(payId), TransactionType.BILL));
        paymentRequest.addParam("BillId", billId);
        paymentRequest.addParam("PayId", payId);
        paymentRequest.addParam("MobileNo", DaoRegistry.getInstance(this).configurationDao.get(PrefKeys.MOBILE));
        paymentRequest.addParam("PayInfo", payInfo);
        paymentRequest.addParam("Token", (String) null);
        paymentRequest.send();
    }

    private void verifyBillPayment(String billId, String payId) {
        // Bill.getAmountInRials returns a string, so it is parsed to long before boxing; a derived
        // amount that is not numeric makes parseLong throw NumberFormatException here.
        new PayDialog(this, Long.valueOf(Long.parseLong(Bill.getAmountInRials(payId))), 100, new PaymentCallback() {
            // Cancel and dismiss need no cleanup, so the activity simply stays open.
            @Override
            public void onCancel() {

            }

            @Override
            public void onDismiss() {

            }

            @Override
            public void onPayInfo(String payInfo, String paySecurity) {
                // This pay-info path hands the ids and pay security to PaymentLauncher and builds
                // no ApiRequest here.
                new PaymentLauncher(BillReceiveActivity.this).payBill(billId, payId, payInfo, paySecurity);
            }

            @Override
            public void onCardPay(String authInfo, Card card) {
                // This card path sends the auth data as PayInfo, together with the card used for
                // the transaction record.
                submitBillRequest(billId, payId, authInfo, card);
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bill_receive_activity);
        final ButtonPersian cancelButton = (ButtonPersian) findViewById(R.id.btn_cancel);
        final ButtonPersian payButton = (ButtonPersian) findViewById(R.id.btn_pay);
        TextViewPersian billTypeView = (TextViewPersian) findViewById(R.id.txt1);
        TextViewPersian payIdView = (TextViewPersian) findViewById(R.id.txt2);
        TextViewPersian billIdView = (TextViewPersian) findViewById(R.id.txt3);
        TextViewPersian amountView = (TextViewPersian) findViewById(R.id.txt4);
        final TextViewPersian titleView = (TextViewPersian) findViewById(R.id.txtTitle);
        final ImageView logoView = (ImageView) findViewById(R.id.img_logo);
        ((RelativeLayout) findViewById(R.id.rlBaseTitle)).setBackgroundColor(getResources().getColor(R.color.around_me_back_color));
        // Checked once at start. onCannotProceed is called, but the setup below still runs, and
        // the pay button checks again on every click.
        if (!canProceed()) {
            onCannotProceed();
        }
        Bundle bundle2 = this.extras;
        // Both ids must be present. Without them no text is filled in and no button gets a
        // listener.
        if (!(bundle2 == null || bundle2.getString("Bill_Id") == null || this.extras.getString("Pay_Id") == null)) {
            // Declared final so the click listeners below can capture them.
            final String billId = this.extras.getString("Bill_Id").toString();
            final String payId = this.extras.getString("Pay_Id").toString();
            titleView.setText(getString(R.string.bill_receive));
            billTypeView.setText(Bill.getBillTypeName(this, billId));
            payIdView.setText(getResources().getString(R.string.bill_payment) + ": " + payId);
            billIdView.setText(getResources().getString(R.string.bill_id) + ": " + billId);
            // The rial string from Bill is formatted by AmountFormatter and followed by a fixed
            // unit suffix.
            amountView.setText(getResources().getString(R.string.price) + ": " + AmountFormatter.format(Bill.getAmountInRials(payId)) + "\u0631\u06cc\u0627\u0644");
            logoView.setImageResource(Bill.getBillDrawable(billId));
            payButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Re-checked on each click, because the state may change after onCreate.
                    if (!canProceed()) {
                        onCannotProceed();
                    } else {
                        BillReceiveActivity.this.verifyBillPayment(billId, payId);
                    }
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel and close finish the same way, with "canceled" and RESULT_CANCELED.
                    finishWithResult("canceled",RESULT_CANCELED);
                }
            });
            // The close icon finishes exactly like the cancel button.
            findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finishWithResult("canceled",RESULT_CANCELED);
                }
            });
        }
    }
}
