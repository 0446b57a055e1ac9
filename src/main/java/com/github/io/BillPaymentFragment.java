/*
 * Shows the payment screen for one merchant payee. onViewCreated creates the presenter, runs init
 * and hideProgress, then passes billInfo to onValueChanged, which fills the payee name, payer
 * code, logo, description and, when positive, a locked amount. Text watchers keep a title showing
 * the amount in words. The pay button hands off to PayClickListener, which reaches validation and
 * private state through the static accessors. The back key leaves through exitToHome.
 */
package com.github.io;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;

/**
 * Payment screen for one payee given as PaymentResult. A positive amount from the payee data is filled
 * in and locked. The static accessors give PayClickListener and PayDialogCallback access to
 * private state.
 */
public class BillPaymentFragment extends BaseFragment implements ValueChangeListener {


    /**
     * Null until onViewCreated; PayClickListener and PayDialogCallback read it when a payment is
     * submitted.
     */
    private QrPayPresenter presenter5;
    private View rootView;
    private TopQrBinding binding;


    @Nullable
    private PaymentResult billInfo;

    private String payerCode = "";

    public BillPaymentFragment() {
    }


    static PaymentResult getBillInfo(BillPaymentFragment fragment) {
        return fragment.billInfo;
    }

    static TopQrBinding getBinding(BillPaymentFragment fragment) {
        return fragment.binding;
    }

    static QrPayPresenter getPresenter(BillPaymentFragment fragment) {
        return fragment.presenter5;
    }

    static String getPayerCode(BillPaymentFragment fragment) {
        return fragment.payerCode;
    }

    static boolean checkInput(BillPaymentFragment fragment) {
        return fragment.validateInput();
    }


    /**
     * The payee goes straight into the field, not into an arguments Bundle; null is accepted here
     * and is caught later by onViewCreated and validateInput.
     */
    public static BaseFragment newInstance(@Nullable PaymentResult billInfo) {
        BaseFragment fragment = new BillPaymentFragment();

        BillPaymentFragment BillPaymentFragment = (BillPaymentFragment) fragment;
        BillPaymentFragment.billInfo = billInfo;

        return fragment;
    }


    private void bindPayButton() {
        binding.payButton.setOnClickListener(new PayClickListener(this));
    }


    /**
     * Stops at the first failure: an empty amount puts an error on the input field, then a missing
     * payee or merchantId shows an error toast.
     */
    private boolean validateInput() {
        if (binding.inputField.getText().toString().isEmpty()) {
            binding.inputField.setError("لطفا مبلغ را وارد نمایید");
            return false;
        }

        if (billInfo==null||billInfo.merchantId==null) {
            ToastHelper.show(this.getActivityCompat(), "خطای اطلاعاتی", AppConstants5.MessageType.ERROR);
            return false;
        }

        return true;

    }


    @Override
    public void hideProgress() {
        // Close calls showProgress. The help icon gets a listener that opens bill-payment help for
        // this layout but is then hidden, so only the title stays visible.
        rootView.findViewById(R.id.imgClose).setOnClickListener(v -> showProgress());
        TextViewPersian txtTitle=rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.m127);
        ImageView imageViewBack=rootView.findViewById(R.id.imgHelp);
        imageViewBack.setOnClickListener(v -> {
            new HelpDialog(getActivity()).show(HelpType.BILL_PAY, getLayoutId());
        });
        imageViewBack.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return 127;
    }


    @Override
    public void setupViews() {
        init();
    }

    @Override
    public void init() {


        bindPayButton();
        int charge = billInfo != null ? billInfo.amount : 0;

        if (charge > 0) {
            binding.inputField.setText(String.valueOf(charge));
            // Converts the field text to words after dropping its final character and any commas.
            // AmountTextWatcher is not attached yet, so this sees the plain digits of the amount.
            binding.titleText.setText(String.format("%s تومان", PersianNumberWords.toWords(binding.inputField.getText().toString().substring(0, binding.inputField.getText().toString().length() - 1).replace(",", ""))));
        } else {
            binding.inputField.setText("");
        }

        // Watchers are added on each init call and run in the order added, so AmountTextWatcher
        // handles an edit before the title watcher below.
        binding.inputField.addTextChangedListener(new AmountTextWatcher(binding.inputField));

        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text of three characters or fewer clears the title; longer text gets the same
                // conversion as the prefill.
                if (s.length() > 3) {
                    binding.titleText.setText(String.format("%s تومان", PersianNumberWords.toWords(binding.inputField.getText().toString().substring(0, binding.inputField.getText().toString().length() - 1).replace(",", ""))));
                } else {
                    binding.titleText.setText("");
                }

            }
        });

        // The root view must be focusable and focused for its key listener to receive the hardware
        // back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {

            // Back is consumed by returning true, so the default back handling does not run; other
            // keys pass through.
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                exitToHome();

                return true;
            }
            return false;
        });

    }


    /**
     * Shows the base progress state, then posts a RestartDecodingMarker through the main-thread
     * dispatcher; reached from the back key and from missing payee data.
     */
    public void exitToHome() {

        super.showProgress();

        MainThreadDispatcher.getInstance().post(new RestartDecodingMarker());
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_top_qr, container, false);
        binding = TopQrBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showError(getClass().getSimpleName());

        presenter5 = new QrPayPresenter(this);

        // After the toast and exitToHome, setup still runs init and onValueChanged, which treat a
        // null payee as an amount of 0 and as a no-op.
        if (billInfo == null || billInfo.merchantId == null) {
            ToastHelper.show(this.getActivityCompat(), "خطا در خواندن اطلاعات پذیرنده", AppConstants5.MessageType.ERROR);

            exitToHome();
        }

        init();

        hideProgress();

        onValueChanged(billInfo);


    }


    @Override
    public void onValueChanged(PaymentResult data) {
        try {
            if (null == data)
                return;
            binding.footerText.setText(data.merchantName);
            payerCode = data.merchantCode;
            int charge = data.amount;
            if (charge > 0) {
                binding.inputField.setText(String.valueOf(charge));
                binding.inputField.setEnabled(false);
            }

            if (data.logoUrl != null && !data.logoUrl.isEmpty()) {
                Picasso.get().load(data.logoUrl).into(binding.logoImage);
            }
            binding.amountText.setText(data.description);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
