/*
 * Drives the SMS verification-code step of registration. It shows the stored mobile number, runs a
 * five-minute countdown before resend is offered, and submits the six-digit code when it is typed
 * or when an SMS broadcast fills it in. onCreateView inflates rootView, then onViewCreated reads
 * the arguments packed by newInstance and calls init, which needs rootView already set. A
 * successful VERIFY_CODE response stores encrypted credentials, cards and profile flags, and
 * completeRegistration then opens HomeFragment or finishes the activity. The broadcast receiver
 * listens only between onStart and onStop, and onDestroyView interrupts the countdown thread.
 */
package com.github.io;

import com.telnono.lib.mpl.d.Dao;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.platform.tools.Sec;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.stats.Preferenses;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsCodeFragment extends BaseFragment
{
    private static final String TAG = "pO1";
    public static final String REGISTRATION_CODE_KEY = "REGISTRATION_CODE";
    private MainButtonPersian registerButton;

    private EditTextPersian codeInput;
    private TextViewPersian messageView, tryAgainView, counterView, resendView;
    private View rootView , resendIcon , tryAgainIcon;

    private String flowToken;
    private String messageText;
    private String refMessage;
    /**
     * Blocks a second submission while a VERIFY_CODE request is pending; submitCode clears it, and
     * the callback's onStart or a parse failure sets it back.
     */
    private boolean registerEnabled = true;
    /**
     * Set to true by the SMS receiver after it fills the code; submitCode sends its current value
     * as IsAutoFill.
     */
    private boolean autoFill=false;
    /**
     * Countdown state written by the timer thread and read by its main-thread posts; init resets
     * it to 5:00, overriding these initial values.
     */
    private int secondsLeft = 0;
    private int minutesLeft = 2;
    /**
     * enteredCode keeps the last submitted text so that saveUserProfile can store it as
     * CONFIRM_KEY once the response arrives.
     */
    private String enteredCode, timerText ;
    /**
     * Comes from the disableSmsInput argument; when true, init disables typing in codeInput.
     */
    private boolean smsInputDisabled;
    private Thread countdownThread;

    /**
     * Packs the flow token, the server's reference message, the autofill requirement and the
     * display text into arguments, which onViewCreated reads back under the same keys.
     */
    public static SmsCodeFragment newInstance(String messageText, FlowTokenResponse flowTokenResponse)
    {
        SmsCodeFragment smsCodeFragment = new SmsCodeFragment();

        Bundle args = new Bundle();
        args.putString("flowToken", flowTokenResponse.getFlowToken());
        args.putString("refMessage",flowTokenResponse.getRefMessage());
        args.putBoolean("disableSmsInput",flowTokenResponse.isRequiredAutofill());
        args.putString("messageText", messageText);
        smsCodeFragment.setArguments(args);
        return smsCodeFragment;
    }
    /**
     * The layout is inflated directly in onCreateView, so no layout id is supplied here.
     */
    @Override
    public int getLayoutId(){return 0;}

    @Override
    public void init(){
        tryAgainView = (TextViewPersian) rootView.findViewById(R.id.tryAgainTxt);
        tryAgainIcon=rootView.findViewById(R.id.tryAgainIcon);
        counterView = (TextViewPersian) rootView.findViewById(R.id.txtCounter);
        resendView = (TextViewPersian) rootView.findViewById(R.id.btnResend);
        resendIcon=rootView.findViewById(R.id.btnResendIcon);
        messageView = (TextViewPersian) rootView.findViewById(R.id.message);
        codeInput = (EditTextPersian) rootView.findViewById(R.id.edtMobile);
        // The header shows the mobile number stored in configuration, and a non-empty refMessage
        // from the flow-token response appears as an error toast; any exception here is ignored so
        // the rest of init still runs.
        try{
        messageView.setText(String.format("شماره همراه:%s",DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MOBILE)));
            if (!TextUtils.isEmpty(refMessage))
                ToastHelper.show(getActivityCompat(), refMessage, AppConstants5.MessageType.ERROR);
        }catch (Exception ex){}
        codeInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }
            @Override
            public void afterTextChanged(Editable editable)
            {
                // Submitting as soon as the text reaches six characters means an SMS autofill,
                // which sets the text programmatically, submits without a button press; submitCode
                // checks the length again itself.
                if (SmsCodeFragment.this.codeInput.getText().toString().length() == 6)
                {try
                {
                    SmsCodeFragment.this.submitCode(SmsCodeFragment.this.flowToken);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                    // A six-character code that is not numeric makes submitCode rethrow
                    // NumberFormatException, which ends here as a generic error toast.
                    ToastHelper.show(getActivityCompat(), getString(R.string.err_response), AppConstants5.MessageType.ERROR);
                }
                }
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }
        });

        secondsLeft = 0;
        // The countdown always starts at 5:00, whatever the field defaults are.
        minutesLeft = 5;

        SmsCodeFragment s=this;
        // شمارش معکوس تا فعال شدن ارسال مجدد کد
        if (countdownThread != null) countdownThread.interrupt();
        countdownThread = new Thread(() -> {
            // Each pass decrements first, so starting from 5:00 the first text is 04:59. When
            // seconds are at 0 and minutes remain, one minute is borrowed and seconds reset to 59;
            // otherwise seconds drop by one. The loop ends after the pass that reaches 0:00.
            while (minutesLeft > 0 || secondsLeft > 0) {
                try {
                    if (secondsLeft == 0 && minutesLeft > 0) {
                        minutesLeft--;
                        secondsLeft = 59;

                    } else {
                        secondsLeft--;
                    }
                    // Minutes get one leading zero and seconds are padded below 10, so 0 minutes
                    // and 9 seconds becomes 00:09.
                    timerText = "0"+minutesLeft;
                    if(secondsLeft<10) timerText = timerText+":0" + secondsLeft;
                    else  timerText = timerText+":" + secondsLeft ;
                    // به روزرسانی UI باید از طریق MainLooper انجام شود
                    new Handler(Looper.getMainLooper()).post(() -> {
                        s.counterView.setText(String.format("(%s) تا ارسال کد ",timerText));

                        // Only the tick at 0:00 reveals the resend button and icon and hides the
                        // counter and try-again controls; every earlier tick keeps resend hidden.
                        if (minutesLeft == 0 && secondsLeft == 0) {

                            s.resendView.setVisibility(View.VISIBLE);
                            s.resendIcon.setVisibility(View.VISIBLE);
                            s.counterView.setVisibility(View.GONE);
                            s.tryAgainView.setVisibility(View.GONE);
                            s.tryAgainIcon.setVisibility(View.GONE);
                         } else {
                            s.resendView.setVisibility(View.GONE);
                            s.resendIcon.setVisibility(View.GONE);
                        }

                    });
                    // انتظار برای یک ثانیه
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // An interrupt during the sleep, from a later init or from onDestroyView, ends
                    // the thread here.
                    return;
                }
            }
        });
        countdownThread.start();


       ((MainButtonPersian) rootView.findViewById(R.id.btnRegister)).setOnClickListener((view) ->
       {try
       {
           // Uses the same submission path as the six-character watcher; any failure, including a
           // non-numeric code, ends in the error toast below.
           s.submitCode(s.flowToken);
       }

       catch (Exception ex)
       {
           ex.printStackTrace();

           ToastHelper.show(s.getActivityCompat(), s.getString(R.string.err_response), AppConstants5.MessageType.ERROR);
       }});

        // Resend and try-again both lead back to LoginFragment2.
        rootView.findViewById(R.id.btnResend).setOnClickListener((view) ->
        {
         s.showResendFragment();
        });
        s.tryAgainView.setOnClickListener((view) ->
        {
            s.showResendFragment();
        });

        // registerButton must be set before any submission, because submitCode disables and
        // re-enables it.
        this.registerButton = (MainButtonPersian) rootView.findViewById(R.id.btnRegister);

        // When the flow-token response required autofill, the user cannot type; the code then
        // comes from the SMS receiver, whose setText still fires the watcher.
        if(smsInputDisabled){
            codeInput.setEnabled(false);
        }else{
            codeInput.setEnabled(true);
        }

    }

    /**
     * Replaces this screen with LoginFragment2, passing FLAG as true.
     */
    private void showResendFragment ( ){
        LoginFragment2 loginFragment = new LoginFragment2();
        Bundle args = new Bundle();
        args.putBoolean("FLAG", true);
        loginFragment.setArguments(args);

        // Slides in from the left, the reverse of the forward transition to HomeFragment.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left , R.anim.slide_out_right)
                .replace(R.id.container, loginFragment, loginFragment.getTitle2())
                .commit();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        this.rootView = inflater.inflate(R.layout.fragment_interview_register, container, false);
        return this.rootView;}

    @Override
    public void onDestroyView() {
        // Interrupting ends the countdown loop so it stops posting view updates, and clearing the
        // reference means a later init starts a fresh thread.
        if (countdownThread != null) {
            countdownThread.interrupt();
            countdownThread = null;
        }
        super.onDestroyView();
    }

