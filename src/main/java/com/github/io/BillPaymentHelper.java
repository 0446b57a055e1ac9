/*
 * Registers a bill with the server and then pays it, using a BillPaymentHost for context, activity
 * and loading indicators. saveAndPay sends ADD_BILL, stores the returned server id, saves and
 * posts the item locally, then opens the pay dialog. The dialog's card and result callbacks both
 * lead to requestPayment, which sends PAY_BILL. The amount, bill id and pay id come from billInfo,
 * so setBillInfo must be called before showPayDialog or either payment path.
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

public class BillPaymentHelper {

    /**
     * Null until setBillInfo is called; showPayDialog and both payment callbacks dereference it,
     * so they throw if it was never set.
     */
    private BillPaymentItem billInfo = null;
    BillPaymentHost host;

    public BillPaymentHelper (BillPaymentHost host) {
        this.host = host;
    }

    /**
     * Static forwarder that lets the dialog callback reach the private requestPayment with every
     * argument unchanged.
     */
    static void dispatchPayment(BillPaymentHelper ve, String amount, String billId, String payId, String payInfo, Card card, BillingItem billingItem, int billType, String token) {
        ve.requestPayment(amount, billId, payId, payInfo, card, billingItem, billType, token);
    }
    @NonNull
    private ArrayList<TransactionFields> buildTransactionFields(final String s) {
        ArrayList<TransactionFields> transactionFieldsArrayList = new ArrayList<>();
        // Holds one field: the bill type name resolved from the bill id with its first four
        // characters cut off; substring(4) throws if that name is shorter than four characters.
        transactionFieldsArrayList.add(new TransactionFields(TransactionFieldsBill.billType.order, TransactionFieldsBill.billType.name, TransactionFieldsBill.billType.title, Bill.getBillTypeName(host.getHostContext(), s).substring(4)));
        return transactionFieldsArrayList;
    }

    public BillPaymentItem getBillInfo() {
        return billInfo;
    }

    /**
     * Host calls run in a fixed order: init first, then hideProgress, then loadBillDetails.
     */
    public void setupScreen() {
        host.init();
        host.hideProgress();
        host.loadBillDetails();
    }

    public void saveAndPay(final BillingItem billingItem, final int billType, final String token) {
        BillPaymentHelper ve = this;
        // Loading is shown before the request is built; both onStart and onResult hide it.
        ve.host.showLoading();
        ApiRequest request = new ApiRequest(ve.host.getHostContext(), RequestType.ADD_BILL, new ErrorResponseListener(ve.host.getHostContext(), new ResultCallback6<Object>() {
            public void onStart() {
                ve.host.hideLoading();
            }

            public void onResult(ApiResponse<Object> dataModel) {
                ve.host.hideLoading();
                // The ADD_BILL response data is taken as the server's id for the bill; the cast
                // fails if data is not a String.
                billingItem.server_id = (String) dataModel.data;
                // The item is stored in the local bills table only inside onResult, after its
                // server id has been set.
                DaoRegistry.getInstance(ve.host.getHostContext()).billsDao.insert(billingItem);
                MainThreadDispatcher.getInstance().post(billingItem);
                ve.showPayDialog(ve.host.getHostContext(), billingItem, billType, token);
            }
        }));
        request.addParam("TypeId", billingItem.type);
        // SourceValue takes the first usable source. Mobile and phone kinds send phone; other
        // kinds send shenaseh if it is non-empty, else sh_gaz if it is non-empty, else no
        // SourceValue at all. shenaseh and sh_gaz must be non-null for the isEmpty checks.
        // Example: a GHABZ item with shenaseh "1234567890123" sends that value.
        if (billingItem.type == AppConstants5.PaymentKind.MOBILE.getCode() || billingItem.type == AppConstants5.PaymentKind.PHONE.getCode()) {
            request.addParam("SourceValue", billingItem.phone);
        } else if (!billingItem.shenaseh.isEmpty()) {
            request.addParam("SourceValue", billingItem.shenaseh);
        } else if (!billingItem.sh_gaz.isEmpty()) {
            request.addParam("SourceValue", billingItem.sh_gaz);
        }
        request.addParam("Title", billingItem.name);
        request.addParam("NationalCode", billingItem.n_code);
        request.addParam("BillType", billType);
        request.send();
    }

    public void setBillInfo(BillPaymentItem billInfo) {
        this.billInfo = billInfo;
    }

    public void showPayDialog(Context context, final BillingItem billingItem, final int billType, final String token) {
        // A zero amount stops with an error toast before any dialog appears; a non-numeric amount
        // makes parseLong throw instead.
        if (Long.parseLong(getBillInfo().amount) == 0) {
            ToastHelper.showToast(host.getHostActivity(), "این مبلغ قابل پرداخت نیست.", AppConstants5.MessageType.ERROR);
            return;
        }
        ArrayList<TransactionFields> transactionFieldsArrayList = new ArrayList<>();

        // The dialog gets a single transaction field wrapping the whole billing item, built with 9
        // as its last argument.
        transactionFieldsArrayList.add(new TransactionFields(0, "", "", billingItem, 9));

        // The card title shows the bill id and the wallet title shows the pay id, while the amount
        // is the parsed billInfo amount.
        PayDialogFragment payDialogFragment = new PayDialogFragment.PayDialogBuilder()
                .setAmount(Long.parseLong(getBillInfo().amount))
                .setCardTitle(getBillInfo().billId)
                .setWalletTitle(getBillInfo().payId)
                .setServiceId(100)
                .setTitle("بدهی قبض")
                .setTransactions(transactionFieldsArrayList)
                .setPaymentCallback(new PaymentCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onCardPay(String payInfo, Card card) {
                        // Card payment forwards the chosen card; the result listener below takes
                        // the same route with a null card.
                        dispatchPayment(BillPaymentHelper.this, getBillInfo().amount, getBillInfo().billId, getBillInfo().payId, payInfo, card, billingItem, billType, token);
                    }

                    @Override
                    public void onPayInfo(String s1, String s2) {

                    }
                })
                .setResultListener((payInfo, details) -> {
                    requestPayment(getBillInfo().amount, getBillInfo().billId, getBillInfo().payId, payInfo, null, billingItem, billType, token);

                }).build();
        payDialogFragment.show(host.getHostActivity().getSupportFragmentManager(), "PayDialogFragment");

    }

    /**
     * Converts the pay id to an amount in rials first. If that fails, it shows a toast and returns
     * before loading is shown or any request is built. The rial value goes to PayTransactionTask,
     * while the Amount parameter carries the amount string passed in.
     */
    private void requestPayment(final String amount, String billId, String payId, String payInfo, Card card, BillingItem billingItem, int billType, String token) {
        String payAmount;
        try {
            payAmount = Bill.getAmountInRials(payId);
        } catch (Exception e) {
            ToastHelper.showToast(host.getHostActivity(), "خطا در خواندن شناسه پرداخت", AppConstants5.MessageType.ERROR);
            return;
        }
        host.showLoading();
        // Built from billId, so the bill type label shown for the payment comes from the bill id.
        ArrayList<TransactionFields> transactionFieldsArrayList = buildTransactionFields(billId);
        ApiRequest request = new ApiRequest(host.getHostContext(), RequestType.PAY_BILL, new PayTransactionTask(host.getHostContext(), card, payAmount, 100, false, null, transactionFieldsArrayList, new PaymentCallback3() {
            public void onSuccess() {
                host.hideLoading();
            }

            public void onError(String string) {
                host.hideLoading();
            }
        }, 4));
        request.addParam("BillId", billId);
        request.addParam("Token", token);
        request.addParam("PayId", payId);
        request.addParam("Amount", amount);
        request.addParam("PayInfo", payInfo);
        request.addParam("TypeId", billingItem.type);
        request.addParam("BillType", billType);
        // Uses the same SourceValue choice as saveAndPay, so registration and payment identify the
        // bill the same way.
        if (billingItem.type == AppConstants5.PaymentKind.MOBILE.getCode() || billingItem.type == AppConstants5.PaymentKind.PHONE.getCode()) {
            request.addParam("SourceValue", billingItem.phone);
        } else if (!billingItem.shenaseh.isEmpty()) {
            request.addParam("SourceValue", billingItem.shenaseh);
        } else if (!billingItem.sh_gaz.isEmpty()) {
            request.addParam("SourceValue", billingItem.sh_gaz);
        }
        request.send();
    }
}
