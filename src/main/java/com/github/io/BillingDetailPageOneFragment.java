/*
 * Shows the first page of paying a bill or buying a charge for one BillingItem, switching the
 * layout between a bill list, a payment-ID input and a charge-amount input. init() binds the views
 * and picks the starting mode: the bill path asks BillPayPresenter to fetch bill info, and the
 * presenter later answers through the BillingDetailView callbacks (showData, showPayIdInput). The
 * submit click reads which layout is visible to choose the presenter dialog to open. init()
 * dereferences rootView and presenter49, so it must run after onCreateView and onViewCreated have
 * set them. The billing item itself must come from newInstance.
 */
package com.github.io;

import com.squareup.otto.Subscribe;
import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.d.model.BillingItem;

/**
 * page one for billing payment
 */
@Deprecated
public class BillingDetailPageOneFragment extends BaseFragment implements BillingDetailView {
    private RecyclerView recyclerView;
    private BillTypeAdapter adapter;
    /**
     * Created in onViewCreated and null before then; init, the submit click and showData all call
     * into it.
     */
    BillPayPresenter presenter49;
    private View rootView;
    private TextViewPersian title, name, txtBillPrice, submit, title2, code, billId, codeTitle, billScanner;
    private LinearLayout chargePriceLayout, billingLayout;
    private EditTextPersian chargePrice;
    private EditTextPersian payId;
    private View submitLayout;
    /**
     * Assigned only by newInstance and not stored in the arguments Bundle, so a fragment created
     * any other way has null here and init stops after a toast.
     */
    private BillingItem billingItem;
    private ImageView ivBillLogo;

