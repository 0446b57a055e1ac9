/*
 * Drives bill payment for a host screen. payBill checks the amount held in paymentInfo, then opens
 * a pay dialog whose card and result callbacks both end in sendPaymentRequest. That method derives
 * the rial amount from the payment id and sends a bill-payment request. saveBill first registers
 * the bill with the server, stores it locally with the returned server id, posts it, and then
 * continues into payBill. paymentInfo is shared state read by every payment step, so it must be
 * set through setPaymentInfo before payBill runs.
 */
package com.github.io;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsBill;
import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class BillPaymentManager {

    /**
     * Host screen that supplies the context, the activity, and the dialog and loading controls
     * used by every request callback.
     */
    BillPaymentHost fragment;
    /**
     * Stays null until setPaymentInfo is called, yet payBill and the dialog callbacks dereference
     * it.
     */
    private BillPaymentItem paymentInfo = null;

    public BillPaymentManager(BillPaymentHost fragment) {
        this.fragment = fragment;
    }

    /**
     * Static entry used from the dialog's anonymous callback; it only forwards to the given
     * manager's private sendPaymentRequest.
     */
    static void startPayment(BillPaymentManager pound, String amount, String billId, String payId, String pin, Card selectedCard, BillingItem billingItem, int billType, String token) {
        pound.sendPaymentRequest(amount, billId, payId, pin, selectedCard, billingItem, billType, token);
    }

    private void sendPaymentRequest(String amount, String billId, String payId, String pin, Card selectedCard, BillingItem billingItem, int billType, String token) {
        String amountInRials;
        // The amount handed to the transaction task comes from payId, not from the amount
        // argument. If it cannot be read, an error toast is shown and the method returns before
        // the dialog is dismissed, so nothing is sent.
        try {
            amountInRials = Bill.getAmountInRials(payId);
        } catch (Exception e) {
            ToastHelper.show(fragment.getActivityCompat(),
                    "خطا در خواندن شناسه پرداخت", AppConstants5.MessageType.ERROR);
            return;
        }
        fragment.dismissDialog();
        ArrayList<TransactionFields> transactionFields = buildTransactionFields(billId);
        // The transaction task gets the parsed amount and the bill-type field, and both of its
        // outcomes only hide the loading indicator.
        ApiRequest apiPayRequest = new ApiRequest(fragment.getContext2(), RequestType.BILL_PAYMENT,
                new PayTransactionTask(fragment.getContext2(), selectedCard,
                        amountInRials, 100, false, null, transactionFields, new PaymentCallback3() {
                    @Override
                    public void onError(String s) {
                        fragment.hideLoading();
                    }

                    @Override
                    public void onSuccess() {
                        fragment.hideLoading();
                    }
                }, 4));
        apiPayRequest.addParam("BillId", billId);
        apiPayRequest.addParam("Token", token);
        apiPayRequest.addParam("PayId", payId);
        apiPayRequest.addParam("Amount", amount);
        apiPayRequest.addParam("PayInfo", pin);
        apiPayRequest.addParam("TypeId", billingItem.type);
        apiPayRequest.addParam("BillType", billType);
        // SourceValue is the phone number for mobile and phone bills. Otherwise it is the first
        // non-empty of shenaseh and sh_gaz, and no SourceValue is added when both are empty.
        if (billingItem.type == AppConstants5.PaymentKind.MOBILE.getCode() || billingItem.type == AppConstants5.PaymentKind.PHONE.getCode()) {
            apiPayRequest.addParam("SourceValue", billingItem.phone);
        } else {
            if (!billingItem.shenaseh.isEmpty()) {
                apiPayRequest.addParam("SourceValue", billingItem.shenaseh);
            } else if (!billingItem.sh_gaz.isEmpty()) {
                apiPayRequest.addParam("SourceValue", billingItem.sh_gaz);
            }
        }
        apiPayRequest.send();
    }

    @NonNull
    private ArrayList<TransactionFields> buildTransactionFields(String billId) {
        ArrayList<TransactionFields> transactionFields = new ArrayList<>();
        // Drops the first four characters of the bill type name for billId, so a name shorter than
        // four characters makes substring throw StringIndexOutOfBoundsException.
        transactionFields.add(new TransactionFields(
                TransactionFieldsBill.billType.order,
                TransactionFieldsBill.billType.name,
                TransactionFieldsBill.billType.title,
                Bill.getBillTypeName(fragment.getContext2(), billId).substring(4)
        ));
        return transactionFields;
    }

    public BillPaymentItem getPaymentInfo() {
        return paymentInfo;
    }

    public void refreshScreen() {
        fragment.init();
        fragment.hideProgress();
        fragment.loadBillDetails();
    }

    public void saveBill(BillingItem billingItem, int typeId, String token) {
        fragment.dismissDialog();
        ApiRequest apiRequest = new ApiRequest(fragment.getContext2(), RequestType.ADD_BILL, new ErrorResponseListener(fragment.getContext2(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                fragment.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> apiResponse) {
                fragment.hideLoading();
                // The response data is taken as the server id string. It is saved on the item
                // before the local insert, so the stored row carries it.
                billingItem.server_id = (String) apiResponse.data;
                DaoRegistry.getInstance(fragment.getContext2()).billsDao.insert(billingItem);
                MainThreadDispatcher.getInstance().post(billingItem);
                // Payment follows a successful save, so paymentInfo must already be set when
                // saveBill is called.
                payBill(fragment.getContext2(), billingItem, typeId, token);
            }
        }));
        apiRequest.addParam("TypeId", billingItem.type);
        // Same SourceValue rule as in sendPaymentRequest: the phone for mobile and phone bills,
        // else shenaseh, else sh_gaz.
        if (billingItem.type == AppConstants5.PaymentKind.MOBILE.getCode() || billingItem.type == AppConstants5.PaymentKind.PHONE.getCode()) {
            apiRequest.addParam("SourceValue", billingItem.phone);
        } else {
            if (!billingItem.shenaseh.isEmpty()) {
                apiRequest.addParam("SourceValue", billingItem.shenaseh);
            } else if (!billingItem.sh_gaz.isEmpty()) {
                apiRequest.addParam("SourceValue", billingItem.sh_gaz);
            }
        }
        apiRequest.addParam("Title", billingItem.name);
        apiRequest.addParam("NationalCode", billingItem.n_code);
        apiRequest.addParam("BillType", typeId);
        apiRequest.send();
    }

    public void setPaymentInfo(BillPaymentItem paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void payBill(Context context, BillingItem billingItem, int typeId, String token) {
        // The amount string is parsed as a long, so a non-numeric value throws
        // NumberFormatException. "0" shows an error toast, while for example "150000" opens the
        // dialog with 150000.
        if (Long.parseLong(getPaymentInfo().amount) == 0) {
            ToastHelper.show(fragment.getActivityCompat(),
                    "این مبلغ قابل پرداخت نیست.", AppConstants5.MessageType.ERROR);
        } else {
            new PayDialogFragment.PayDialogBuilder().
                    setAmount(Long.parseLong(getPaymentInfo().amount)).
                    setServiceId(100).
                    setCardTitle(getPaymentInfo().billId).
                    setWalletTitle(getPaymentInfo().payId).
                    setPaymentCallback(new PaymentCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onPayInfo(String s, String token) {

                        }

                        @Override
                        public void onCardPay(String pin, Card selectedCard) {
                            // Card payments pass the entered pin and the chosen card into the same
                            // request that the result-listener path uses.
                            startPayment(BillPaymentManager.this, getPaymentInfo().amount, getPaymentInfo().billId, getPaymentInfo().payId, pin, selectedCard, billingItem, typeId, token);
                        }
                    }).
                    setResultListener((msg, extra) -> {
                       // The result listener sends msg as PayInfo with no card selected.
                       sendPaymentRequest(getPaymentInfo().amount, getPaymentInfo().billId, getPaymentInfo().payId, msg, null, billingItem, typeId, token);
                    }).build().show(fragment.getActivityCompat().getSupportFragmentManager(), "PayDialogFragment");
        }
    }
}
