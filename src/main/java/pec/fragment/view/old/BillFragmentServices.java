/*
 * Lets the user type or scan a bill id and a payment id, previews the bill type and amount, and
 * submits a bill payment. Text watchers on the two inputs update the detail panel and the price
 * label as the user types. A barcode scan, run only after camera permission is granted, fills both
 * inputs from one 26-character code. Tapping pay checks the input lengths, then opens PayDialog
 * with the amount that Bill.getBillPrice reads from the payment id. The dialog's card-and-pin
 * callback starts loading on MainActivity and sends a BILL_PAYMENT request whose PaymentResponse
 * callbacks stop loading again.
 */
package pec.fragment.view.old;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracking.ResourceTracker;

import pec.activity.main.MainActivity;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.old.PayDialog;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.Bill;
import pec.core.model.utility.StructBill;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.json_fields.transaction_other_fields.TransactionFieldsBill;
import pec.database.model.Card;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.fragment.ref.BaseFragment;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class BillFragmentServices extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onCreateView and read by bindView, so bindView only works once the layout has been
     * inflated.
     */
    private View rootView;
    private FrameLayout payFrame;
    private LinearLayout barcodeReaderButton;
    TextViewPersian billTypeText;
    TextViewPersian priceText;
    ImageView billTypeImage;
    EditTextPersian billIdInput;
    EditTextPersian paymentIdInput;
    RelativeLayout detailLayout;
    private long lastUpdateTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        rootView = getTheme(getActivity(), inflater)
                .inflate(R.layout.fragment_bill_services, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("BILL_SERVICE");
        // bindView runs after super.onViewCreated and before setHeader, so the views and listeners
        // exist before the header is set up.
        bindView();
        setHeader();
    }

    @Override
    public int getServiceIdCode() {
        return 100;
    }

    @Override
    public void bindView() {
        // Each lookup is cast to the concrete widget type, so changing a view's type in
        // fragment_bill_services needs a matching change here.
        barcodeReaderButton = ((LinearLayout) rootView.findViewById(R.id.barcodeReader));
        barcodeReaderButton.setOnClickListener(this);
        billTypeText = (TextViewPersian) rootView.findViewById(R.id.txtBillType);
        priceText = (TextViewPersian) rootView.findViewById(R.id.txtBillPrice);
        billTypeImage = (ImageView) rootView.findViewById(R.id.imgBillType);
        billIdInput = (EditTextPersian) rootView.findViewById(R.id.edtBillId);
        paymentIdInput = (EditTextPersian) rootView.findViewById(R.id.edtPaymentId);
        payFrame = (FrameLayout) rootView.findViewById(R.id.frmPay);
        payFrame.setOnClickListener(this);
        detailLayout = (RelativeLayout) rootView.findViewById(R.id.linearDetail);


        // The anonymous watchers reach the fields through this captured reference, which is the
        // same object as BillFragmentServices.this.
        final BillFragmentServices fragment = this;
        billIdInput.addTextChangedListener(new TextWatcher() {

            @Override
            public final void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public final void afterTextChanged(Editable s) {
                // Only a length of exactly 13 shows the panel, sets the logo and type name, and
                // moves the keyboard to the payment id field. For example, typing the 13th digit
                // shows the panel, and deleting one digit or pasting a 14th hides it again.
                if (fragment.billIdInput.getText().toString().length() == 13) {
                    fragment.detailLayout.setVisibility(View.VISIBLE);
                    fragment.billTypeImage.setImageResource(Bill.getBillLogo(fragment.billIdInput.getText().toString()));
                    fragment.billTypeText.setText(Bill.getBillTypeName(fragment.getActivity(), fragment.billIdInput.getText().toString()));
                    Util.UI.hideKeyboard(fragment.getActivity(), fragment.billIdInput);
                    fragment.paymentIdInput.requestFocus();
                    Util.UI.showKeyboard(fragment.getContext(), fragment.paymentIdInput);
                }else{
                    fragment.detailLayout.setVisibility(View.GONE);
                }
            }
        });

        paymentIdInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The price is shown once the payment id reaches 6 characters. At 5 characters the
                // label is cleared, and at 6 or more it is rebuilt on every edit.
                if (paymentIdInput.getText().toString().length() >= 6) {
                    try {
                        Resources resources = fragment.getActivity().getResources();
                        ResourceTracker.track(R.string.price, "pec.fragment.view.old.BillFragmentServices$4");
                        String priceLabel = resources.getString(R.string.price);
                        // The amount taken from the payment id goes through
                        // Util.Convert.textToNumber before formatting. If this or a resource
                        // lookup throws, the exception is printed and the label keeps its previous
                        // text.
                        Object price = Util.Convert.textToNumber(Bill.getBillPrice(paymentIdInput.getText().toString()));
                        Resources currencyResources = fragment.getActivity().getResources();
                        ResourceTracker.track(R.string.notification_title2, "pec.fragment.view.old.BillFragmentServices$4");
                        String currencyLabel = currencyResources.getString(R.string.notification_title2);
                        // The label reads as the price word, the amount and the currency word,
                        // separated by single spaces.
                        priceText.setText(String.format("%s %s %s", priceLabel, price, currencyLabel));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    priceText.setText("");
                }
            }
        });
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void onClick(View v) {
        // Only the barcode button and the pay frame are handled. Clicks from any other view fall
        // through the switch and do nothing.
        switch (v.getId()) {
            case R.id.barcodeReader:
                // Dexter checks the CAMERA permission and reports the result through exactly one
                // of the listener callbacks below.
                Dexter.withActivity(getActivity())
                        .withPermission(Manifest.permission.CAMERA)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                final BillFragmentServices fragment = BillFragmentServices.this;
                                // The scanner is launched 200 ms later through a Handler bound to
                                // the looper of the thread running this callback.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // forSupportFragment makes the scan result come back
                                            // to this fragment's onActivityResult instead of the
                                            // activity's.
                                            IntentIntegrator MoshtariCodeIntegrator = IntentIntegrator.forSupportFragment(fragment);
                                            // Only one-dimensional barcode formats are accepted,
                                            // which matches the single 26-character code that
                                            // onActivityResult expects.
                                            MoshtariCodeIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
                                            MoshtariCodeIntegrator.initiateScan();
                                        } catch (Exception ex) {
                                        }
                                    }
                                }, 200);
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                final BillFragmentServices fragment = BillFragmentServices.this;
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // On denial, a message dialog tells the user about the
                                            // permission error. Its OK listener is empty, so the
                                            // dialog only informs and leaves the screen unchanged.
                                            MessageButtonDialog Dialog = new MessageButtonDialog();
                                            Resources messageResources = fragment.getAppContext().getResources();
                                            ResourceTracker.track(R.string.permission_error, "pec.fragment.view.old.BillFragmentServices");
                                            Dialog.setMessage(messageResources.getString(R.string.permission_error));
                                            Resources buttonResources = fragment.getAppContext().getResources();
                                            ResourceTracker.track(R.string.permission_error_button, "pec.fragment.view.old.BillFragmentServices");
                                            Dialog.setButtonText(buttonResources.getString(R.string.permission_error_button));
                                            Dialog.setListener(new MessageButtonDialogListener() {
                                                @Override
                                                public void onOkButtonClicked() {
                                                }
                                            });
                                            Util.UI.ShowDialogs(Dialog, fragment.getAppContext());
                                        } catch (Exception ex) {
                                        }
                                    }
                                }, 200);
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // The request continues without showing any rationale first, so
                                // the system permission prompt appears directly.
                                token.continuePermissionRequest();
                            }
                        }).check();
                break;
            case R.id.frmPay:
                // The first rule that fails wins. Each failing rule sets an error on its field and
                // focuses it. The bill id must be non-empty and at least 13 characters long, and
                // the payment id must have between 6 and 13 characters. For example, a 5-character
                // payment id passes the first four checks and fails the last one.
                if (billIdInput.getText().toString().length() == 0) {
                    billIdInput.setError("شناسه قبض را وارد کنید");
                    billIdInput.requestFocus();
                } else if (billIdInput.getText().toString().length() < 13) {
                    billIdInput.setError("شناسه قبض صحیح نیست");
                    billIdInput.requestFocus();
                } else if (paymentIdInput.getText().toString().length() == 0) {
                    paymentIdInput.setError("شناسه پرداخت را وارد کنید");
                    paymentIdInput.requestFocus();
                } else if (paymentIdInput.getText().toString().length() > 13) {
                    paymentIdInput.setError("شناسه پرداخت صحیح نیست");
                    paymentIdInput.requestFocus();
                } else if (paymentIdInput.getText().toString().length() < 6) {
                    paymentIdInput.setError("شناسه پرداخت صحیح نیست");
                    paymentIdInput.requestFocus();
                } else {
                    // The dialog's amount is the text from Bill.getBillPrice parsed as a long, and
                    // it is computed from the payment id at the moment pay is tapped.
                    new PayDialog(getActivity(), Long.parseLong(Bill.getBillPrice(String.valueOf(paymentIdInput.getText()))), new SmartDialogButtonClickListener() {
                        @Override
                        public void OnOkButtonClickedListener() {

                        }

                        @Override
                        public void OnOkButtonClickedListener(String pinCode, Card card) {
                            // Both ids are read again when the user confirms, so any edits made
                            // while the dialog was open are what gets sent.
                            String billId = String.valueOf(billIdInput.getText());
                            String paymentId = String.valueOf(paymentIdInput.getText());
                            ((MainActivity) getActivity()).startLoading();
                            ArrayList<TransactionFields> transactionFields = new ArrayList<TransactionFields>();
                            // The transaction record stores the bill type name with its first four
                            // characters removed by substring(4).
                            transactionFields.add(
                                    new TransactionFields(TransactionFieldsBill.billType.order, TransactionFieldsBill.billType.name, TransactionFieldsBill.billType.title,
                                            Bill.getBillTypeName(getContext(), billId).substring(4)));
                            // The amount is passed as the text from Bill.getBillPrice and marked
                            // as TransactionType.BILL. Both the success and the failure callback
                            // stop loading, so the spinner ends either way.
                            WebserviceManager ws = new WebserviceManager(getActivity(), Operation.BILL_PAYMENT, new PaymentResponse(getActivity(), card, Bill.getBillPrice(paymentId), TransactionType.BILL, false, null, transactionFields, new PaymentStatusResponse() {
                                @Override
                                public void OnSuccessResponse() {
                                    ((MainActivity) getContext()).stopLoading();
                                }

                                @Override
                                public void OnFailureResponse() {
                                    ((MainActivity) getContext()).stopLoading();
                                }
                            }));
                            ws.addParams("BillId", billId);
                            ws.addParams("PayId", paymentId);
                            // The mobile number comes from the stored preferences and falls back
                            // to an empty string when none has been saved.
                            ws.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                            ws.addParams("PayInfo", pinCode);
                            ws.addParams("Token", null);
                            // start is called only after every parameter has been added to the
                            // request.
                            ws.start();
                        }

                        @Override
                        public void OnOkButtonClickedListener(String oneTimePassword, String answer) {

                        }

                        @Override
                        public void OnCancelButtonClickedListener() {

                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for request codes that do not belong to the scanner,
        // and those results go on to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, intent);
        } else {
            String activityCode = result.getContents();
            // The scanned barcode holds the 13-digit bill id followed by the 13-digit payment id
            if (activityCode != null && activityCode.length() == 26) {
                // A cancelled scan has null contents, and it is ignored along with any code whose
                // length is not 26. For a 26-character code, indexes 0 to 12 become the bill id
                // and 13 to 25 the payment id.
                StructBill BillPass = new StructBill();
                BillPass.setBillId(activityCode.substring(0, 13));
                BillPass.setPaymentId(activityCode.substring(13, 26));
                try {
                    // Setting this text fires the bill id watcher. At 13 characters that shows the
                    // panel and moves focus to the payment id field.
                    billIdInput.setText(BillPass.billId);
                    paymentIdInput.setText(BillPass.paymentId);
                    Resources resources = getActivity().getResources();
                    ResourceTracker.track(R.string.price, "pec.fragment.view.old.BillFragmentServices");
                    String priceLabel = resources.getString(R.string.price);
                    String price = Bill.getBillPrice(BillPass.paymentId);
                    Resources currencyResources = getActivity().getResources();
                    ResourceTracker.track(R.string.notification_title2, "pec.fragment.view.old.BillFragmentServices");
                    String currencyLabel = currencyResources.getString(R.string.notification_title2);
                    priceText.setText(String.format("%s %s %s", priceLabel, price, currencyLabel));
                    // The logo and type name are set again here, although the bill id watcher
                    // already set them for a 13-character id.
                    billTypeImage.setImageResource(Bill.getBillLogo(BillPass.billId));
                    billTypeText.setText(Bill.getBillTypeName(getActivity(), BillPass.billId));
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
