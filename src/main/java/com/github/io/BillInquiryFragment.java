/*
 * Screen where the user enters a bill id and a payment id, either by typing or by scanning a
 * barcode, then validates them and asks a presenter for a receipt. The arguments from newInstance
 * (header and billedType) are read in init. They drive the title and an extra bill-type check. The
 * shared billingItem is filled by submitBill and read by BillSaveClickListener through the static
 * accessors. The presenter is created in onViewCreated and reports back through the
 * BillingListener methods: onBillingAction opens the detail screen for the bill id currently in
 * the first input. Scanning first needs the camera permission, which Dexter asks for.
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

import androidx.annotation.Nullable;

import com.github.io.AppConstants5.MessageType;
import com.github.io.AppConstants5.OperatorKind;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.co.model.old.BillType;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.co.model.utility.StructBill;
import com.telnono.lib.mpl.d.model.BillingItem;

import java.util.ArrayList;

public class BillInquiryFragment extends BaseFragment implements BillingListener {


    /**
     * View binding bound in onCreateView; every listener and validator reads the inputs through
     * it, so none of them may run before the view is created.
     */
    FragmentBillingInquiryOtherNewBinding binding;

    /**
     * Created in onViewCreated with this fragment as its listener; submitBill sends receipt
     * requests to it.
     */
    BillPaymentPresenter2 presenter101;

    /**
     * Kept so hideProgress can look up the title, close and help views by id.
     */
    View rootView;
    /**
     * One item shared for the fragment's life: submitBill overwrites its fields on each submit,
     * and BillSaveClickListener reads the same object.
     */
    private BillingItem billingItem = new BillingItem();
    /**
     * Starts empty so hideProgress can fall back to the default title string when no header has
     * been read.
     */
    private String header = "";

    /**
     * Read from the arguments in init; when it equals 9, both validators accept only bill ids
     * whose BillType is SERVICE or MULCT.
     */
    private int billedType;

    // Accessors used by BillSaveClickListener
    static BillingItem getBillingItem(BillInquiryFragment fragment) {
        // Returns the live field, so changes made here or by submitBill are seen by both sides.
        return fragment.billingItem;
    }

    /**
     * Runs the lighter check, which only requires the payment id to be non-empty, not within a
     * length range.
     */
    static boolean checkBasicInputs(BillInquiryFragment fragment) {
        return fragment.validateBasicInputs();
    }


    /**
     * Rules, checked in order, stopping at the first failure with an error toast: the bill id must
     * have at least 6 characters, and the field gets focus if not. When billedType is 9, the bill
     * id must resolve to SERVICE or MULCT. If the payment id field is visible, it must have 6 to
     * 13 characters. For example, a payment id of "12345" fails the under-6 branch.
     */
    private boolean validateInputs() {
        if (binding.inputOne.getText().toString().length() < 6) {
            ToastHelper.show(getActivityCompat(), getActivity().getResources().getString(R.string.bill_dialog_err_bill_id), MessageType.ERROR);
            binding.inputOne.requestFocus();
            return false;
        }
        // True when the bill id's BillType is SERVICE or MULCT; only consulted when billedType is
        // 9.
        boolean isserrmag = false;
        if (BillType.fromBillId(binding.inputOne.getText().toString()).equals(BillType.SERVICE) ||
                BillType.fromBillId(binding.inputOne.getText().toString()).equals(BillType.MULCT)) {
            isserrmag = true;
        } else {
            isserrmag = false;
        }

        // No focus request here, unlike the length checks.
        if (billedType == 9 && !isserrmag) {
            ToastHelper.show(getActivityCompat(), getActivity().getResources().getString(R.string.bill_dialog_err_bill_id), MessageType.ERROR);

            return false;
        }
        if (binding.inputTwo.getVisibility() == View.VISIBLE) {
            if (binding.inputTwo.getText().toString().length() == 0) {
                ToastHelper.show(getActivityCompat(), getActivity().getResources().getString(R.string.service_payment_enter_payment_id), MessageType.ERROR);
                binding.inputTwo.requestFocus();
                return false;
            } else if (binding.inputTwo.getText().toString().length() > 13) {
                ToastHelper.show(getActivityCompat(), getActivity().getResources().getString(R.string.bill_dialog_err_payment_id), MessageType.ERROR);
                binding.inputTwo.requestFocus();
                return false;
            } else if (binding.inputTwo.getText().toString().length() < 6) {
                ToastHelper.show(getActivityCompat(), getActivity().getResources().getString(R.string.bill_dialog_err_payment_id), MessageType.ERROR);
                binding.inputTwo.requestFocus();
                return false;
            }
        }

        return true;
    }

    /**
     * Same steps as validateInputs up to the payment id, which only has to be non-empty when
     * visible; any length passes.
     */
    private boolean validateBasicInputs() {
        if (binding.inputOne.getText().toString().length() < 6) {
            ToastHelper.show(getActivityCompat(), getActivity().getResources().getString(R.string.bill_dialog_err_bill_id), MessageType.ERROR);
            binding.inputOne.requestFocus();
            return false;
        }
        boolean isserrmag = false;
        if (BillType.fromBillId(binding.inputOne.getText().toString()).equals(BillType.SERVICE) ||
                BillType.fromBillId(binding.inputOne.getText().toString()).equals(BillType.MULCT)) {
            isserrmag = true;
        } else {
            isserrmag = false;
        }

        if (billedType == 9 && !isserrmag) {
            ToastHelper.show(getActivityCompat(), getActivity().getResources().getString(R.string.bill_dialog_err_bill_id), MessageType.ERROR);

            return false;
        }
        if (binding.inputTwo.getVisibility() == View.VISIBLE) {
            if (binding.inputTwo.getText().toString().length() == 0) {
                ToastHelper.show(getActivityCompat(), getActivity().getResources().getString(R.string.service_payment_enter_payment_id), MessageType.ERROR);
                binding.inputTwo.requestFocus();
                return false;
            }

        }

        return true;
    }


    /**
     * Stores the header and billedType of the given item as arguments; init reads them back under
     * the same keys.
     */
    public static BillInquiryFragment newInstance(BillItem billItem) {
        BillInquiryFragment fragment = new BillInquiryFragment();
        Bundle args = new Bundle();
        args.putSerializable("header", billItem.header);
        args.putInt("billedType", billItem.billedType);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates a scanner fragment whose callbacks hide it again before touching the inputs. On a
     * successful scan, the value is used only when it is exactly 26 characters. Characters 0 to 12
     * become the bill id and 13 to 25 the payment id. Any other length, or a null value, leaves
     * the fields as they were.
     */
    private void showScanner(BaseFragment fragment) {
        BarcodeScannerFragment f = new BarcodeScannerFragment();
        f.setListener(new BarcodeScannerFragment.ScanListener() {
            @Override
            public void onResult(ScanResult result) {
                BarcodeScannerFragment.hideScanner(fragment);
                String value = result.getValue();

                if (value != null) {
                    if (value.length() == 26) {
                        StructBill bill = new StructBill();
                        bill.setBillId(value.substring(0, 13));
                        bill.setPaymentId(value.substring(13, 26));
                        // If no drawable matches the bill id, the NotFoundException is only
                        // logged; both text fields have already been set by then.
                        try {
                            binding.inputOne.setText(bill.billId);
                            binding.inputTwo.setText(bill.paymentId);
                            binding.imageView.setImageResource(Bill.getBillDrawable(bill.billId));
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                BarcodeScannerFragment.hideScanner(fragment);
                // A scan error clears both inputs, and resource id 0 removes the bill-type icon.
                binding.inputOne.setText("");
                binding.inputTwo.setText("");
                binding.imageView.setImageResource(0);
            }
        });
        BarcodeScannerFragment.showScanner(fragment, f);
    }

    /**
     * Asks for the CAMERA permission and opens the scanner only once it is granted, after a 200 ms
     * delay. A denial shows the permission error dialog after the same delay.
     */
    private void requestCameraPermission() {
        Dexter.withActivity(getActivity())
                .withPermission(android.Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // The scanner opens 200 ms later, and any exception it throws is
                        // logged.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    showScanner(BillInquiryFragment.this);
                                } catch (Exception e) {
                                    e.printStackTrace();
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
                                    e.printStackTrace();
                                }
                            }
                        }, 200);

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                   PermissionToken token) {
                        // Continues the request without showing an explanation, so the system
                        // prompt is shown again.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Both dialog callbacks take no action; the dialog is shown under the tag "check" in the
     * parent fragment manager.
     */
    private void showPermissionError() {

        ErrorDialog dialog = ErrorDialog.newInstance(getActivity().getResources().getString(R.string.permission_error));
        dialog.setListener(new DialogCallback() {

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
     * Overwrites the shared billingItem from the current bill id. The name comes from
     * Bill.getBillTypeName, the type id from getBillTypeId, and phone and n_code are set to empty.
     * The item, the bill id and the payment id then go to presenter.showReceipt. It relies on
     * validateInputs having passed, since getBillTypeId needs at least two characters.
     */
    private void submitBill() {
        String name = Bill.getBillTypeName(getContext2(), binding.inputOne.getText().toString());

        billingItem.type = AppConstants5.PaymentKind.GHABZ.getCode();
        billingItem.isActive = true;
        billingItem.name = name;
        billingItem.phone = "";
        billingItem.shenaseh = binding.inputOne.getText().toString();
        billingItem.n_code = "";
        billingItem.billTypeId = getBillTypeId(binding.inputOne.getText().toString());
        billingItem.isAutoPay = false;

        presenter101.showReceipt(billingItem, binding.inputOne.getText().toString(), binding.inputTwo.getText().toString());
    }

    @Override
    public void onBillingItem(BillingItem billingItem) {


    }

    @Override
    public void hideProgress() {
        // Captured so the help click lambda can call getActivity and getLayoutId on this fragment.
        BillInquiryFragment self = this;
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(view -> this.showProgress());
        TextViewPersian txt_title = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        // An empty header, the field's initial value, selects the default title resource;
        // otherwise the header is shown as given.
        if (header.equals(""))
            txt_title.setText(R.string.m107);
        else txt_title.setText(header);
        ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(view -> {
            HelpDialog helpDialog = new HelpDialog(self.getActivity());
            helpDialog.show(HelpType.BILL_PAY, self.getLayoutId());
        });
        // The help click handler is set, but the icon is hidden right after, so it cannot be
        // tapped until something makes it visible.
        imgHelp.setVisibility(View.GONE);
        txt_title.setVisibility(View.VISIBLE);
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
        // Submit runs the full validation and only then builds and sends the bill.
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateInputs())
                    submitBill();
            }
        });

        binding.iconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button opens the camera permission flow, which leads to the scanner.
                requestCameraPermission();
            }
        });

        binding.inputOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon is refreshed only above 6 characters, so a 6-character id keeps the
                // previous icon. Lengths 1 to 6 leave it unchanged, and an empty field clears it.
                if (binding.inputOne.getText().toString().length() > 6) {
                    binding.imageView.setImageResource(Bill.getBillDrawable(binding.inputOne.getText().toString()));

                } else if (binding.inputOne.getText().toString().length() == 0) {
                    binding.imageView.setImageResource(0);

                }
            }
        });

        // Without arguments, an error toast is shown and the save-button listener is never set.
        // The click listeners above are already attached either way.
        if (getArguments() != null) {
            header = getArguments().getString("header");
            billedType = getArguments().getInt("billedType");

            if (billingItem != null) {
                binding.inputOne.setText(billingItem.shenaseh);
            }

            binding.layoutButtons.setOnClickListener(new BillSaveClickListener(this));
        } else
            ToastHelper.show(getActivityCompat(), "خطا در خواندن اطلاعات", MessageType.ERROR);
    }

    /**
     * Compares the id with the shenaseh of every stored bill of operator kind OTHER only. On the
     * first match it shows the repeat-bill toast and returns false. An empty list returns true.
     */
    public boolean isBillIdUnique(String billId) {
        DaoRegistry registry = DaoRegistry.getInstance(getContext2());
        ArrayList<BillingItem> billingItems = registry.billsDao.getBillItems(OperatorKind.OTHER.getCode());
        for (int i = 0; i < billingItems.size(); i++) {
            if (billId.equals(billingItems.get(i).shenaseh)) {
                ToastHelper.show(getActivityCompat(), getActivity().getResources().getString(R.string.repeat_bill), MessageType.ERROR);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBillingAction(BillData billData, BillingItem billingItem, String cardNumber) {

        // The type code is derived from the bill id now in the first input, which can differ from
        // the one submitted if the user edited it meanwhile.
        FragmentNavigator.showFragment(getContext2(), BillInquiryDetailFragment.newInstance(billData, billingItem, getBillTypeCode(binding.inputOne.getText().toString()), cardNumber));
    }

    /**
     * Chooses by the second-to-last character, so the input needs at least two characters or
     * charAt throws. Example: "1234567890123" has '2' at index 11, giving 102. Digits 4 and 5
     * share 101, and anything other than 1 to 5 gives 105.
     */
    public int getBillTypeCode(String inputNumber) {
        char typeDigit = inputNumber.charAt(inputNumber.length() - 2);
        switch (typeDigit) {
            case '1':
                return 104;
            case '2':
                return 102;
            case '3':
                return 103;
            case '4':
            case '5':
                return 101;
            default:
                return 105;
        }
    }

    /**
     * Uses the same second-to-last character as getBillTypeCode but maps it to an OperatorKind
     * code. Example: "1234567890123" gives '2', so BARGH. Digits 6, 8 and 9 and every unlisted
     * character all fall to OTHER.
     */
    public int getBillTypeId(String inputNumber) {
        char typeDigit = inputNumber.charAt(inputNumber.length() - 2);
        switch (typeDigit) {
            case '1':
                return OperatorKind.AAB.getCode();
            case '2':
                return OperatorKind.BARGH.getCode();
            case '3':
                return OperatorKind.GAZ.getCode();
            case '4':
                return OperatorKind.PHONE.getCode();
            case '5':
                return OperatorKind.MOBILE.getCode();
            case '6':
            case '8':
            case '9':
                return OperatorKind.OTHER.getCode();
            default:
                return OperatorKind.OTHER.getCode();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the wrapped inflater and then binds to the resulting root, so binding
        // and rootView always refer to the same view tree.
        LayoutInflater mInflater = wrapInflater(getActivity(), inflater);
        rootView = mInflater.inflate(R.layout.fragment_billing_inquiry_other_new, container, false);
        binding = FragmentBillingInquiryOtherNewBinding.bind(rootView);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // The presenter must exist before submit can be tapped, because submitBill calls it
        // directly.
        presenter101 = new BillPaymentPresenter2(this);
        presenter101.reloadData();

    }


}
