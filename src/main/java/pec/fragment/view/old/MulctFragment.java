/*
 * Builds a payment screen where the user types or scans a bill ID and a payment ID, checks them,
 * previews the amount and pays by card over the web service or by USSD. onCreateView stores the
 * inflated layout in rootView, and bindView and setHeader then look up every view through it,
 * which is why onViewCreated calls them only after inflation. Text watchers validate the bill ID
 * at 13 characters and show the amount once the payment ID has six. A barcode scan returns through
 * onActivityResult and fills both fields. A pay click runs the checks and opens a PayDialog whose
 * callbacks choose the payment path.
 */
package pec.fragment.view.old;

import android.content.Intent;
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
import pec.core.custom_view.old.ServiceTextView;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.old.PayDialog;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.helper.Ussd;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.Bill;
import pec.core.model.old.HelpType;
import pec.core.model.utility.StructBill;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.model.Card;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.fragment.ref.BaseFragment;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

/**
 * Acts as its own click listener. bindView registers it on the barcode area, both input rows, the
 * parent layout and the pay frame, but onClick reacts only to the barcode and pay ids, so the
 * other clicks do nothing.
 */
public class MulctFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;
    private LinearLayout billIdLayout;
    private LinearLayout paymentIdLayout;
    /**
     * These four views are package-private and are read from the anonymous text watchers through
     * the captured fragment reference. detailLayout and billPriceText hold the amount preview.
     */
    RelativeLayout detailLayout;
    TextViewPersian billPriceText;
    EditTextPersian billIdEdit;
    EditTextPersian paymentIdEdit;
    private FrameLayout payFrame;
    private TextViewPersian titleText;
    private LinearLayout parentLayout;
    private LinearLayout barcodeReaderLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through the inflater that getTheme returns, not the one passed
        // in. rootView keeps the result because every later view lookup goes through it.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_mulct, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("MULCT");
        // rootView is already set by onCreateView at this point, so bindView and setHeader can
        // find their views in it.
        bindView();
        setHeader();
    }

    @Override
    public int getServiceIdCode() {
        // This code is passed to the description view in bindView and to the help dialog, so both
        // show content for this screen.
        return 131;
    }

    @Override
    public void bindView() {
        ServiceTextView desc = (ServiceTextView) rootView.findViewById(R.id.desc);
        // The description view is set up from the same service code that getServiceIdCode returns.
        desc.setServiceLinear(getServiceIdCode());
        barcodeReaderLayout = (LinearLayout) rootView.findViewById(R.id.barcodeReader);
        barcodeReaderLayout.setOnClickListener(this);
        billIdLayout = (LinearLayout) rootView.findViewById(R.id.linearBillId);
        billIdLayout.setOnClickListener(this);
        paymentIdLayout = (LinearLayout) rootView.findViewById(R.id.linearPaymentId);
        paymentIdLayout.setOnClickListener(this);
        billPriceText = (TextViewPersian) rootView.findViewById(R.id.txtBillPrice);
        detailLayout = (RelativeLayout) rootView.findViewById(R.id.linearDetail);
        titleText = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        titleText.setText("پرداخت جریمه خودرو");
        parentLayout = (LinearLayout) rootView.findViewById(R.id.parent);
        parentLayout.setOnClickListener(this);

        paymentIdEdit = (EditTextPersian) rootView.findViewById(R.id.edtPaymentId);
        billIdEdit = (EditTextPersian) rootView.findViewById(R.id.edtBillId);
        // The fragment is captured as final so the anonymous watchers below can reach its fields
        // and its activity.
        final MulctFragment fragment = this;
        payFrame = (FrameLayout) rootView.findViewById(R.id.frmPay);
        payFrame.setOnClickListener(this);

        billIdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Acts only when the bill ID is exactly 13 characters. When the 13th digit is
                // typed, the keyboard is hidden. If Bill.isMulctBill accepts the value, focus
                // moves to the payment ID; otherwise an error is set and focus stays on the bill
                // ID. Text of any other length is left for the pay-click checks.
                if (fragment.billIdEdit.getText().toString().length() == 13) {
                    Util.UI.hideKeyboard(fragment.getActivity(), fragment.billIdEdit);
                    boolean isMulctBill = Bill.isMulctBill(fragment.billIdEdit.getText().toString());
                    if (isMulctBill) {
                        fragment.paymentIdEdit.requestFocus();
                    } else {
                        fragment.billIdEdit.setError("شناسه قبض نامعتبر می باشد");
                        fragment.billIdEdit.requestFocus();
                    }
                }
            }
        });

        paymentIdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // At six or more characters the detail row is shown. Its text is the price label,
                // a space, Bill.getBillPrice of the payment ID passed through
                // Util.Convert.textToNumber, a space and the notification_title2 string. Below six
                // characters the text is cleared and the row hidden again, so deleting digits
                // removes the preview.
                if (fragment.paymentIdEdit.getText().toString().length() >= 6) {
                    fragment.detailLayout.setVisibility(View.VISIBLE);
                    // Records the two string resources read just below, tagged with the inner
                    // class name.
                    ResourceTracker.track(R.string.price, "pec.fragment.view.old.MulctFragment$5");
                    ResourceTracker.track(R.string.notification_title2, "pec.fragment.view.old.MulctFragment$5");
                    fragment.billPriceText.setText(new StringBuilder().append(fragment.getActivity().getResources().getString(R.string.price)).append(" ").append(Util.Convert.textToNumber(Bill.getBillPrice(fragment.paymentIdEdit.getText().toString()))).
                            append(" ").append(fragment.getActivity().getResources().getString(R.string.notification_title2)).toString());
                } else {
                    fragment.billPriceText.setText("");
                    fragment.detailLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void setHeader() {
        final MulctFragment fragment = this;
        ImageView closeImage = (ImageView) rootView.findViewById(R.id.imgClose);
        // The close icon calls finish on this fragment.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.finish();
            }
        });
        TextViewPersian titleText = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        titleText.setText("پرداخت جریمه خودرو");
        ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        // The help icon opens a HelpDialog for the MULCT help type and this screen's service code.
        imgHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpDialog helpDialog = new HelpDialog(fragment.getActivity());
                helpDialog.addHelp(HelpType.MULCT, getServiceIdCode());
            }
        });
        // Both header views are made visible here, whatever their state in the layout.
        imgHelp.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.barcodeReader:
                final MulctFragment fragment = this;
                // Camera permission is requested through Dexter. Its listener decides whether to
                // start a scan, show a denial message, or let the request continue when a
                // rationale is due.
                Dexter.withActivity(fragment.getActivity())
                        .withPermission("android.permission.CAMERA")
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                // The scan starts 200 ms after the grant, posted on a Handler tied
                                // to the current thread's looper. forSupportFragment routes the
                                // scan result back to this fragment's onActivityResult, and only
                                // one-dimensional barcode formats are requested.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            IntentIntegrator intent = IntentIntegrator.forSupportFragment(fragment);
                                            intent.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
                                            intent.initiateScan();
                                        } catch (Exception ex) {
                                        }
                                    }
                                }, 200);
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                // After the same 200 ms delay, a MessageButtonDialog shows the
                                // permission_error message and button text. Its OK listener is
                                // empty.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            MessageButtonDialog messageDialog = new MessageButtonDialog();
                                            ResourceTracker.track(R.string.permission_error, "pec.fragment.view.old.MulctFragment");
                                            messageDialog
                                                    .setMessage(getAppContext()
                                                            .getResources()
                                                            .getString(
                                                                    R.string.permission_error));
                                            ResourceTracker.track(R.string.permission_error_button, "pec.fragment.view.old.MulctFragment");
                                            messageDialog.setButtonText(getAppContext()
                                                    .getResources()
                                                    .getString(
                                                            R.string.permission_error_button));
                                            messageDialog
                                                    .setListener(new MessageButtonDialogListener() {
                                                        @Override
                                                        public void onOkButtonClicked() {
                                                        }
                                                    });
                                            Util.UI.ShowDialogs(messageDialog,
                                                    getAppContext());
                                        } catch (Exception ex) {
                                        }
                                    }
                                }, 200);
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Continuing the token lets the system permission prompt go ahead
                                // without a separate rationale screen.
                                token.continuePermissionRequest();
                            }
                        }).check();
                break;
            case R.id.frmPay:
                // The checks run in order and stop at the first failure, and each failure sets an
                // error on its field and focuses it. The order is: empty bill ID, bill ID under 13
                // characters, bill ID of 13 or more rejected by Bill.isMulctBill, empty payment
                // ID, payment ID over 13 characters, payment ID under 6. For example, a valid
                // 13-character bill ID with a 5-character payment ID fails only the last check.
                if (billIdEdit.getText().toString().length() == 0) {
                    billIdEdit.setError("شناسه قبض را وارد کنید");
                    billIdEdit.requestFocus();
                } else if (billIdEdit.getText().toString().length() < 13) {
                    billIdEdit.setError("شناسه قبض صحیح نیست");
                    billIdEdit.requestFocus();
                } else if (billIdEdit.getText().toString().length() >= 13 && !Bill.isMulctBill(billIdEdit.getText().toString())) {
                    billIdEdit.setError("شناسه قبض صحیح نیست");
                    billIdEdit.requestFocus();
                } else if (paymentIdEdit.getText().toString().length() == 0) {
                    paymentIdEdit.setError("شناسه پرداخت را وارد کنید");
                    paymentIdEdit.requestFocus();
                } else if (paymentIdEdit.getText().toString().length() > 13) {
                    paymentIdEdit.setError("شناسه پرداخت صحیح نیست");
                    paymentIdEdit.requestFocus();
                } else if (paymentIdEdit.getText().toString().length() < 6) {
                    paymentIdEdit.setError("شناسه پرداخت صحیح نیست");
                    paymentIdEdit.requestFocus();
                } else {
                    // This branch runs only when every check passes. The amount is parsed as a
                    // long from Bill.getBillPrice of the payment ID and handed to PayDialog. The
                    // listener overload that is called picks the path: a card leads to the web
                    // request, a password leads to USSD.
                    new PayDialog(getActivity(), Long.valueOf(Long.parseLong(Bill.getBillPrice(String.valueOf(paymentIdEdit.getText())))),
                            new SmartDialogButtonClickListener() {
                        @Override
                        public void OnOkButtonClickedListener() {

                        }

                        @Override
                        public void OnOkButtonClickedListener(String reccurCount, Card selectedCard) {
                            ((MainActivity) getActivity()).startLoading();
                            // The loading indicator is started just before this, and both
                            // PaymentStatusResponse callbacks stop it, so it ends on success and
                            // on failure alike. The transaction field list is passed empty.
                            ArrayList<TransactionFields> transactionFieldses = new ArrayList<>();
                            // The BILL_PAYMENT operation is given a PaymentResponse built from the
                            // chosen card, the amount string and TransactionType.MULCT.
                            WebserviceManager webManager = new WebserviceManager(getActivity(), Operation.BILL_PAYMENT,
                                    new PaymentResponse(getActivity(), selectedCard, Bill.getBillPrice(String.valueOf(paymentIdEdit.getText())),
                                            TransactionType.MULCT, false, null, transactionFieldses,
                                            new PaymentStatusResponse() {
                                        @Override
                                        public void OnSuccessResponse() {
                                            ((MainActivity) getContext()).stopLoading();
                                        }

                                        @Override
                                        public void OnFailureResponse() {
                                            ((MainActivity) getContext()).stopLoading();
                                        }
                                    }));
                            // Parameters come from the two fields, the mobile number saved in
                            // preferences (empty string when absent), the dialog's repeat count as
                            // PayInfo, and a null Token. All of them are added before start is
                            // called.
                            webManager.addParams("BillId", String.valueOf(billIdEdit.getText()));
                            webManager.addParams("Token", null);
                            webManager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                            webManager.addParams("PayInfo", reccurCount);
                            webManager.addParams("PayId", String.valueOf(paymentIdEdit.getText()));
                            webManager.start();
                        }

                        @Override
                        public void OnOkButtonClickedListener(String reccurCount, String password) {
                            // On this path the same bill ID, payment ID and repeat count go to
                            // Ussd.bill together with the password, and no web request is made.
                            new Ussd(getActivity()).bill(String.valueOf(billIdEdit.getText()), String.valueOf(paymentIdEdit.getText()), reccurCount, password);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that do not belong to the scanner, and
        // those are passed on to the base class.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            final String contents = result.getContents();
            // Only a 26-character scan is used: the first 13 characters become the bill ID and the
            // next 13 the payment ID. A cancelled scan gives null contents, and any other length
            // leaves the fields unchanged. Setting the fields also fires their text watchers, so
            // the bill ID check and the price preview run as if the values had been typed.
            if (contents != null && contents.length() == 26) {
                StructBill structBill = new StructBill();
                structBill.setBillId(contents.substring(0, 13));
                structBill.setPaymentId(contents.substring(13, 26));
                billIdEdit.setText(structBill.billId);
                paymentIdEdit.setText(structBill.paymentId);
                ResourceTracker.track(R.string.price, "pec.fragment.view.old.MulctFragment");
                ResourceTracker.track(R.string.notification_title2, "pec.fragment.view.old.MulctFragment");
                // The price text is built in the same format as the payment ID watcher builds it,
                // from the scanned payment ID.
                billPriceText.setText(new StringBuilder().append(getActivity().getResources().getString(R.string.price)).append(" ").append(Util.Convert.textToNumber(Bill.getBillPrice(structBill.paymentId))).append(" ").append(getActivity().getResources().getString(R.string.notification_title2)).toString());
            }
        }
    }
}
