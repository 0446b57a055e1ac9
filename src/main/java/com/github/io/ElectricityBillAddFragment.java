/*
 * Lets the user enter a bill title, a bill id and an optional national code, or fill the bill id
 * by scanning a barcode, and submits them as a BillingItem through a BillAddPresenter.
 * onCreateView inflates fragment_billing_add_bargh into rootView, which init then searches for its
 * inputs and buttons, so init depends on onCreateView having run. The camera path asks for the
 * CAMERA permission through Dexter and, after a 200 ms delay, opens the scanner or shows an error
 * dialog. Submitting checks the national code only when one is entered, then the bill id length,
 * then the title, and stops at the first failure.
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
import java.util.List;

public class ElectricityBillAddFragment extends BaseFragment implements BillFragmentContract {
    private EditTextPersian billIdInput;

    private ImageView billLogo;

    private View barghLayout;

    private MainButtonPersian submitButton;


    private TextViewPersian barcodeReaderView;

    private EditTextPersian titleInput;


    private EditTextPersian nationalCodeInput;

  /**
   * Set in onViewCreated with this fragment as its view. submitBillPayment calls it, so the view
   * must be created before a submit.
   */
  BillAddPresenter  presenter45;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());

        presenter45 = new BillAddPresenter(this);
        presenter45.close();
    }

    /**
     * Set by onCreateView and used by init and hideProgress for every findViewById lookup.
     */
    View rootView;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void init() {
        // Every lookup goes through rootView, so init relies on onCreateView having stored it
        // first.
        titleInput = rootView.findViewById(R.id.title_ghabz);
        billLogo = rootView.findViewById(R.id.bill_logo);
        barghLayout = rootView.findViewById(R.id.bargh_lay);
        submitButton = rootView.findViewById(R.id.submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBillPayment();
            }
        });
        barcodeReaderView = rootView.findViewById(R.id.barcodeReader);
        barcodeReaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCameraPermission();

            }
        });
        billIdInput = rootView.findViewById(R.id.edtBillId);
        nationalCodeInput = rootView.findViewById(R.id.national_code_ghabz);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {

        // The inflater is wrapped through wrapInflater with the host activity before inflating.
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_billing_add_bargh, group, false);
        return rootView;
    }

    private void requestCameraPermission() {
        Dexter.withActivity(getActivity()).withPermission(Manifest.permission.CAMERA).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // The scanner launch is posted to the current thread's looper 200 ms after the
                // grant callback, and any exception it throws is caught here.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            startBarcodeScan(ElectricityBillAddFragment.this);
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
                // Continuing the request lets the permission prompt go ahead without a custom
                // rationale screen first.
                token.continuePermissionRequest();
            }
        }).check();

    }

    // Checks that the national code has 10 digits and a matching check digit.
    public boolean validateNationalCode(TextView txtNationalCode, String grdNationalCode) {
        char number;

        // The characters are copied before the length is checked; the checks below read only
        // positions 0 to 9.
        List<Character> a = new ArrayList<Character>();
        for (int j = 0; j < grdNationalCode.length(); j++) {

            number = grdNationalCode.charAt(j);

            a.add(number);

        }

        // Any length other than exactly ten sets an error on the field, moves focus to it and
        // returns false.
        if (grdNationalCode.length() != 10) {
            txtNationalCode.setError(getActivity().getResources().getString(R.string.error_message_national_code_is_not_correct));
            txtNationalCode.requestFocus();
            return false;
        }

        int s = 0;

        // The first nine digits are weighted from 10 down to 2, summed and reduced mod 11. For
        // example, 1234567891 gives 10+18+24+28+30+30+28+24+18 = 210, and 210 mod 11 = 1. A
        // non-digit character makes Integer.parseInt throw NumberFormatException.
        for (int i = 0; i < 9; i++)
            s = s + Integer.parseInt(String.valueOf(a.get(i))) * (10 - i);

        s = s % 11;
        int controlDigit_from_8 = Integer.parseInt(String.valueOf(a.get(9)));


        // A remainder of 0 or 1 must equal the check digit itself, as with 1234567891. A remainder
        // r from 2 to 10 needs a check digit of 11 − r, so r = 4 needs 7.
        if ((s < 2 && s == controlDigit_from_8) || (s >= 2 && 11 - s == controlDigit_from_8)) {
            return true;
        }

        txtNationalCode.setError(getActivity().getResources().getString(R.string.error_message_national_code_is_not_correct));
        txtNationalCode.requestFocus();
        return false;
    }

    private boolean validateBillId() {
        // The id is accepted when its length is 6 to 13 characters inclusive; only the length is
        // checked, not which characters are used.
        if (billIdInput.getText().toString().length() <= 13 && billIdInput.getText().toString().length() >= 6) {
            return true;
        } else {
            billIdInput.setError(getString(R.string.bill_dialog_err_bill_id));
            billIdInput.requestFocus();
            return false;
        }
    }

    private void startBarcodeScan(BaseFragment fragment) {
        BarcodeScannerFragment scannerFragment = new BarcodeScannerFragment();
        scannerFragment.setListener(new BarcodeScannerFragment.ScanListener() {
            @Override
            public void onResult(ScanResult scanResult) {
                BarcodeScannerFragment.hideScanner(fragment);
                String barcode = scanResult.getContents();
                // Only a code of exactly 26 characters is used: the first 13 become the bill id
                // and the next 13 the payment id. Only the bill id reaches the input, and other
                // lengths are ignored once the scanner closes.
                if (barcode != null && barcode.length() == 26) {
                    StructBill billNumber = new StructBill();
                    billNumber.setBillId(barcode.substring(0, 13));
                    billNumber.setPaymentId(barcode.substring(13, 26));
                    try {
                        billIdInput.setText(billNumber.billId);
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String message) {
                BarcodeScannerFragment.hideScanner(fragment);
                // On a scan error the scanner closes and the bill id field is cleared.
                billIdInput.setText("");

            }
        });
        BarcodeScannerFragment.showScanner(fragment, scannerFragment);
    }

    private void showPermissionError() {
        ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.permission_error));
        // Both callbacks are empty, so confirming or cancelling the dialog triggers nothing
        // further in this fragment.
        errorDialog.setDialogListener(new DialogListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });
        errorDialog.show(getParentFragmentManager(), "check");
    }

    private void submitBillPayment() {
        // The national code is optional: an empty field skips its check and counts as valid.
        boolean checkNationalCode = true;
        if (nationalCodeInput.getText().length() > 0) {
            checkNationalCode = validateNationalCode(nationalCodeInput,
                    nationalCodeInput.getText().toString());
        }
        if (checkNationalCode) {
            if (validateBillId()) {

                if (validateTitle(titleInput, titleInput.getText().toString())) {
                    BillingItem item = new BillingItem();
                    // The item is marked as an active bill payment of the electricity operator
                    // kind, with auto-pay off and an empty phone. The title is trimmed, while the
                    // bill id and national code are sent as typed.
                    item.type = AppConstants5.PaymentKind.GHABZ.getCode();
                    item.isActive = true;
                    item.name = titleInput.getText().toString().trim();
                    item.phone = "";
                    item.shenaseh = billIdInput.getText().toString();
                    item.n_code = nationalCodeInput.getText().toString();
                    item.billTypeId = AppConstants5.OperatorKind.BARGH.getCode();
                    item.isAutoPay = false;

                    // This is reached only when all three checks pass; the value 102 is passed to
                    // the presenter together with the item.
                    presenter45.submitBillingItem(item, 102);
                }
            }
        }

    }

    boolean validateTitle(TextView txtFName, String grdBillTitle) {
        // Titles shorter than two characters, counted before trimming, are rejected with an error
        // and focus on the field.
        if (grdBillTitle.length() < 2) {
            txtFName.setError(getActivity().getResources().getString(R.string.err_title));
            txtFName.requestFocus();
            return false;
        }

        return true;
    }


    @Override
    public int getLayoutId() {
        // This value is passed to HelpDialog.show when the help image is clicked.
        return 100;
    }

    /**
     * Sets up the title bar: clicking the close image calls showProgress, and the title text is
     * set.
     */
    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener((view1) -> {
            showProgress();
        });
        TextViewPersian textViewPersian = rootView.findViewById(R.id.txtTitle);
        textViewPersian.setText("قبض برق");
        ImageView helpImage = rootView.findViewById(R.id.imgHelp);
        helpImage.setOnClickListener((view1) -> new HelpDialog(getActivity()).show(HelpType.BILL_PAY, getLayoutId()));

        // The help listener is attached, but the image is then set to GONE, so it takes no taps
        // while hidden.
        helpImage.setVisibility(View.GONE);
        textViewPersian.setVisibility(View.VISIBLE);
    }
}
