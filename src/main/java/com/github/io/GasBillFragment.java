/*
 * Gas bill entry form that collects a title, a bill id and an optional national code, validates
 * them and passes a BillingItem to BillAddPresenter. onCreateView stores the inflated layout in
 * rootView, and init and hideProgress look up their views through it, so both need that call to
 * have run first. The barcode label asks for camera permission through Dexter and, once it is
 * granted, opens a scanner whose 26-character result fills the bill id field. On submit the fields
 * are checked in a fixed order, and checking stops at the first field that fails.
 */
package com.github.io;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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

public class GasBillFragment extends BaseFragment implements BillFragmentContract {

    /**
     * Created in onViewCreated, so a submit before that point would find it null.
     */
    BillAddPresenter presenter;

    /**
     * Set only in onCreateView, and every findViewById in this class goes through it.
     */
    View rootView;

    private TextViewPersian titleView;
    private EditTextPersian titleInput;
    private ImageView logoView;
    private View barghLayout;
    private MainButtonPersian submitButton;
    private EditTextPersian billIdInput;
    private EditTextPersian nationalCodeInput;


    /**
     * Sets up the header: the close icon is wired to showProgress, the title text is set, and the
     * help icon gets a listener but is then hidden.
     */
    @Override
    public void hideProgress() {

        ImageView imgClose = rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(view -> showProgress());

        TextViewPersian title = rootView.findViewById(R.id.txtTitle);
        title.setText("قبض گاز");

        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(view -> new HelpDialog(getActivity()).show(HelpType.BILL_PAY, getLayoutId()));
        imgHelp.setVisibility(View.GONE);

        title.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return 100;
    }

