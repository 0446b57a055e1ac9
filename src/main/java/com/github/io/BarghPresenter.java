/*
 * Runs a bill inquiry for a BillingListener screen and routes the reply back to it. inquire logs
 * an analytics event, closes the dialog, builds a BILL_INQUIRY request with the type, bill type
 * and one source value, and sends it. The response status decides whether the listener gets the
 * bill data, a different inquiry fragment is shown, or the listener gets the bare item, with an
 * optional toast. A tracking code from a successful reply is kept in a field so a later
 * showPayable call can pass it on with a one-item payment list.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.mpl.d.model.BillingTypes;

import java.util.ArrayList;

public class BarghPresenter {
    BillingListener listener;
    ArrayList<BillingTypes> billTypes = new ArrayList<>();

    /**
     * Stays empty until a status-0 reply carries a non-null tracking code, so showPayable before
     * any such reply passes the empty string.
     */
    private String trackingCode = "";

    public BarghPresenter(BillingListener listener) {
        this.listener = listener;
    }

    public void reset() {
        listener.setupViews();
        listener.hideProgress();
    }

    public void inquire(final BillingItem item, final int billType) {
        Analytics2.sendEvent(listener.getContext2(), "billinq", new AnalyticsEvent("100", billType, item));
        listener.dismissDialog();

        ApiRequest request = new ApiRequest(listener.getContext2(),
                RequestType.BILL_INQUIRY, new ErrorResponseListener(listener.getContext2(),
                new ResultCallback6<BillData>() {
                    @Override
                    public void onStart() {
                        listener.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<BillData> id) {
                        listener.hideLoading();

                        // Only statuses 0, -7 and 14 are handled; any other status just hides
                        // loading.
                        switch (id.status) {
                            case 0:
                                // A status-0 reply with null data or no items is ignored, and the
                                // stored tracking code is left as it was.
                                if (id.data != null) {
                                    if (id.data.items.size() > 0) {
                                        // The listener gets the reply's code even if it is null,
                                        // but the field is only overwritten by a non-null code, so
                                        // an earlier code survives.
                                        listener.onBillingAction(id.data, item, id.data.trackingCode);

                                        if (id.data.trackingCode != null)
                                            trackingCode = id.data.trackingCode;
                                    }
                                }
                                break;

                            case -7:
                                FragmentNavigator.showFragment(listener.getContext2(), BillingInquiryOtherFragment.newInstance(billType, item));

                                // id.message must be non-null here and in the status-14 branch, or
                                // length() throws.
                                if (id.message.length() > 0)
                                    ToastHelper.show(listener.getActivityCompat(), id.message, AppConstants5.MessageType.INFO);
                                break;

                            case 14:
                                listener.onBillingItem(item);

                                if (id.message.length() > 0)
                                    ToastHelper.show(listener.getActivityCompat(), id.message, AppConstants5.MessageType.INFO);
                                break;
                        }
                    }
                }));

        request.addParam("TypeId", item.type);
        request.addParam("BillType", billType);

        // Mobile and phone kinds send item.phone; any other kind sends shenaseh if non-empty, else
        // sh_gaz if non-empty, else no SourceValue at all; both fields must be non-null to reach
        // their checks.
        if (item.type == AppConstants5.PaymentKind.MOBILE.getCode() || item.type == AppConstants5.PaymentKind.PHONE.getCode()) {
            request.addParam("SourceValue", item.phone);

        } else if (!item.shenaseh.isEmpty()) {
            request.addParam("SourceValue", item.shenaseh);

        } else if (!item.sh_gaz.isEmpty()) {
            request.addParam("SourceValue", item.sh_gaz);
        }

        request.send();
    }

    boolean isMobileNumber(String tell) {
        return tell.length() >= 4 && (tell.startsWith("091") || tell.startsWith("099"));
    }

    public void showPayable(BillingItem item, String billId, String payId) {
        BillData data = new BillData();
        BillPaymentItem paymentItem = new BillPaymentItem();

        paymentItem.billId = billId;
        paymentItem.payId = payId;

        // The assignment inside the format call stores the converted amount on the item and also
        // fills the title's %s with that same value.
        paymentItem.title = String.format("\u0645\u0628\u0644\u063a \u0642\u0627\u0628\u0644 \u067e\u0631\u062f\u0627\u062e\u062a %s \u0631\u06cc\u0627\u0644",
                paymentItem.amount = Bill.getAmountInRials(payId));

        data.items = new ArrayList<>();
        data.items.add(paymentItem);

        // Uses the tracking code kept from the last successful inquiry rather than one passed in.
        listener.onBillingAction(data, item, trackingCode);
    }
}
