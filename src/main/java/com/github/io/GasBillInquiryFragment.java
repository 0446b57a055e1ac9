/*
 * Runs a gas bill inquiry screen. The user either types a bill id, which acts once it reaches 13
 * characters, or scans a 26-character barcode that fills both the bill id and the payment id.
 * Submitting builds a BillingItem and passes it to the presenter, which later calls
 * onBillingAction to open the detail screen. onCreateView must store rootView before init looks up
 * views from it, and onViewCreated must create the presenter before any submit click can reach it.
 * The scanner only opens after Dexter grants camera permission.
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

public class GasBillInquiryFragment extends BaseFragment implements BillingListener {
    private MainButtonPersian inquiryButton;
    private MainButtonPersian submitButton;
    private EditTextPersian billIdInput, paymentIdInput;
    private TextViewPersian barcodeButton;
    private TextViewPersian billPriceView;
    private ImageView billLogo;
    private View electricityLayout;

    /**
     * Assigned inside onCreateView's return expression, so it stays null until inflation and every
     * findViewById in init and hideProgress depends on that order.
     */
    View rootView;

    /**
     * Created fresh and reset in onViewCreated, then used by submitInquiry, which chooses between
     * its payable and inquiry paths.
     */
    BarghPresenter inquiryPresenter;


    @Override
    public int getLayoutId() {
        return 100;
    }


    @Override
    public void setupViews() {
        init();
    }

    @Override
    public void init() {
        // Every view is looked up from rootView, so a missing id in the inflated layout yields
        // null here and fails at the first listener call below.
        billLogo = rootView.findViewById(R.id.bill_logo);
        billPriceView = rootView.findViewById(R.id.txtBillPrice);
        paymentIdInput = rootView.findViewById(R.id.payId);
        electricityLayout = rootView.findViewById(R.id.bargh_lay);
        submitButton = rootView.findViewById(R.id.submit);
        inquiryButton = rootView.findViewById(R.id.inquiry);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitInquiry();
            }
        });

        inquiryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showFragment(getContext2(), new BillingInquiryOtherFragment());
            }
        });

        barcodeButton = rootView.findViewById(R.id.barcodeReader);
        barcodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCameraPermission();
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

            // This also fires for programmatic setText calls: a scanned 13-character bill id takes
            // the first branch, and the scanner's error path, which sets "", takes the clearing
            // branch.
            @Override
            public void afterTextChanged(Editable s) {
                // Only exactly 13 characters triggers this, so pasting 14 characters or deleting
                // down to 12 does nothing. Any length other than 0 or 13 leaves the other fields
                // alone.
                if (billIdInput.getText().toString().length() == 13) {
                    UiHelper.hideKeyboardFor(getActivity(), billIdInput);
                    onBillIdComplete();
                } else if (billIdInput.getText().toString().length() == 0) {
                    paymentIdInput.setText("");
                    billPriceView.setText("");
                }
            }
        });

    }

    private boolean validateBillId() {
        // Checks only for an empty field, not for length or digits, so a 5-character id still
        // passes to submitInquiry.
        if (billIdInput.getText().toString().length() == 0) {
            billIdInput.setError("شماره اشتراک را وارد نمایید");
            billIdInput.requestFocus();
            return false;
        }
        return true;
    }


    private void onBillIdComplete() {
    }

    /**
     * The fragment argument is both the host that shows and hides the scanner and the owner of the
     * fields being filled. Both callbacks hide the scanner first.
     */
    private void openBarcodeScanner(final BaseFragment fragment) {
        BarcodeScannerFragment f = new BarcodeScannerFragment();
        f.setListener(new BarcodeScannerFragment.ScanListener() {
            @Override
            public void onError(String message) {
                BarcodeScannerFragment.hideScanner(fragment);
                billIdInput.setText("");
                paymentIdInput.setText("");
                billPriceView.setText("");
                billLogo.setImageResource(0);
            }

            @Override
            public void onResult(ScanResult result) {
                BarcodeScannerFragment.hideScanner(fragment);
                String contents = result.getContents();
                // A valid scan is exactly 26 characters: indexes 0 to 12 become the bill id and 13
                // to 25 the payment id. Null or any other length is silently ignored after the
                // scanner closes.
                if (contents != null && contents.length() == 26) {
                    StructBill bill = new StructBill();
                    bill.setBillId(contents.substring(0, 13));

                    bill.setPaymentId(contents.substring(13, 26));
                    // If a resource lookup throws, the fields set before the failing line keep
                    // their new text, so the screen can show ids with no price or logo.
                    try {
                        billIdInput.setText(bill.billId);
                        paymentIdInput.setText(bill.paymentId);
                        billPriceView.setText(String.format("%s %s %s", getActivity().getResources().getString(R.string.price), Bill.getAmountInRials(bill.paymentId), getActivity().getResources().getString(R.string.rial)));
                        billLogo.setImageResource(Bill.getBillDrawable(bill.billId));
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        BarcodeScannerFragment.showScanner(fragment, f);

    }

    private void showPermissionError() {
        ErrorDialog dialog = ErrorDialog.newInstance(getString(R.string.permission_error));
        dialog.setCallback(new DialogCallback() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {

            }
        });
        // The "check" tag is used by the fragment manager. Both callbacks are empty, so dismissing
        // the dialog has no further effect.
        dialog.show(getParentFragmentManager(), "check");
    }

    private void requestCameraPermission() {
        Dexter.withActivity(getActivity()).withPermission(Manifest.permission.CAMERA).withListener(new PermissionListener() {
            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                // Both permission outcomes run after a 200 ms delay on a new Handler. Any
                // exception in the posted work is swallowed, so a failure to show the dialog or
                // scanner leaves no trace.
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
            public void onPermissionGranted(PermissionGrantedResponse response) {

                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            openBarcodeScanner(GasBillInquiryFragment.this);
                        } catch (Exception e) {
                        }
                    }
                }, 200);
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continues straight to the system prompt without showing any rationale of our
                // own.
                token.continuePermissionRequest();
            }
        }).check();
    }

    @Override
    public void onBillingAction(BillData billData, BillingItem item, String trackingId) {
        // Passes the same 103 that submitInquiry gives to inquire, together with the presenter's
        // bill data and tracking id.
        FragmentNavigator.showFragment(getContext2(), BillInquiryDetailFragment.newInstance(billData, item, 103, trackingId));
    }

    /**
     * Only sh_gaz carries user input. The other string fields are set to empty strings rather than
     * left null.
     */
    private void submitInquiry() {
        if (validateBillId()) {
            BillingItem item = new BillingItem();
            item.type = AppConstants5.PaymentKind.GHABZ.getCode();
            item.isActive = true;
            item.name = "";
            item.phone = "";
            item.shenaseh = "";
            item.sh_gaz = billIdInput.getText().toString();
            item.n_code = "";

            item.billTypeId = AppConstants5.OperatorKind.GAZ.getCode();
            item.isAutoPay = false;
            // A visible payment id field selects showPayable, which sends both ids. Otherwise only
            // the item goes to inquire, with 103.
            if (paymentIdInput.getVisibility() == View.VISIBLE) {
                inquiryPresenter.showPayable(item, billIdInput.getText().toString(), paymentIdInput.getText().toString());
            } else {
                inquiryPresenter.inquire(item, 103);
            }

        }
    }

    /**
     * Weights the first nine digits 10 down to 2, takes the sum mod 11 as d, and expects the tenth
     * digit to equal d when d < 2 and 11 - d otherwise. For example, 1000000001 gives sum 10 and d
     * 10, so the check digit 11 - 10 = 1 matches.
     */
    public boolean isValidNationalCode(TextView v1, String nationalCode) {
        ArrayList<Character> list = new ArrayList<>();
        for (int i = 0; i < nationalCode.length(); i++)
            list.add(nationalCode.charAt(i));
        // The list is built before this length check, so the cost is linear even for rejected
        // input. A non-digit character makes Integer.parseInt throw NumberFormatException instead
        // of returning false.
        if (nationalCode.length() != 10) {
            v1.setError(getActivity().getResources().getString(R.string.error_message_national_code_is_not_correct));
            v1.requestFocus();
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            sum += Integer.parseInt(String.valueOf((list).get(i))) * (10 - i);
        }
        int d = sum % 11;
        //last digit
        int code = Integer.parseInt(String.valueOf((list).get(9)));
        if ((d < 2 && d == code) || (d >= 2 && 11 - d == code)) {
            return true;
        } else {
            v1.setError(getActivity().getResources().getString(R.string.error_message_national_code_is_not_correct));
            v1.requestFocus();
            return false;
        }
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // wrapInflater wraps the system inflater before fragment_billing_inquiry_gaz is inflated,
        // and the result is kept in rootView for later lookups.
        return rootView = wrapInflater(getActivity(), layoutInflater).inflate(R.layout.fragment_billing_inquiry_gaz, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // The presenter gets this fragment as its BillingListener, which is how onBillingAction
        // and onBillingItem are reached.
        inquiryPresenter = new BarghPresenter(this);
        inquiryPresenter.reset();

    }

    @Override
    public void hideProgress() {
        rootView.findViewById(R.id.imgClose).setOnClickListener(view -> showProgress());
        TextViewPersian toolTitle = rootView.findViewById(R.id.txtTitle);
        toolTitle.setText(getString(R.string.m104));
        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        // The help listener is attached even though the icon is hidden on the next line, so making
        // the icon visible later is enough to enable it.
        imgHelp.setOnClickListener(view -> new HelpDialog(getActivity()).show(HelpType.BILL_PAY, getLayoutId()));
        imgHelp.setVisibility(View.GONE);
        toolTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBillingItem(BillingItem item) {
    }
}
