/*
 * Shows the electricity bill inquiry form: the user types a bill id or scans a bill barcode, and a
 * valid id is packed into a BillingItem and passed to BarghPresenter.inquire. onCreateView
 * inflates rootView and onViewCreated creates and resets the presenter. init, run from setupViews,
 * looks up the views inside rootView and wires the listeners, so it needs the inflated layout.
 * Scanning first asks for the camera permission through Dexter, then opens BarcodeScannerFragment,
 * whose result fills the id field and the bill logo. The presenter answers through
 * onBillingAction, which opens the detail page with the same code 102 used for the inquiry.
 */
package com.github.io;

import android.Manifest;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.co.model.utility.StructBill;
import com.telnono.lib.mpl.d.model.BillingItem;

/**
 * فرم استعلام قبض برق
 */
public class BarghInquiryFragment extends BaseFragment implements BillingListener {

    private EditTextPersian billIdInput;
    private MainButtonPersian submitButton;
    private TextViewPersian barcodeButton;
    /**
     * Set in onCreateView; every findViewById in init and hideProgress reads from it, so those
     * methods must run after inflation.
     */
    View rootView;
    BarghPresenter barghPresenter;
    private View barghLayout;
    private ImageView billLogoView;

    @Override
    public int getLayoutId() {
        // The same value is passed to HelpDialog.show as the page identifier in hideProgress.
        return 100;
    }

    @Override
    public void setupViews() {
        init();
    }

