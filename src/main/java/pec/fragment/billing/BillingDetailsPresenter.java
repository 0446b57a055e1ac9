/*
 * Drives the bill detail screens on behalf of a BillingDetailsFragmentInterface. init binds the
 * view. sync sends a BILL_INQUIRY request whose reply goes to onBillInquiryResponse, which either
 * posts the data on the Otto bus or shows the error and closes the screen. The page's row taps
 * store a row in selectedBill, and showPayDialog reads it, opens a PayDialog and on confirmation
 * sends BILL_PAY; showChargePayment does the same for a typed amount with TOPUP_CHARGE. Each
 * request shows the loading state first and hides it when its reply comes back.
 */
package pec.fragment.billing;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

import pec.bus.AppBus;
import pec.bus.DetailMessage;
import pec.bus.InquiryMessage;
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
import pec.fragment.data.ChargeOperatorTypes;
import pec.fragment.interfaces.BillingDetailsFragmentInterface;
import pec.webservice.models.BillInquiryResponse;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class BillingDetailsPresenter {

    /**
     * The fragment this presenter acts on; it supplies the context and the loading state, and is
     * closed through finish.
     */
    BillingDetailsFragmentInterface view;
    /**
     * Null until a row is tapped; showPayDialog refuses to open while it is null.
     */
    private BillInquiryResponse.InqueryList selectedBill = null;

    public BillingDetailsPresenter(BillingDetailsFragmentInterface view) {
        this.view = view;
    }

    public void init() {
        // Fragments call init first in onViewCreated, so their view fields exist before anything
        // uses them.
        view.bindView();
        view.setHeader();
    }

    public void sync(String server_id) {
        view.showLoading();
        WebserviceManager webserviceManager = new WebserviceManager(view.getAppContext(), Operation.BILL_INQUIRY,
                response -> onBillInquiryResponse(this, (UniqueResponse) response));
        webserviceManager.addParams("Id", server_id);
        webserviceManager.start();
    }


    public BillInquiryResponse.InqueryList getSelectedBill() {
        return selectedBill;
    }

    public void setSelectedBill(BillInquiryResponse.InqueryList selectedBill) {
        this.selectedBill = selectedBill;
    }

    public static void onBillInquiryResponse(BillingDetailsPresenter presenter, UniqueResponse data) {
        presenter.view.hideLoading();
        // Only Status 0 with non-null Data counts as success. A non-zero Status, or Status 0 with
        // null Data, shows data.Message in a dialog and closes the screen.
        if (data.Status == 0) {
            if (data.Data != null) {
                // The whole response is posted, so both pages' showData subscribers receive it.
                // Each message is posted only when present, as an InquiryMessage for page one and
                // a DetailMessage for page two.
                AppBus.getInstance().postQueue(data.Data);
                if (((BillInquiryResponse) data.Data).InquiryMessage != null)
                    AppBus.getInstance().postQueue(new InquiryMessage(((BillInquiryResponse) data.Data).InquiryMessage));
                if (((BillInquiryResponse) data.Data).DetailMessage != null)
                    AppBus.getInstance().postQueue(new DetailMessage(((BillInquiryResponse) data.Data).DetailMessage));
            } else {
                DialogWebserviceResponse.showDialogWebserviceResponse(presenter.view.getAppContext(), data.Message);
                presenter.view.finish();
            }
        } else {
            DialogWebserviceResponse.showDialogWebserviceResponse(presenter.view.getAppContext(), data.Message);
            presenter.view.finish();
        }
    }


    public void showPayDialog(Context context, String server_id) {
        // With no row chosen, a toast asks the user to pick an amount and no dialog opens.
        if (getSelectedBill() == null) {
            Toast.makeText(view.getAppContext(), "مبلغ پرداختی را انتخاب نمایید", Toast.LENGTH_SHORT).show();
        } else {
            // The dialog amount is the chosen row's Amount parsed as a long.
            new PayDialog(context, Long.parseLong(getSelectedBill().Amount), new SmartDialogButtonClickListener() {
                @Override
                public void OnOkButtonClickedListener() {

                }

                @Override
                public void OnOkButtonClickedListener(String payInfo, Card card) {
                    String Amount = String.valueOf(getSelectedBill().Amount);
                    String BillId = String.valueOf(getSelectedBill().BillId);
                    String PayId = String.valueOf(getSelectedBill().PayId);
                    String price = null;
                    try {
                        // The price for the payment record comes from PayId. If the lookup throws,
                        // a toast is shown and nothing is sent, and loading has not yet been
                        // shown.
                        price = Bill.getBillPrice(PayId);
                    } catch (Exception e) {
                        Toast.makeText(view.getAppContext(), "خطا در خواندن شناسه پرداخت", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    view.showLoading();
                    ArrayList<TransactionFields> transactionFields = new ArrayList<>();
                    // Records the bill type name, without its first four characters, as an extra
                    // transaction field.
                    transactionFields.add(new TransactionFields(TransactionFieldsBill.billType.order,
                            TransactionFieldsBill.billType.name, TransactionFieldsBill.billType.title,
                            Bill.getBillTypeName(view.getAppContext(), BillId).substring(4)));

                    WebserviceManager webserviceManager = new WebserviceManager(view.getAppContext(), Operation.BILL_PAY,
                            new PaymentResponse(view.getAppContext(), card, price, TransactionType.BILL, false, null, transactionFields, new PaymentStatusResponse() {
                                @Override
                                public void OnSuccessResponse() {
                                    // A bill payment only hides loading on success and the screen
                                    // stays open, unlike the charge flow.
                                    view.hideLoading();
                                }

                                @Override
                                public void OnFailureResponse() {
                                    view.hideLoading();
                                }
                            }));
                    // server_id identifies the bill; the chosen row's ids and amount are sent with
                    // the payInfo from the dialog.
                    webserviceManager.addParams("Id", server_id);
                    webserviceManager.addParams("BillId", BillId);
                    webserviceManager.addParams("PayId", PayId);
                    webserviceManager.addParams("Amount", Amount);
                    webserviceManager.addParams("PayInfo", payInfo);
                    webserviceManager.start();
                }

                @Override
                public void OnOkButtonClickedListener(String cvv2, String expM) {

                }

                @Override
                public void OnCancelButtonClickedListener() {

                }
            });
        }
    }

    static boolean isHamrahAvalNumber(String phone) {
        // True when the number starts with 091 and has at least four characters: "09121234567"
        // passes, while "091" alone and "09351234567" do not.
        return phone.length() >= 4 && phone.startsWith("091");
    }

    public void showChargePayment(String phone, String price) {
        // price comes comma-free from onPayClick, for example "25000", and becomes the dialog's
        // long amount.
        new PayDialog(view.getAppContext(), Long.valueOf(price), new SmartDialogButtonClickListener() {
            @Override
            public void OnOkButtonClickedListener() {

            }

            @Override
            public void OnOkButtonClickedListener(String payInfo, Card card) {
                view.showLoading();
                ArrayList<TransactionFields> transactionFields = new ArrayList<>();
                transactionFields.add(new TransactionFields(TransactionFieldsCharge.mobile.order, TransactionFieldsCharge.mobile.name, TransactionFieldsCharge.mobile.title, phone));
                // The operator name is chosen by prefix: 091 first, then 093 or 090, then 092, and
                // an empty string otherwise.
                transactionFields.add(new TransactionFields(TransactionFieldsCharge.operatorName.order, TransactionFieldsCharge.operatorName.name, TransactionFieldsCharge.operatorName.title, phone.startsWith("091") ? ChargeOperatorTypes.HamrahAval.getOperatorName() : (phone.startsWith("093") || phone.startsWith("090")) ? ChargeOperatorTypes.Irancell.getOperatorName() : (phone.startsWith("092")) ? ChargeOperatorTypes.Rightel.getOperatorName() : ""));

                WebserviceManager webserviceManager = new WebserviceManager(view.getAppContext(), Operation.TOPUP_CHARGE,
                        new PaymentResponse(view.getAppContext(), card, CardClass.getPureNumber(price), TransactionType.CHARGE, false, null, transactionFields, new PaymentStatusResponse() {
                            @Override
                            public void OnSuccessResponse() {
                                view.hideLoading();
                                // A successful charge closes the screen; a failure only hides
                                // loading and leaves the screen open.
                                view.finish();
                            }

                            @Override
                            public void OnFailureResponse() {
                                view.hideLoading();
                            }
                        }));

                webserviceManager.addParams("PayInfo", payInfo);
                // MobileNo is the account's stored mobile from Preferences, empty if unset;
                // MobileToCharge is the number being topped up.
                webserviceManager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                webserviceManager.addParams("Token", null);
                // Amount is sent as an Integer after CardClass.getPureNumber, and the payment
                // record gets the same cleaned text.
                webserviceManager.addParams("Amount", Integer.valueOf(CardClass.getPureNumber(String.valueOf(price))));
                webserviceManager.addParams("ChargeType", 5);
                webserviceManager.addParams("MobileToCharge", phone);
                webserviceManager.start();
            }

            @Override
            public void OnOkButtonClickedListener(String cvv2, String expM) {

            }

            @Override
            public void OnCancelButtonClickedListener() {

            }
        });
    }

}
