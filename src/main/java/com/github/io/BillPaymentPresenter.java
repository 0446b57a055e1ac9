/*
 * Drives two server inquiries for a bill-payment screen and turns their responses into calls on a
 * BillingView. requestQrCode and submitBillPayment each show the loading state, build an
 * ApiRequest whose ErrorResponseListener wraps a result callback, add parameters, then send. The
 * callback hides loading and picks a view method from the response fields. For QR results with
 * action code 10 the presenter itself launches either an external viewer or an in-app
 * WebViewActivity through the held activity. The three show methods push the same
 * BillPaymentFragment for a given PaymentResult.
 */
package com.github.io;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.mpl.payment.WebViewActivity;
import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.mpl.d.model.Service;

public class BillPaymentPresenter {
    private final BillingView view;
    /**
     * Used only to start the in-app web view and set its slide transition, since the view exposes
     * just a context.
     */
    private final AppCompatActivity activity;

    public BillPaymentPresenter(BillingView view, AppCompatActivity context) {
        this.view = view;
        this.activity = context;
    }

    /**
     * Sends a QR inquiry. cliQrcode wins when non-empty, otherwise defaultQrcode is sent; for
     * example cliQrcode "" and defaultQrcode "X" sends QRCode=X. QRTypeId is added only when
     * qrTypeId is non-zero. cliQrcode must not be null, since isEmpty is called on it.
     */
    public void requestQrCode(String cliQrcode, String defaultQrcode, int qrTypeId) {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.QR_INQUIRY, new ErrorResponseListener(view.getContext2(), new ResultCallback6<PaymentResult>() {
            @Override
            public void onStart() {
                view.setLoading(false);
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<PaymentResult> apiResponse) {
                view.hideLoading();

                // resultType is checked first, so a response with type 1 or 2 never reaches the
                // action code checks. Otherwise code 0 warns, code 10 opens a link, and any other
                // code shows information.
                if (apiResponse.data.resultType == 1) {
                    view.showConfirmation(apiResponse);
                } else if (apiResponse.data.resultType == 2) {
                    view.showError(apiResponse.data);
                } else if (apiResponse.data.action.code == 0) {
                    view.showWarning(apiResponse);
                } else if (apiResponse.data.action.code == 10) {

                    try {
                        // When openInApp is false, the URL goes to whatever activity handles
                        // ACTION_VIEW. When it is true, WebViewActivity opens, but only for a
                        // non-zero serviceId, so an in-app action with serviceId 0 does nothing.
                        if (!apiResponse.data.action.openInApp) {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(apiResponse.data.action.url));
                            view.getContext2().startActivity(i);
                        } else {
                            if (apiResponse.data.action.serviceId != 0) {
                                // The service comes from the local DAO. If it is missing, the
                                // calls below throw and the catch tells the user.
                                Service service = DaoRegistry.getInstance(view.getContext2()).serviceDao.getService(apiResponse.data.action.serviceId);

                                Intent in = new Intent(view.getContext2(), WebViewActivity.class);
                                in.putExtra("urlParamScanner", apiResponse.data.action.urlParam);
                                in.putExtra("title", service.getOriginalTitle());
                                in.putExtra("ServiceId", service.Id);
                                // Request code 200 identifies this launch when the result comes
                                // back to the activity.
                                activity.startActivityForResult(in, 200);
                                activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                            }
                        }
                    } catch (Exception e) {
                        // Any failure here, such as no activity for the URL, is printed and
                        // a short message is shown to the user.
                        e.printStackTrace();
                        Toast.makeText(view.getContext2(), "امکان باز کردن وجود ندارد", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    view.showInformation(apiResponse);
                }
            }
        }, new DialogCallback() {
            // Cancel and confirm both end in showProgress2.
            @Override
            public void onCancel() {
                view.showProgress2();
            }

            @Override
            public void onConfirm() {
                view.showProgress2();
            }
        }));

        if (!cliQrcode.isEmpty()) {
            request.addParam("QRCode", cliQrcode);
        } else {
            request.addParam("QRCode", defaultQrcode);
        }
        if (qrTypeId != 0) {
            request.addParam("QRTypeId", qrTypeId);
        }

        request.send();
    }

    public void onCancel() {

    }

    /**
     * Logs an analytics event, then sends a bill inquiry with TypeId, BillType and at most one
     * SourceValue. Mobile and phone kinds send item.phone. Other kinds send shenaseh when it is
     * non-empty, else sh_gaz when it is non-empty, else no SourceValue at all.
     */
    public void submitBillPayment(BillingItem item, int billType) {
        Analytics2.logEvent(view.getContext2(), "billinq", new AnalyticsEvent("100", billType, item));

        view.showLoading();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.BILL_INQUIRY, new ErrorResponseListener(view.getContext2(), new ResultCallback6<BillData>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<BillData> response) {
                view.hideLoading();
                // Only status 0 with at least one item reaches onPurchaseSuccess, with the fixed
                // code 102. Status -7 passes the server message to onPurchaseResult. Any other
                // status, or a null or empty item list, leaves the view unchanged here.
                if (response.status == 0) {
                    if (response.data != null && response.data.items.size() > 0) {
                        view.onPurchaseSuccess(response.data, item, 102, response.data.summary);
                    }
                } else if (response.status == -7) {
                    view.onPurchaseResult(billType, item, response.message);
                }
            }
        }));

        request.addParam("TypeId", item.type);
        request.addParam("BillType", billType);
        if (item.type == AppConstants5.PaymentKind.MOBILE.getCode() || item.type == AppConstants5.PaymentKind.PHONE.getCode()) {
            request.addParam("SourceValue", item.phone);
        } else if(!item.shenaseh.isEmpty()){
            request.addParam("SourceValue", item.shenaseh);
        } else if(!item.sh_gaz.isEmpty()){
            request.addParam("SourceValue", item.sh_gaz);
        }
        request.send();
    }

    /**
     * showReceipt, showInvoice and showQrResult all push a new BillPaymentFragment built from the
     * given result.
     */
    public void showReceipt(PaymentResult pendingTask) {
        FragmentNavigator.showFragment(view.getContext2(), BillPaymentFragment.newInstance(pendingTask));
    }

    public void showInvoice(PaymentResult pendingTask) {
        FragmentNavigator.showFragment(view.getContext2(), BillPaymentFragment.newInstance(pendingTask));
    }

    public void showQrResult(PaymentResult pendingTask) {
        FragmentNavigator.showFragment(view.getContext2(), BillPaymentFragment.newInstance(pendingTask));
    }
}
