/*
 * Shows the form for adding a water bill: a title, a bill id typed or scanned from a barcode, and
 * an optional national code. submitForm checks the national code (only if one was entered), then
 * the bill id length, then the title. When all pass it builds a BillingItem of kind AAB and hands
 * it to BillAddPresenter.submitBillingItem with code 104. onCreateView inflates rootView,
 * onViewCreated creates the presenter and calls its close method, and init looks up every view
 * inside rootView, so it needs the inflated layout. Scanning asks for the camera permission
 * through Dexter and fills only the bill id from a 26-character barcode.
 */
package com.github.io;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.co.model.utility.StructBill;
import com.telnono.lib.mpl.d.model.BillingItem;

import java.util.ArrayList;

/**
 * فرم اضافه کردن قبض آب
 */
public class WaterBillAddFragment extends BaseFragment implements BillFragmentContract {

    private EditTextPersian billIdInput, titleInput, nationalCodeInput;
    private MainButtonPersian submitButton;
    private TextViewPersian barcodeButton;
    /**
     * Set in onCreateView; init and hideProgress look up all their views from it.
     */
    View rootView;
    BillAddPresenter addPresenter;
    private View barghLayout;
    private ImageView billLogoView;

    @Override
    public int getLayoutId() {
        // Also passed to HelpDialog.show as the page identifier in hideProgress.
        return 100;
    }

