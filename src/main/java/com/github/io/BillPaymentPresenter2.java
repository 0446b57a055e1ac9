/*
 * Drives a BillingListener view for paying bills. showReceipt and submitBill each build a BillData
 * holding one BillPaymentItem and pass it to view.onBillingAction together with the billing item
 * and billTitle. submitBill also logs an analytics event, dismisses the dialog and sends an
 * ADD_BILL request, and it opens the payment only inside that request's result callback.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.mpl.d.model.BillingTypes;

import java.util.ArrayList;

public class BillPaymentPresenter2 {
    BillingListener view;
    ArrayList<BillingTypes> billingTypes = new ArrayList<>();

    private String billTitle = "";


    public BillPaymentPresenter2(BillingListener view) {
        this.view = view;
    }

    public void reloadData() {
        view.setupViews();
        view.hideProgress();
    }

    public void showReceipt(BillingItem billingItem, String billId, String payId) {

        BillData billData = new BillData();

        BillPaymentItem billPaymentItem = new BillPaymentItem();
        billPaymentItem.billId = billId;
        billPaymentItem.payId = payId;

        // The amount string is stored on the item and parsed in the same expression, so an amount
        // that is not a plain decimal int makes Integer.parseInt throw before the view is called.
        billPaymentItem.title = String.format("مبلغ قابل پرداخت %s ریال",AmountFormatter.format(Integer.parseInt(billPaymentItem.amount = Bill.getAmountInRials(payId))));

        billData.items = new ArrayList<>();
        billData.items.add(billPaymentItem);

        view.onBillingAction(billData, billingItem, billTitle);
    }


    public void submitBill(final BillingItem item, int billType, String payId) {
        Analytics2.logEvent(view.getContext2(), "billaddconf", new AnalyticsEvent("100", billType, item));
        view.dismissDialog();
        ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.ADD_BILL, new ErrorResponseListener(view.getContext2(),new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {

                view.hideLoading();
                // server_id is set before the insert so that the stored row carries it, and a
                // response.data that is not a String fails this cast.
                item.server_id = (String) response.data;
                DaoRegistry.getInstance(view.getContext2()).billsDao.insert(item);

                MainThreadDispatcher.getInstance().post(item);

                BillData billData = new BillData();

                BillPaymentItem billPaymentItem = new BillPaymentItem();
                billPaymentItem.billId = item.shenaseh;

                // Unlike showReceipt, billId comes from the item's shenaseh, and payId is assigned
                // inside the format call.
                billPaymentItem.title = String.format("مبلغ قابل پرداخت %s ریال",AmountFormatter.format(Integer.parseInt(billPaymentItem.amount = Bill.getAmountInRials(billPaymentItem.payId = payId))));

                billData.items = new ArrayList<>();
                billData.items.add(billPaymentItem);

                view.onBillingAction(billData, item, billTitle);
            }
        }));

        // Parameters are added after the request is built and before the send at the end.
        apiRequest.addParam("TypeId", item.type);

        // Mobile and phone kinds send the phone number. Any other kind sends shenaseh, falls back
        // to sh_gaz, and adds no SourceValue when both are empty.
        if (item.type == AppConstants5.PaymentKind.MOBILE.getCode() || item.type == AppConstants5.PaymentKind.PHONE.getCode()) {
            apiRequest.addParam("SourceValue", item.phone);

        } else {
            if (!item.shenaseh.isEmpty())
                apiRequest.addParam("SourceValue", item.shenaseh);
            else if (!item.sh_gaz.isEmpty())
                apiRequest.addParam("SourceValue", item.sh_gaz);
        }

        apiRequest.addParam("Title", item.name);
        apiRequest.addParam("NationalCode", item.n_code);
        apiRequest.addParam("BillType", billType);
        apiRequest.send();
    }

}