// SMS AUTOFILL
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    /**
     * Receives the custom SMS broadcast registered in onStart. The REGISTRATION_CODE extra must
     * match the sms_pattern resource, and the code is then taken as the trimmed second line of the
     * message.
     */
    private BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            final String myTAG = TAG;
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String message = extras.getString(REGISTRATION_CODE_KEY);

                // Any failure here, such as a null message or one with fewer than two lines, is
                // swallowed by the empty catch and leaves the input untouched.
                try {
                    Pattern pattern = Pattern.compile(context.getResources().getString(R.string.sms_pattern));
                    Matcher matcher = pattern.matcher(message);
                    if (matcher.find()) {
                        String[] messageFC = message.split("\n");
                        // Setting the text fires the watcher, so a six-character code is submitted
                        // straight from this call.
                        codeInput.setText(messageFC[1].trim());
                        autoFill=true;
                    }
                } catch (Exception e) {
                }
            }
        }
    };

    @Override
    public void onStart() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("custom.action.SMSRECEVEDINFO");
        // From API 33 a runtime receiver must declare its export mode; RECEIVER_NOT_EXPORTED keeps
        // other apps from delivering this action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getContext().registerReceiver(smsReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getContext().registerReceiver(smsReceiver, intentFilter);
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        // Pairs with the registration in onStart, so the receiver listens only while the fragment
        // is started.
        if (smsReceiver != null && getContext() != null)
            getContext().unregisterReceiver(smsReceiver);
        super.onStop();
    }
