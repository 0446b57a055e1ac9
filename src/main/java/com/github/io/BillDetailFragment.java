/*
 * Shows one saved bill or mobile-charge item and lets the user pay it. The item comes in through
 * the fragment arguments, `init` reads it, fills the header and asks `presenter37` to load
 * details. The presenter then calls back into view methods: `setupBillIdInput` for manual bill-id
 * entry, `showAmountInput` for charge amounts, and `showData` for loaded bill types. The submit
 * button reads the `amountMode`, `backToBills` and header-visibility state those callbacks leave
 * behind. This decides whether to pay a charge, submit bill and payment ids, pay the loaded bill
 * or go back. A camera-permission check opens a barcode scanner that fills the two id fields.
 */
package com.github.io;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.co.model.utility.StructBill;
import com.telnono.lib.mpl.d.model.BillingItem;

import java.util.ArrayList;

public class BillDetailFragment extends BaseFragment implements BillDetailView {

    /**
     * Set to true only by `showAmountInput`; once true, the submit button validates and pays a
     * charge amount instead of handling bill ids.
     */
    private boolean amountMode = false;
    private FragmentBillingDetailNewBinding binding;
    /**
     * The item read from the "data" argument in `init`; most methods dereference it, so they
     * depend on `init` having run with arguments present.
     */
    private BillingItem billItem;
    private ChargeAmountAdapter chargeAdapter;
    /**
     * Position passed in as the "id" argument and forwarded unchanged to the presenter's load and
     * pay calls.
     */
    private int billIndex;
    /**
     * Read from the "inquiryType" argument; `Bundle.getBoolean` yields false when `newInstance`
     * did not store it.
     */
    private boolean inquiryType = false;
    private View rootView;
    /**
     * Set by `showData` when the single loaded bill type has amount "0"; the submit button then
     * calls `showProgress` instead of paying.
     */
    private boolean backToBills = false;
    /**
     * Created in `onViewCreated`; `init` and `loadInitialData` call it, so they need that step to
     * have run first.
     */
    BillingPresenter2 presenter37;

    private BillTypeAdapter billsAdapter;

