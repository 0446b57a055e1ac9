/*
 * Runs card activation in a bottom sheet: it shows a countdown, fills the code field from SMS,
 * submits the code the user enters, then requests payment key replenishment for the card.
 * onViewCreated reads the arguments, starts SMS user consent, registers smsReceiver, sets the
 * prompt texts and starts the countdown. Submitting calls deliverActivationCode, then
 * submitActivationCode, which on success stores the card and calls requestKeyReplenishment, which
 * leads to replenishKeys. Every request body is built by tspClient, and every server reply is
 * serialized back to JSON for tspClient to process. The loading indicator, the countdown fields
 * and the receiver registration are shared state that dismissDialog and onDetach tear down.
 */
package com.github.io;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;
import com.valvirix.cbps.AccessDeniedException;
import com.valvirix.cbps.CbpsSdk;
import com.valvirix.cbps.impl.TspClient;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.d.model.CardKahroba;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActivationCodeDialog extends BaseBottomSheetFragment implements View.OnClickListener, MainButtonPersian.CustomClickListener {

    private String countdownText;
    private TspClient tspClient;
    private DialogActivationBinding binding;
    /**
     * Read from the arguments bundle in readArguments; its type picks the prompt texts in
     * onViewCreated.
     */
    CardProvisioningResponse.ActivationMethod2 method;
    /**
     * Holds the validity timestamp passed in, and is replaced after a successful resend.
     */
    String time;
    /**
     * Set directly by newInstance and not stored in the arguments bundle, so only the instance
     * made by newInstance has it.
     */
    private TspClient.ActivationMethod activationMethod;
    private CardKahroba card;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * fragment is created.
     */
    private final ActivityResultLauncher<Intent> smsConsentLauncher;
    private final BroadcastReceiver smsReceiver;
    public ActivationCodeDialog() {
        smsConsentLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only an accepted consent screen with data carries the SMS text; a denial or
                    // empty result leaves the field as it is.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        Intent data = result.getData();
                        String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                        String otp = extractActivationCode(message);

                        if (otp != null) {
                            binding.codeInput.setText(otp);
                        }
                    }
                }
        );
        // Receives the SMS Retriever broadcast. Only a SUCCESS status is handled, and any other
        // status code is ignored.
        smsReceiver =  new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                    Bundle extras = intent.getExtras();

                    // The status is read without a null check, so a broadcast with this action is
                    // expected to carry EXTRA_STATUS.
                    Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                    switch (status.getStatusCode()) {
                        case CommonStatusCodes.SUCCESS:
                            // ✅ پیامک واقعی دریافت شد
                            Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                            try {
                                // Opens the system consent screen; the message then arrives
                                // through smsConsentLauncher.
                                smsConsentLauncher.launch(consentIntent);

                                // If the broadcast itself also carries the message text, the field
                                // is filled at once. A null message yields null from
                                // extractActivationCode and changes nothing.
                                Intent messageIntent = intent;
                                String receivedMessage  = messageIntent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);

                                String otp = extractActivationCode(receivedMessage);
                                if (otp != null) {
                                    binding.codeInput.setText(otp);
                                }
                            } catch (Exception e) {

                            }
                            break;
                    }
                }
            }
        };
    }

    /**
     * The time, method and card values must be Serializable or String to go into the bundle, and
     * readArguments reads them back under the same keys.
     */
    public static ActivationCodeDialog newInstance(String time, CardProvisioningResponse.ActivationMethod2 method, TspClient.ActivationMethod activationMethod, CardKahroba card) {
        ActivationCodeDialog dialog = new ActivationCodeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("time", time);
        bundle.putSerializable("method", method);
        bundle.putSerializable("card", card);
        dialog.setArguments(bundle);
        dialog.activationMethod = activationMethod;
        return dialog;
    }

    private void showErrorMessage(String message) {
        // Anchors the toast to the dialog window, so it needs the dialog to exist when it is
        // called.
        ToastHelper.show(getDialog().getWindow().getDecorView(), message, AppConstants5.MessageType.ERROR);
    }

    private void setDefaultCardIfOnly(CardKahroba card) {
        List<CardKahroba> cards = new ArrayList<>();
        cards = DaoRegistry.getInstance(getContext()).kahrobaCardDao.getAllCards();
        // Runs after the card is inserted, so a count of one means this card is the only one
        // stored; it then becomes the default.
        if (cards.size() == 1){
            DaoRegistry.getInstance(getContext()).configurationDao.set(PrefKeys.ID_DEFAULT_CARD_KAHROBA,String.valueOf(card.id));
        }
    }

    /**
     * Returns the first code found, or null. The keyword pattern is tried first, and a bare mixed
     * letter-digit token is the fallback.
     */
    private String extractActivationCode(String message) {
        if (message == null) return null;

        // Strips Date(...) and Time(...) groups, turns runs of _ or * into spaces and collapses
        // whitespace. For example, "Time(12:30) code*_4821" becomes "code 4821".
        String cleaned = message
                .replaceAll("Date\\([^)]*\\)", "")
                .replaceAll("Time\\([^)]*\\)", "")
                .replaceAll("[_*]+", " ")
                .replaceAll("\\s+", " ")
                .trim();

        // Case-insensitive. It matches a Persian code keyword with optional qualifiers, or "code",
        // then separators, and captures 4 to 10 letters or digits. For "code 4821", group 1 is
        // "4821".
        Pattern p1 = Pattern.compile("(?i)(?:کد(?:\\s*[:\\-=\\s]*)(?:فعالسازی|فعال‌سازی|تاييديه|تاییدیه|کهربا)?|code[:\\-\\s]*)[:\\-=\\s]*([A-Za-z0-9]{4,10})");
        Matcher m1 = p1.matcher(cleaned);
        if (m1.find()) return m1.group(1);

        // Both lookaheads require at least one digit and at least one letter in a 6 to 10
        // character word. For "ref X9Y8Z7 ok" this returns "X9Y8Z7", and all-digit tokens are
        // skipped.
        Pattern p2 = Pattern.compile("\\b(?=[A-Za-z]*\\d)(?=[\\dA-Za-z]*[A-Za-z])[A-Za-z0-9]{6,10}\\b");
        Matcher m2 = p2.matcher(cleaned);
        if (m2.find()) return m2.group();

        return null;
    }



    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    public void showLoading() {
        binding.submitButton.setEnabled(false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        binding.submitButton.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
    }


    public void readArguments() {
        time = getArguments().getString("time");
        method = (CardProvisioningResponse.ActivationMethod2) getArguments().getSerializable("method");
        card = (CardKahroba) getArguments().getSerializable("card");
    }

    private int secondsLeft = 0;
    private int minutesLeft = 2;
    public void startCountdown() {
        // Both fields are reset before each run, so the initial values above are overwritten and
        // every countdown starts at five minutes.
        secondsLeft = 0;
        minutesLeft = 5;  // Change to 1 for 60 seconds, or any value you prefer

        // Counts on a background thread and posts each tick to the main thread. The loop ends when
        // both fields reach zero.
        new Thread(() -> {
            while (minutesLeft > 0 || secondsLeft > 0) {
                try {
                    // Borrows a minute when the seconds are at zero. From 5:00 the first tick
                    // gives 4:59, shown as "04:59".
                    if (secondsLeft == 0 && minutesLeft > 0) {
                        minutesLeft--;
                        secondsLeft = 59;
                    } else {
                        secondsLeft--;
                    }

                    // The leading "0" gives two digits only while minutesLeft stays below ten.
                    countdownText = "0" + minutesLeft;

                    if (secondsLeft < 10) {
                        countdownText += ":0" + secondsLeft;
                    } else {
                        countdownText += ":" + secondsLeft;
                    }

                    // Update your UI (on main thread)
                    new Handler(Looper.getMainLooper()).post(() -> {
                        binding.countdownView.setText(countdownText);
                        // The resend button appears only once the display reaches 00:00 and stays
                        // hidden on every earlier tick.
                        if (minutesLeft == 0 && secondsLeft == 0) {
                            binding.resendButton.setVisibility(View.VISIBLE);
                        }else {
                            binding.resendButton.setVisibility(View.GONE);
                        }
                    });

                    // One-second pause per tick; an interrupt is printed and the loop continues.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void requestKeyReplenishment(CardKahroba card) {
        try {
            // The body is built from the card's tokenUniqueReference. An AccessDeniedException
            // gets its own message, and any other failure gets a generic one.
            byte[] requestBody = tspClient.createReplenishKeysRequest(card.tokenUniqueReference);
            replenishKeys(new String(requestBody, "UTF-8"), card);
        } catch (AccessDeniedException e) {
            showErrorMessage("لطفا مجددا وارد شوید");
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            showErrorMessage("خطا در برقراری ارتباط");
        }
    }

    private void replenishKeys(String data, CardKahroba card) {
        // Sends the KH08 request with the prepared body. Loading is hidden both in onStart and in
        // onResult.
        showLoading();
        ApiRequest apiRequest = new ApiRequest(getContext(), RequestType.KH08,
                new ErrorResponseListener(getContext(), new ResultCallback6<ApiResponse7>() {

                    @Override
                    public void onStart() {
                        hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<ApiResponse7> response) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            String json = gson.toJson(response.data);
                            // Only when the response is accepted is the card marked as not needing
                            // replenishment, updated in the DAO, announced with a success toast
                            // and the dialog closed.
                            if (tspClient.processReplenishKeysResponse(card.tokenUniqueReference, json.getBytes("UTF-8"))) {
                                card.replenishment_req = false;
                                DaoRegistry.getInstance(getContext()).kahrobaCardDao.updateState(card);
                                ToastHelper.show(getDialog().getWindow().getDecorView(), "کارت با موفقیت ثبت گردید", AppConstants5.MessageType.SUCCESSFUL);
                                dismissDialog();
                            } else {
                                showErrorMessage("خطا در برقراری ارتباط");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showErrorMessage("خطا در برقراری ارتباط");
                        }
                    }
                }));

        apiRequest.setCustomBody(data);
        apiRequest.send();
    }


    /**
     * The body is built before loading is shown, so a build failure returns without touching the
     * indicator.
     */
    public void requestActivationCode(TspClient.ActivationMethod activationMethod, CardProvisioningResponse.ActivationMethod2 method) {
        String body;
        try {
            byte[] requestBody = tspClient.createActivationCodeRequest(activationMethod);
            body = new String(requestBody, "UTF-8");
        } catch (AccessDeniedException e) {
            showErrorMessage("لطفا مجددا وارد شوید");
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            showErrorMessage("خطا در برقراری ارتباط");
            return;
        }
        showLoading();
        ApiRequest apiRequest = new ApiRequest(getContext(), RequestType.KH06,
                new ErrorResponseListener(getContext(), new ResultCallback6<ApiResponse3>() {

                    @Override
                    public void onStart() {
                        hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<ApiResponse3> response) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            String json = gson.toJson(response.data);
                            // On acceptance the new dataValidUntilTimestamp replaces time, the
                            // hook runs, and the countdown restarts from five minutes.
                            if (tspClient.processActivationCodeResponse(json.getBytes("UTF-8"))) {
                                time = response.data.result.dataValidUntilTimestamp;
                                onActivationSucceeded();
                                startCountdown();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showErrorMessage("خطا در برقراری ارتباط");
                        }
                    }
                }));

        apiRequest.setCustomBody(body);
        apiRequest.send();
    }

    /**
     * Fetches its own TspClient from CbpsSdk instead of using the field, so it does not depend on
     * onViewCreated having run.
     */
    public void deliverActivationCode(TspClient.ActivationMethod activationMethod, String activationCode) {
        TspClient tspClient = CbpsSdk.getTspClient(StringUtils.getCbpsConfig());
        byte[] requestBody;
        try {
            requestBody = tspClient.createDeliverActivationCodeRequest(activationMethod, activationCode);
            submitActivationCode(new String(requestBody, "UTF-8"));
        } catch (AccessDeniedException e) {
            showErrorMessage("لطفا مجددا وارد شوید");
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            showErrorMessage("خطا در برقراری ارتباط1007");
        }
    }

    /**
     * Sends the KH07 request. Status 17 is handled before the payload is parsed.
     */
    public void submitActivationCode(String data) {
        TspClient tspClient = CbpsSdk.getTspClient(StringUtils.getCbpsConfig());
        showLoading();
        ApiRequest apiRequest = new ApiRequest(getContext(), RequestType.KH07,
                new ErrorResponseListener(getContext(), new ResultCallback6<ApiResponse5>() {

                    @Override
                    public void onStart() {
                        hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<ApiResponse5> response) {
                        hideLoading();
                        // Status 17 shows the wrong-code dialog and stops. Cancelling it closes
                        // this sheet, and confirming clears the input for another try.
                        if (response.status == 17) {
                            ErrorDialog dialog = ErrorDialog.newInstance("کد تایید صحیح نمی باشد.", "تلاش مجدد");
                            dialog.setCallback(new DialogCallback() {
                                @Override
                                public void onCancel() {
                                    dismissDialog();
                                }

                                @Override
                                public void onConfirm() {
                                    binding.codeInput.setText("");
                                }
                            });
                            dialog.show(getParentFragmentManager(), "condition");
                            return;
                        }
                        try {
                            Gson gson = new Gson();
                            String json = gson.toJson(response.data);
                            // When the delivery response is accepted, the card is marked UNBLOCKED
                            // and inserted, and a CardAddedEvent is posted. The default card is
                            // set and key replenishment starts, in that order.
                            if (tspClient.processDeliverActivationCodeResponse(json.getBytes("UTF-8"))) {
                                card.status = AppConstants5.CardBlockState.UNBLOCKED.name();
                                DaoRegistry.getInstance(getContext()).kahrobaCardDao.insert(card);
                                MainThreadDispatcher.getInstance().post(new CardAddedEvent());
                                setDefaultCardIfOnly(card);
                                requestKeyReplenishment(card);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showErrorMessage("خطا در برقراری ارتباط");
                        }
                    }
                }));

        apiRequest.setCustomBody(data);
        apiRequest.send();
    }

    /**
     * Empty hook called after a successful resend; a subclass can override it.
     */
    public void onActivationSucceeded() {
    }

    /**
     * Registers nothing below API 26. SEND_PERMISSION limits the broadcasts to senders holding
     * that permission.
     */
    public void registerSmsReceiver() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
                // From API 33 the exported flag is passed explicitly.
                getContext().registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
            } else {
                IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
                getContext().registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
            }
        }
    }

    @Override
    public void onClick(View view) {
        try {
            UiHelper.hideKeyboard(getContext());
        } catch (Exception e) {

        }
        // Only the view with id txtDone submits. The trimmed input text is passed unchanged as the
        // activation code.
        if (view.getId() == R.id.txtDone) {
            deliverActivationCode(activationMethod, binding.codeInput.getText().toString().trim());
        }
    }

    /**
     * Hides the keyboard, unregisters the receiver and dismisses. Each step swallows its own
     * exception, so a receiver that was never registered does not stop the dismissal.
     */
    public void dismissDialog() {
        try {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(binding.codeInput.getRootView().getWindowToken(), 0);
            }
        } catch (Exception e) {

        }
        try {
            getContext().unregisterReceiver(smsReceiver);
        } catch (Exception e) {

        }
        try {
            // If dismiss throws, dismissAllowingStateLoss is used instead.
            dismiss();
        } catch (Exception e) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Handles back on key-up and consumes it, so closing always goes through dismissDialog and
        // its receiver cleanup.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismissDialog();
                return true;
            }
            return false;
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding is set here; the binding-based methods assume the view exists.
        binding = DialogActivationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        try {
            // May run after dismissDialog has already unregistered the receiver; the exception
            // from unregistering twice is swallowed.
            getContext().unregisterReceiver(smsReceiver);
        } catch (Exception e) {

        }
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // dismiss does not return early, so readArguments still runs after it.
        if (getArguments() == null) {
            dismiss();
        }
        readArguments();
        // A null sender lets the consent flow accept an SMS from any number.
        SmsRetriever.getClient(getContext()).startSmsUserConsent(null);

        tspClient = CbpsSdk.getTspClient(StringUtils.getCbpsConfig());
        registerSmsReceiver();
        // Types other than the three listed keep the layout's default texts.
        switch (method.type) {
            case "TEXT_TO_CARDHOLDER":
                binding.messageText.setText("رمز یکبارمصرف جهت فعال‌سازی کارت برای شما ارسال شد.");
                binding.resendText.setText("ارسال مجدد کد");
                break;

            case "EMAIL_TO_CARDHOLDER":
                binding.messageText.setText("رمز از طریق ایمیل جهت فعال‌سازی کارت برای شما ارسال شد.");
                binding.resendText.setText("ارسال مجدد رمز");
                break;

            case "CALL_TO_CARDHOLDER":
                binding.messageText.setText("جهت دریافت رمز با شماره شما تا چندثانیه دیگر تماس خواهد گرفته شد");
                binding.resendText.setText("تماس مجدد");
                binding.hintText.setText(getResources().getString(R.string.phone));
                break;
        }

        binding.submitButton.setCustomClickListener(this);
        // The countdown starts with the resend button hidden; the button's click handler sends a
        // new activation code request.
        startCountdown();
        binding.resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestActivationCode(activationMethod, method);
            }
        });
    }

}