    /**
     * Asks for the camera permission through Dexter and runs the granted or denied action 200 ms
     * later on a new Handler, swallowing any exception it throws. The rationale callback continues
     * the request without showing an explanation.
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
                                    onPermissionGrantedAction();
                                } catch (Exception e) {
                                    // ignore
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
                                    // ignore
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

    private void onPermissionGrantedAction() {
    }

    public static BillingDetailPageOneFragment newInstance(BillingItem billingItem) {
        BillingDetailPageOneFragment frag = new BillingDetailPageOneFragment();
        frag.billingItem = billingItem;
        return frag;
    }

    /**
     * Sets the logo, title and name from billingItem. Types 1 and 2 take the operator logo from
     * the phone. Types 3 and 4 take a logo from shenaseh, or the gas drawable when shenaseh is
     * empty but sh_gaz is not. For example, type 3 with empty shenaseh and sh_gaz "123" shows the
     * gas logo. Any exception ends binding silently, so later fields may stay unset.
     */
    private void bindBillInfo() {
        try {
            switch (billingItem.type) {
                case 1:
                    ivBillLogo.setImageDrawable(getActivity().getResources().getDrawable(UiHelper.getOperatorLogoRes(billingItem.phone)));
                    break;
                case 2:
                    ivBillLogo.setImageDrawable(getActivity().getResources().getDrawable(UiHelper.getOperatorLogoRes(billingItem.phone)));
                    break;
                case 3:
                case 4:
                    if (!billingItem.shenaseh.isEmpty()) {
                        ivBillLogo.setImageDrawable(getActivity().getResources().getDrawable(Bill.getBillDrawable(billingItem.shenaseh)));
                    } else if (!billingItem.sh_gaz.isEmpty()) {
                        ivBillLogo.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.bill_gaz));
                    }
                    break;
            }
            // Bill-type titles need a non-null activity. Every other kind, and the null-activity
            // case, gets the "bill" string plus the operator name from the phone.
            if ((billingItem.type == AppConstants5.PaymentKind.GHABZ.getCode() || billingItem.type == AppConstants5.PaymentKind.OTHERS.getCode()) && getActivity() != null) {
                if (!billingItem.shenaseh.isEmpty()) {
                    title.setText(Bill.getBillTypeName(getActivity(), billingItem.shenaseh));
                } else if (!billingItem.sh_gaz.isEmpty()) {
                    title.setText("قبض گاز");
                }
            } else {
                title.setText(String.format("%s %s", getString(R.string.bill), UiHelper.getOperatorName(billingItem.phone)));
            }
            name.setText(billingItem.name);
        } catch (Exception ignored) {

        }
    }

    /**
     * The listener's callbacks do nothing, so the dialog only informs and then closes.
     */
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
        errorDialog.show(getParentFragmentManager(), "check");
    }

    @Override
    public void hideProgress() {
    }

    /**
     * Switches to payment-ID mode. Making billingLayout visible is what sends the submit click
     * down the branch that requires a payment ID.
     */
    @Override
    public void showPayIdInput() {
        chargePriceLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        billingLayout.setVisibility(View.VISIBLE);
        submitLayout.setVisibility(View.VISIBLE);
        title2.setText(String.format("%s", "شناسه پرداخت را وارد نمایید"));
        billId.setText(String.format("شناسه قبض: %s", billingItem.shenaseh));
    }

    @Override
    public int getLayoutId() {
        return 100;
    }

    @Override
    public void init() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        code = rootView.findViewById(R.id.code);
        codeTitle = rootView.findViewById(R.id.code_title);
        ivBillLogo = rootView.findViewById(R.id.bill_logo);
        billId = rootView.findViewById(R.id.billId);
        title = rootView.findViewById(R.id.title);
        txtBillPrice = rootView.findViewById(R.id.txtBillPrice);
        name = rootView.findViewById(R.id.name);
        title2 = rootView.findViewById(R.id.title2);
        payId = rootView.findViewById(R.id.payId);
        submit = rootView.findViewById(R.id.submit);
        billScanner = rootView.findViewById(R.id.billScanner);
        submitLayout = rootView.findViewById(R.id.submit_lay);
        chargePriceLayout = rootView.findViewById(R.id.chargePriceLinear);
        billingLayout = rootView.findViewById(R.id.billingLinear);
        chargePrice = rootView.findViewById(R.id.chargePrice);
        // The amount is read later with commas removed, both in validateChargePrice and when the
        // charge dialog is opened.
        chargePrice.addTextChangedListener(new AmountTextWatcher(chargePrice));

        // Returning here skips attaching the scanner, submit and payId listeners and the initial
        // fetch, so the page stays inert.
        if (billingItem == null) {
            ToastHelper.show(getActivityCompat(),
                    "خطا در خواندن اطلاعات", AppConstants5.MessageType.ERROR);
            return;
        }

        bindBillInfo();
        // When both identifiers are non-empty, shenaseh overwrites sh_gaz in the code view, but
        // the label keeps the subscription-number text set here.
        if (!billingItem.sh_gaz.isEmpty()) {
            code.setText(billingItem.sh_gaz);
            codeTitle.setText("شماره اشتراک");
        }
        if (!billingItem.shenaseh.isEmpty()) {
            code.setText(billingItem.shenaseh);
        }

        // For types 1 and 2 the code label is hidden.
        if (billingItem.type == 1 || billingItem.type == 2)
            codeTitle.setVisibility(View.GONE);

        billScanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestCameraPermission();
            }
        });
        submit.setOnClickListener(view -> {
            if (billingItem == null) {
                ToastHelper.show(getActivityCompat(),
                        "خطا در خواندن اطلاعات", AppConstants5.MessageType.ERROR);
                return;
            }

            // pay
            if (presenter49.isHamrahAvalMobile(billingItem.phone) || billingItem.type != 1) { // pay bill

                // With the payment-ID input visible, at least 6 characters are required before the
                // dialog opens. Otherwise the presenter shows the bill dialog for the whole item.
                if (billingLayout.getVisibility() == View.VISIBLE) {
                    if (payId.getText().length() >= 6) {
                        presenter49.showBillPayDialog(billingItem.shenaseh, payId.getText().toString());
                    } else {
                        payId.setError("شناسه پرداخت را وارد نمایید.");
                        payId.requestFocus();
                    }
                } else {
                    presenter49.showPayBillDialog(getActivity(), billingItem);
                }
            } else { // charge
                // The amount passes to the presenter as a digit string without commas, for example
                // "25,000" becomes "25000".
                if (validateChargePrice()) {
                    presenter49.showChargePayDialog(billingItem.phone, chargePrice.getText().toString().replace(",", ""));
                }
            }
        });

        payId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Once the payment ID reaches 6 characters, it shows a price preview taken from
                // Bill.getAmountInRials. If that preview fails, the stack trace is printed and the
                // previous text stays. Shorter input clears the price.
                if (payId.getText().toString().length() >= 6) {
                    try {
                        txtBillPrice.setText(String.format("%s %s %s", getActivity().getResources().getString(R.string.price), AmountFormatter.format(Bill.getAmountInRials(payId.getText().toString())), getActivity().getResources().getString(R.string.rial)));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    txtBillPrice.setText("");
                }
            }
        });

        // Bill path: the presenter fetches by server_id and fills the page later through showData
        // or showPayIdInput. Charge path: only the amount input and submit are shown.
        if (presenter49.isHamrahAvalMobile(billingItem.phone) || billingItem.type != 1) { // bill
            presenter49.fetchBillInfo(billingItem.server_id);
        } else { // charge
            chargePriceLayout.setVisibility(View.VISIBLE);
            submitLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            billingLayout.setVisibility(View.GONE);
            title2.setText("مبلغ مورد نظر خود را وارد نمایید");
        }
    }

    @Override
    public void onDataError() {
    }

    /**
     * The old error is cleared first so a valid retry does not keep a stale message. The method
     * returns true only when both checks pass, and on failure it focuses the field.
     */
    boolean validateChargePrice() {
        chargePrice.setError(null);
        // Commas are stripped before both checks. The rest must parse as an int, so non-digits or
        // values above 2147483647 are rejected. Amounts below 10000 are rejected.
        if (chargePrice.getText().toString().replace(",", "").length() == 0) {
            chargePrice.setError(getActivity().getResources().getString(R.string.please_insert_charge_price));
            chargePrice.requestFocus();
            return false;
        } else if (isInvalidChargeAmount(chargePrice.getText().toString().replace(",", ""))) {

            chargePrice.setError(getActivity().getResources().getString(R.string.please_insert_charge_price_correctly));
            chargePrice.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * For example, "9500" parses to 9500 < 10000 and is invalid, "10000" is valid, and "12a" or
     * "3000000000" throw NumberFormatException and count as invalid.
     */
    private static boolean isInvalidChargeAmount(String amount) {
        try {
            return Integer.valueOf(amount) < 10000;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The inflated view is kept in rootView because init looks up all its views from it rather
        // than from the view passed to onViewCreated.
        rootView = wrapInflater(getActivity(), layoutInflater).inflate(R.layout.fragment_billing_detail_page_one, viewGroup, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(this.getClass().getSimpleName());
        // The presenter gets this fragment as its view, so its callbacks come back to the methods
        // below. resetView runs once right after creation.
        presenter49 = new BillPayPresenter(this);
        presenter49.resetView();
    }

    /**
     * Receives InquiryMessage events through Otto. Only a non-empty message replaces the prompt
     * text in title2.
     */
    @Subscribe
    public void setTitleMessagePageOne(InquiryMessage inquiryMessage) {
        if (!TextUtils.isEmpty(inquiryMessage.getMessage()))
            title2.setText(inquiryMessage.getMessage());
    }

    /**
     * Each call builds a new adapter over message.items. Picking an item hands its bill type to
     * presenter.setBill, and the submit area is made visible so the choice can be paid.
     */
    @Override
    @Subscribe
    public void showData(BillData message) {
        submitLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter = new BillTypeAdapter(getContext2(), message.items, billType -> {
            presenter49.setBill(billType);
        });
        recyclerView.setAdapter(adapter);
    }
}
