/*
 * Collects an electricity bill id, typed or read from a barcode, checks it and opens the bill
 * detail screen for it. onCreateView inflates the layout and creates the binding that every other
 * method reads, so the view must exist before init, validation or submission run. The submit
 * button runs validateBillId and then submitPayment, which fills the shared billingItem and
 * navigates on. The iconClose button goes through a Dexter camera permission check to the barcode
 * scanner, whose result is written back into the bill id field.
 */
package com.github.io;

import android.os.Bundle;
import android.os.Handler;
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
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.BillType;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.BillingItem;

import java.util.ArrayList;

public class ElectricityBillFragment extends BaseFragment implements BillFragmentContract {
    View rootView;
    /**
     * One item is created per fragment and reused, so each successful submit overwrites its fields
     * before passing it on.
     */
    BillingItem billingItem = new BillingItem();
    BillAddPresenter presenter;
    BillingAddBarghBinding binding;

    // Lets BillAddClickListener run the private bill id check.
    static boolean isBillIdValid(ElectricityBillFragment fragment) {
        return fragment.validateBillId();
    }

    @Override
    public int getLayoutId() { return 100; }

    /**
     * Accepts an id of 6 to 13 characters whose BillType type is 2. For example, a 5- or
     * 14-character entry fails the length check, shows the bill id error and puts focus back in
     * the field, while an 8-character id of another bill type gets the correct-id toast instead.
     */
    private boolean validateBillId() {
        if (binding.amountEdit.getText().toString().length() > 13 || binding.amountEdit.getText().toString().length() < 6) {
            ToastHelper.showToast(getActivityCompat(), getActivity().getResources().getString(R.string.bill_dialog_err_bill_id), AppConstants5.MessageType.ERROR);
            binding.amountEdit.requestFocus();
            return false;
        } else if (BillType.fromBillId(binding.amountEdit.getText().toString()).type != 2) {
            ToastHelper.showToast(getActivityCompat(), getActivity().getResources().getString(R.string.enter_correct_bill_id), AppConstants5.MessageType.ERROR);
            return false;
        } else return true;
    }

    /**
     * Both the granted and denied paths wait 200 ms on a new Handler before acting, and any
     * exception thrown at that point is swallowed, so a failure opening the scanner or dialog
     * shows nothing.
     */
    private void requestCameraPermission() {
        Dexter.withActivity(getActivity())
                .withPermission(android.Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                try {
                                    scanBarcode(ElectricityBillFragment.this);
                                } catch (Exception e) {

                                }
                            }
                        }, 200);
                    }

                    @Override
                    public void onPermissionDenied(final PermissionDeniedResponse response) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                try {
                                    showPermissionError();
                                } catch (Exception e) {

                                }
                            }
                        }, 200);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // No explanation is shown to the user; the request simply continues.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * The same listener handles both outcomes and hides the scanner first in each, before touching
     * the bill id field.
     */
    private void scanBarcode(final BaseFragment fragment) {
        BarcodeScannerFragment barcodeScannerFragment = new BarcodeScannerFragment();
        barcodeScannerFragment.setListener(new BarcodeScannerFragment.ScanListener() {
            public void onResult(ScanResult result) {
                BarcodeScannerFragment.hideScanner(fragment);
                // Any other length, or a null text, leaves the field as it was, so a partly typed
                // id survives an unusable scan.
                String text = result.getText();
                // A 26-digit barcode carries the bill id in its first 13 digits.
                if (text != null && text.length() == 26) binding.amountEdit.setText(text.substring(0, 13));
            }

            // A scan error clears the field, so a previously typed id is lost.
            public void onError(String error) {
                BarcodeScannerFragment.hideScanner(fragment);
                binding.amountEdit.setText("");
            }
        });
        BarcodeScannerFragment.showScanner(fragment, barcodeScannerFragment);
    }

    private void showPermissionError() {
        MessageDialogFragment viewPage = MessageDialogFragment.newInstance(getString(R.string.permission_error));
        viewPage.setListener(new DialogListener() {
            public void onConfirm() {
            }

            public void onCancel() {
            }
        });
        viewPage.show(getParentFragmentManager(), "check");
    }

    /**
     * Does nothing unless validateBillId passes. Phone is blanked and auto pay is off. The bill id
     * and description fields become shenaseh and n_code. The item is then shown in
     * BillDetailFragment with the code 102.
     */
    private void submitPayment() {
        if (validateBillId()) {
            billingItem.type = AppConstants5.PaymentKind.GHABZ.getCode();
            billingItem.isActive = true;
            billingItem.name = "قبض برق";
            billingItem.phone = "";
            billingItem.shenaseh = binding.amountEdit.getText().toString();
            billingItem.n_code = binding.descriptionEdit.getText().toString();
            billingItem.billTypeId = AppConstants5.OperatorKind.BARGH.getCode();
            billingItem.isAutoPay = false;
            FragmentNavigator.showFragment(getContext2(), BillDetailFragment.newInstance(billingItem, 102));
        }
    }

    @Override
    public void init() {
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });
        // Tapping this icon starts the camera permission check, which leads to the barcode
        // scanner.
        binding.iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCameraPermission();
            }
        });
        binding.detailsLayout.setOnClickListener(new BillAddClickListener(this));
    }

    // Returns false and shows a toast when the bill id is already saved.
    public boolean isDuplicateBill(final String string) {
        // Reads the saved bills for the electricity operator code and compares ids by exact string
        // equality. An id differing only by spaces or leading zeros therefore counts as new, and
        // an empty list always yields true.
        ArrayList<BillingItem> billItems = DaoRegistry.getInstance(getContext2()).billsDao.getBillItems(AppConstants5.OperatorKind.BARGH.getCode());
        for (BillingItem item : billItems) {
            if (string.equals(item.shenaseh)){
                ToastHelper.showToast(getActivityCompat(), getActivity().getResources().getString(R.string.repeat_bill), AppConstants5.MessageType.ERROR);
                return false;
            }
        }
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_billing_add_bargh_new, container, false);
        // binding stays null until this runs, and init, validateBillId and submitPayment all
        // dereference it.
        binding = BillingAddBarghBinding.bindView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        presenter = new BillAddPresenter(this);
        presenter.close();
    }

    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(view -> showProgress());
        TextViewPersian textView = rootView.findViewById(R.id.txtTitle);
        textView.setText("قبض برق");
        ImageView helpImage = rootView.findViewById(R.id.imgHelp);
        helpImage.setOnClickListener(view -> new HelpDialog(getActivity()).show(HelpType.BILL_PAY, getLayoutId()));
        helpImage.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
    }
}
