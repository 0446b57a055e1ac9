/*
 * Drives bill-payment and mobile-charge flows for a BillingDetailView. It fetches bill info from
 * the server, shows a PayDialogFragment for the chosen payment, and sends the matching ApiRequest
 * once the dialog reports a card payment or a result. Each payment path builds TransactionFields
 * for the receipt, wraps a PayTransactionTask as the request's handler, and hides the view's
 * loading state on success or error. The presenter keeps two pieces of state: the selected
 * BillPaymentItem, which must be set before showPayBillDialog, and a token captured from a
 * bill-info response, which the token-based payment sends back. Dialog callbacks reach the private
 * start methods through static forwarding helpers.
 */
package com.github.io;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsBill;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsCharge;
import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class BillPayPresenter {
    /**
     * Selected bill; null until setBill is called. showPayBillDialog refuses to open while it is
     * null or while its amount parses to zero.
     */
    private BillPaymentItem bill = null;
    BillingDetailView view;
    /**
     * Token from the last bill-info response that carried one. It stays an empty string until
     * then, and a later response without a token leaves the older value in place.
     */
    private String token = "";

    public BillPayPresenter(BillingDetailView view) {
        this.view = view;
    }

    /**
     * Maps a mobile number's prefix to an operator name for the charge receipt: 091 gives the
     * first MobileOperator2 constant, 093 or 090 the second, and 092 the third. Any other prefix,
     * such as 099, gives an empty string, and a null number throws NullPointerException.
     */
    private String getOperatorName(String mobile) {

        if (mobile.startsWith("091")) {
            return MobileOperator2.HamrahAval.getName();
        } else if (mobile.startsWith("093") || mobile.startsWith("090")) {
            return MobileOperator2.Irancell.getName();
        } else if (mobile.startsWith("092")) {
            return MobileOperator2.Rightel.getName();
        } else
            return "";


    }

    /**
     * Sends a bill payment without a token. The transaction task's amount is derived from payId by
     * Bill.getAmountInRials, while the Amount parameter is the caller's value; both shown callers
     * pass that same derived value. Service id 100 matches the one the bill dialogs set.
     */
    private void startBillPayment(String billId, String payId, String payInfo, Card card, String amount) {
        view.dismissDialog();

        ArrayList<TransactionFields> transactionFields = buildBillFields(billId);

        // The PayTransactionTask handles the response, and both of its callbacks only hide the
        // loading indicator.
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.BILL_PAYMENT, new PayTransactionTask(view.getContext2(), card, Bill.getAmountInRials(payId), 100, false, null, transactionFields, new PaymentCallback3() {
            @Override
            public void onError(String trackingCode) {
                view.hideLoading();
            }

            @Override
            public void onSuccess() {
                view.hideLoading();
            }
        }, 4));
        request.addParam("BillId", billId);
        request.addParam("PayId", payId);
        request.addParam("PayInfo", payInfo);
        request.addParam("Amount", amount);
        request.send();
    }

    /**
     * Token-based variant used after fetchBillInfo; it also sends the server Id and Token with the
     * bill fields. Here the rial amount is parsed before the dialog is dismissed. If
     * getAmountInRials throws, an error toast is shown and the method returns with no request sent
     * and the dialog still open.
     */
    private void startBillPaymentWithToken(String id, String amount, String billId, String payId, String payInfo, Card card, String token) {

        String amountInRials;
        try {
            amountInRials = Bill.getAmountInRials(payId);
        } catch (Exception e) {
            ToastHelper.show(view.getActivityCompat(), "خطا در خواندن شناسه پرداخت", AppConstants5.MessageType.ERROR);
            return;
        }

        view.dismissDialog();

        ArrayList<TransactionFields> transactionFields = buildBillFields(billId);
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.BILL_PAYMENT, new PayTransactionTask(view.getContext2(), card, amountInRials, 100, false, null, transactionFields, new PaymentCallback3() {
            @Override
            public void onError(String trackingCode) {
                view.hideLoading();
            }

            @Override
            public void onSuccess() {
                view.hideLoading();
            }
        }, 4));

        request.addParam("Id", id);
        request.addParam("BillId", billId);
        request.addParam("PayId", payId);
        request.addParam("Amount", amount);
        request.addParam("PayInfo", payInfo);
        request.addParam("Token", token);
        request.send();
    }

    /**
     * Sends a mobile charge under service id 104, matching showChargePayDialog. MobileNo is the
     * number stored in configuration under PrefKeys.MOBILE, while MobileToCharge is the number
     * being topped up; Token is sent as null.
     */
    private void startChargePayment(String payInfo, Card card, String mobile, String amount) {
        view.dismissDialog();

        ArrayList<TransactionFields> transactionFields = buildChargeFields(mobile);

        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CHARGE_PAYMENT, new PayTransactionTask(view.getContext2(), card, BankCardUtils.stripSeparators(amount), 104, false, null, transactionFields, new PaymentCallback3() {
            @Override
            public void onError(String trackingCode) {
                view.hideLoading();
            }

            @Override
            public void onSuccess() {
                view.hideLoading();
            }
        }, 4));

        request.addParam("PayInfo", payInfo);
        request.addParam("MobileNo", DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MOBILE));
        request.addParam("Token", null);
        // Parses the stripped amount into an Integer. If non-digits remain or the value exceeds
        // Integer.MAX_VALUE, this throws NumberFormatException, and by then the dialog has already
        // been dismissed.
        request.addParam("Amount", Integer.valueOf(BankCardUtils.stripSeparators(String.valueOf(amount))));
        request.addParam("ChargeType", 5);
        request.addParam("MobileToCharge", mobile);
        request.send();
    }

    /**
     * Builds two receipt fields, the mobile number and its operator name. Each copies order, name
     * and title from a TransactionFieldsCharge template and supplies only the value.
     */
    @NonNull
    private ArrayList<TransactionFields> buildChargeFields(String mobile) {
        ArrayList<TransactionFields> transactionFields = new ArrayList<>();

        TransactionFields mobileCharge = TransactionFieldsCharge.mobile;
        transactionFields.add(new TransactionFields(mobileCharge.order, mobileCharge.name, mobileCharge.title, mobile));

        TransactionFields operatorField = TransactionFieldsCharge.operatorName;
        transactionFields.add(new TransactionFields(operatorField.order, operatorField.name, operatorField.title, getOperatorName(mobile)));

        return transactionFields;
    }

    /**
     * Builds a single bill-type receipt field. The name from Bill.getBillTypeName loses its first
     * four characters through substring(4), which throws StringIndexOutOfBoundsException if the
     * name is shorter than four characters.
     */
    @NonNull
    private ArrayList<TransactionFields> buildBillFields(String billId) {
        ArrayList<TransactionFields> transactionFields = new ArrayList<>();

        TransactionFields billType = TransactionFieldsBill.billType;
        transactionFields.add(new TransactionFields(billType.order, billType.name, billType.title, Bill.getBillTypeName(view.getContext2(), billId).substring(4)));

        return transactionFields;
    }

    public BillPaymentItem getBill() {
        return bill;
    }

    /**
     * Returns the view to its initial state and hides its progress indicator.
     */
    public void resetView() {
        view.init();
        view.hideProgress();
    }

    /**
     * Checks that the number has at least four characters, then checks for the 091 or 099 prefix.
     * For example, "0912" returns true, while "099" returns false on length alone.
     */
    public boolean isHamrahAvalMobile(String mobile) {
        if (mobile.length() < 4) {
            return false;
        }
        return mobile.startsWith("091") || mobile.startsWith("099");
    }

    /**
     * Opens the pay dialog for a bill given by billId and payId, showing both as receipt rows of
     * type 1. The amount comes from payId, so Long.parseLong throws if getAmountInRials does not
     * yield digits. A card payment forwards the card, while the result listener starts the same
     * payment with a null card. The dismiss, cancel and pay-info callbacks do nothing.
     */
    public void showBillPayDialog(final String billId, final String payId) {
        ArrayList<TransactionFields> transactionFields = new ArrayList<>();
        transactionFields.add(new TransactionFields(0, "شناسه قبض", "", billId, 1));
        transactionFields.add(new TransactionFields(0, "شناسه پرداخت", "", payId, 1));

        new PayDialogFragment.PayDialogBuilder()
                .setAmount(Long.parseLong(Bill.getAmountInRials(payId)))
                .setCardTitle(billId)
                .setWalletTitle(payId)
                .setServiceId(100)
                .setTitle("بدهی قبض")
                .setTransactions(transactionFields)
                .setPaymentCallback(new PaymentCallback() {
                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onPayInfo(String code, String message) {

                    }

                    @Override
                    public void onCardPay(String payInfo, Card card) {
                        forwardBillPayment(BillPayPresenter.this, billId, payId, payInfo, card, Bill.getAmountInRials(payId));
                    }
                })
                .setResultListener((payInfo, response) -> BillPayPresenter.this.startBillPayment(billId, payId, payInfo, null, Bill.getAmountInRials(payId)))
                .build()
                .show(view.getActivityCompat().getSupportFragmentManager(), "PayDialogFragment");
    }

    public void setBill(BillPaymentItem bill) {
        this.bill = bill;
    }

    /**
     * Charge counterpart of showBillPayDialog. Long.valueOf parses the amount as given, so it must
     * be plain digits here, even though startChargePayment later strips separators from the same
     * string.
     */
    public void showChargePayDialog(String mobile, String amount) {
        ArrayList<TransactionFields> transactionFields = new ArrayList<>();
        transactionFields.add(new TransactionFields(0, "شماره همراه", "", mobile, 1));

        new PayDialogFragment.PayDialogBuilder()
                .setAmount(Long.valueOf(amount))
                .setMobile(mobile)
                .setServiceId(104)
                .setTransactions(transactionFields)
                .setPaymentCallback(new PaymentCallback() {
                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onPayInfo(String code, String message) {

                    }

                    @Override
                    public void onCardPay(String payInfo, Card card) {
                        forwardChargePayment(BillPayPresenter.this, payInfo, card, mobile, amount);
                    }
                })
                .setResultListener((payInfo, response) -> BillPayPresenter.this.startChargePayment(payInfo, null, mobile, amount))
                .build()
                .show(view.getActivityCompat().getSupportFragmentManager(), "PayDialogFragment");
    }

    /**
     * Opens the pay dialog for the selected bill and pays with the stored token. It first requires
     * setBill to have been called and the bill amount to be nonzero, showing an error toast
     * otherwise; a non-numeric amount throws from Long.parseLong. The BillingItem is attached as a
     * receipt row of type 9 and also supplies the server id sent as Id.
     */
    public void showPayBillDialog(Context cnx, BillingItem item) {

        if (getBill() == null) {
            ToastHelper.show(view.getActivityCompat(), "مبلغ پرداختی را انتخاب نمایید", AppConstants5.MessageType.ERROR);
            return;
        }
        if (Long.parseLong(getBill().amount) == 0L) {
            ToastHelper.show(view.getActivityCompat(), "مبلغ قابل پرداخت نیست", AppConstants5.MessageType.ERROR);
            return;
        }


        ArrayList<TransactionFields> transactionFields = new ArrayList<>();
        transactionFields.add(new TransactionFields(0, "", "", item, 9));


        new PayDialogFragment.PayDialogBuilder()
                .setAmount(Long.parseLong(getBill().amount))
                .setCardTitle(String.valueOf(getBill().billId))
                .setWalletTitle(String.valueOf(getBill().payId))
                .setServiceId(100)
                .setTitle("بدهی قبض")
                .setTransactions(transactionFields)
                .setPaymentCallback(new PaymentCallback() {
                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onPayInfo(String code, String message) {

                    }

                    @Override
                    public void onCardPay(String payInfo, Card card) {
                        // Logs the confirmation event before paying. The token is read at this
                        // point, so it reflects the latest fetchBillInfo response rather than the
                        // one present when the dialog opened.
                        Analytics2.logEvent(view.getContext2(), "billreceiptconf", new AnalyticsEvent("100", 0, item));

                        forwardBillPaymentWithToken(
                                BillPayPresenter.this,
                                item.server_id,
                                String.valueOf(BillPayPresenter.this.getBill().amount),
                                String.valueOf(BillPayPresenter.this.getBill().billId),
                                String.valueOf(BillPayPresenter.this.getBill().payId),
                                payInfo,
                                card,
                                getToken(BillPayPresenter.this)
                        );
                    }
                })
                .setResultListener((payInfo, response) -> {
                    // Logs the same event and starts the same payment as the card path, but with a
                    // null card. The token is read from the field directly instead of through
                    // getToken.
                    Analytics2.logEvent(view.getContext2(), "billreceiptconf", new AnalyticsEvent("100", 0, item));
                    BillPayPresenter.this.startBillPaymentWithToken(item.server_id
                            , String.valueOf(BillPayPresenter.this.getBill().amount)
                            , String.valueOf(BillPayPresenter.this.getBill().billId)
                            , String.valueOf(BillPayPresenter.this.getBill().payId)
                            , payInfo
                            , null
                            , token);
                })
                .build()
                .show(view.getActivityCompat().getSupportFragmentManager(), "PayDialogFragment");

    }

    /**
     * Requests bill info for billId and branches on the response status. Status 0 with data shows
     * the data and keeps a non-null token, while 0 without data shows the message and the progress
     * indicator. Status -7 asks for a pay id and 14 reports a data error; any other status only
     * hides the loading state.
     */
    public void fetchBillInfo(String billId) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.BILL_INFO, new ErrorResponseListener(view.getContext2(), new ResultCallback6<BillData>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<BillData> apiResponse) {
                view.hideLoading();
                switch (apiResponse.status) {
                    case 0:
                        if (apiResponse.data != null) {
                            view.showData(apiResponse.data);
                            if (apiResponse.data.token != null) {
                                token = apiResponse.data.token;
                            }
                        } else {
                            ToastHelper.show(view.getActivityCompat(), apiResponse.message, AppConstants5.MessageType.INFO);
                            view.showProgress();
                        }
                        break;
                    case -7:
                        view.showPayIdInput();
                        // An empty message skips the toast; the pay-id input is still shown.
                        if (apiResponse.message.length() > 0) {
                            ToastHelper.show(view.getActivityCompat(), apiResponse.message, AppConstants5.MessageType.INFO);
                        }
                        break;
                    case 14:
                        view.onDataError();
                        if (apiResponse.message.length() > 0) {
                            ToastHelper.show(view.getActivityCompat(), apiResponse.message, AppConstants5.MessageType.INFO);
                        }
                        break;
                }
            }
        }));

        request.addParam("Id", billId);
        request.send();
    }

    // Accessors used by the anonymous payment callbacks.
    static String getToken(BillPayPresenter billPayPresenter) {
        return billPayPresenter.token;
    }

    /**
     * Writes the token field directly, replacing any value captured by fetchBillInfo.
     */
    static void setToken(BillPayPresenter billPayPresenter, String token) {
        billPayPresenter.token = token;
    }

    /**
     * These static forwarders take the presenter explicitly and call its private start methods
     * without adding logic of their own.
     */
    static void forwardBillPayment(BillPayPresenter billPayPresenter, String billId, String payId, String payInfo, Card card, String amount) {
        billPayPresenter.startBillPayment(billId, payId, payInfo, card, amount);
    }

    static void forwardBillPaymentWithToken(BillPayPresenter billPayPresenter, String id, String amount, String billId, String payId, String payInfo, Card card, String token) {
        billPayPresenter.startBillPaymentWithToken(id, amount, billId, payId, payInfo, card, token);
    }

    static void forwardChargePayment(BillPayPresenter billPayPresenter, String payInfo, Card card, String mobile, String amount) {
        billPayPresenter.startChargePayment(payInfo, card, mobile, amount);
    }
}