    @Override
    public void init() {
        titleInput = (EditTextPersian) rootView.findViewById(R.id.title_ghabz);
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
        // پیدا کردن فیلد پر کردن کد ملی
        nationalCodeInput = (EditTextPersian) rootView.findViewById(R.id.national_code_ghabz);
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
                        // Both outcomes post their work 200 ms later on a Handler for the calling
                        // thread's looper, and any exception inside is swallowed silently.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    openScanner(WaterBillAddFragment.this);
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
                        // Goes straight on to the system prompt without showing a rationale.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    /**
     * بررسی طول شناسه قبض
     */
    private boolean validateBillId() {
        // Only length is checked, 6 to 13 characters inclusive, so non-digit text of the right
        // length passes. On failure the error is shown on the field and focus moves to it.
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
                // A scan error closes the scanner and clears the bill id field; the title and
                // national code are left as typed.
                BarcodeScannerFragment.hideScanner(fragment);
                billIdInput.setText("");
            }

            @Override
            public void onResult(ScanResult result) {
                BarcodeScannerFragment.hideScanner(fragment);
                String qrString = result.getText();
                if (qrString != null) {
                    // Only a 26-character scan is used: characters 0 to 12 are the bill id and 13
                    // to 25 the payment id, and only the bill id reaches the form. Any other
                    // length, or null text, is ignored once the scanner closes.
                    if (qrString.length() == 26) {
                        StructBill structBill = new StructBill();
                        structBill.setBillId(qrString.substring(0, 13));
                        structBill.setPaymentId(qrString.substring(13, 26));

                        try {
                            billIdInput.setText(structBill.billId);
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
        // Both callbacks are empty, so the dialog only informs; the user taps the barcode button
        // again to retry.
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
     * ثبت قبض آب
     */
    private void submitForm() {
        boolean validation = true;

        // The national code is optional: an empty field skips its check and leaves validation
        // true. Because && short-circuits, the bill id is not checked when the national code
        // fails, and the title is checked only after both pass, so at most one field shows an
        // error per tap.
        if (nationalCodeInput.getText().length() > 0) {
            validation = validateNationalCode(nationalCodeInput, nationalCodeInput.getText().toString());
        }

        if (validation && validateBillId()) {
            // When all checks pass, the item is built and sent to addPresenter.submitBillingItem
            // with code 104. The title is trimmed, but the bill id and national code are sent as
            // typed, and the national code may be empty.
            if (validateTitle(titleInput, titleInput.getText().toString())) {

                // new billing item
                BillingItem billingItem = new BillingItem();
                billingItem.type = AppConstants5.PaymentKind.GHABZ.getCode();
                billingItem.isActive = true;
                billingItem.name = titleInput.getText().toString().trim();
                billingItem.phone = "";
                billingItem.shenaseh = billIdInput.getText().toString();
                billingItem.n_code = nationalCodeInput.getText().toString();
                // billTypeId marks the bill as AAB, while type is the general GHABZ payment kind
                // that the electricity form also uses.
                billingItem.billTypeId = AppConstants5.OperatorKind.AAB.getCode();
                billingItem.isAutoPay = false;
                // send event
                addPresenter.submitBillingItem(billingItem, 104);
            }
        }
    }

    /**
     * Validate national code input
     *
     * @param view    to show error
     * @param ncodeno , input string
     * @return true if  validation pass
     */
    public boolean validateNationalCode(TextView view, String ncodeno) {
        // The code must be exactly 10 characters. The first nine digits are weighted 10 down to 2
        // and summed, then taken mod 11. If the remainder is below 2 the last digit must equal it,
        // otherwise it must equal 11 minus the remainder. Example: 1234567891 gives a sum of 210,
        // 210 mod 11 = 1, and the last digit is 1, so it is valid. A non-digit character makes
        // Integer.parseInt throw NumberFormatException, which is reported as an invalid code.
        ArrayList<Character> main = new ArrayList<>();
        // Characters are copied before the length check, but main.get is reached only when the
        // length is exactly 10, so indexes 0 to 9 are always present.
        for (int i = 0; i < ncodeno.length(); i++) {
            main.add(ncodeno.charAt(i));
        }
        if (ncodeno.length() != 10) {
            view.setError(getActivity().getResources().getString(R.string.error_message_national_code_is_not_correct));
            view.requestFocus();
            return false;
        } else {
            int sum = 0;
            int lastNumber;
            try {
                for (int i = 0; i < 9; i++) {
                    // Integer.parseInt on a single character accepts any Unicode decimal digit, so
                    // Persian or Arabic-Indic digits parse to their values just like ASCII ones; a
                    // sign or a letter throws.
                    int converted = Integer.parseInt(String.valueOf(main.get(i)));
                    int multiplier = 10 - i;
                    sum += converted * multiplier;
                }
                lastNumber = Integer.parseInt(String.valueOf(main.get(9)));
            } catch (NumberFormatException e) {
                view.setError(getActivity().getResources().getString(R.string.error_message_national_code_is_not_correct));
                view.requestFocus();
                return false;
            }
            // mod lies from 0 to 10. For a remainder of 2 or more the check digit is 11 minus it,
            // from 1 to 9: a weighted sum of 101 gives 101 mod 11 = 2, so the last digit must be
            // 9. A remainder of 10 needs last digit 1.
            int mod = sum % 11;
            if (
                    (mod < 2 && mod == lastNumber)
                            ||
                            (mod >= 2 && 11 - mod == lastNumber)
            ) {
                return true;
            } else {
                view.setError(getActivity().getResources().getString(R.string.error_message_national_code_is_not_correct));
                view.requestFocus();
                return false;
            }
        }
    }

    /**
     * Validate title input
     *
     * @param view  to show error
     * @param title , input string
     * @return true if validation pass
     */
    boolean validateTitle(TextView view, String title) {
        // Titles shorter than 2 characters are rejected. The length is measured after trimming.
        if (title.trim().length() < 2) {
            view.setError(getActivity().getResources().getString(R.string.err_title));
            view.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only forwards to the superclass; this form handles no activity results itself.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is wrapped with the activity before inflating the water form layout, and
        // the view is kept in rootView.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_billing_add_water, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showError(this.getClass().getSimpleName());
        // init
        // initialize
        addPresenter = new BillAddPresenter(this);
        // close is called on the presenter right after it is created, before any submission.
        addPresenter.close();
    }

    @Override
    public void hideProgress() {
        // Each call looks up the header views again and replaces their listeners: the close icon
        // calls showProgress, the title gets a fixed literal instead of a string resource, and the
        // help icon gets a click handler but is then hidden with GONE.
        final WaterBillAddFragment fragment = this;

        ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(view -> {
            fragment.showProgress();

        });

        TextViewPersian title = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        title.setText("قبض آب");

        ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(view -> {
            HelpDialog helpDialog = new HelpDialog(fragment.getActivity());
            helpDialog.show(HelpType.BILL_PAY, fragment.getLayoutId());
        });
        imgHelp.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
    }
}
