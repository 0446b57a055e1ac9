/*
 * Drives a mobile screen with two paths. For a number starting 091, estelam requests
 * GET_MOBILE_BILL_INFO, stores the returned bills, shows a section with the price of each
 * PayanDore or MianDore bill, and swaps the inquiry button for the pay button; showBillPayment
 * then pays the checked bill with BILL_PAYMENT through a PayDialog. For other numbers,
 * showChargePayment tops up the typed amount with TOPUP_CHARGE. Both payments hand their result to
 * PaymentResponse together with LoadingStatus, which hides the loading indicator on success or
 * failure.
 */
package pec.fragment.presenter;

import com.android.volley.Response;

import java.util.ArrayList;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.PayDialog;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.Bill;
import pec.core.model.old.CardClass;
import pec.database.Dao;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsBill;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsCharge;
import pec.database.model.Card;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.fragment.data.BillMobileTypes;
import pec.fragment.data.ChargeOperatorTypes;
import pec.fragment.interfaces.BillMobileIFragmentnterface;
import pec.webservice.models.MobileBillInfo;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * Presenter for the mobile bill screen: a Hamrah Aval (091) number has bills, asked with
 * GET_MOBILE_BILL_INFO and paid with BILL_PAYMENT; any other number is topped up with TOPUP_CHARGE.
 */
public class BillMobilePresenter {
    BillMobileIFragmentnterface view;
    /** The bills of the last inquiry; empty until one succeeds. */
    private ArrayList<MobileBillInfo> bills = new ArrayList<>();

    public BillMobilePresenter(BillMobileIFragmentnterface view) {
        this.view = view;
    }

    public void init() {
        view.bindView();
        view.setHeader();
    }

    /**
     * Only the 091 prefix counts: 09121234567 is a bill number, while 09201234567 and 09351234567
     * are not.
     */
    public boolean isBillMobile(String phone) {
        return phone.startsWith("091");
    }

