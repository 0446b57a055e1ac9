/*
 * Bottom-sheet dialog that takes a six-character code, optionally filled from an in-app SMS
 * broadcast, and sends it to confirm a registration flow. newInstance packs the flow token and
 * options into arguments, which onViewCreated reads before wiring the confirm button. onStart and
 * onStop register and unregister the SMS receiver. On a reply, submitRegistration stores the
 * returned values, storeUserData saves parsed user data and preference defaults, and
 * navigateToHome closes the dialog.
 */
package com.github.io;

import com.telnono.lib.mpl.d.Dao;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.platform.tools.Sec;
import com.telnono.lib.mpl.d.stats.Preferenses;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsCodeDialog extends BaseBottomSheetFragment {

    public static final String REGISTRATION_CODE_KEY = "REGISTRATION_CODE";

    /**
     * Created in onCreateView; the receiver, click handler and submit logic all reach the code
     * field through it.
     */
    private LoginAgainConfirmBinding binding;
    private String flowToken;
    private String refMessage;
    private String messageText;
    private boolean disableSmsInput;
    /**
     * Set once the receiver fills the code and never cleared, so IsAutoFill stays true even if the
     * user edits the text afterwards.
     */
    private boolean autoFill = false;
    /**
     * Guards against double submission: cleared when a request is built and restored by the
     * callback's onStart.
     */
    private boolean submitEnabled = true;
    private ResultListener resultListener;
    private String enteredCode;

    /**
     * Receives the in-app broadcast, checks the message against the sms_pattern resource, and
     * copies the second line of the text into the code field.
     */
    private BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String smsText = bundle.getString(REGISTRATION_CODE_KEY);
                Pattern pattern = null;
                // A null message, or one with no second line, throws inside this block; the empty
                // catch drops the error and the field stays unchanged.
                try {

                    pattern = Pattern.compile(context.getResources().getString(R.string.sms_pattern) );
                    Matcher match = pattern.matcher(smsText);
                    // find accepts a match anywhere in the text; for matched text "header\n 123456
                    // ", split gives lines[1] " 123456 " and trim leaves "123456".
                    if (match.find()) {
                        // The code is on the second line of the message
                        String[] lines = smsText.split("\n");
                        String otp = lines[1].trim();
                        binding.passwordInput.setText(otp);
                        autoFill = true;
                    }
                } catch (Exception ex) {

                }

            }
        }
    };

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }


    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LoginAgainConfirmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Registered as not exported on each start and removed in onStop, so the receiver listens only
     * between those two callbacks.
     */
    @Override
    public void onStart() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("custom.action.SMSRECEVEDINFO");
        ContextCompat.registerReceiver(getContext(), smsReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        super.onStart();
    }

    @Override
    public void onStop() {
        if (smsReceiver != null && getContext() != null) getContext().unregisterReceiver(smsReceiver);
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated( view, savedInstanceState);
        // Without arguments the dialog shows an error toast and returns before wiring the confirm
        // button, leaving it without a click handler.
        if (getArguments() == null) {
            ToastHelper.show(getDialog().getWindow().getDecorView(), "خطای اطلاعاتی", AppConstants5.MessageType.ERROR);
            return;
        }
        flowToken = getArguments().getString("flowToken");
        refMessage = getArguments().getString("refMessage");
        messageText = getArguments().getString("messageText");
        disableSmsInput = getArguments().getBoolean("disableSmsInput");
        ToastHelper.show( getDialog().getWindow().getDecorView(), messageText, AppConstants5.MessageType.SUCCESSFUL);

        binding.confirmButton.setCustomClickListener(new MainButtonPersian.CustomClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from submitRegistration, including a non-numeric code rejected by
                // Integer.valueOf, is printed and reported as the err_response toast.
                try {

                    submitRegistration(flowToken);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.show(getDialog().getWindow().getDecorView(), getString(R.string.err_response), AppConstants5.MessageType.ERROR);
                }

            }
        });

        if (disableSmsInput) {
            binding.passwordInput.setEnabled(false);
        } else {
            binding.passwordInput.setEnabled(true);
        }

    }

    /**
     * Parses the value passed in from the login response with ServiceParser and stores its tmo and
     * tex parts through AesDecryptor.encrypt, keyed by Sec.getMB. It then resets a set of
     * preferences and saves the entered code.
     */
    private void storeUserData(String encodedData) {
        ServiceParser parser = new ServiceParser();
        ParsedInfo userInfo = parser.parse(encodedData);

        Sec sec = new Sec();
        String signKey = sec.getMB("com.telnono.lib.mpl");
        AesDecryptor decryptor = new AesDecryptor(signKey);
        DaoRegistry.getInstance(getContext()).configurationDao.set(PrefKeys.TMO, decryptor.encrypt(userInfo.getTmo()));
        DaoRegistry.getInstance(getContext()).configurationDao.set(PrefKeys.TEX, decryptor.encrypt(userInfo.getTex()));

        // Marks the user registered and clears merchant, message and news state: ids reset to 0,
        // zip code and news content to empty strings.
        Dao.getInstance(getContext()).Preferences.setBoolean(Preferenses.isRegistered, true);
        Dao.getInstance(getContext()).Preferences.setString(Preferenses.DownloadLink, getString(R.string.tell_friend_link));
        Dao.getInstance(getContext()).Preferences.setBoolean(Preferenses.MerchantLogin, false);
        Dao.getInstance(getContext()).Preferences.setLong(Preferenses.MerchantId, 0L);
        Dao.getInstance(getContext()).Preferences.setLong(Preferenses.MessageId, 0L);
        Dao.getInstance(getContext()).Preferences.setLong(Preferenses.NewsMessageId, 0L);
        Dao.getInstance(getContext()).Preferences.setString(Preferenses.ZipCode, "");
        Dao.getInstance(getContext()).Preferences.setString(Preferenses.NewsMessageContent, "");


        DaoRegistry.getInstance(getContext()).configurationDao.set(PrefKeys.CONFIRM_KEY, enteredCode);
    }

    private void submitRegistration(String flowToken) throws Exception {
        // Only a six-character entry is submitted; any other length sets an error on the field and
        // sends nothing.
        if (binding.passwordInput.getText().length() == 6) {
            UiHelper.hideKeyboardFor(getActivity(), binding.passwordInput);
            // The flag and the disabled button keep a second tap from sending another request
            // until the callback's onStart resets both.
            if (submitEnabled) {
                submitEnabled = false;
                binding.confirmButton.setEnabled(false);

                ApiRequest request = new ApiRequest(getContext(), RequestType.CONFIRM_REGISTRATION, new ErrorResponseListener(getContext(), new ResultCallback6<LoginResponse>() {
                    @Override
                    public void onResult(ApiResponse<LoginResponse> response) {
                        // navigateToHome runs whether or not data arrived; stored values are
                        // written only when data is non-null.
                        if (response.data != null) {
                            Sec sec = new Sec();
                            String signKey = sec.getMB("com.telnono.lib.mpl");
                            AesDecryptor decryptor = new AesDecryptor(signKey);
                            DaoRegistry.getInstance(getContext()).configurationDao.set(PrefKeys.MB_TOKEN, decryptor.encrypt(response.data.getToken()));
                            DaoRegistry.getInstance(getContext()).configurationDao.set(PrefKeys.T_AIC, decryptor.encrypt(response.data.getInfo()));
                            DaoRegistry.getInstance(getContext()).configurationDao.set(PrefKeys.T_ART, decryptor.encrypt(response.data.getRefreshToken()));
                            DaoRegistry.getInstance(getContext()).configurationDao.set(PrefKeys.T_RTED, decryptor.encrypt(response.data.getExpireDate()));
                            DaoRegistry.getInstance(getContext()).configurationDao.set(PrefKeys.NATIONAL_CODE_BIRTH_DAY_CONFIRMED, response.data.getIsValidProfile());
                            DaoRegistry.getInstance(getContext()).configurationDao.set(PrefKeys.HAS_WALLET, response.data.getHasWallet());
                            storeUserData(response.data.getPublicKey());

                            // Boolean.parseBoolean is true only for "true" in any letter case:
                            // "TRUE" sets Profile to 1, while "1", "false" or null set 0.
                            if (Boolean.parseBoolean(response.data.getHasWallet())) {
                                Dao.getInstance(getContext()).Preferences.setInteger(Preferenses.Profile, 1);
                            } else {
                                Dao.getInstance(getContext()).Preferences.setInteger(Preferenses.Profile, 0);
                            }

                            DaoRegistry.getInstance(getContext()).configurationDao.set(PrefKeys.EXT_TOKEN, response.data.getUserId());
                            DaoRegistry.getInstance(getContext()).updateLogDao.insertLog(response.data.getVersionComment(), AppConfig.PackageInfoHelper.getVersionName(getContext()));                        }

                        navigateToHome();
                    }

                    // Re-enables the confirm button and the submit flag, and hides the progress
                    // indicator.
                    @Override
                    public void onStart() {
                        binding.confirmButton.setEnabled(true);
                        submitEnabled = true;
                        Analytics2.setProgressVisible(getActivity(), false);
                    }
                }));

                request.addParam("VersionNo", getContext().getString(R.string.service_version_id));
                request.addParam("OsName", "Android");
                request.addParam("FlowToken", flowToken);
                // True only if the SMS receiver filled the field while this dialog was running.
                request.addParam("IsAutoFill", autoFill);
                request.addParam("ClientVersion", AppConfig.PackageInfoHelper.getVersionName(getContext()));
                // The assignment keeps the raw text in enteredCode for storeUserData, while
                // Integer.valueOf sends a number: "012345" becomes 12345, and a non-digit entry
                // throws before send.
                request.addParam("Code", Integer.valueOf(enteredCode = binding.passwordInput.getText().toString()));

                request.send();
            }
        } else {
            binding.passwordInput.setError(getActivity().getResources().getString(R.string.interview_invalid_code));
        }
    }

    private void dismissDialog() {
        dismiss(); // Closes the dialog
    }


    /**
     * Builds the argument bundle that onViewCreated reads; isRequiredAutofill becomes
     * disableSmsInput, and refMessage is carried along as well.
     */
    public static SmsCodeDialog newInstance(String messageText, FlowTokenResponse response) {
        SmsCodeDialog dialog = new SmsCodeDialog();
        Bundle args = new Bundle();
        args.putString("flowToken", response.getFlowToken());
        args.putString("refMessage", response.getRefMessage());
        args.putBoolean("disableSmsInput", response.isRequiredAutofill());
        args.putString("messageText", messageText);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Closes the dialog first. If the host activity was launched with isReceiver true, it finishes
     * that activity. Otherwise it records the current version, replaces R.id.container with
     * HomeFragment and announces the login.
     */
    private void navigateToHome() {
        dismissDialog(); // Close the dialog first
        if (getActivity().getIntent().getBooleanExtra("isReceiver", false)) {
            getActivity().finish();
            return;
        }

        DaoRegistry.getInstance(getContext()).configurationDao.set(PrefKeys.LATEST_APP_VERSION, AppConfig.PackageInfoHelper.getVersionName(getContext()));

        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                .replace(R.id.container, new HomeFragment(), "FRONT_FRAGMENT")
                .commit();

        // Posts LoginCompletedEvent through MainThreadDispatcher and turns the progress indicator
        // on.
        MainThreadDispatcher.getInstance().post(new LoginCompletedEvent());
        Analytics2.setProgressVisible(getActivity(), true);
    }

    public interface ResultListener {
        void onResult(String code);
    }
}
