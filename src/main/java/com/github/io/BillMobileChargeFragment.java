/*
 * Shows a mobile top-up screen for one BillingItem and turns a checked amount into a charge
 * request. onCreateView inflates the layout into rootView. onViewCreated then calls init, which
 * looks up the views, fills the header from the item and wires the listeners, and then
 * hideProgress, which sets up the title bar. Submitting checks the amount field and opens
 * PayDialogFragment through showPayDialog. Either its card callback or its result listener then
 * calls doCharge, which builds the transaction fields and sends an ApiRequest. The billingItem
 * field set by newInstance feeds every one of these steps.
 */
package com.github.io;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsCharge;
import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class BillMobileChargeFragment extends BaseFragment {
    /**
     * Set only by newInstance and kept in this field, not in the fragment's argument Bundle.
     */
    private BillingItem billingItem;
    private View rootView, submitLayout;
    private TextViewPersian titleView, titleTwoView, nameView, billIdView, scannerView, priceView;
    private EditTextPersian payIdInput, chargePriceInput;
    private MainButtonPersian submitButton;
    private ImageView logoView;
    private LinearLayout chargePriceLayout, billingLayout;
    private BillTypeAdapter helper;


    /**
     * Skips the argument Bundle and writes the item straight into the new instance's field.
     */
    public static BillMobileChargeFragment newInstance(BillingItem billingItem) {

        BillMobileChargeFragment f = new BillMobileChargeFragment();

        f.billingItem = billingItem;

        return f;
    }

    private void doCharge(final String payInfo, final Card card, final String mobile, final String amount) {
        dismissDialog();


        // Build transaction params specific to telephone charge
        ArrayList<TransactionFields> tf = buildTransactionFields(mobile);

        // Perform payment transaction
        ApiRequest req = new ApiRequest(getContext2(), RequestType.MOBILE_CHARGE, new PayTransactionTask(getContext2(), card, BankCardUtils.stripSeparators(amount), 104, false, null, tf, new PaymentCallback3() {
            @Override
            public void onError(String message) {
                // Both outcomes only hide the loading indicator; no other result handling happens
                // in this callback.
                hideLoading();
            }

            @Override
            public void onSuccess() {
                hideLoading();
            }
        }, 4));

        // payInfo is the dialog's card payInfo on the card path, or the dialog's token on the
        // result-listener path.
        req.addParam("PayInfo", payInfo);
        // MobileNo carries the number stored in configuration under PrefKeys.MOBILE, while
        // MobileToCharge below carries the number being topped up, so the two can differ.
        req.addParam("MobileNo", DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MOBILE));
        req.addParam("Token", null);
        // The submit path already removed the commas, so stripping separators again leaves a plain
        // digit string such as "50000".
        req.addParam("Amount", BankCardUtils.stripSeparators(String.valueOf(amount)));
        req.addParam("ChargeType", 5);
        req.addParam("MobileToCharge", mobile);

        req.send();

    }

    /**
     * Returns two fields, the charged number and its operator name, each taking its order, name
     * and title from the matching TransactionFieldsCharge entry.
     */
    @NonNull
    private ArrayList<TransactionFields> buildTransactionFields(String mobile) {
        ArrayList<TransactionFields> tf = new ArrayList<>();
        tf.add(new TransactionFields(
                TransactionFieldsCharge.mobile.order,
                TransactionFieldsCharge.mobile.name,
                TransactionFieldsCharge.mobile.title,
                mobile
        ));

        tf.add(new TransactionFields(
                TransactionFieldsCharge.operatorName.order,
                TransactionFieldsCharge.operatorName.name,
                TransactionFieldsCharge.operatorName.title,
                operatorNameFor(mobile)
        ));
        return tf;
    }

    /**
     * Only the first three characters decide: "0912…" gives HamrahAval, "0935…" gives Irancell,
     * "0921…" gives Rightel. A number written without the leading 0, such as "912…", matches
     * nothing and yields an empty string. A null number throws NullPointerException.
     */
    private String operatorNameFor(String mobile) {
        if (mobile.startsWith("091") || mobile.startsWith("099")) {
            return MobileOperator2.HamrahAval.getName();
        }
        if (mobile.startsWith("093") || mobile.startsWith("090")) {
            return MobileOperator2.Irancell.getName();
        }
        if (mobile.startsWith("092")) {
            return MobileOperator2.Rightel.getName();
        }
        return "";
    }

    /**
     * Types 1 and 2 take the operator logo from the phone number, and types 3 and 4 take the bill
     * logo from shenaseh. Any other type keeps the layout's logo.
     */
    private void bindBillInfo() {
        // One try covers every step, so a NotFoundException from a drawable lookup also leaves the
        // title and name unset.
        try {
            switch (billingItem.type) {
                case 1:
                    logoView.setImageDrawable(getActivity().getResources().getDrawable(UiHelper.getOperatorLogoRes(billingItem.phone)));
                    break;
                case 2:
                    logoView.setImageDrawable(getActivity().getResources().getDrawable(UiHelper.getOperatorLogoRes(billingItem.phone)));
                    break;
                case 3:
                case 4:
                    logoView.setImageDrawable(getActivity().getResources().getDrawable(Bill.getBillDrawable(billingItem.shenaseh)));
                    break;
                default:
                    break;
            }

            // GHABZ and OTHERS items are titled by bill type from shenaseh; every other type is
            // titled with the operator name from the phone number.
            if ((billingItem.type == AppConstants5.PaymentKind.GHABZ.getCode() || billingItem.type == AppConstants5.PaymentKind.OTHERS.getCode()) && getActivity() != null)
                titleView.setText(Bill.getBillTypeName(getActivity(), billingItem.shenaseh));
            else
                titleView.setText(String.format("%s", UiHelper.getOperatorName(billingItem.phone)));

            nameView.setText(billingItem.name);

        } catch (Resources.NotFoundException e) {
            // Missing drawable resources are ignored
        }
    }

    /**
     * Sets up the header bar. The close icon calls showProgress, the title shows m105, and the
     * help icon opens a BILL_PAY HelpDialog but is then hidden.
     */
    @Override
    public void hideProgress() {
        {
            final BillMobileChargeFragment that = this;
            // Reads rootView, so this method must run after onCreateView has inflated the layout.
            rootView.findViewById(R.id.imgClose).setOnClickListener(v -> that.showProgress());

            final TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
            txtTitle.setText(R.string.m105);

            ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
            imgHelp.setOnClickListener(v -> new HelpDialog(that.getActivity()).show(HelpType.BILL_PAY, that.getLayoutId()));
            imgHelp.setVisibility(View.GONE);
            txtTitle.setVisibility(View.VISIBLE);

        }
    }

    /**
     * This value is also the screen id passed to HelpDialog.show from the header's help icon.
     */
    @Override
    public int getLayoutId() {
        return 100;
    }

    @Override
    public void init() {
        // Init elements
        logoView = rootView.findViewById(R.id.bill_logo);
        billIdView = rootView.findViewById(R.id.billId);
        titleView = rootView.findViewById(R.id.title);
        priceView = rootView.findViewById(R.id.txtBillPrice);
        nameView = rootView.findViewById(R.id.name);
        titleTwoView = rootView.findViewById(R.id.title2);
        payIdInput = rootView.findViewById(R.id.payId);
        submitButton = rootView.findViewById(R.id.submit);
        scannerView = rootView.findViewById(R.id.billScanner);
        submitLayout = rootView.findViewById(R.id.submit_lay);
        chargePriceLayout = rootView.findViewById(R.id.chargePriceLinear);
        billingLayout = rootView.findViewById(R.id.billingLinear);
        chargePriceInput = rootView.findViewById(R.id.chargePrice);
        // Attached before the null check, so the amount field is formatted even when the item is
        // missing.
        chargePriceInput.addTextChangedListener(new AmountTextWatcher(chargePriceInput));


        // Display bill info
        if (billingItem == null) {
            ToastHelper.show(getActivityCompat(), "خطا در خواندن اطلاعات", AppConstants5.MessageType.ERROR);
            return;
        }
        bindBillInfo();

        // Handle callbacks

        final BillMobileChargeFragment that = this;
        submitButton.setCustomClickListener(view -> {
            if (billingItem == null) {
                ToastHelper.show(that.getActivityCompat(), "خطا در خواندن اطلاعات", AppConstants5.MessageType.ERROR);
                return;
            }

            // The amount is passed with commas removed, e.g. "50,000" becomes "50000", together
            // with billingItem.phone as the number to charge.
            if (that.validateInput()) {
                showPayDialog(
                        billingItem.phone,
                        chargePriceInput.getText().toString().replace(",", "")
                );
            }

        });


        payIdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // At six or more characters the price label shows the amount Bill.getAmountInRials
                // derives from the pay id, formatted by AmountFormatter between the price and rial
                // strings. Shorter text clears the label. A thrown exception is printed and the
                // previous text stays.
                if (payIdInput.getText().toString().length() >= 6)
                    try {
                        priceView.setText(String.format("%s %s %s", getActivity().getResources().getString(R.string.price), AmountFormatter.format(Bill.getAmountInRials(payIdInput.getText().toString())), getActivity().getResources().getString(R.string.rial)));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                else {
                    priceView.setText("");
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

        });

        // Only the amount section is shown; the billing section holding payIdInput stays hidden
        // even though its watcher is attached.
        chargePriceLayout.setVisibility(View.VISIBLE);
        submitLayout.setVisibility(View.VISIBLE);
        billingLayout.setVisibility(View.GONE);
        titleTwoView.setText("مبلغ مورد نظر خود را وارد نمایید");
    }

    public void showPayDialog(String pId, String amount) {
        final String totalAmount = amount;

        final String phone = pId;
        final BillMobileChargeFragment that = this;

        // Long.valueOf throws on non-numeric text. The submit path calls this only after
        // validateInput parsed the same comma-free text as an int of at least 10000.
        new PayDialogFragment.PayDialogBuilder()
                .setAmount(Long.valueOf(amount))
                .setMobile(pId)
                .setServiceId(104)
                .setPaymentCallback(new PaymentCallback() {
                            // The dismiss, cancel and pay-info callbacks do nothing; only
                            // onCardPay and the result listener start a charge.
                            @Override
                            public void onDismiss() {

                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onPayInfo(String message, String severity) {

                            }

                            @Override
                            public void onCardPay(String payInfo, Card selectedCard) {
                                // The card path passes the selected card, while the result
                                // listener below passes its token as payInfo with a null card.
                                that.doCharge(payInfo, selectedCard, phone, totalAmount);
                            }
                        }
                )
                .setResultListener((token, result) -> that.doCharge(token, null, phone, totalAmount))
                .build()
                .show(getChildFragmentManager(), "PayDialogFragment");
    }

    /**
     * Clears the old error first, so a passing value leaves no stale message. Empty input or
     * values below 10000 fail. Text that does not parse as an int, such as values above
     * 2147483647, also fails.
     */
    boolean validateInput() {

        chargePriceInput.setError(null);

        // Commas are removed so that formatted input such as "12,000" is read as "12000".
        String input = chargePriceInput.getText().toString().replace(",", "");


        if (input.length() == 0) {
            chargePriceInput.setError(getActivity().getResources().getString(R.string.please_insert_charge_price));
            chargePriceInput.requestFocus();
            return false;
        }
        int price;
        try {
            // Reads the field again with the same comma removal, so the parsed text equals input.
            price = Integer.valueOf(chargePriceInput.getText().toString().replace(",", ""));
        } catch (NumberFormatException e) {
            price = 0;
        }
        // For example, "9,999" gives 9999 and fails, while "10,000" gives 10000 and passes.
        if (price < 10000) {
            chargePriceInput.setError(getActivity().getResources().getString(R.string.please_insert_charge_price_correctly));
            chargePriceInput.requestFocus();
            return false;
        }

        return true;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context c = getActivity();
        // Wraps the inflater around the activity context before inflating.
        inflater = wrapInflater(c, inflater);
        // rootView is kept because init and hideProgress look up their views through it.
        rootView = inflater.inflate(
                R.layout.fragment_billing_mobile_charge,
                container,
                false
        );
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showError(getClass().getSimpleName());
        // init fills the content and wires listeners, then hideProgress configures the header;
        // both need the rootView made in onCreateView.
        init();
        hideProgress();
    }


}