    /**
     * Uses Dexter to check the camera permission. On grant it opens the scanner, and on denial it
     * shows an error dialog, each after a 200 ms delay. Exceptions thrown there are swallowed.
     * When a rationale is due, the request simply continues without showing one.
     */
    private void requestCameraPermission() {
        Dexter.withActivity(getActivity()).withPermission(Manifest.permission.CAMERA).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            showScanDialog(BillDetailFragment.this);
                        } catch (Exception e) {
                        }
                    }
                }, 200);

            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                new Handler().postDelayed(new Runnable() {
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
                token.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * Returns a new list holding the items whose `typeId` equals `typeId`, in their original
     * order; no match gives an empty list, and `items` is not changed.
     */
    private ArrayList<BillData.BillItem> filterItemsByType(ArrayList<BillData.BillItem> items, int typeId) {
        ArrayList<BillData.BillItem> filteredList = new ArrayList<>();
        for (BillData.BillItem item : items) {
            if (item.typeId == typeId) {
                filteredList.add(item);
            }
        }
        return filteredList;
    }

    /**
     * Stores the item under "data" and the index under "id", the keys `init` reads; without
     * "inquiryType" the flag later reads as false.
     */
    public static BillDetailFragment newInstance(BillingItem data, int id) {
        BillDetailFragment fragment = new BillDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as `newInstance`, but also stores the inquiry flag, which `init` passes on to
     * `presenter37.loadBill`.
     */
    public static BillDetailFragment newInstanceWithInquiry(BillingItem data, int id, boolean isInquiry) {
        BillDetailFragment fragment = new BillDetailFragment();
        Bundle args = new Bundle();

        args.putSerializable("data", data);
        args.putInt("id", id);
        args.putBoolean("inquiryType", isInquiry);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the scanner over `parent`. Both result and error first hide the scanner, then write
     * into `cardNumberInput`, `nameInput` and `hintText`.
     */
    private void showScanDialog(final BaseFragment parent) {
        BarcodeScannerFragment barcodeScannerFragment = new BarcodeScannerFragment();
        barcodeScannerFragment.setListener(new BarcodeScannerFragment.ScanListener() {
            @Override
            public void onResult(ScanResult result) {
                BarcodeScannerFragment.hideScanner(parent);

                String billDataStr = result.getText();

                // A scanned bill barcode holds the 13-digit bill id followed by the 13-digit payment id
                if (billDataStr == null || billDataStr.length() != 26) {
                    return;
                }

                StructBill billData = new StructBill();

                // For a 26-character text, characters 0–12 become the bill id and 13–25 the
                // payment id. For example, "1234567890123" followed by "4567890123456" splits at
                // index 13.
                billData.setBillId(billDataStr.substring(0, 13));
                billData.setPaymentId(billDataStr.substring(13, 26));


                try {
                    // A disabled bill-id field holds the stored id set by `setupBillIdInput`, so a
                    // scanned bill id only replaces it when the field is editable.
                    if (binding.cardNumberInput.isEnabled()) {
                        binding.cardNumberInput.setText(billData.billId);
                    }
                    binding.nameInput.setText(billData.paymentId);
                    // Shows the price label, the amount `Bill.getAmountInRials` derives from the
                    // payment id, and the rial label. Unlike the text watcher, it does not format
                    // the amount first.
                    binding.hintText.setText(String.format("%s %s %s", getActivity().getResources().getString(R.string.price), Bill.getAmountInRials(billData.paymentId), getActivity().getResources().getString(R.string.rial)));
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(String message) {

                // A failed scan clears the fields, keeping a stored bill id in a disabled field.
                BarcodeScannerFragment.hideScanner(parent);

                // Follows the same rule as on success: a disabled field keeps its stored bill id.
                if (binding.cardNumberInput.isEnabled()) {
                    binding.cardNumberInput.setText("");
                }
                binding.nameInput.setText("");
                binding.hintText.setText("");

            }
        });
        BarcodeScannerFragment.showScanner(parent, barcodeScannerFragment);
    }

    @SuppressLint("SuspiciousIndentation")
    private void bindBillInfo() {
        try {
            String billTitle = "قبض گاز";
            // Types 1 and 2 use the operator logo for the phone number. Types 3 and 4 use the
            // drawable for `shenaseh`, else the `bill_gaz` drawable when `sh_gaz` is set. Other
            // types keep the layout's logo.
            switch (billItem.type) {
                case 1:
                    binding.logoImage.setImageDrawable(getActivity().getResources().getDrawable(UiHelper.getOperatorLogoRes(billItem.phone)));
                    break;
                case 2:
                    binding.logoImage.setImageDrawable(getActivity().getResources().getDrawable(UiHelper.getOperatorLogoRes(billItem.phone)));
                    break;
                case 3:
                case 4:
                    if (!billItem.shenaseh.isEmpty()) {
                        binding.logoImage.setImageDrawable(getActivity().getResources().getDrawable(Bill.getBillDrawable(billItem.shenaseh)));
                    } else if (!billItem.sh_gaz.isEmpty()) {
                        binding.logoImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.bill_gaz));
                    }
                    break;
            }
            // For the GHABZ and OTHERS kinds, the title comes from `shenaseh`, else a fixed title
            // when `sh_gaz` is set, else it is empty. Every other kind uses the bill label plus
            // the operator name.
            if ((billItem.type == AppConstants5.PaymentKind.GHABZ.getCode() || billItem.type == AppConstants5.PaymentKind.OTHERS.getCode()) && getActivity() != null) {
                if (!billItem.shenaseh.isEmpty()) {
                    binding.noteText.setText(Bill.getBillTypeName(getActivity(), billItem.shenaseh));
                    billTitle = Bill.getBillTypeName(getActivity(), billItem.shenaseh);
                } else if (!billItem.sh_gaz.isEmpty()) {
                    billTitle = "قبض گاز";
                    binding.noteText.setText(billTitle);
                } else {
                    billTitle = "";
                }
            } else {
                billTitle = String.format("%s %s", getActivity().getResources().getString(R.string.bill), UiHelper.getOperatorName(billItem.phone));
                binding.noteText.setText(String.format("%s %s", getActivity().getResources().getString(R.string.bill), UiHelper.getOperatorName(billItem.phone)));
            }

            // A user-given name takes priority over the derived title for the main text.
            if (!billItem.name.isEmpty()) {
                binding.totalText.setText(billItem.name);
            } else {
                binding.totalText.setText(billTitle);
            }
        } catch (Exception e) {

        }
    }

    private void showPermissionError() {
        ErrorDialog createErrorDialog = ErrorDialog.newInstance(getActivity().getResources().getString(R.string.permission_error));
        createErrorDialog
                .setCallback(new DialogCallback() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {

                    }
                });
        createErrorDialog.show(getParentFragmentManager(), "check");
    }

    /**
     * Sets the close icon to call `showProgress`, sets the title text, and attaches a help dialog
     * keyed by `BILL_PAY` and `getLayoutId`. The help icon is then hidden, so that listener only
     * acts if it is shown again elsewhere.
     */
    @Override
    public void hideProgress() {
        BillDetailFragment billerVorudActivity = this;
        ((ImageView) this.rootView.findViewById(R.id.imgClose)).setOnClickListener(view -> showProgress());
        TextViewPersian textViewPersian = (TextViewPersian) this.rootView.findViewById(R.id.txtTitle);
        textViewPersian.setText(R.string.m101);
        ImageView imageView = (ImageView) this.rootView.findViewById(R.id.imgHelp);
        imageView.setOnClickListener(v -> new HelpDialog(billerVorudActivity.getActivity()).show(HelpType.BILL_PAY, billerVorudActivity.getLayoutId()));
        imageView.setVisibility(View.GONE);
        textViewPersian.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupBillIdInput() {

        binding.detailLayout.setVisibility(View.GONE);
        binding.historyList.setVisibility(View.GONE);
        binding.itemList.setVisibility(View.GONE);

        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.buttonLayout.setVisibility(View.VISIBLE);

        binding.infoText.setText(String.format("%s", "شناسه قبض و پرداخت را وارد نمایید"));
        // For MOBILE and PHONE kinds the stored `shenaseh` is cleared. The empty check below then
        // always makes the bill-id field editable for them.
        if (billItem.type == AppConstants5.PaymentKind.MOBILE.getCode() || billItem.type == AppConstants5.PaymentKind.PHONE.getCode()) {
            billItem.shenaseh = "";
        } else {
            binding.cardNumberInput.setText(String.format("%s", billItem.shenaseh));
        }

        // An empty id leaves the field editable for typing or scanning. A stored id disables it,
        // and the submit button then sends `billItem.shenaseh` instead of the field text.
        if (billItem.shenaseh.isEmpty()) {
            binding.cardNumberInput.setHint("شناسه قبض");
            binding.cardNumberInput.setText("");
            binding.cardNumberInput.setEnabled(true);
        } else {
            binding.cardNumberInput.setEnabled(false);
        }
    }

    @Override
    public void updateChargeList(ArrayList<PaymentItem> items) {
        chargeAdapter.setItems(items);
    }

    @Override
    public int getLayoutId() {
        // The same value is passed to `HelpDialog` in `hideProgress`.
        return 100;
    }

    @Override
    public void init() {

        // Initialize RecyclerView layout managers
        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.cardList.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.amountInput.addTextChangedListener(new AmountTextWatcher(binding.amountInput));

        if (getArguments() != null) {
            billItem = (BillingItem) getArguments().getSerializable("data");
            billIndex = getArguments().getInt("id");
            inquiryType = getArguments().getBoolean("inquiryType");

            bindBillInfo();

            // Title priority: `sh_gaz` is applied first, a non-empty `shenaseh` overrides it, and
            // for types 1 and 2 the phone number overrides both.
            if (!billItem.sh_gaz.isEmpty()) {
                binding.titleText.setText(billItem.sh_gaz);
                binding.subtitleText.setText("شماره اشتراک/شناسه قبض");
            }

            if (!billItem.shenaseh.isEmpty()) {
                binding.titleText.setText(billItem.shenaseh);
            }

            if (billItem.type == 1 || billItem.type == 2) {
                binding.subtitleText.setText("شماره");
                binding.titleText.setText(billItem.phone);
            }

            binding.helpIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BillDetailFragment.this.requestCameraPermission();
                }
            });

            // Chooses one action by state. In amount mode it validates and pays a charge with
            // commas stripped. With the header visible it submits bill and payment ids. Otherwise
            // it goes back when `backToBills` is set, or pays the loaded bill.
            binding.submitButton.setCustomClickListener(v -> {

                if (billItem == null) {
                    ToastHelper.show(getActivityCompat(), "خطا در خواندن اطلاعات", AppConstants5.MessageType.ERROR);
                    return;
                }

                if (amountMode) {
                    if (validateAmount())
                        presenter37.payCharge(billItem.phone, binding.amountInput.getText().toString().replace(",", ""));
                } else if (binding.headerLayout.getVisibility() == View.VISIBLE) {

                    // Both ids need at least 6 characters. If both are short, both toasts appear
                    // and focus ends on the bill-id field, because that check runs last.
                    if (binding.nameInput.getText().toString().length() >= 6 && binding.cardNumberInput.getText().toString().length() >= 6) {
                        if (billItem.shenaseh.isEmpty()) {
                            presenter37.submitBill(binding.cardNumberInput.getText().toString(), binding.nameInput.getText().toString());
                        } else {
                            presenter37.submitBill(billItem.shenaseh, binding.nameInput.getText().toString());
                        }
                    } else {
                        if (binding.nameInput.getText().toString().length() < 6) {
                            ToastHelper.show(getActivityCompat(), "شناسه پرداخت را وارد نمایید.", AppConstants5.MessageType.ERROR);
                            binding.nameInput.requestFocus();
                        }
                        if (binding.cardNumberInput.getText().toString().length() < 6) {
                            ToastHelper.show(getActivityCompat(), "شناسه قبض را وارد نمایید.", AppConstants5.MessageType.ERROR);
                            binding.cardNumberInput.requestFocus();
                        }
                    }
                } else {
                    if (backToBills) {
                        showProgress();
                    } else {
                        presenter37.payBill(getActivity(), billItem, billIndex);
                    }
                }
            });

            binding.nameInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // From 6 characters on, the payment id is treated as complete enough to show
                    // its formatted amount. Shorter input clears the hint, and a failed conversion
                    // only logs.
                    if (binding.nameInput.getText().toString().length() >= 6) {
                        try {
                            binding.hintText.setText(String.format("%s %s %s", getActivity().getResources().getString(R.string.price), AmountFormatter.formatAmount(Bill.getAmountInRials(binding.nameInput.getText().toString())), getActivity().getResources().getString(R.string.rial)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        binding.hintText.setText("");
                    }
                }
            });

            // A non-empty `server_id` loads the bill from the server record. Otherwise the local
            // item, index and inquiry flag are used.
            if (billItem.server_id == null || billItem.server_id.equals("")) {
                presenter37.loadBill(billItem, billIndex, inquiryType);
            } else {
                presenter37.loadByServerId(billItem.server_id);
            }

            // A three-column grid laid out right to left for the charge amounts.
            binding.historyList.setLayoutManager(new GridLayoutManager(getContext2(), 3) {
                @Override
                protected boolean isLayoutRTL() {
                    return true;
                }
            });

            if (!billItem.phone.isEmpty()) {
                // Tapping a suggested amount copies it into `amountInput`, where
                // `AmountTextWatcher` sees it.
                chargeAdapter = new ChargeAmountAdapter(getContext2(), null, amount -> binding.amountInput.setText(String.valueOf(amount)));
                binding.historyList.setAdapter(chargeAdapter);
                presenter37.loadChargeAmounts();
            }
        } else {
            ToastHelper.show(getActivityCompat(), "خطا در خواندن اطلاعات", AppConstants5.MessageType.ERROR);
        }
    }

    @Override
    public int getChargeCount() {
        // Converts the adapter's selected position to a 1-based count: position 0 gives 1.
        return chargeAdapter.getSelectedPosition() + 1;
    }

    @Override
    public void onChargeSelected(PaymentItem item) {
        binding.amountInput.setText(String.valueOf(item.amount));
    }

    @Override
    public void showAmountInput() {
        amountMode = true;
        binding.detailLayout.setVisibility(View.VISIBLE);
        binding.historyList.setVisibility(View.VISIBLE);

        binding.buttonLayout.setVisibility(View.VISIBLE);
        binding.itemList.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.GONE);

        binding.infoText.setText("مبلغ مورد نظر خود را وارد نمایید");
    }

    /**
     * Picks the operator from the first three digits of a number at least 4 characters long. 091
     * or 099 gives `HamrahAval`, 093 or 090 gives `IrancellNormal`, and 092 gives `Rightel`. Any
     * other prefix leaves the presenter's operator unchanged. For example, "0912" matches, but
     * "091" is too short.
     */
    public void selectOperator(String phone) {
        if ((phone.length() >= 4 && phone.startsWith("091")) || (phone.length() >= 4 && phone.startsWith("099"))) {
            presenter37.setOperator(Operator.HamrahAval);
        } else if ((phone.length() >= 4 && phone.startsWith("093")) || (phone.length() >= 4 && phone.startsWith("090"))) {
            presenter37.setOperator(Operator.IrancellNormal);
        } else if (phone.length() >= 4 && phone.startsWith("092")) {
            presenter37.setOperator(Operator.Rightel);
        }
    }

    /**
     * Commas are stripped before checking: "12,500" becomes 12500 and passes, while "9,999"
     * becomes 9999 and fails the 10000 minimum. Empty input and text `Integer.parseInt` rejects,
     * such as letters or values beyond int range, also return false with a toast.
     */
    boolean validateAmount() {
        binding.amountInput.setError(null);
        try {
            if (binding.amountInput.getText().toString().replace(",", "").length() == 0) {
                ToastHelper.show(getActivityCompat(), getActivity().getResources().getString(R.string.please_insert_charge_price), AppConstants5.MessageType.ERROR);
                binding.amountInput.requestFocus();
                return false;
            } else {
                if (Integer.parseInt(binding.amountInput.getText().toString().replace(",", "")) < 10000) {
                    ToastHelper.show(getActivityCompat(), getActivity().getResources().getString(R.string.please_insert_charge_price_correctly), AppConstants5.MessageType.ERROR);
                    binding.amountInput.requestFocus();
                    return false;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            ToastHelper.show(getActivityCompat(), getActivity().getResources().getString(R.string.please_insert_charge_price_correctly), AppConstants5.MessageType.ERROR);
            return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through `wrapInflater` and keeps the root view, which `hideProgress` searches
        // for its toolbar views.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_billing_detail_new, container, false);
        binding = FragmentBillingDetailNewBinding.bindView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // The presenter is created and started here, after the view exists, so its callbacks can
        // use `binding`.
        this.presenter37 = new BillingPresenter2(this);
        this.presenter37.start();

        try {
            // Logging failures, for example from a `billItem` not yet set, are printed and do not
            // stop the view from being set up.
            Analytics2.logEvent(getContext2(), "billlistselect", new AnalyticsEvent("100", 0, billItem));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void loadInitialData() {
        // Sets the operator from the phone prefix, then applies the operator the presenter
        // resolves from the same number.
        selectOperator(billItem.phone);
        presenter37.applyOperator(presenter37.resolveOperator(billItem.phone));
    }

    @Override
    public void showData(BillData billData) {

        binding.buttonLayout.setVisibility(View.VISIBLE);
        binding.itemList.setVisibility(View.VISIBLE);

        // A single bill type with amount "0" has nothing to pay, so the submit button is
        // relabelled and switched to going back.
        if (billData.billTypes != null && billData.billTypes.size() == 1 && billData.billTypes.get(0).amount.equals("0")) {
            backToBills = true;
            binding.submitButton.setText("بازگشت به صفحه قبض ها");
        }

        // With exactly one type, its items are shown at once. With several, the item views stay
        // hidden until a type is picked in the adapter.
        if (billData.billItems != null && !billData.billItems.isEmpty() && billData.billTypes.size() == 1) {
            BillAdapter billAdapter = new BillAdapter(getContext2(), StringUtils.parseValue(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.BILL_DISPLAY_KEY)), filterItemsByType(billData.billItems, billData.billTypes.get(0).id));
            binding.cardList.setAdapter(billAdapter);
            binding.statusText.setVisibility(View.VISIBLE);
            binding.summaryCard.setVisibility(View.VISIBLE);
        } else {
            binding.statusText.setVisibility(View.GONE);
            binding.summaryCard.setVisibility(View.GONE);
        }

        BillDetailFragment fragment = this;
        // Each pick tells the presenter and rebuilds the item list for that type. If the type has
        // no items, the status text and summary card are hidden.
        billsAdapter = new BillTypeAdapter(getContext2(), billData.billTypes, item -> {
            fragment.presenter37.selectBillType(item);
            if (billData.billItems != null && (fragment.filterItemsByType(billData.billItems, item.id)).size() > 0) {
                BillAdapter billAdapter2 = new BillAdapter(fragment.getContext2(), StringUtils.parseValue(DaoRegistry.getInstance(fragment.getContext2()).configurationDao.get(PrefKeys.BILL_DISPLAY_KEY)), fragment.filterItemsByType(billData.billItems, item.id));
                fragment.binding.cardList.setAdapter(billAdapter2);
                fragment.binding.summaryCard.setVisibility(View.VISIBLE);
                fragment.binding.statusText.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.statusText.setVisibility(View.GONE);
                fragment.binding.summaryCard.setVisibility(View.GONE);
            }
        });

        binding.itemList.setAdapter(billsAdapter);
        // A lone type is selected automatically, which also runs the selection callback above.
        if (billData.billTypes.size() == 1) {
            billsAdapter.selectFirstItem();
        }


        // A server message replaces the instruction text only when it is non-empty.
        if (!TextUtils.isEmpty(billData.message)) {
            binding.infoText.setText(billData.message);
        }
    }
}
