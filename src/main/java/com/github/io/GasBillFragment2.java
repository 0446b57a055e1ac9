/*
 * Drives the gas bill form, where one text field holds either a subscription number or a bill ID,
 * chosen by a radio group that flips isSubscription and clears the field. The field can be typed,
 * or filled from a barcode scan once the camera permission is granted. The submit button validates
 * and opens a detail screen with inquiry. The address container hands its click to
 * PayClickListener2, which uses the static accessors to validate, reject duplicates and save. Both
 * paths write into the same BillingItem, and binding and rootView exist only after onCreateView
 * has run.
 */
package com.github.io;

import android.graphics.Typeface;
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

/**
 * مدیریت فرم قبض گاز.
 * تب شماره اشتراک و شناسه قبض و همچنین ورود دستی یا اسکن بارکد.
 */
public class GasBillFragment2 extends BaseFragment implements BillFragmentContract {


    /**
     * Bound in onCreateView to the inflated root; init, validateInput and the scan callbacks all
     * read views through it, so they must run after inflation.
     */
    private FragmentBillingAddGazBinding binding;
    /**
     * A single instance for the fragment's lifetime: submitGasBill and PayClickListener2 overwrite
     * its fields on each attempt instead of creating a new item, so values from an earlier attempt
     * stay until they are reassigned.
     */
    private BillingItem billingItem = new BillingItem();
    /**
     * True means the field holds a subscription number, and it stays true until the g1 radio is
     * checked. It picks the empty-field message, skips the bill-ID type check in validateInput,
     * and sets the last argument of newInstanceWithInquiry.
     */
    private boolean isSubscription = true;
    View rootView;
    BillAddPresenter presenter;

    /**
     * These static accessors let PayClickListener2, a separate class in the same package, read the
     * private flag, item and binding and call the private validator.
     */
    static boolean isSubscription(GasBillFragment2 fragment) {
        return fragment.isSubscription;
    }

    static BillingItem getBillingItem(GasBillFragment2 fragment) {
        return fragment.billingItem;
    }

    static FragmentBillingAddGazBinding getBinding(GasBillFragment2 fragment) {
        return fragment.binding;
    }

    static boolean validateInputStatic(GasBillFragment2 fragment) {
        return fragment.validateInput();
    }

    /**
     * Wires the header from rootView: the close icon calls showProgress, the title gets the gas
     * bill text, and the help icon gets a HelpDialog listener for BILL_PAY but is then hidden.
     * rootView must already be inflated or these lookups fail.
     */
    @Override
    public void hideProgress() {

        final GasBillFragment2 self = this;
        ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v -> self.showProgress());

        TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("قبض گاز");

        ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(v -> {
            HelpDialog helpDialog = new HelpDialog(self.getActivity());
            helpDialog.show(HelpType.BILL_PAY, getLayoutId());
        });

        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return 100;
    }

    /**
     * submitButton runs submitGasBill, iconBack starts the camera permission and scan flow, the
     * radio group switches the field's mode, and addressContainer saves through PayClickListener2.
     */
    @Override
    public void init() {

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitGasBill();
            }
        });

        binding.iconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCameraPermission();
            }
        });

        binding.maleRadio.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf"));
        binding.femaleRadio.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf"));

        final GasBillFragment2 self = this;

        // Switching mode updates the hint and title and clears the field, so text typed for one
        // mode is never validated under the other.
        binding.genderGroup.setOnCheckedChangeListener((group, checkedId) -> {

            if (checkedId == R.id.g1) {

                binding.nameInput.setHint("شناسه قبض");
                binding.titleText.setText("شناسه قبض");
                binding.nameInput.setText("");
                self.isSubscription = false;

            } else if (checkedId == R.id.g2) {

                binding.nameInput.setHint("شماره اشتراک");
                binding.titleText.setText("شماره اشتراک");
                binding.nameInput.setText("");
                self.isSubscription = true;

            } else {

                self.getClass();

            }

        });

        binding.addressContainer.setOnClickListener(new PayClickListener2(this));

    }

    /**
     * Loads stored bills of the gas operator kind and compares each sh_gaz with the given text by
     * exact string equality. The first match shows the repeat-bill toast and returns false, while
     * an empty list or no match returns true. For example, with stored "123" and "456", input
     * "456" is rejected but " 456" with a leading space passes.
     */
    public boolean isNewBill(String gaz) {

        ArrayList<BillingItem> billItems = DaoRegistry.getInstance(getContext2()).billsDao.getBillItems(AppConstants5.OperatorKind.GAZ.getCode());

        for (int i = 0; i < billItems.size(); i++) {

            if (gaz.equals(billItems.get(i).sh_gaz)) {

                ToastHelper.show(getActivityCompat(), getActivity().getResources().getString(R.string.repeat_bill), AppConstants5.MessageType.ERROR);
                return false;
            }

        }

        return true;
    }

    /**
     * درخواست دسترسی به دوربین از کاربر.
     */
    private void requestCameraPermission() {

        // Dexter checks CAMERA and reports the outcome once, and each outcome posts its follow-up
        // 200 ms later on a Handler for the calling thread's looper. A grant leads to scanBillCode
        // and a denial leads to showPermissionError.
        Dexter.withActivity(getActivity())
                .withPermission("android.permission.CAMERA")
                .withListener(new PermissionListener() {

                    /**
                     * در صورت رد دسترسی به دوربین خطا را نمایش می‌دهد.
                     */
                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                        new Handler().postDelayed(() -> {
                            try {

                                showPermissionError();

                            } catch (Exception e) {
                            }
                        }, 200);

                    }

                    /**
                     * در صورت تأیید دسترسی، دوربین اسکن را باز می‌کند.
                     */
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {

                        new Handler().postDelayed(() -> {
                            try {

                                scanBillCode(GasBillFragment2.this);

                            } catch (Exception e) {
                            }
                        }, 200);

                    }

                    /**
                     * ادامه درخواست دسترسی به دوربین.
                     */
                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // No custom rationale is shown; continuing the token lets the permission
                        // request go ahead.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    /**
     * صحت فیلدهای ورودی قبل از ارسال را بررسی می‌کند.
     */
    private boolean validateInput() {

        // An empty field shows a mode-specific toast, moves focus to the field and falls through
        // to return false.
        if (binding.nameInput.getText().toString().length() == 0) {

            if (isSubscription) {
                ToastHelper.show(getActivityCompat(), "شماره اشتراک را وارد نمایید", AppConstants5.MessageType.ERROR);
            } else {
                ToastHelper.show(getActivityCompat(), "شناسه قبض را وارد نمایید", AppConstants5.MessageType.ERROR);
            }

            binding.nameInput.requestFocus();

        } else {

            // Any non-empty subscription number is accepted. A bill ID passes only when
            // BillType.fromBillId gives it type 3; otherwise the enter-correct-bill-id toast is
            // shown.
            if (isSubscription || BillType.fromBillId(binding.nameInput.getText().toString()).type == 3) {
                return true;
            } else {
                ToastHelper.show(getActivityCompat(), getActivity().getResources().getString(R.string.enter_correct_bill_id), AppConstants5.MessageType.ERROR);
            }

        }

        return false;
    }

    /**
     * اسکن بارکد قبض گاز.
     */
    private void scanBillCode(final BaseFragment fragment) {

        // The scanner is shown over the given fragment, and each callback hides it again before
        // handling the outcome; an error also clears the field.
        BarcodeScannerFragment addFragment = new BarcodeScannerFragment();
        addFragment.setListener(
                new BarcodeScannerFragment.ScanListener() {

                    @Override
                    public void onError(String message) {
                        BarcodeScannerFragment.hideScanner(fragment);
                        binding.nameInput.setText("");
                    }

                    @Override
                    public void onResult(ScanResult scanResult) {
                        BarcodeScannerFragment.hideScanner(fragment);
                        String code = scanResult.getText();
                        // Only a 26-character result is used, and only its first 13 characters go
                        // into the field, so "ABCDEFGHIJKLMNOPQRSTUVWXYZ" becomes "ABCDEFGHIJKLM".
                        // Any other length leaves the field as it was, and a scan never changes
                        // the mode flag.
                        if (code != null && code.length() == 26) {
                            binding.nameInput.setText(code.substring(0, 13));
                        }
                    }

                }
        );
        BarcodeScannerFragment.showScanner(fragment, addFragment);

    }

    /**
     * نمایش پیام خطای عدم دسترسی.
     */
    private void showPermissionError() {

        // Shows the permission_error text in an ErrorDialog tagged "check"; both callbacks are
        // empty, so dismissing it changes nothing in the form.
        String error = getActivity().getResources().getString(R.string.permission_error);
        ErrorDialog errorDialog = ErrorDialog.newInstance(error);
        errorDialog.setCallback(new DialogCallback() {

            @Override
            public void onCancel() { }

            @Override
            public void onConfirm() { }
        });
        errorDialog.show(getParentFragmentManager(), "check");

    }

    /**
     * ارسال قبض گاز و انتقال به صفحه جزئیات برای استعلام.
     */
    private void submitGasBill() {

        if (validateInput()) {

            // Fills the shared item only after validation passes. sh_gaz takes the field text in
            // either mode, n_code comes from familyInput, and shenaseh and phone are cleared.
            billingItem.type = AppConstants5.PaymentKind.GHABZ.getCode();
            billingItem.isActive = true;
            billingItem.name = "قبض گاز";
            billingItem.phone = "";
            billingItem.shenaseh = "";
            billingItem.sh_gaz = binding.nameInput.getText().toString();
            billingItem.n_code = binding.familyInput.getText().toString();
            billingItem.billTypeId = AppConstants5.OperatorKind.GAZ.getCode();
            billingItem.isAutoPay = false;

            // Both branches open the same detail screen with request code 103; only the last flag
            // differs, and it is true in bill-ID mode.
            if (isSubscription) {
                FragmentNavigator.showFragment(getContext2(), BillDetailFragment.newInstanceWithInquiry(billingItem, 103, false));
            } else {
                FragmentNavigator.showFragment(getContext2(), BillDetailFragment.newInstanceWithInquiry(billingItem, 103, true));
            }

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflater is wrapped before inflation, and binding is made from the same root, so
        // rootView and binding refer to one view tree.
        inflater = wrapInflater(getActivity(), inflater);

        rootView = inflater.inflate(R.layout.fragment_billing_add_gaz_new, container, false);

        binding = FragmentBillingAddGazBinding.bind(rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        showError(getClass().getSimpleName());

        // The presenter is created here, after the view exists, and PayClickListener2 reaches it
        // through this package-visible field when saving.
        presenter = new BillAddPresenter(this);

        presenter.close();

    }

}