// END SMS AUTOFILL

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

            showError(getClass().getSimpleName());
            if (getArguments() == null) {
                Toast.makeText(getContext2(), "خطا در دریافت اطلاعات", Toast.LENGTH_SHORT).show();
                showProgress();
            }
            flowToken = getArguments().getString("flowToken");
            refMessage = getArguments().getString("refMessage");
            messageText = getArguments().getString("messageText");
            smsInputDisabled = getArguments().getBoolean("disableSmsInput");
            // init runs only after the arguments are read, so smsInputDisabled and flowToken are
            // set when its listeners and input state are built.
            init();
            hideProgress();

    }

    /**
     * Empty override, so the hideProgress call in onViewCreated has no effect in this fragment.
     */
    @Override
    public void hideProgress(){}

    /**
     * A code that is not exactly six characters gets an inline error instead of a request. For a
     * valid length, registerEnabled blocks repeats: it is cleared and the button is disabled
     * before sending, and both are restored by the callback's onStart or by a parse failure.
     */
    private void submitCode(String flowToken) throws Exception
    {
        if (this.codeInput.getText().length() == 6)
        {
            UiHelper.hideKeyboardFor(getActivity(), this.codeInput);

            if (!this.registerEnabled)
                return;

            this.registerEnabled = false;
            this.registerButton.setEnabled(false);

            dismissDialog();
            ApiRequest request = new ApiRequest(getContext2(), RequestType.VERIFY_CODE, new ErrorResponseListener<>(getContext2(), new ResultCallback6<LoginResponse>()
            {
                @Override
                public void onStart()
                {
                    // The callback's onStart restores the button and the flag and reports an
                    // unfinished registration to Analytics2.
                    hideLoading();

                    registerButton.setEnabled(true);
                    registerEnabled = true;

                    Analytics2.notifyRegistration(getActivity(), false);
                }

                @Override
                public void onResult(ApiResponse<LoginResponse> response)
                {
                    hideLoading();

                    // completeRegistration runs after this block even when data is null, so in
                    // that case nothing is stored but the screen still advances.
                    if (response.data != null) {

                        //save Information
                        String mb = new Sec().getMB("com.telnono.lib.mpl");
                        // Token, info, refresh token and expiry are each encrypted with an
                        // AesDecryptor keyed by the string from Sec.getMB before being stored.
                        AesDecryptor crypto = new AesDecryptor(mb);
                        DaoRegistry.getInstance(getContext2()).configurationDao.set(PrefKeys.T_ATS, crypto.encrypt(response.data.getToken()));
                        DaoRegistry.getInstance(getContext2()).configurationDao.set(PrefKeys.T_AIC, crypto.encrypt(response.data.getInfo()));
                        DaoRegistry.getInstance(getContext2()).configurationDao.set(PrefKeys.T_ART, crypto.encrypt(response.data.getRefreshToken()));
                        DaoRegistry.getInstance(getContext2()).configurationDao.set(PrefKeys.T_RTED, crypto.encrypt(response.data.getExpireDate()));
                        DaoRegistry.getInstance(getContext2()).configurationDao.set(PrefKeys.NATIONAL_CODE_BIRTH_DAY_CONFIRMED, response.data.getIsValidProfile());
                        DaoRegistry.getInstance(getContext2()).configurationDao.set(PrefKeys.HAS_WALLET, response.data.getHasWallet());
                        saveUserProfile(response.data.getPublicKey()); //save PublicKey
                        // replaceCards empties the card table first, so destination cards must be
                        // added after it or they would be deleted.
                        replaceCards(response.data.sourceCardNos);
                        addCards(response.data.destinationCardNos);

                        // Boolean.parseBoolean accepts only "true", ignoring case, so any other
                        // hasWallet value, including null, stores Profile 0.
                        if (Boolean.parseBoolean(response.data.getHasWallet()))
                            Dao.getInstance(getContext2()).Preferences.setInteger(Preferenses.Profile, 1);
                        else
                            Dao.getInstance(getContext2()).Preferences.setInteger(Preferenses.Profile, 0);

                        DaoRegistry.getInstance(getContext2()).configurationDao.set(PrefKeys.EXT_TOKEN, response.data.getUserId());
                        DaoRegistry.getInstance(getContext2()).updateLogDao.insertLog(response.data.getVersionComment(), AppConfig.PackageInfoHelper.getVersionName(rootView.getContext()));
                    }

                    completeRegistration();
                }
            }));

            request.addParam("VersionNo", getContext().getString(R.string.service_version_id));
            request.addParam("OsName", "Android");
            request.addParam("FlowToken", flowToken);
            request.addParam("IsAutoFill", autoFill );
            request.addParam("ClientVersion", AppConfig.PackageInfoHelper.getVersionName(rootView.getContext()));
            try {
                // enteredCode is assigned before parsing, and Integer.valueOf drops leading zeros,
                // so "012345" is sent as 12345.
                request.addParam("Code", Integer.valueOf(enteredCode = codeInput.getText().toString()));
            } catch (NumberFormatException ex) {
                // For a non-numeric code the submission lock is released before rethrowing, so the
                // user can try again.
                hideLoading();
                this.registerEnabled = true;
                this.registerButton.setEnabled(true);
                throw ex;
            }

            request.send();
        }
        else codeInput.setError(getActivity().getResources().getString(R.string.interview_invalid_code));
    }

    private void addCards(List<Card> destinationCardNos) {

        // Copies number, id, name and alias of each non-null destination card into a new Card
        // marked is_destination "true"; a failing insert is logged and the loop continues.
        for (int j = 0; j < destinationCardNos.size(); j++) {
            try {
                Card card = destinationCardNos.get(j);
                if (card != null) {
                    Card c = new Card();

                    c.number = card.number;
                    c.id = card.id;
                    c.name = card.name;
                    c.alias = card.alias;
                    c.is_destination = "true";
                    DaoRegistry.getInstance(getContext2()).cardDao.insert(c);
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Clears the table before inserting, so these source cards replace any earlier ones. Null
     * entries and masked numbers containing "*" are skipped, and each stored card gets its bank
     * name from its number and is_destination "false".
     */
    private void replaceCards(List<String> sourceCards)
    {
        DaoRegistry.getInstance(getContext2()).cardDao.deleteAll();

        for (int j = 0; j < sourceCards.size(); j++)
        {
            try
            {
                if (sourceCards.get(j) == null || sourceCards.get(j).contains("*"))
                    continue;

                Card card = new Card();

                card.number = sourceCards.get(j);
                card.name = BankCardUtils.getBankName(getContext2(), card.number);
                card.is_destination = "false";

                DaoRegistry.getInstance(getContext2()).cardDao.insert(card);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }
    /**
     * When the activity was launched with isReceiver, it just finishes. Otherwise the app version
     * is recorded, HomeFragment replaces this screen, and completion is posted and
     * reported.
     */
    private void completeRegistration() {

        // These preferences are written before the isReceiver check, so both paths set them.
        Dao.getInstance(getContext2()).Preferences.setBoolean(PrefKeys.INTRO_IS_SHOWN, true);
        DaoRegistry.getInstance(getContext2()).configurationDao.set(PrefKeys.IS_NEW, "true");
        DaoRegistry.getInstance(getContext2()).configurationDao.set(PrefKeys.THM, "true");
        Dao.getInstance(getContext()).Preferences.setString("THEME", "def");

        if (getActivity().getIntent().getBooleanExtra("isReceiver", false)) {
            getActivity().finish();
        } else {
            DaoRegistry.getInstance(getContext2()).configurationDao.set(PrefKeys.LATEST_APP_VERSION, AppConfig.PackageInfoHelper.getVersionName(rootView.getContext()));
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right , R.anim.slide_out_left)
                .replace(R.id.container, new HomeFragment(), "FRONT_FRAGMENT")
                .commit();
            MainThreadDispatcher.getInstance().post(new RegistrationCompletedEvent());
            Analytics2.notifyRegistration(getActivity(), true);
        }
    }


    /**
     * Parses the public key into modulus and exponent and stores each one encrypted under the same
     * Sec.getMB-keyed AesDecryptor used for the tokens.
     */
    private void saveUserProfile(String publicKey)
    {
        ServiceParser rsaDecoder = new ServiceParser();

        ParsedInfo parsedInfo = rsaDecoder.parse(publicKey);

        Sec operator = new Sec();
        String defaultPassword = operator.getMB("com.telnono.lib.mpl");
        AesDecryptor rsaEncoder = new AesDecryptor(defaultPassword);
        DaoRegistry.getInstance(getContext2()).configurationDao.set(PrefKeys.TMO, rsaEncoder.encrypt(parsedInfo.getModulus()));
        DaoRegistry.getInstance(getContext2()).configurationDao.set(PrefKeys.TEX, rsaEncoder.encrypt(parsedInfo.getExponent()));
       // Marks registration as done and resets merchant, message and news state to 0 or empty, so
       // later screens start from defaults.
       Dao.getInstance(getContext2()).Preferences.setBoolean(Preferenses.isRegistered, true);
        Dao.getInstance(getContext2()).Preferences.setString(Preferenses.DownloadLink, getString(R.string.tell_friend_link));
        Dao.getInstance(getContext2()).Preferences.setBoolean(Preferenses.MerchantLogin, false);
        Dao.getInstance(getContext2()).Preferences.setLong(Preferenses.MerchantId,Long.valueOf(0));
        Dao.getInstance(getContext2()).Preferences.setLong(Preferenses.MessageId,Long.valueOf(0));
        Dao.getInstance(getContext2()).Preferences.setLong(Preferenses.NewsMessageId,Long.valueOf(0));
        Dao.getInstance(getContext2()).Preferences.setString(Preferenses.ZipCode,"");
        Dao.getInstance(getContext2()).Preferences.setString(Preferenses.NewsMessageContent,"");
        // Relies on submitCode having set enteredCode to the code text that was sent.
        DaoRegistry.getInstance(getContext2()).configurationDao.set(PrefKeys.CONFIRM_KEY,this.enteredCode);



    }
}