    @Override
    public void init() {
        titleInput = rootView.findViewById(R.id.title_ghabz);

        logoView = rootView.findViewById(R.id.bill_logo);
        barghLayout = rootView.findViewById(R.id.bargh_lay);
        submitButton = rootView.findViewById(R.id.submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitForm();
            }
        });

        // This label is bound to the barcodeReader view and works as the button that starts the
        // camera permission flow.
        titleView = rootView.findViewById(R.id.barcodeReader);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestCameraPermission();
            }
        });

        billIdInput = rootView.findViewById(R.id.edtBillId);



        nationalCodeInput = rootView.findViewById(R.id.national_code_ghabz);


    }


    /**
     * Requires a non-null code. Any length other than 10, or a non-digit character, sets the
     * error on edt.
     */
    public boolean validateNationalCode(TextView edt , String code) {

        // Every character is copied, but indexes 0 to 9 are read only in the else branch, after
        // the length check has passed.
        ArrayList<Character> nc = new ArrayList<>();
        for (int i = 0; i < code.length(); i++) {
            nc.add(code.charAt(i));
        }
        // The || short-circuits, so a wrong length fails before any digit is parsed. Because of
        // that, nc.get(9) below can't go past the end of the list.
        if (!(code.length() == 10) || !TextUtils.isDigitsOnly(code)) {
            edt.setError(getActivity().getResources().getString(R.string.error_message_national_code_is_not_correct));
            edt.requestFocus();
            return false;
        } else {
            // weighted checksum of the first nine digits, checked against the tenth
            int sum = 0;
            // Weights run from 10 down to 2. Example: for 1234567891 the sum is
            // 10+18+24+28+30+30+28+24+18 = 210.
            for (int i = 0; i < 9; i++) {
                sum += Integer.parseInt(String.valueOf(nc.get(i))) * (10 - i);
            }
            int remainder = sum % 11;
            int controlNumber = Integer.parseInt(String.valueOf(nc.get(9)));
            // A remainder of 0 or 1 must equal the check digit itself, so 210 % 11 = 1 makes
            // 1234567891 valid. Otherwise the check digit is 11 minus the remainder, so a
            // remainder of 5 needs a check digit of 6.
            if ((remainder < 2 && remainder == controlNumber)
                    || (remainder >= 2 && 11 - remainder == controlNumber)) {
                return true;
            } else {
                edt.setError(getActivity().getResources().getString(R.string.error_message_national_code_is_not_correct));
                edt.requestFocus();
                return false;
            }
        }

    }

    /**
     * Rejects titles shorter than 2 characters. The length is measured after trimming.
     */
    boolean validateTitle(TextView edt, String title) {

        if (title.trim().length() < 2) {
            edt.setError(getActivity().getResources()
                    .getString(R.string.err_title));
            edt.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through wrapInflater rather than the inflater passed in. It is
        // not attached to container because the fragment system adds the returned view itself.
        this.rootView = wrapInflater(getActivity(), inflater)
                .inflate(R.layout.fragment_billing_add_gaz, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the class's simple name to showError before the presenter exists, then creates
        // the presenter and calls close on it.
        showError(getClass().getSimpleName());
        presenter = new BillAddPresenter(this);
        presenter.close();
    }

    private void requestCameraPermission() {
        Dexter.withActivity(getActivity()).withPermission("android.permission.CAMERA").withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // Both outcomes are handled on a Handler 200 ms later. Any exception from opening
                // the scanner or the dialog is caught and dropped.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            startBarcodeScan(GasBillFragment.this);
                        } catch (Exception exception) {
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
                        } catch (Exception exception) {
                        }
                    }
                }, 200);
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continuing the token lets the system permission prompt appear again, with no
                // explanation shown first.
                token.continuePermissionRequest();
            }
        }).check();


    }
    /**
     * Only checks that the field is not empty. Any non-empty text passes, with no check on length
     * or characters.
     */
    private boolean validateBillId() {
        if (billIdInput.getText().toString().length() == 0) {
            billIdInput.setError("شماره اشتراک را وارد نمایید");
            billIdInput.requestFocus();
            return false;
        }
        return true;
    }

    private void startBarcodeScan(BaseFragment fragment) {

        BarcodeScannerFragment barcodeScannerFragment = new BarcodeScannerFragment();
        barcodeScannerFragment.setListener(new BarcodeScannerFragment.ScanListener() {
            @Override
            public void onResult(ScanResult result) {
                // The scanner is closed before the result is read, so it goes away even when the
                // value is rejected.
                BarcodeScannerFragment.hideScanner(fragment);
                String barcodeValue = result.getContents();

                // 26 characters: bill id (13) followed by payment id (13)
                if ((barcodeValue != null) && (barcodeValue.length() == 26)) {
                    StructBill bill = new StructBill();
                    bill.setBillId(barcodeValue.substring(0, 13));
                    bill.setPaymentId(barcodeValue.substring(13, 26));

                    try {
                        billIdInput.setText(bill.billId);
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String message) {
                BarcodeScannerFragment.hideScanner(fragment);
                // A scan error clears whatever bill id was in the field.
                billIdInput.setText("");
            }
        });
        BarcodeScannerFragment.showScanner(fragment, barcodeScannerFragment);
    }

    private void showPermissionError() {
        ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.permission_error));
        errorDialog.setListener(new DialogListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });
        // The dialog's listener ignores both buttons, so confirming or cancelling only dismisses
        // it.
        errorDialog.show(getParentFragmentManager(), "check");
    }


    private void submitForm() {

        boolean n_code = true;
        // An empty national code skips the check and counts as valid. A code that is present must
        // pass the full checksum.
        if (nationalCodeInput.getText().length() > 0)
            n_code = validateNationalCode(nationalCodeInput, nationalCodeInput.getText().toString());

        // The && short-circuits, so the first invalid field is the only one that gets an error and
        // focus. The later fields are left unchecked.
        if (n_code && validateBillId() && validateTitle(titleInput, titleInput.getText().toString())) {

            BillingItem billingItem = new BillingItem();
            billingItem.type = AppConstants5.PaymentKind.GHABZ.getCode();
            billingItem.isActive = true;
            // The title is stored trimmed, matching the trimmed length that validateTitle checks.
            // The bill id and national code are stored exactly as typed.
            billingItem.name = titleInput.getText().toString().trim();
            billingItem.phone = "";
            billingItem.shenaseh = "";
            billingItem.sh_gaz = billIdInput.getText().toString();
            billingItem.n_code = nationalCodeInput.getText().toString();
            billingItem.billTypeId = AppConstants5.OperatorKind.GAZ.getCode();
            billingItem.isAutoPay = false;

            // The item goes to the presenter together with the constant 103. This form does not
            // store it anywhere itself.
            presenter.submitBillingItem(billingItem, 103);
        }
    }
}
