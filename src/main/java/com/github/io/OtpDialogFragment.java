/*
 * Bottom-sheet dialog that collects a transfer password and hands it to a listener. One of the two
 * factories sets the arguments, and onViewCreated reads them to show the source account and pick
 * the data for the request. Tapping the request button registers the SMS receivers, starts a
 * two-minute countdown on the button and sends a TRANSFER_OTP request. An incoming code can then
 * fill the input through the consent flow or a READ_OTP broadcast. Confirm checks the input and
 * passes the trimmed code to the listener with true for the one-time choice and false for the
 * static one. dismissSafely is the teardown path shared by close, back, confirm and a -6 response:
 * it hides the keyboard, unregisters the receivers, cancels the timer and dismisses.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.KaspianIbanOwnerModel;
import com.github.io.AppConstants5.MessageType;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class OtpDialogFragment extends BaseBottomSheetFragment {
    private String transferType;
    private String sourceAccount;
    private String amount;
    private OtpDialogBinding binding;
    private OnConfirmListener listener;
    /**
     * 3 or 4 takes source, amount and destination from the arguments and the Paya item. Any other
     * value takes them from the TransferRequest, and 5 also adds the TransferDepositToParsianCard
     * flag.
     */
    private int requestType;
    private CountDownTimer countDownTimer;
    /**
     * The consent activity is started on the host activity, so its result arrives in that
     * activity's onActivityResult under this code, not in this fragment.
     */
    public static final int REQUEST_CODE_CONSENT = 2452;

    /**
     * Handles the SMS user-consent broadcast by starting the consent activity.
     */
    private final BroadcastReceiver consentReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                // Only SUCCESS is acted on; other status codes fall through and the broadcast is
                // ignored.
                switch (smsRetrieverStatus.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        // Get consent intent
                        Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                        try {
                            // If the fragment is detached or its context is not an
                            // AppCompatActivity, the exception is swallowed and no consent dialog
                            // appears.
                            AppCompatActivity activity = (AppCompatActivity) OtpDialogFragment.this.getContext();
                            // Start activity to show consent dialog to user
                            activity.startActivityForResult(consentIntent, REQUEST_CODE_CONSENT);
                        } catch (Exception e) {
                        }
                        break;
                }
            }
        }
    };

    /**
     * Fills the OTP input from a READ_OTP broadcast.
     */
    private final BroadcastReceiver otpReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (binding.otpInput != null) {
                if (intent != null) {
                    if (intent.getStringExtra("otp") != null) {
                        // Writes the code only when it is longer than four characters. Null
                        // extras, a missing "otp" or a shorter code are ignored, though
                        // validateOtp would accept four.
                        if (intent.getStringExtra("otp").length() > 4) {
                            binding.otpInput.setText(intent.getStringExtra("otp"));
                        }
                    }
                }
            }
        }
    };
    private int tickCount = 0;
    private TransferRequest selectedCard = new TransferRequest();
    private KaspianIbanOwnerModel selectedPayaItem = new KaspianIbanOwnerModel();

    private int typeCode = 203;


    /**
     * Shows the text as a success toast on the dialog's window. Empty or null text is skipped, and
     * a missing dialog or window is swallowed.
     */
    private void showMessage(String en) {
        try {
            if (!TextUtils.isEmpty(en))
                ToastHelper.show(getDialog().getWindow().getDecorView(), en, MessageType.SUCCESSFUL);
        } catch (Exception e) {
        }
    }

    /**
     * Throws NullPointerException when token is null and does nothing otherwise.
     */
    private void assertNotNull(String token) {
        token.getClass();
    }

    @Override
    public int getTheme() {
        return com.telnono.lib.binding.R.style.BottomSheetDialogTheme;
    }

    private void disableSubmit() {
        binding.btnRequestOtp.setEnabled(false);
        binding.btnRequestOtp.setBackgroundResource(com.telnono.lib.binding.R.drawable.button_rounded_disable_10);
        binding.btnRequestOtp.setTextColor(getResources().getColor(com.telnono.lib.binding.R.color.white_night));
    }

    private void enableSubmit() {
        binding.btnRequestOtp.setEnabled(true);
        binding.btnRequestOtp.setBackgroundResource(com.telnono.lib.binding.R.drawable.button_rounded_kas);
        binding.btnRequestOtp.setTextColor(getResources().getColor(com.telnono.lib.binding.R.color.white_night));
    }

    public interface OnConfirmListener {
        void onConfirm(String otp, boolean saveCard);
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Greys out the request button, runs a 120-second countdown in one-second ticks that shows the
     * time left as mm:ss, and restores "دریافت رمز" and enables the button when it ends. The
     * request is sent after the timer starts.
     */
    private void startOtpRequest(final String account, final String source, String amount, String destination) {
        disableSubmit();

        // Cancels any earlier timer so two countdowns never write to the button at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(120000, 1000) {

            public void onFinish() {
                try {
                    tickCount = 0;
                    binding.btnRequestOtp.setText("دریافت رمز");
                    enableSubmit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onTick(long millisUntilFinished) {
                try {
                    tickCount++;
                    // Example: 95000 ms left gives 95 seconds, which is 1 minute and 35 seconds,
                    // shown as 01:35.
                    long minutes = (millisUntilFinished / 1000) / 60;
                    long seconds = (millisUntilFinished / 1000) % 60;
                    binding.btnRequestOtp.setText(String.format("%02d:%02d", minutes, seconds));
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }.start();

        ApiRequest request = new ApiRequest(
                getContext(),
                RequestType.TRANSFER_OTP,
                new ErrorResponseListener(
                        getContext(),
                        new ResultCallback6<Object>() {
                            public void onResult(ApiResponse<Object> apiResponse) {
                                // Status -6 closes the dialog and opens the receipt page, and
                                // status 0 confirms that the code was sent. Any other status
                                // produces nothing here.
                                if (apiResponse.status == -6) {
                                    dismissSafely();
                                    showReceipt();
                                } else if (apiResponse.status == 0) {
                                    showMessage("رمز یکبار مصرف به شماره مربوطه ارسال گردید.");
                                }
                            }

                            // Re-enables the request button when the request starts, while the
                            // countdown keeps changing its text.
                            public void onStart() {
                                enableSubmit();
                            }
                        }
                )
        );
        request.addParam("accountNumber", account);
        request.addParam("chChannelType", "MOBILE_BANK");
        // The amount must be a decimal integer string. Otherwise Long.parseLong throws here, after
        // the countdown has already started, and no request is sent.
        request.addParam("amount", Long.parseLong(amount));
        request.addParam("destinationNumber", destination);
        request.addParam("chAccountTransferType", transferType);
        if (requestType == 5) {
            request.addParam("TransferDepositToParsianCard", Boolean.TRUE);
        }
        request.addParam("token", StringUtils.decode(DaoRegistry.getInstance(getContext()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    @SuppressLint("SuspiciousIndentation")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) {
            // Nothing to show without arguments
            dismissSafely();
            return;
        }
        selectedCard = (TransferRequest) getArguments().getSerializable("item");
        selectedPayaItem = (KaspianIbanOwnerModel) getArguments().getSerializable("itemPaya");
        sourceAccount = getArguments().getString("src");
        amount = getArguments().getString("amount");
        requestType = getArguments().getInt("type");
        transferType = getArguments().getString("typeS");
        if (requestType == 3 ||
                requestType == 4
        ) {
            binding.txtSource.setText(sourceAccount);
            binding.txtBankName.setText("مؤسسه نمونه");
        } else {
            binding.txtSource.setText(selectedCard.getSource());
            binding.txtBankName.setText("مؤسسه نمونه");
        }

        binding.rbStaticPassword.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf"));
        binding.rbOneTimePassword.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf"));
        binding.imgBank.setImageDrawable(getResources().getDrawable(BankCardUtils.getBankIcon(getContext(), "622106")));

        binding.btnClose.setOnClickListener(v -> {
            dismissSafely();
        });

        binding.btnConfirm.setCustomClickListener(v1 -> {

            try {
                UiHelper.hideKeyboardFor(getContext(), binding.inputContainer);
            } catch (Exception e) {

            }
            // When neither radio button is checked, or the input is shorter than four characters,
            // confirm does nothing and the dialog stays open.
            if (binding.rbOneTimePassword.isChecked() && validateOtp(binding.otpInput)) {
                listener.onConfirm(binding.otpInput.getText().toString().trim(), true); //call callback interface
                dismissSafely();
            } else if (binding.rbStaticPassword.isChecked() && validateOtp(binding.otpInput)) {
                listener.onConfirm(binding.otpInput.getText().toString().trim(), false); //call callback interface
                dismissSafely();
            }

        });


        binding.btnRequestOtp.setOnClickListener(v -> {
            try {
                UiHelper.hideKeyboardFor(getContext(), binding.inputContainer);
            } catch (Exception e) {

            }

            // The receivers are registered only on this tap, so no code is captured before the
            // first request.
            registerReceivers();
            if (requestType == 3 ||
                    requestType == 4
            ) {
                String source = sourceAccount;


                startOtpRequest(
                        source,
                        source,
                        amount,
                        selectedPayaItem != null ? selectedPayaItem.getAccountNumber() : selectedCard.getDestination()
                );
                return;
            }
            startOtpRequest(selectedCard.getSource(),
                    selectedCard.getSource(),
                    selectedCard.getAmount(),
                    selectedCard.getDestination());

        });

        // Checking static password hides the request button and checking one-time password shows
        // it again. Unchecking does neither.
        binding.rbStaticPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.btnRequestOtp.setVisibility(View.GONE);
            }
        });
        binding.rbOneTimePassword.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b)
                binding.btnRequestOtp.setVisibility(View.VISIBLE);
        });

        // Start the SMS user-consent flow
        SmsRetriever.getClient(getContext()).startSmsUserConsent(null);
        enableSubmit();

    }

    /**
     * Creates the dialog for a Paya transfer item.
     *
     * @return the initialized instance that is now ready to show
     */
    public static OtpDialogFragment newInstanceWithPayaItem(KaspianIbanOwnerModel payaItem, String typeS, String src, String amount, int type) {

        // Meant for types 3 and 4, since it stores no transfer item for the other types to read.
        OtpDialogFragment f = new OtpDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("itemPaya", payaItem);
        args.putInt("type", type);
        args.putString("typeS", typeS);
        args.putString("src", src);
        args.putString("amount", amount);
        f.setArguments(args);

        return f;
    }

    /**
     * Creates the dialog for a transfer item; amount and source are taken from it.
     *
     * @return the initialized instance that is now ready to show
     */
    public static OtpDialogFragment newInstanceWithCard(TransferRequest card, String typeS, int type) {

        // Copies the amount and source out of the card, so the type 3 and 4 branch would also find
        // them in the arguments.
        OtpDialogFragment f = new OtpDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", card);
        args.putString("typeS", typeS);
        args.putInt("type", type);
        args.putString("amount", card.getAmount());
        args.putString("src", card.getSource());
        f.setArguments(args);

        return f;
    }

    public void showReceipt() {
        UiHelper.showPage(getContext(), null, null);
    }

    /**
     * Each step sits in its own try block, so a failure in one does not skip the rest. If
     * dismiss() throws, for example after the state is saved, dismissAllowingStateLoss() is used
     * instead.
     */
    public void dismissSafely() {
        try {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            if (imm != null) {
                imm.hideSoftInputFromWindow(binding.otpInput.getRootView().getWindowToken(), 0);
            }
        } catch (Exception e) {
        }

        try {
            // Both receivers are unregistered in one block, so a failure on the first one also
            // skips the second.
            getContext().unregisterReceiver(consentReceiver);
            getContext().unregisterReceiver(otpReceiver);
        } catch (Exception e) {

        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        try {
            dismiss();
        } catch (Exception e) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Below API 26 nothing is registered and neither receiver fires. The consent receiver accepts
     * only senders holding SmsRetriever.SEND_PERMISSION and is exported from API 33, since Play
     * services sends that broadcast. The READ_OTP receiver is not exported.
     */
    public void registerReceivers() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API level is 33 (Android 13) or higher

                IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
                getContext().registerReceiver(consentReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);

                IntentFilter intentFilter1 = new IntentFilter("com.telnono.lib.mpl.co.dialog.READ_OTP");
                getContext().registerReceiver(otpReceiver, intentFilter1, Context.RECEIVER_NOT_EXPORTED);
            } else {
                // API level is lower than 33
                IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
                getContext().registerReceiver(consentReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);

                IntentFilter intentFilter1 = new IntentFilter("com.telnono.lib.mpl.co.dialog.READ_OTP");
                ContextCompat.registerReceiver(getContext(), otpReceiver, intentFilter1, ContextCompat.RECEIVER_NOT_EXPORTED);
            }
        }
    }

    /**
     * Fewer than four characters sets an error on the field, moves focus to it and returns false.
     */
    boolean validateOtp(TextView field) {
        if (field.getText().toString().length() < 4) {
            field.setError("رمز را وارد نمایید");
            field.requestFocus();
            return false;
        } else
            return true;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        /*
         The listener is the parent fragment if there is one, else the host context.
          */
        if (getParentFragment() != null) {
            // The cast throws ClassCastException when the parent or host does not implement
            // OnConfirmListener.
            listener = (OnConfirmListener) getParentFragment();
        } else {
            listener = (OnConfirmListener) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Handles back only on key release and routes it through dismissSafely so the
            // receivers and timer are cleaned up. Returning true consumes the event.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismissSafely();
                return true;
            }
            return false;
        });

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = OtpDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void onDetach() {
        // Clearing the listener means a confirm after detach would hit a null listener.
        // Unregistering a receiver that was never or already unregistered throws, and that
        // exception is swallowed.
        listener = null;

        try {
            getContext().unregisterReceiver(consentReceiver);
            getContext().unregisterReceiver(otpReceiver);
        } catch (Exception e) {

        }

        super.onDetach();
    }
}