    public void estelam() {
        view.showLoading();
        WebserviceManager wsManager = new WebserviceManager(view.getAppContext(), Operation.GET_MOBILE_BILL_INFO, new Response.Listener() {
            @Override
            public void onResponse(Object responseObj) {
                UniqueResponse response = (UniqueResponse) responseObj;
                view.hideLoading();
                // On a nonzero status the previous bills and sections are left as they were and
                // only the server message is shown.
                if (response.Status != 0) {
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), response.Message);
                    return;
                }
                // Resetting before reading the data clears the last inquiry's bills, selection and
                // both sections, so none of them survive into this result.
                resetBills();
                // With null data the list stays empty after the reset, which reaches
                // showNoSmsError just like an empty list.
                if (response.Data != null)
                    bills = (ArrayList<MobileBillInfo>) response.Data;
                if (bills.isEmpty()) {
                    view.showNoSmsError();
                    return;
                }
                // Bills whose TypeId is neither PayanDore nor MianDore stay in the list but get no
                // section, so no price is shown for them.
                for (MobileBillInfo bill : bills) {
                    if (bill.TypeId == BillMobileTypes.PayanDore) {
                        view.setPayanDorePrice(Bill.getBillPrice(bill.PayId));
                        view.showPayanDoreLinear();
                    } else if (bill.TypeId == BillMobileTypes.MianDore) {
                        view.setMianDorePrice(Bill.getBillPrice(bill.PayId));
                        view.showMianDoreLinear();
                    }
                }
                // The buttons swap only after at least one bill was found.
                view.hideBillEstelamButton();
                view.showBillDetails();
                view.showBillPayButton();
            }
        });
        wsManager.addParams("Mobile", view.getMobile());
        wsManager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
        wsManager.start();
    }

    /** Pays the bill of the type checked on the screen. */
    public void showBillPayment() {
        // If several bills share the checked type, the loop keeps the last; with no match the
        // method returns without opening a dialog.
        MobileBillInfo selected = null;
        for (MobileBillInfo bill : bills) {
            if (bill.TypeId == view.getBillTypeSelection())
                selected = bill;
        }
        if (selected == null)
            return;
        final MobileBillInfo bill = selected;
        // The amount is derived from the bill's PayId by Bill.getBillPrice and parsed to a long
        // for the dialog, while the same string goes to PaymentResponse.
        final String price = Bill.getBillPrice(bill.PayId);
        new PayDialog(view.getAppContext(), Long.valueOf(price), TransactionType.BILL, new PaymentDialogListener() {
            @Override
            public void OnOkButtonClickedListener(String payInfo, Card card) {
                view.showLoading();
                ArrayList<TransactionFields> transactionFields = new ArrayList<>();
                transactionFields.add(new TransactionFields(TransactionFieldsBill.billType.order, TransactionFieldsBill.billType.name,
                        TransactionFieldsBill.billType.title, Bill.getBillTypeName(view.getAppContext(), bill.BillId).substring(4)));
                WebserviceManager ws = new WebserviceManager(view.getAppContext(), Operation.BILL_PAYMENT,
                        new PaymentResponse(view.getAppContext(), card, price, TransactionType.BILL, false, null, transactionFields, new LoadingStatus()));
                ws.addParams("BillId", bill.BillId);
                ws.addParams("PayId", bill.PayId);
                ws.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                ws.addParams("PayInfo", payInfo);
                ws.addParams("Token", null);
                ws.start();
            }
        });
    }

    /** Tops up the typed number with the typed amount. */
    public void showChargePayment() {
        final String phone = view.getMobile();
        // The typed charge amount goes through CardClass.getPureNumber and is then parsed twice:
        // as a long for the dialog and as an int for the Amount parameter.
        final String price = CardClass.getPureNumber(view.getChargePrice());
        new PayDialog(view.getAppContext(), Long.valueOf(price), TransactionType.CHARGE, new PaymentDialogListener() {
            @Override
            public void OnOkButtonClickedListener(String payInfo, Card card) {
                view.showLoading();
                // The operator follows the prefix: 091 gives HamrahAval, 092 Rightel and any other
                // prefix Irancell, so 0935... and 0990... both go to Irancell.
                ChargeOperatorTypes operator = phone.startsWith("091") ? ChargeOperatorTypes.HamrahAval
                        : phone.startsWith("092") ? ChargeOperatorTypes.Rightel : ChargeOperatorTypes.Irancell;
                ArrayList<TransactionFields> transactionFields = new ArrayList<>();
                // The mobile number and operator name are recorded as transaction fields with the
                // payment.
                transactionFields.add(new TransactionFields(TransactionFieldsCharge.mobile.order, TransactionFieldsCharge.mobile.name, TransactionFieldsCharge.mobile.title, phone));
                transactionFields.add(new TransactionFields(TransactionFieldsCharge.operatorName.order, TransactionFieldsCharge.operatorName.name, TransactionFieldsCharge.operatorName.title, operator.getOperatorName()));
                WebserviceManager ws = new WebserviceManager(view.getAppContext(), Operation.TOPUP_CHARGE,
                        new PaymentResponse(view.getAppContext(), card, price, TransactionType.CHARGE, false, null, transactionFields, new LoadingStatus()));
                ws.addParams("PayInfo", payInfo);
                ws.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                ws.addParams("Token", null);
                // Amount is sent as an int, so the amount must stay within Integer range, at most
                // 2147483647, or Integer.valueOf throws.
                ws.addParams("Amount", Integer.valueOf(price));
                ws.addParams("OP", operator.getOperatorId());
                ws.addParams("ChargeType", 5);
                ws.addParams("MobileToCharge", phone);
                ws.start();
            }
        });
    }

    /**
     * Empties the bills so showBillPayment finds nothing until another inquiry succeeds, and
     * clears the radio selection and both bill sections.
     */
    public void resetBills() {
        bills = new ArrayList<>();
        view.removeRadioButtonSelection();
        view.hideMianDoreLinear();
        view.hidePayanDoreLinear();
    }

    /** Hides the loading indicator whatever the payment's outcome. */
    private class LoadingStatus implements PaymentStatusResponse {
        @Override
        public void OnSuccessResponse() {
            view.hideLoading();
        }

        @Override
        public void OnFailureResponse() {
            view.hideLoading();
        }
    }

    /** Only the confirmation with the card acts; the other dialog callbacks send nothing. */
    private abstract static class PaymentDialogListener implements SmartDialogButtonClickListener {
        @Override
        public void OnOkButtonClickedListener() {
        }

        @Override
        public void OnOkButtonClickedListener(String token, String mobile) {
        }

        @Override
        public void OnCancelButtonClickedListener() {
        }
    }
}
