/*
 * Fragment for a water bill inquiry: the user types or scans a bill ID, submitBillInquiry
 * validates it, packs it into a BillingItem and passes it to a BarghPresenter, and onBillingAction
 * opens BillInquiryDetailFragment with the result. onCreateView stores rootView, which init and
 * hideProgress read every view from, and onViewCreated creates presenter115, which submitting
 * needs. A barcode scan behind a Dexter camera permission check can fill the bill ID field and its
 * logo.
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
import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.co.model.utility.StructBill;
import com.telnono.lib.mpl.d.model.BillingItem;

import java.util.ArrayList;

public class WaterBillInquiryFragment extends BaseFragment implements BillingListener {
    private ImageView billLogo;
    private EditTextPersian billIdInput;
    private TextViewPersian barcodeReaderView;
    private MainButtonPersian submitButton;
    private View barghLayout;

    /**
     * Created in onViewCreated with this fragment as argument; it must exist before
     * submitBillInquiry runs.
     */
    BarghPresenter presenter115;
    View rootView;

    @Override
    public void hideProgress() {
        // Sets up the header: the close icon calls showProgress, the title shows the water bill
        // text, and the help icon gets a HelpDialog listener but is then hidden with GONE.
        ImageView close = rootView.findViewById(R.id.imgClose);
        close.setOnClickListener((View res) -> showProgress());
        TextViewPersian title = rootView.findViewById(R.id.txtTitle);
        title.setText(getString(R.string.water_bill_inquiry_title));
        ImageView help = rootView.findViewById(R.id.imgHelp);
        help.setOnClickListener((View res) -> new HelpDialog(getActivity()).show(HelpType.BILL_PAY, getLayoutId()));
        help.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBillingAction(BillData billData, BillingItem billingItem, String billingId) {
        // Shows BillInquiryDetailFragment for the delivered bill data, item and billing ID,
        // through FragmentNavigator.
        FragmentNavigator.showFragment(getContext2(), BillInquiryDetailFragment.newInstance(billData, billingItem, 104, billingId));
    }

    @Override
    public void onBillingItem(BillingItem billingItem) {

    }

    @Override
    public void setupViews() {
        init();
    }

    @Override
    public void init() {
        // Looks up the views from rootView, so onCreateView must have run; the submit button
        // triggers submitBillInquiry and the barcode text triggers the camera permission check.
        billLogo = rootView.findViewById(R.id.bill_logo);
        barghLayout = rootView.findViewById(R.id.bargh_lay);
        submitButton = rootView.findViewById(R.id.submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBillInquiry();

            }
        });
        barcodeReaderView = rootView.findViewById(R.id.barcodeReader);
        barcodeReaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCameraPermission();
            }
        });
        billIdInput = rootView.findViewById(R.id.edtBillId);
        billIdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the keyboard only when the text is exactly 13 characters, the longest ID
                // validateBillId accepts; a 12-character entry keeps it open, and pasting 14 does
                // not hide it either.
                if (billIdInput.getText().toString().length() == 13) {
                    UiHelper.hideKeyboardFor(getActivity(), billIdInput);
                }
            }
        });
    }

    // Checks a ten-digit national code against its check digit.
    public boolean validateNationalCode(TextView textView, String nationalCode) {
        // The first nine digits get weights 10 down to 2, the weighted sum is taken mod 11 as r,
        // and the tenth digit must equal r when r is below 2, else 11 minus r. For 1000000001 the
        // sum is 10, r is 10, and the check digit must be 11 - 10 = 1, so it passes.
        ArrayList<Character> nationalCodeDigits = new ArrayList<>();
        for (int i = 0; i < nationalCode.length(); i++) {
            nationalCodeDigits.add(nationalCode.charAt(i));
        }
        int correctIndex;

        String checkdigit;
        if (nationalCode.length() == 10) {
            // Any non-digit character makes Integer.parseInt throw NumberFormatException instead
            // of returning false.
            correctIndex = 10 * Integer.parseInt(String.valueOf(nationalCodeDigits.get(0)));
            correctIndex += 9 * Integer.parseInt(String.valueOf(nationalCodeDigits.get(1)));
            correctIndex += 8 * Integer.parseInt(String.valueOf(nationalCodeDigits.get(2)));
            correctIndex += 7 * Integer.parseInt(String.valueOf(nationalCodeDigits.get(3)));
            correctIndex += 6 * Integer.parseInt(String.valueOf(nationalCodeDigits.get(4)));
            correctIndex += 5 * Integer.parseInt(String.valueOf(nationalCodeDigits.get(5)));
            correctIndex += 4 * Integer.parseInt(String.valueOf(nationalCodeDigits.get(6)));
            correctIndex += 3 * Integer.parseInt(String.valueOf(nationalCodeDigits.get(7)));
            correctIndex += 2 * Integer.parseInt(String.valueOf(nationalCodeDigits.get(8)));

            correctIndex = correctIndex % 11;
            checkdigit = String.valueOf(nationalCodeDigits.get(9));
            if ((correctIndex < 2 && (correctIndex == Integer.parseInt(checkdigit))) || (correctIndex >= 2 && (11 - correctIndex == Integer.parseInt(checkdigit)))) {
                return true;
            } else {
                textView.setError(getActivity().getResources().getString(R.string.error_message_national_code_is_not_correct));
                textView.requestFocus();
                return false;
            }
        } else {
            // Any length other than 10, including empty, fails the same way without parsing any
            // digit.
            textView.setError(getActivity().getResources().getString(R.string.error_message_national_code_is_not_correct));
            textView.requestFocus();
            return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        // The inflated view is kept in rootView because all later findViewById calls go through it
        // rather than getView.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_billing_inquiry_water, container, false);

        return rootView;
    }

    @Override
    public int getLayoutId() {
        // Also passed to HelpDialog.show by the help icon listener in hideProgress.
        return 100;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // The presenter gets this fragment, which implements BillingListener, and is reset right
        // after creation.
        presenter115 = new BarghPresenter(this);
        presenter115.reset();
    }

    private void checkCameraPermission() {

        // Requests CAMERA through Dexter; both outcomes post their work 200 ms later on a new
        // Handler and drop any exception it throws, so a failed scanner start or dialog leaves the
        // screen as it was.
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    startBarcodeScan(WaterBillInquiryFragment.this);
                                } catch (Exception ignored) {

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
                                } catch (Exception ignored) {
                                }
                            }
                        }, 200);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues straight to the system request without showing any rationale
                        // of its own.
                        token.continuePermissionRequest();
                    }

                })
                .check();
    }

    private boolean validateBillId() {
        // Accepts 6 to 13 characters inclusive and checks only length: 5 fails, 6 and 13 pass, 14
        // fails, and letters are not rejected here.
        if (this.billIdInput.getText().toString().length() <= 13 && this.billIdInput.getText().toString().length() >= 6) {
            return true;
        }
        this.billIdInput.setError(getString(R.string.bill_dialog_err_bill_id));
        this.billIdInput.requestFocus();
        return false;
    }

    private void startBarcodeScan(BaseFragment baseFragment) {
        BarcodeScannerFragment barcodeScanner = new BarcodeScannerFragment();
        barcodeScanner.setListener(new BarcodeScannerFragment.ScanListener() {
            @Override
            public void onError(String inputText) {
                // On a scan error the scanner is closed and the ID field and logo are cleared;
                // resource 0 leaves the ImageView with no image.
                BarcodeScannerFragment.hideScanner(baseFragment);
                WaterBillInquiryFragment.this.billIdInput.setText("");
                WaterBillInquiryFragment.this.billLogo.setImageResource(0);
            }

            @Override
            public void onResult(ScanResult inputText) {
                BarcodeScannerFragment.hideScanner(baseFragment);

                String scanResultUPCA = inputText.getText();
                // Only a 26-character result is used: characters 0 to 12 become the bill ID and 13
                // to 25 the payment ID; any other length or null is ignored after the scanner
                // closes.
                if (scanResultUPCA != null && scanResultUPCA.length() == 26) {
                    StructBill bill = new StructBill();
                    bill.setBillId(scanResultUPCA.substring(0, 13));
                    bill.setPaymentId(scanResultUPCA.substring(13, 26));
                    // The payment ID goes only into the local StructBill; just the bill ID reaches
                    // the input field.
                    try {
                        WaterBillInquiryFragment.this.billIdInput.setText(bill.billId);
                        WaterBillInquiryFragment.this.billLogo.setImageResource(Bill.getBillDrawable(bill.billId));
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        BarcodeScannerFragment.showScanner(baseFragment, barcodeScanner);
    }

    private void showPermissionError() {
        MessageDialogFragment messageDialog = MessageDialogFragment.newInstance(getString(R.string.permission_error));
        // Both callbacks are empty, so the dialog only informs and confirming or cancelling
        // changes nothing.
        messageDialog.setListener(new DialogListener() {

            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
        });
        messageDialog.show(getParentFragmentManager(), "check");
    }

    private void submitBillInquiry() {
        if (validateBillId()) {
            // Builds the inquiry item from the typed ID as shenaseh, with the GHABZ payment kind
            // and AAB operator codes, active, without auto pay, and empty name, phone and n_code.
            BillingItem billingItem = new BillingItem();
            billingItem.type = AppConstants5.PaymentKind.GHABZ.getCode();
            billingItem.isActive = true;
            billingItem.name = "";
            billingItem.phone = "";
            billingItem.shenaseh = billIdInput.getText().toString();
            billingItem.n_code = "";
            billingItem.billTypeId = AppConstants5.OperatorKind.AAB.getCode();
            billingItem.isAutoPay = false;
            // 104 is the same code onBillingAction passes to BillInquiryDetailFragment.
            presenter115.inquire(billingItem, 104);
        }
    }

}