    @Override
    public void init() {
        billLogoView = (ImageView) rootView.findViewById(R.id.bill_logo);
        barghLayout = rootView.findViewById(R.id.bargh_lay);
        // پیدا کردن کلید ادامه
        submitButton = (MainButtonPersian) rootView.findViewById(R.id.submit);
        // رویداد ئ کلیک کلید ادامه
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitForm();
            }
        });
        // پیدا کردن کلید بارکد
        barcodeButton = (TextViewPersian) rootView.findViewById(R.id.barcodeReader);
        // رویداد کلیک کلید بارکد
        barcodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestCameraAndScan();
            }
        });
        // پیدا کردن فیلد پر کردن شماره قبض
        billIdInput = (EditTextPersian) rootView.findViewById(R.id.edtBillId);
        // رویداد تغییر فیلد پر کردن شماره قبض
        billIdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the keyboard each time an edit leaves exactly 13 characters, the longest
                // id validateBillId accepts; shorter or longer text leaves the keyboard open.
                if (billIdInput.getText().toString().length() == 13) {
                    UiHelper.hideKeyboardFor(getActivity(), billIdInput);
                }
            }
        });
    }

    /**
     * درخواست اجازه تصویر برداری
     */
    private void requestCameraAndScan() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // Both outcomes post their work 200 ms later on a Handler bound to the
                        // calling thread's looper, and any exception thrown inside is swallowed,
                        // so a failure to open the scanner or the dialog leaves no trace.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    openScanner(BarghInquiryFragment.this);
                                } catch (Exception e) {
                                }
                            }
                        }, 200);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    showPermissionError();
                                } catch (Exception e) {
                                }
                            }
                        }, 200);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                        // Goes straight on to the system prompt without showing any rationale to
                        // the user.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    /**
     * بررسی طول شناسه قبض
     */
    private boolean validateBillId() {
        // Only length is checked, 6 to 13 characters inclusive: 5 or 14 characters fail, while 6
        // or 13 pass even if they contain non-digits. On failure the error is shown on the field
        // and focus moves to it.
        if (billIdInput.getText().toString().length() > 13 || billIdInput.getText().toString().length() < 6) {
            billIdInput.setError(getString(R.string.bill_dialog_err_bill_id));
            billIdInput.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    /**
     * باز کردن دوربین
     */
    private void openScanner(final BaseFragment fragment) {
        // create sample scanner
        BarcodeScannerFragment fragmentScanner = new BarcodeScannerFragment();
        fragmentScanner.setListener(new BarcodeScannerFragment.ScanListener() {
            @Override
            public void onError(String cause) {
                // On a scan error the scanner is closed and both the typed id and the logo are
                // cleared.
                BarcodeScannerFragment.hideScanner(fragment);
                billIdInput.setText("");
                billLogoView.setImageResource(0);
            }

            @Override
            public void onResult(ScanResult result) {
                BarcodeScannerFragment.hideScanner(fragment);
                String qrString = result.getText();
                if (qrString != null) {
                    // Only a 26-character scan is used: characters 0 to 12 become the bill id and
                    // 13 to 25 the payment id. Any other length, or null text, is ignored once the
                    // scanner is closed, leaving the field as it was.
                    if (qrString.length() == 26) {
                        StructBill structBill = new StructBill();
                        structBill.setBillId(qrString.substring(0, 13));
                        structBill.setPaymentId(qrString.substring(13, 26));

                        try {
                            billIdInput.setText(structBill.billId);
                            // setText runs first, so if no logo resource is found the id is still
                            // filled in and the exception is only printed. The payment id is kept
                            // only in the local StructBill.
                            billLogoView.setImageResource(Bill.getBillDrawable(structBill.billId));
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        BarcodeScannerFragment.showScanner(fragment, fragmentScanner);

    }

    /**
     * Show permission error dialog
     */
    private void showPermissionError() {
        ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.permission_error));
        // Both dialog callbacks are empty, so closing the dialog does nothing further; scanning is
        // retried by tapping the barcode button again.
        errorDialog.setListener(new DialogListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });
        errorDialog.show(getParentFragmentManager(), "check");
    }

    /**
     * استعلام قبض برق
     */
    private void submitForm() {
        // Nothing is sent unless the length check passes. The item carries only the typed id, with
        // name, phone and national code as empty strings, and it goes to barghPresenter.inquire
        // with code 102.
        if (validateBillId()) {
            // new billing item
            BillingItem billingItem = new BillingItem();
            billingItem.type = AppConstants5.PaymentKind.GHABZ.getCode();
            billingItem.isActive = true;
            billingItem.name = "";
            billingItem.phone = "";
            billingItem.shenaseh = billIdInput.getText().toString();
            billingItem.n_code = "";
            billingItem.billTypeId = AppConstants5.OperatorKind.BARGH.getCode();
            billingItem.isAutoPay = false;
            // send event
            barghPresenter.inquire(billingItem, 102);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is wrapped with the activity before inflating, and the view is kept in
        // rootView for later lookups.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_billing_inquiry_bargh, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showError(this.getClass().getSimpleName());
        // init
        barghPresenter = new BarghPresenter(this);
        barghPresenter.reset();
    }

    /**
     * Left empty: this form takes no action when a single billing item is reported.
     */
    @Override
    public void onBillingItem(BillingItem billingItem) {
    }

    /**
     * The caller string from the presenter is forwarded unchanged to the detail page.
     */
    @Override
    public void onBillingAction(BillData billData, BillingItem billingItem, String caller) {
        //navigate to result page to show
        FragmentNavigator.showFragment(getContext2(), BillInquiryDetailFragment.newInstance(billData, billingItem, 102, caller));
    }

    @Override
    public void hideProgress() {
        // Each call looks up the header views again and replaces their listeners: the close icon
        // calls showProgress, the title shows the m104 string, and the help icon gets a click
        // handler but is then hidden with GONE, so it cannot be tapped while hidden.
        final BarghInquiryFragment fragment = this;

        ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(view -> {
            fragment.showProgress();

        });

        TextViewPersian title = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        title.setText(getString(R.string.m104));

        ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(view -> {
            HelpDialog helpDialog = new HelpDialog(fragment.getActivity());
            helpDialog.show(HelpType.BILL_PAY, fragment.getLayoutId());
        });
        imgHelp.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
    }
}
