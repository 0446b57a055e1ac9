/*
 * Lets the user add a bill of the "other" kind by typing or scanning a bill id and giving it a
 * title, then hands the result to a BillAddPresenter. onCreateView inflates the layout into
 * rootView, and init then looks up every view from it and wires the listeners. onViewCreated
 * creates the presenter that submitBill later uses. Barcode scanning first asks for the camera
 * permission, and the scanned text fills the same bill-id field that the user types into. That
 * field's text watcher keeps the provider logo in step with whatever is in it.
 */
package com.github.io;

import android.Manifest;
import android.content.Intent;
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

public class AddOtherBillFragment extends BaseFragment implements BillFragmentContract {

    /**
     * Input fields read by the validators and by submitBill; they are assigned in init.
     */
    private EditTextPersian billIdInput, nationalCodeInput, titleInput;
    private TextViewPersian barcodeButton;
    private MainButtonPersian submitButton;

    private View barghLayout;

    private ImageView billLogo;
    /**
     * Created in onViewCreated; submitBill calls it, so a submit must come after the view has been
     * created.
     */
    BillAddPresenter presenter;
    @Override
    public int getLayoutId() {
        return 100;
    }

    /**
     * Every lookup goes through rootView, so onCreateView must have set it before this runs.
     */
    @Override
    public void init() {
        titleInput = rootView.findViewById(R.id.title_ghabz);

        billLogo = rootView.findViewById(R.id.bill_logo);

        barghLayout = rootView.findViewById(R.id.bargh_lay);

        submitButton = rootView.findViewById(R.id.submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBill();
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
        nationalCodeInput = rootView.findViewById(R.id.national_code_ghabz);

        billIdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The logo is resolved only once the id has more than six characters, and it is
            // cleared when the field is emptied. For lengths one to six, the logo shown before is
            // left in place.
            @Override
            public void afterTextChanged(Editable editable) {
                if (billIdInput.getText().toString().length() > 6)
                    billLogo.setImageResource(Bill.getBillDrawable(billIdInput.getText().toString()));
                else if (billIdInput.getText().toString().length() == 0)
                    billLogo.setImageResource(0);
            }
        });
    }

    /**
     * Uses Dexter to request the CAMERA permission. Both outcomes are handled after a 200 ms delay
     * on a new Handler, and any exception thrown by the delayed work is swallowed, so a failure
     * leaves the screen unchanged.
     */
    private void requestCameraPermission() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    startBarcodeScanner(AddOtherBillFragment.this);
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

                    // Continues the request straight away instead of showing a rationale first.
                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }


    /**
     * Checks a ten-digit code by its check digit. The first nine digits are weighted 10 down to 2
     * and summed, and the remainder of that sum mod 11 decides the expected last digit: the
     * remainder itself when it is below 2, otherwise 11 minus it. For example, 123456789 gives a
     * sum of 210 and a remainder of 1, so 1234567891 passes. On failure it sets an error on v and
     * moves focus there.
     */
    public boolean validateNationalCode(TextView v, String nationalcode_) {

        ArrayList<Character> list = new ArrayList<>();

        for (int i = 0; i < nationalcode_.length(); i++) {
            list.add(nationalcode_.charAt(i));
        }

        // The length check comes before any indexing, so list.get(9) below always has a character
        // to return. A non-digit character still makes Integer.parseInt throw
        // NumberFormatException.
        if (nationalcode_.length() != 10) {
            v.setError(getActivity().getResources().getString(R.string.error_message_national_code_is_not_correct));
            v.requestFocus();
            return false;
        } else {

            // weighted sum of the first nine digits, checked against the tenth (mod 11)
            int d = 0;
            int sum = 0;
            for (int i = 0; i < 9; i++) {
                d = Integer.parseInt(String.valueOf(list.get(i)));
                sum += d * (10 - i);
            }

            int a = sum % 11;
            int b = Integer.parseInt(String.valueOf(list.get(9)));

            if ((a < 2 && a == b) || (a >= 2 && 11 - a == b))
                return true;
            else {
                v.setError(getActivity().getResources().getString(R.string.error_message_national_code_is_not_correct));
                v.requestFocus();
                return false;
            }
        }

    }

    /**
     * Rejects titles with fewer than two characters after trimming; a title of only spaces
     * therefore fails.
     */
    boolean validateTitle(TextView v, String title) {
        if (title.trim().length() < 2) {
            v.setError(getActivity().getResources().getString(R.string.err_title));
            v.requestFocus();
            return false;
        } else
            return true;
    }

    /**
     * Accepts a bill id of 6 to 13 characters inclusive. A 5-character id fails, and so does a
     * 26-character scan pasted in whole.
     */
    private boolean validateBillId() {
        if (billIdInput.getText().toString().length() <= 13 && billIdInput.getText().toString().length() >= 6) {
            return true;
        } else {
            billIdInput.setError(getString(R.string.bill_dialog_err_bill_id));
            billIdInput.requestFocus();
            return false;
        }
    }

    /**
     * Shows the scanner on top of the given fragment, and each listener callback hides it again.
     */
    private void startBarcodeScanner(BaseFragment fragment) {
        BarcodeScannerFragment scannerAlert = new BarcodeScannerFragment();
        scannerAlert.setListener(new BarcodeScannerFragment.ScanListener() {
            @Override
            public void onError(String message) {
                BarcodeScannerFragment.hideScanner(fragment);
                billIdInput.setText("");
                billLogo.setImageResource(0);
            }

            @Override
            public void onResult(ScanResult result) {
                BarcodeScannerFragment.hideScanner(fragment);
                final String text = result.getText();
                // 26 characters: 13 for the bill id followed by 13 for the payment id
                if (text != null && text.length() == 26) {
                    StructBill bill = new StructBill();
                    bill.setBillId(text.substring(0, 13));
                    bill.setPaymentId(text.substring(13, 26));
                    try {
                        billIdInput.setText(bill.billId);
                        billLogo.setImageResource(Bill.getBillDrawable(bill.billId));
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        BarcodeScannerFragment.showScanner(fragment, scannerAlert);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows an error dialog about the missing permission; its confirm and cancel callbacks do
     * nothing.
     */
    private void showPermissionError() {
        ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.permission_error));
        errorDialog.setCallback(new DialogCallback() {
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
     * Because of the short-circuit &&, the title is validated only when the bill id passes, so at
     * most one field shows an error at a time. The item is built with the OTHERS payment kind and
     * the OTHER operator kind, with empty phone and national-code values and auto-pay off.
     */
    private void submitBill() {
        if (validateBillId() && validateTitle(titleInput, titleInput.getText().toString())) {

            BillingItem bill = new BillingItem();
            bill.type = AppConstants5.PaymentKind.OTHERS.getCode();
            bill.isActive = true;
            bill.name = titleInput.getText().toString().trim();
            bill.phone = "";
            bill.shenaseh = billIdInput.getText().toString();
            bill.n_code = "";
            bill.billTypeId = AppConstants5.OperatorKind.OTHER.getCode();
            bill.isAutoPay = false;

            presenter.submitBillingItem(bill, 105);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stores the inflated view in rootView, which init and hideProgress read from.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_billing_add_others, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(this.getClass().getSimpleName());
        // The presenter receives this fragment as its view, through the BillFragmentContract it
        // implements.
        presenter = new BillAddPresenter(this);
        presenter.close();
    }

    View rootView;


    /**
     * Sets up the header: the close icon calls showProgress, the title shows the add-new-billing
     * text, and the help icon is wired to a HelpDialog but then hidden.
     */
    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> {
            showProgress();
        });
        TextViewPersian titleView = rootView.findViewById(R.id.txtTitle);
        titleView.setText(getString(R.string.add_new_billing));
        ImageView help = rootView.findViewById(R.id.imgHelp);
        help.setOnClickListener(v -> {
            HelpDialog dialog = new HelpDialog(getActivity());
            dialog.show(HelpType.BILL_PAY, getLayoutId());
        });
        help.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
    }
}
