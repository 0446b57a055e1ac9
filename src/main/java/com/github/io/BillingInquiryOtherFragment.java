/*
 * Collects a bill id and payment id, either typed in or read from a 26-character barcode scanned
 * after the camera permission is granted, and hands them to a BarghPresenter to look up what is
 * payable. While the user types, text watchers keep the logo and price preview in step with the
 * two fields. Submitting runs validateInputs and then passes a BillingItem and both ids to
 * presenter92.showPayable, and the presenter's onBillingAction callback opens
 * BillInquiryDetailFragment. Calls must happen in order: onCreateView sets rootView, init (reached
 * through setupViews) finds the views inside it, and onViewCreated creates the presenter that
 * submitBill needs.
 */
package com.github.io;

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
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.co.model.utility.StructBill;
import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.binding.R;

import java.util.ArrayList;

/**
 * Use the {@link BillingInquiryOtherFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BillingInquiryOtherFragment extends BaseFragment implements BillingListener {

    private TextViewPersian priceView;
    private TextViewPersian barcodeButton;
    private EditTextPersian billIdEdit;
    private MainButtonPersian submitButton;
    private EditTextPersian paymentIdEdit;
    private ImageView logoView;
    View rootView;
    private int billType = 0;
    /**
     * Null means the user is entering a new bill, and submitBill builds a fresh item. Otherwise
     * the given item is changed in place and pre-fills the bill id.
     */
    private BillingItem billingItem = null;
    /**
     * Created in onViewCreated and stays null until then, so submitBill depends on that callback
     * having run.
     */
    BarghPresenter presenter92;

    /**
     * Asks for CAMERA through Dexter and opens the scanner only if it is granted. Both outcomes
     * are handled on a Handler after a 200 ms delay, and any exception there is swallowed, so a
     * fragment that has gone away fails silently.
     */
    private void requestCameraPermission() {
        Dexter.withActivity(getActivity())
                .withPermission("android.permission.CAMERA")
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    showPermissionErrorDialog();
                                } catch (Exception ignored) {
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
                                    startBarcodeScanner(BillingInquiryOtherFragment.this);
                                } catch (Exception ignored) {
                                }
                            }
                        }, 200);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continuing the request lets the system permission prompt appear again
                        // without any custom explanation.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    /**
     * Each failure sets the error on the offending field, moves focus to it and returns false. The
     * bill id needs at least 6 characters. The payment id is checked only while its field is
     * VISIBLE (0) and must be 6 to 13 characters long. For example, a bill id of "12345" fails at
     * once, and a payment id of "123" fails the final branch.
     */
    private boolean validateInputs() {
        if (this.billIdEdit.getText().toString().length() < 6) {
            this.billIdEdit.setError(getString(R.string.bill_dialog_err_bill_id));
            this.billIdEdit.requestFocus();
            return false;
        } else if (this.paymentIdEdit.getVisibility() != 0) {
            return true;
        } else if (this.paymentIdEdit.getText().toString().length() == 0) {
            this.paymentIdEdit.setError(getString(R.string.service_payment_enter_payment_id));
            this.paymentIdEdit.requestFocus();
            return false;
        } else if (this.paymentIdEdit.getText().toString().length() > 13) {
            this.paymentIdEdit.setError(getString(R.string.bill_dialog_err_payment_id));
            this.paymentIdEdit.requestFocus();
            return false;
        } else if (this.paymentIdEdit.getText().toString().length() >= 6) {
            return true;
        } else {
            this.paymentIdEdit.setError(getString(R.string.bill_dialog_err_payment_id));
            this.paymentIdEdit.requestFocus();
            return false;
        }
    }

    /**
     * The type and item are stored straight into fields of the new instance, and the item is kept
     * by reference, so submitBill's changes reach the caller's object.
     */
    public static BillingInquiryOtherFragment newInstance(int billType2, BillingItem billingItem2) {
        BillingInquiryOtherFragment fragment = new BillingInquiryOtherFragment();
        fragment.billType = billType2;
        fragment.billingItem = billingItem2;
        return fragment;
    }

    /**
     * The listener closes the scanner through the fragment passed in before it handles either
     * outcome.
     */
    private void startBarcodeScanner(BaseFragment fragment) {
        BarcodeScannerFragment barcodeScannerFragment = new BarcodeScannerFragment();
        barcodeScannerFragment.setListener(new BarcodeScannerFragment.ScanListener() {
            @Override
            public void onError(String message) {
                BarcodeScannerFragment.hideScanner(fragment);
                // A failed scan clears both ids, the price and the logo, so no half-filled state
                // from an earlier scan remains.
                BillingInquiryOtherFragment.this.billIdEdit.setText("");
                BillingInquiryOtherFragment.this.paymentIdEdit.setText("");
                BillingInquiryOtherFragment.this.priceView.setText("");
                BillingInquiryOtherFragment.this.logoView.setImageResource(0);
            }

            @Override
            public void onResult(ScanResult result) {
                BarcodeScannerFragment.hideScanner(fragment);
                String barcode = result.getText();
                // Any result other than exactly 26 characters is ignored. For example, for a scan
                // "AAAAAAAAAAAAABBBBBBBBBBBBB", characters 0 to 12 become the bill id and 13 to 25
                // the payment id.
                if (barcode != null && barcode.length() == 26) {
                    StructBill bill = new StructBill();
                    bill.setBillId(barcode.substring(0, 13));
                    bill.setPaymentId(barcode.substring(13, 26));
                    try {
                        // Setting each field's text fires its text watcher from init. The payment
                        // watcher has already written a formatted price by the time the next line
                        // overwrites it with the unformatted amount.
                        BillingInquiryOtherFragment.this.billIdEdit.setText(bill.billId);
                        BillingInquiryOtherFragment.this.paymentIdEdit.setText(bill.paymentId);
                        BillingInquiryOtherFragment.this.priceView.setText(String.format("%s %s %s", new Object[]{BillingInquiryOtherFragment.this.getActivity().getResources().getString(R.string.price), Bill.getAmountInRials(bill.paymentId), BillingInquiryOtherFragment.this.getActivity().getResources().getString(R.string.rial)}));
                        BillingInquiryOtherFragment.this.logoView.setImageResource(Bill.getBillDrawable(bill.billId));
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        BarcodeScannerFragment.showScanner(fragment, barcodeScannerFragment);
    }

    /**
     * Both listener methods do nothing, so the dialog only informs the user.
     */
    private void showPermissionErrorDialog() {
        ErrorDialog dialog = ErrorDialog.newInstance(getString(R.string.permission_error));
        dialog.setDialogListener(new DialogListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(getParentFragmentManager(), "check");
    }

    /**
     * Nothing happens when validation fails, because validateInputs has already shown the error on
     * the field.
     */
    private void submitBill() {
        if (validateInputs()) {
            if (this.billingItem == null) {
                // For a new entry, only the bill id is filled from input. The other text fields
                // are blank, and the payment id goes to the presenter separately.
                BillingItem newItem = new BillingItem();
                newItem.type = AppConstants5.PaymentKind.OTHERS.getCode();
                newItem.isActive = true;
                newItem.name = "";
                newItem.phone = "";
                newItem.shenaseh = this.billIdEdit.getText().toString();
                newItem.n_code = "";
                newItem.billTypeId = AppConstants5.OperatorKind.OTHER.getCode();
                newItem.isAutoPay = false;
                this.presenter92.showPayable(newItem, this.billIdEdit.getText().toString(), this.paymentIdEdit.getText().toString());
                return;
            }
            // An existing item is overwritten with the OTHER operator kind and auto-pay off before
            // it is sent.
            this.billingItem.billTypeId = AppConstants5.OperatorKind.OTHER.getCode();
            this.billingItem.isAutoPay = false;
            this.presenter92.showPayable(this.billingItem, this.billIdEdit.getText().toString(), this.paymentIdEdit.getText().toString());
        }
    }

    /**
     * Despite its name, this sets up the header: the close icon is wired to showProgress, the
     * title text is set, and a help listener is attached.
     */
    @Override
    public void hideProgress() {
        final BillingInquiryOtherFragment fragment = this;
        ((ImageView) this.rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> fragment.showProgress());
        final TextViewPersian mTitle = (TextViewPersian) this.rootView.findViewById(R.id.txtTitle);
        mTitle.setText(R.string.m107);
        final ImageView imgHelp = (ImageView) this.rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(v -> new HelpDialog(fragment.getActivity()).show(HelpType.BILL_PAY, fragment.getLayoutId()));
        // The help listener is attached but the icon stays hidden.
        imgHelp.setVisibility(View.GONE);
        mTitle.setVisibility(View.VISIBLE);
    }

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
        this.logoView = (ImageView) this.rootView.findViewById(R.id.bill_logo);
        this.priceView = (TextViewPersian) this.rootView.findViewById(R.id.txtBillPrice);
        this.paymentIdEdit = (EditTextPersian) this.rootView.findViewById(R.id.payId);
        this.submitButton = (MainButtonPersian) this.rootView.findViewById(R.id.submit);
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BillingInquiryOtherFragment.this.submitBill();
            }
        });
        this.barcodeButton = (TextViewPersian) this.rootView.findViewById(R.id.barcodeReader);
        this.barcodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BillingInquiryOtherFragment.this.requestCameraPermission();
            }
        });
        this.billIdEdit = (EditTextPersian) this.rootView.findViewById(R.id.edtBillId);
        this.billIdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Lengths 1 to 6 leave the logo as it is. Only more than 6 characters picks a
                // drawable, and emptying the field also clears the payment id and price.
                if (BillingInquiryOtherFragment.this.billIdEdit.getText().toString().length() > 6) {
                    BillingInquiryOtherFragment.this.logoView.setImageResource(Bill.getBillDrawable(BillingInquiryOtherFragment.this.billIdEdit.getText().toString()));
                } else if (BillingInquiryOtherFragment.this.billIdEdit.getText().toString().length() == 0) {
                    BillingInquiryOtherFragment.this.logoView.setImageResource(0);
                    BillingInquiryOtherFragment.this.paymentIdEdit.setText("");
                    BillingInquiryOtherFragment.this.priceView.setText("");
                }
            }
        });
        this.paymentIdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With 6 or more characters the price preview is rebuilt on every change, and any
                // failure leaves the previous text. Shorter input clears the preview.
                if (BillingInquiryOtherFragment.this.paymentIdEdit.getText().toString().length() >= 6) {
                    try {
                        BillingInquiryOtherFragment.this.priceView.setText(String.format("%s %s %s", new Object[]{BillingInquiryOtherFragment.this.getActivity().getResources().getString(R.string.price), AmountFormatter.format(Bill.getAmountInRials(BillingInquiryOtherFragment.this.paymentIdEdit.getText().toString())), BillingInquiryOtherFragment.this.getActivity().getResources().getString(R.string.rial)}));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    BillingInquiryOtherFragment.this.priceView.setText("");
                }
            }
        });
        // This runs after the watchers are registered, so the pre-filled bill id also triggers the
        // logo update.
        if (this.billingItem != null) {
            this.billIdEdit.setText(this.billingItem.shenaseh);
        }
    }

    @Override
    public void onBillingAction(BillData billData, BillingItem savedBillItem, String phone) {
        // The BillData and saved item from the presenter are forwarded unchanged, along with the
        // phone.
        FragmentNavigator.showFragment(getContext2(), BillInquiryDetailFragment.newInstance(billData, savedBillItem, 105, phone));
    }

    /**
     * Checks a 10-digit code with a weighted sum. On failure it sets the error on txtError,
     * focuses it and returns false. A non-digit character makes Integer.parseInt throw
     * NumberFormatException instead of returning false.
     */
    public boolean validateNationalCode(TextView txtError, String nCode) {
        ArrayList<Character> southAfricaId = new ArrayList<>();
        for (int i = 0; i < nCode.length(); i++) {
            southAfricaId.add(Character.valueOf(nCode.charAt(i)));
        }
        // The characters are copied into the list before this length check, so the list may hold
        // any number of them, but only a length of exactly 10 gets past it.
        if (nCode.length() != 10) {
            txtError.setError(getActivity().getResources().getString(R.string.error_message_national_code_is_not_correct));
            txtError.requestFocus();
            return false;
        }
        int sum = 0;
        int multiplier = 10;
        // The first nine digits are weighted 10 down to 2. For "1234567891":
        // 10+18+24+28+30+30+28+24+18 = 210, and 210 % 11 = 1.
        for (int i2 = 0; i2 < 9; i2++) {
            sum += Integer.parseInt(String.valueOf(southAfricaId.get(i2))) * multiplier;
            multiplier--;
        }
        int remainder = sum % 11;
        int lastDigit = Integer.parseInt(String.valueOf(southAfricaId.get(9)));
        // A remainder below 2 must equal the last digit, which makes "1234567891" valid. A larger
        // remainder r needs 11 - r as the last digit, so r = 5 needs 6.
        if (remainder < 2 && remainder == lastDigit) {
            return true;
        }
        if (remainder >= 2 && 11 - remainder == lastDigit) {
            return true;
        }
        txtError.setError(getActivity().getResources().getString(R.string.error_message_national_code_is_not_correct));
        txtError.requestFocus();
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through wrapInflater with the activity, and the view is kept in
        // rootView for init and hideProgress.
        this.rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_billing_inquiry_other, container, false);
        return this.rootView;
    }

    @Override
    public void onBillingItem(BillingItem billingItem2) {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The call passes the class's simple name to showError, which runs each time the view is
        // created.
        showError(getClass().getSimpleName());
        // A new presenter is made on every view creation and reset before use, so state from an
        // earlier view is not carried over.
        this.presenter92 = new BarghPresenter(this);
        this.presenter92.reset();
    }
}
