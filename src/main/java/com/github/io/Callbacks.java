package com.github.io;

import com.telnono.lib.mpl.ws.models.OtpResponse;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.d.model.Card;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class Callbacks extends BaseBottomSheetFragment implements
        View.OnClickListener, MainButtonPersian.CustomClickListener {

    private ParentLayoutBinding binding;
    /**
     * Stays -1 until the spinner reports a selection.
     */
    public int selectedIndex = -1;
    private Card card;
    private PaymentCallback callback;
    private long amount;
    private int serviceType;
    private String mobileToCharge = "";
    private String qrToken = "";
    private String requestId = "";
    private String billId = "";
    private String payId = "";
    private String webToken = "";
    private String infoMessage = "";
    private String errorMessage = "";
    private CountDownTimer otpTimer;

    int otpTickCount = 0;
    public static final int REQUEST_CODE_CONSENT = 2452;

    /**
     * These argument keys must match those read in onViewCreated. bill, pay and web token fields
     * are left out here and read back as null.
     */
    public static Callbacks newInstance(Card card, int service, long amount, String mobile, String qr, String reqId) {
        Callbacks fragment = new Callbacks();
        Bundle args = new Bundle();
        args.putSerializable("card", card);
        args.putLong("amount", amount);
        args.putInt("service", service);
        args.putString("mobileToCharge", mobile);
        args.putString("qrToken", qr);
        args.putString("requestId", reqId);
        fragment.setArguments(args);
        return fragment;
    }

    // Variant of newInstance that also carries bill and web payment data
    public static Callbacks newInstanceWithBill(Card card, int service, long amount, String mobile, String qr, String reqId, String billId, String payId, String webToken) {
        Callbacks fragment = new Callbacks();
        Bundle args = new Bundle();
        args.putSerializable("card", card);
        args.putLong("amount", amount);
        args.putInt("service", service);
        args.putString("mobileToCharge", mobile);
        args.putString("qrToken", qr);
        args.putString("requestId", reqId);
        args.putString("billId", billId);
        args.putString("payId", payId);
        args.putString("webToken", webToken);
        fragment.setArguments(args);
        return fragment;
    }

    public void startOtpRequest(int service, String pan, String amount) {
        disableSubmitButton();

        // Service 9999 is sent to the OTP endpoint as 114.
        if (service == 9999) {
            service = 114;
        }
        if (otpTimer != null) otpTimer.cancel();
        // The countdown lasts 120000 ms and ticks every 1000 ms. The OTP label stays disabled for
        // those two minutes unless something re-enables it.
        otpTimer = new CountDownTimer(2 * 60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                try {
                    // Convert milliseconds into minutes and seconds
                    otpTickCount++;
                    // For example, 95000 ms left gives 95 s, which shows as "01:35".
                    long minutes = (millisUntilFinished / 1000) / 60;
                    long seconds = (millisUntilFinished / 1000) % 60;
                    binding.labelTwo.setText(String.format("%02d:%02d", minutes, seconds));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onFinish() {
                try {
                    otpTickCount = 0;
                    binding.labelTwo.setText("دریافت رمز پویا");
                    enableSubmitButton();
                    // An error message saved from the OTP response is shown only when the
                    // countdown ends.
                    if (!errorMessage.isEmpty()) {

                        ToastHelper.show(getDialog().getWindow().getDecorView(), errorMessage, AppConstants5.MessageType.INFO);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        otpTimer.start();

        ApiRequest request = new ApiRequest(getContext(), RequestType.OTP_REQUEST, new ErrorResponseListener(getContext(), new ResultCallback6<OtpResponse>() {
            @Override
            public void onStart() {
                enableSubmitButton();
            }

            @Override
            public void onResult(ApiResponse<OtpResponse> result) {
                if (!result.data.DialogMessage.isEmpty()) {
                    showDescription(result.data.DialogMessage);
                }

                if (!result.data.ToastMessage.isEmpty()) {
                    ToastHelper.show(getDialog().getWindow().getDecorView(), result.data.ToastMessage, AppConstants5.MessageType.INFO);
                }

                if (!result.data.ExpireMessage.isEmpty()) {
                    // The message is kept rather than shown, and onFinish displays it later.
                    errorMessage = result.data.ExpireMessage;
                }
            }
        }));
        request.addParam("ServiceId", service);
        request.addParam("Pan", pan);
        request.addParam("Amount", amount);

        // webToken, mobileToCharge, requestId and billId/payId are all sent under the one key
        // AdditionalData, in this order. Fields not passed through newInstanceWithBill read back
        // as null, hence the null checks.
        if (webToken != null && !webToken.isEmpty()) {
            request.addParam("AdditionalData", webToken);
        }

        if (mobileToCharge != null && !mobileToCharge.isEmpty()) {
            request.addParam("AdditionalData", mobileToCharge);
        }

        if (requestId != null && !requestId.isEmpty()) {
            request.addParam("AdditionalData", requestId);
        }

        if (billId != null && payId != null && !billId.isEmpty() && !payId.isEmpty()) {
            // Bill and pay ids are joined with a comma. For example, "123" and "456" become
            // "123,456".
            request.addParam("AdditionalData", billId + "," + payId);
        }

        request.send();
    }

    public void showDescription(String description) {
        if (!description.isEmpty()) {
            binding.labelOne.setText(description);
            binding.labelOne.setVisibility(View.VISIBLE);
        }
    }

    private void setupTextWatchers() {
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Calling setText here re-enters this watcher with the truncated text. For
                // example, "123" becomes "12" and the second pass then moves focus on.
                if (s.toString().length() > 2) {
                    binding.phoneInput.setText(s.subSequence(0, 2));
                }

                // The "**" placeholder is also two characters long, so it is excluded to avoid
                // jumping ahead while it is shown.
                if (s.toString().length() == 2 && !s.toString().equals("**")) {
                    binding.addressInput.requestFocus();
                }

            }
        });

        binding.addressInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 2) {
                    binding.addressInput.setText(s.subSequence(0, 2));
                }

                if (s.toString().length() == 2 && !s.toString().equals("**")) {
                    binding.emailInput.requestFocus();
                }
            }
        });

        monthWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                InputFilter[] fArray = new InputFilter[1];
                fArray[0] = new InputFilter.LengthFilter(2);
                binding.phoneInput.setFilters(fArray);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher removes itself before calling setText, because setText fires
                // afterTextChanged again and would otherwise recurse. It is added back below once
                // the month field holds no "*".
                binding.phoneInput.removeTextChangedListener(monthWatcher);
                String string = s.toString();
                // Stripping "*" means a digit typed into the "**" placeholder leaves only that
                // digit. For example, "**5" becomes "5".
                binding.phoneInput.setText(string.replaceAll("\\*", ""));
                binding.phoneInput.setSelection(binding.phoneInput.getText().length());
                String addressText = binding.addressInput.getText().toString();
                // Once the user starts typing a month, a year still showing the placeholder is
                // cleared so the two expiry fields are entered together.
                if (addressText.contains("*")) {
                    binding.addressInput.getText().clear();
                }
                String phoneText = binding.phoneInput.getText().toString();
                if (!phoneText.contains("*")) {
                    binding.phoneInput.addTextChangedListener(monthWatcher);
                    if (s.toString().length() == 2) {
                        binding.addressInput.requestFocus();
                    }
                }
            }
        };

        yearWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike monthWatcher, this watcher is not re-added here. It stays off until the
                // year field regains focus and its focus listener adds it again.
                binding.addressInput.removeTextChangedListener(yearWatcher);
                String string = s.toString();
                binding.addressInput.setText(string.replaceAll("\\*", ""));
                binding.addressInput.setSelection(binding.addressInput.getText().length());
                String phoneText = binding.phoneInput.getText().toString();
                // Typing a year clears a month that still shows the placeholder, mirroring
                // monthWatcher.
                if (phoneText.contains("*")) {
                    binding.phoneInput.getText().clear();
                }
            }
        };

        TextWatcher cvvWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.nameInput.setSelection(binding.nameInput.getText().length());
                String phoneText = binding.phoneInput.getText().toString();
                if (!phoneText.contains("*")) {
                    // A fourth CVV2 digit moves focus to the month, unless the month still shows
                    // the placeholder.
                    if (s.toString().length() == 4)
                        binding.phoneInput.requestFocus();
                }
            }
        };

        binding.nameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                String addressText = binding.addressInput.getText().toString();
                if (b) {
                    // When the year still shows the "**" placeholder, the expiry need not be
                    // typed, so the keyboard offers Done instead of Next.
                    if (addressText.contains("*")) {
                        binding.nameInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    } else {
                        binding.nameInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    }
                    // Removing before adding keeps exactly one cvvWatcher attached, however many
                    // times the field gains focus.
                    binding.nameInput.removeTextChangedListener(cvvWatcher);
                    binding.nameInput.addTextChangedListener(cvvWatcher);
                }
            }
        });

        binding.phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) {
                    binding.phoneInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    binding.phoneInput.removeTextChangedListener(monthWatcher);
                    binding.phoneInput.addTextChangedListener(monthWatcher);
                }
            }
        });

        binding.addressInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                binding.addressInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
                if (b) {
                    binding.addressInput.removeTextChangedListener(yearWatcher);
                    binding.addressInput.addTextChangedListener(yearWatcher);
                }
            }
        });
    }

    private void setImeActions() {
        binding.emailInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_NEXT) {
                    // Next is consumed here without moving focus, since this is the last field in
                    // the chain.
                    return true;
                }
                return false;
            }
        });

        binding.nameInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_NEXT) {
                    binding.phoneInput.requestFocus();
                    return true;
                }
                return false;
            }
        });

        binding.phoneInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_NEXT) {
                    binding.addressInput.requestFocus();
                    return true;
                }
                return false;
            }
        });

        binding.addressInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_NEXT) {
                    binding.emailInput.requestFocus();
                    return true;
                }
                return false;
            }
        });
    }

    public interface PaymentCallback {
        void onPaymentConfirmed(String token, Card card);
    }

    /**
     * Hides the keyboard, unregisters the receivers, cancels the OTP timer
     * and dismisses the dialog.
     */
    public void dismissDialog() {
        try {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(binding.nameInput.getRootView().getWindowToken(), 0);
            }
        } catch (Exception ex) {
        }

        try {
            // unregisterReceiver throws if the receiver is not registered, as happens before any
            // OTP request. The catch lets this run in that state and also a second time.
            getContext().unregisterReceiver(smsReceiver);
            getContext().unregisterReceiver(otpReceiver);
        } catch (Exception ex) {
        }

        if (otpTimer != null) {
            otpTimer.cancel();
        }

        try {
            // dismiss() throws once the host state is saved. The fallback still closes the dialog
            // in that case.
            dismiss();
        } catch (Exception ex) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Receives SMS retriever broadcasts and starts the user consent screen.
     */
    private final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a successful retrieval is handled. Any other status, such as a timeout, is
            // ignored.
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                switch (smsRetrieverStatus.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        // Get consent intent
                        Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                        try {
                            // Start activity to show consent dialog to user
                            ((AppCompatActivity) Callbacks.this.getContext()).startActivityForResult(consentIntent, REQUEST_CODE_CONSENT);
                        } catch (Exception e) {
                        }
                        break;
                }
            }
        }
    };


    /**
     * Registers the SMS consent receiver and the OTP receiver.
     */
    public void registerSmsReceivers() {
        // Android 13 and above require an explicit export flag
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Below API 26 neither receiver is registered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
                // SEND_PERMISSION limits senders to holders of the SMS retriever permission. The
                // receiver is exported because that broadcast comes from outside the app.
                getContext().registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);

                IntentFilter otpFilter = new IntentFilter("com.telnono.lib.mpl.co.dialog.READ_OTP");
                // The OTP broadcast is accepted only from inside the app, so this receiver is not
                // exported.
                getContext().registerReceiver(otpReceiver, otpFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
                getContext().registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);

                IntentFilter otpFilter = new IntentFilter("com.telnono.lib.mpl.co.dialog.READ_OTP");
                ContextCompat.registerReceiver(getContext(), otpReceiver, otpFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }
        }
    }

    /**
     * Fills the second password field with an OTP received by broadcast.
     */
    private final BroadcastReceiver otpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (binding.emailInput != null) {
                if (intent != null && intent.getStringExtra("otp") != null &&
                        intent.getStringExtra("otp").length() > 4) {
                    binding.emailInput.setText(intent.getStringExtra("otp"));
                }
            }
        }
    };

    private void verifyCard(String pan, String walletToken) {
        // The visible progress bar doubles as an in-flight flag, so a second tap does not send a
        // duplicate segment request.
        if (binding.progressBar.getVisibility() == View.VISIBLE) return;
        if (pan.length() != 16){
            ToastHelper.show(getDialog().getWindow().getDecorView(), "شماره کارت صحیح نمی باشد", AppConstants5.MessageType.ERROR);
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiRequest request = new ApiRequest(getContext(), RequestType.CARD_SEGMENTS, new ErrorResponseListener(getContext(), new ResultCallback6<SegmentListResponse>() {

            @Override
            public void onStart() {
                binding.progressBar.setVisibility(View.INVISIBLE);

                dismissDialog();
            }

            @Override
            public void onResult(ApiResponse<SegmentListResponse> result) {
                binding.progressBar.setVisibility(View.INVISIBLE);

                // The segment row and spinner appear only when at least one segment comes back.
                // Otherwise selectedIndex stays -1 and collectCard sets no SegmentToken.
                if (result.data.segments.size() > 0) {
                    ArrayList<String> segmentsList = new ArrayList<String>();
                    for (SegmentListResponse.SegmentItem m : result.data.segments) {
                        segmentsList.add(m.title);
                    }
                    ArrayAdapter<SegmentListResponse.SegmentItem> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, result.data.segments);
                    binding.spinner.setAdapter(adapter);
                    binding.rowThree.setVisibility(View.VISIBLE);
                }
            }
        }));
        request.addParam("terminalNumber", 0);
        request.addParam("walletToken", walletToken);
        request.addParam("pan", pan);
        request.send();
    }

    public class InputValidator {
        /**
         * Creating a validator hides the keyboard as a side effect.
         */
        public InputValidator() {
            hideKeyboard();
        }

        public void hideKeyboard() {
            try {
                UiHelper.hideKeyboardFor(getContext(), binding.nameInput);
            } catch (Exception ignore) {
            }
        }

        /**
         * This always returns true, so only the later checks can fail.
         */
        public boolean checkPreconditions() {
            return true;
        }

        public boolean checkCardNumber() {
            // The card number is checked with the Luhn checksum. On failure, focus goes to the
            // card title.
            boolean validTrashNo = BankCardUtils.isValidLuhn(card.number);
            if (!validTrashNo) {
                ToastHelper.show(getDialog().getWindow().getDecorView(), getContext().getResources().getString(R.string.err_card_invalid), AppConstants5.MessageType.ERROR);
                binding.titleText.requestFocus();
                return false;
            }
            return true;
        }

        public boolean checkExpiryError() {
            if (binding.phoneInput.getError() != null) {
                binding.phoneInput.requestFocus();
                return false;
            }
            return true;
        }

        public boolean checkSecondPassword() {
            // Accepts 5 to 12 characters. The upper bound matches the LengthFilter(12) set on this
            // field.
            if (binding.emailInput.getText() == null ||
                    binding.emailInput.getText().toString().equals("") ||
                    binding.emailInput.getText().length() > 12 ||
                    binding.emailInput.getText().length() < 5) {
                ToastHelper.show(getDialog().getWindow().getDecorView(), getContext().getResources().getString(R.string.sec_pass_insert), AppConstants5.MessageType.ERROR);
                binding.emailInput.requestFocus();
                return false;
            }
            return true;
        }

    }

    public boolean validateMonth() {
        if (binding.phoneInput.getText().length() > 0 && isMonthValid()) {
            return true;
        }
        if (binding.phoneInput.getText().toString().length() == 0) {
            ToastHelper.show(getDialog().getWindow().getDecorView(), getContext().getResources().getString(R.string.enter_month_error), AppConstants5.MessageType.ERROR);
            binding.phoneInput.requestFocus();
            return false;
        }

        ToastHelper.show(getDialog().getWindow().getDecorView(), getContext().getResources().getString(R.string.month_error), AppConstants5.MessageType.ERROR);
        binding.phoneInput.requestFocus();
        return false;
    }

    public boolean isMonthValid() {
        // The placeholder counts as a valid month.
        if (binding.phoneInput.getText().toString().equals("**")) {
            return true;
        }
        try {
            // Only months 1 through 12 pass. Non-numeric text makes parseInt throw, which counts
            // as invalid.
            if (Integer.parseInt(binding.phoneInput.getText().toString()) < 13 &&
                    Integer.parseInt(binding.phoneInput.getText().toString()) > 0) {
                return true;
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    public boolean validateYear() {
        // Any two characters pass, including the "**" placeholder, and the value is not
        // range-checked.
        if (binding.addressInput.getText().length() > 1) {
            return true;
        }
        if (binding.addressInput.getText().toString().length() == 0) {
            ToastHelper.show(getDialog().getWindow().getDecorView(), getContext().getResources().getString(R.string.enter_year_error), AppConstants5.MessageType.ERROR);
            binding.addressInput.requestFocus();
            return false;
        }
        ToastHelper.show(getDialog().getWindow().getDecorView(), getContext().getResources().getString(R.string.year_error), AppConstants5.MessageType.ERROR);
        binding.addressInput.requestFocus();
        return false;
    }

    public boolean validateCvv2() {
        // At least two characters are required, and LengthFilter is not applied to this field
        // here.
        if (binding.nameInput.getText().length() > 1) {
            return true;
        }
        if (binding.nameInput.getText().toString().length() == 0) {
            ToastHelper.show(getDialog().getWindow().getDecorView(), getContext().getResources().getString(R.string.enter_cvv2_error), AppConstants5.MessageType.ERROR);
            binding.nameInput.requestFocus();
            return false;
        }

        ToastHelper.show(getDialog().getWindow().getDecorView(), getContext().getResources().getString(R.string.cvv2_error), AppConstants5.MessageType.ERROR);
        binding.nameInput.requestFocus();
        return false;
    }

    public String buildPaymentToken() {
        ResultEvent ep = new ResultEvent();

        if (binding.nameInput != null) {
            ep.cvv2 = String.valueOf(binding.nameInput.getText());
        } else {
            ep.cvv2 = null;
        }

        if (binding.phoneInput != null) {
            if (binding.phoneInput.getText().toString().equals("**")) {
                ep.month = "**";
            } else {
                ep.month = binding.phoneInput.getText().toString();
            }
        } else {
            ep.month = null;
        }

        if (binding.addressInput != null) {
            if (!TextUtils.isEmpty(String.valueOf(binding.addressInput.getText()))) {
                // The year is copied whether it has up to two characters or more, and an empty
                // field gives null.
                if (binding.addressInput.getText().toString().length() <= 2) {
                    if (binding.addressInput.getText().toString().equals("**")) {
                        ep.year = "**";
                    } else {
                        ep.year = binding.addressInput.getText().toString();
                    }
                } else {
                    ep.year = String.valueOf(binding.addressInput.getText());
                }
            } else {
                ep.year = null;
            }
        } else {
            ep.year = null;
        }

        // The card number is sent without separators.
        ep.cardNumber = BankCardUtils.stripSeparators(card.number);
        ep.secondPassword = String.valueOf(binding.emailInput.getText());
        return StringUtils.build(getContext(), ep);
    }

    public void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.submitButton.setEnabled(false);
    }

    public void hideProgress() {
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.submitButton.setEnabled(true);
    }

    /**
     * This writes the entered values into the Card read from the arguments and returns that same
     * object.
     */
    public Card collectCard() {
        try {
            if (binding.nameInput != null) {
                card.C = String.valueOf(binding.nameInput.getText());
            }

            if (binding.emailInput != null) {
                card.P = String.valueOf(binding.emailInput.getText());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A segment token is copied only for service 135, and only after the spinner has
            // reported a selection.
            if (selectedIndex != -1) {
                if (serviceType == 135) {
                    SegmentListResponse.SegmentItem m = (SegmentListResponse.SegmentItem) binding.spinner.getSelectedItem();
                    card.SegmentToken = m.token;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return card;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent != null) {
            // The host, either the parent fragment or otherwise the activity, must implement
            // PaymentCallback, or this cast throws ClassCastException.
            callback = (PaymentCallback) parent;
        } else {
            callback = (PaymentCallback) context;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            UiHelper.hideKeyboardFor(getContext(), binding.nameInput);
        } catch (Exception ex) {
        }

        int id = view.getId();

        if (id == R.id.txtDone) {
            binding.labelOne.setText("");
            binding.labelOne.setVisibility(View.GONE);
            InputValidator validator = new InputValidator();
            // The checks short-circuit in this order, so only the first failing field shows its
            // toast and takes focus.
            if (validator.checkPreconditions() &&
                    validator.checkSecondPassword() &&
                    validator.checkCardNumber() &&
                    validator.checkExpiryError() &&
                    validateCvv2() && validateMonth()
                    && validateYear()) {
                // Only the first six digits of the dash-free card number are logged. This needs a
                // number of at least six characters.
                Analytics2.logEvent(getContext(), "purchpayconf", new AnalyticsEvent(String.valueOf(serviceType), String.valueOf(amount), card.number.replace("-", "").substring(0, 6), ""));

                if (!NetworkUtils.isConnected(getContext())) {
                    ToastHelper.show(getDialog().getWindow().getDecorView(), "ارتباط اینترنتی برقرار نمی باشد.", AppConstants5.MessageType.ERROR);
                } else {
                    if (callback != null) {
                        callback.onPaymentConfirmed(buildPaymentToken(), collectCard());
                    }
                }

                // The dialog closes after a successful validation even when there is no connection
                // and the callback is skipped.
                dismissDialog();
            }
        } else if (id == R.id.txtOtp) {
            binding.labelOne.setText("");
            binding.labelOne.setVisibility(View.GONE);
            InputValidator validator2 = new InputValidator();
            if (validator2.checkPreconditions() &&
                    validator2.checkCardNumber()) {
                Analytics2.logEvent(getContext(), "purchrotp", new AnalyticsEvent(String.valueOf(serviceType), String.valueOf(amount), card.number.replace("-", "").substring(0, 6), ""));

                // The receivers are registered before the request so that an SMS arriving quickly
                // is not missed.
                registerSmsReceivers();
                startOtpRequest(serviceType,
                        BankCardUtils.stripSeparators(card.number),
                        String.valueOf(amount));
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Acting only on ACTION_UP handles each back press once, rather than on both key down
            // and key up.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                // Dismiss dialog on back button press
                dismissDialog();
                return true; // Consume the event
            }
            return false; // Pass the event to other handlers
        });

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ParentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDetach() {
        // The callback is dropped so that nothing reaches a detached host. The receivers are
        // unregistered here again in case dismissDialog never ran.
        callback = null;

        try {
            getContext().unregisterReceiver(smsReceiver);
            getContext().unregisterReceiver(otpReceiver);
        } catch (Exception e) {
        }

        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /**
         * Stop execution if no input variable are available
         */
        if (getArguments() == null) {
            return;
        }

        binding.icon.setOnClickListener(view1 -> dismissDialog());

        amount = getArguments().getLong("amount");
        serviceType = getArguments().getInt("service");
        mobileToCharge = getArguments().getString("mobileToCharge");
        qrToken = getArguments().getString("qrToken");
        requestId = getArguments().getString("requestId");
        billId = getArguments().getString("billId");
        payId = getArguments().getString("payId");
        webToken = getArguments().getString("webToken");
        card = (Card) getArguments().getSerializable("card");

        // Without a card number nothing below can run, so the dialog closes straight away.
        if (card == null || card.number == null) {
            ToastHelper.show(getDialog().getWindow().getDecorView(), "خطا در دریافت اطلاعات", AppConstants5.MessageType.ERROR);
            dismissDialog();
            return;
        }

        int resId = BankCardUtils.getBankIcon(getContext(), BankCardUtils.stripSeparators(card.number.replace("-", "")));
        binding.avatarImage.setImageResource(resId);
        binding.titleText.setText(BankCardUtils.maskWithDashes(card.number) + "\n" + card.name);

        // A stored expiry year is shown as the "**" placeholder. validateYear and
        // buildPaymentToken both accept "**" as a complete value.
        if (card.ExpY != null && !card.ExpY.isEmpty()) {
            binding.addressInput.setText("**");
            binding.addressInput.removeTextChangedListener(yearWatcher);
        }

        if (card.ExpM != null && !card.ExpM.isEmpty()) {
            binding.phoneInput.setText("**");
            binding.phoneInput.removeTextChangedListener(monthWatcher);
        }

        if (serviceType != 191 && serviceType != 114) {
            // Services 191 and 114 keep the layout's button text. For example, an amount of
            // 1250000 shows as "1,250,000".
            binding.submitButton.setText(String.format("پرداخت %s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(amount)))));
        }

        binding.cameraImage.setOnClickListener(view1 -> {
            if (binding.emailInput.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                binding.emailInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                binding.emailInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });

        // The second password is numeric, masked, and capped at 12 digits, while cameraImage
        // toggles its visibility.
        binding.emailInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD |
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(12);
        binding.emailInput.setFilters(filterArray);

        binding.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The show/hide toggle appears only while the field has text.
                if (binding.emailInput.getText().toString().length() == 0)
                    binding.cameraImage.setVisibility(View.GONE);
                else binding.cameraImage.setVisibility(View.VISIBLE);
            }
        });

        binding.nameInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD |
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        binding.nameInput.setHint("CVV2");
        binding.submitButton.setCustomClickListener(this);
        binding.labelTwo.setOnClickListener(this);
        binding.spinner.setPrompt("سگمنت کارت");
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // This runs after the "**" placeholders are set above, so the watchers do not strip or
        // react to them.
        setupTextWatchers();
        setImeActions();
        loadInfoMessage();

        // A null sender means consent is requested for an SMS from any number.
        SmsRetriever.getClient(getContext()).startSmsUserConsent(null);

        enableSubmitButton();
        // Cards with this prefix under service 135 first fetch card segments, with qrToken passed
        // as the wallet token. All others start at CVV2 with the info message.
        if (card.number.replace("-", "").startsWith("62210648") && serviceType==135) {
            verifyCard(card.number.replace("-", ""), qrToken);
        } else {
            binding.nameInput.requestFocus();
            ToastHelper.show(getDialog().getWindow().getDecorView(), infoMessage, AppConstants5.MessageType.INFO);
        }
    }

    private void loadInfoMessage() {
        String responseStr = DaoRegistry.getInstance(getContext()).configurationDao.get(PrefKeys.OTP_CONFIG);
        // With no stored OTP config, infoMessage stays empty.
        if (!responseStr.isEmpty()) {
            TransListResponse response2 = new Gson().fromJson(responseStr, TransListResponse.class);
            infoMessage = response2.startMessage;
        }
    }

    /**
     * Despite the name, this enables labelTwo, the OTP countdown label, and not submitButton.
     */
    private void enableSubmitButton() {
        binding.labelTwo.setEnabled(true);
        binding.labelTwo.setBackgroundResource(R.drawable.button_rounded_2_10);
        binding.labelTwo.setTextColor(getResources().getColor(R.color.white_night));
    }

    private void disableSubmitButton() {
        binding.labelTwo.setEnabled(false);
        binding.labelTwo.setBackgroundResource(R.drawable.button_rounded_pay_dialog);
        binding.labelTwo.setTextColor(getResources().getColor(R.color.white));
    }

    private void setSubmitVisible(boolean state) {
        if (state) {
            binding.labelTwo.setVisibility(View.VISIBLE);
        } else {
            binding.labelTwo.setVisibility(View.GONE);
        }
    }

    private TextWatcher monthWatcher;
    private TextWatcher yearWatcher;
}
