/*
 * Runs a bank-card form in which the user picks or types a card number, fills in CVV2, expiry
 * month and year and a password, and can ask the server for a one-time password. On confirm it
 * checks the fields and hands a Card to CardRemainPresenter. Through the CardRemainView methods it
 * also exposes the field values and a serialized request. init finds every view through rootView,
 * so it needs onCreateView to have run first. The card-number watcher, the picker callback,
 * validateCardNumber and buildRequest all read or write the shared cardNumber field. The OTP
 * button registers two broadcast receivers, starts a 120-second countdown and sends a CARD_OTP
 * request, and onDetach unregisters the receivers.
 */
package com.github.io;

import com.telnono.lib.mpl.ws.models.OtpResponse;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.Card;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class CardRemainFragment extends BaseFragment implements CardRemainView, View.OnClickListener, CardPickerDialog.Listener {

    ImageView bankLogoView;
    EditTextPersian cvv2View;

    EditTextPersian monthView;

    EditTextPersian yearView;

    EditTextPersian passwordView;

    TextViewPersian cardNumberView;

    TextViewPersian confirmButton;

    private ImageView passwordToggleView;

    /**
     * When non-empty, init locks the card field to this number, and buildCard sends it instead of
     * cardNumber.
     */
    String presetCardNumber;

    TextViewPersian messageView;

    /**
     * Working card number, possibly containing dashes. It is null after the card field is tapped
     * and stays null until a card is picked or text is typed, which is why the OTP path checks it
     * for null.
     */
    String cardNumber;

    ArrayList<String> cardNumbers;
    ArrayList<Card> cards;

    private TextViewPersian otpButton;
    private ImageView helpView;
    private ProgressBar otpProgressBar;


    TextWatcher monthWatcher = null;
    TextWatcher yearWatcher = null;

    /**
     * Counts countdown ticks for the OTP progress bar. Only onFinish resets it to zero.
     */
    int secondsElapsed = 0;

    /**
     * Passed unchanged to presenter.submit; nothing in this class changes it from 1.
     */
    private int transactionType = 1;
    /**
     * Last code returned by the OTP request; it is shown as a toast only when the countdown
     * finishes.
     */
    private String otpCode = "";
    /**
     * Filled from the stored OTP configuration in init and shown as a toast once the typed card
     * number reaches 16 digits.
     */
    private String bankName = "";


    /**
     * Kept because init and hideProgress look up their views through it after inflation.
     */
    View rootView;
    CardListAdapter cardSource;
    CardRemainPresenter presenter;

    /**
     * Tags the launch of the SMS consent activity so its result can be told apart from other
     * activity results.
     */
    private static final int SMS_CONSENT_REQUEST_CODE = 261;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The inflater is wrapped with the activity before inflating; the view is not attached to
        // the container here.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_card_remain_old, container, false);
        return rootView;
    }


    /**
     * Reacts to the SMS retriever broadcast. On a SUCCESS status it launches the consent intent
     * from the extras, and any other status code is ignored.
     */
    private final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {

                Bundle extras = intent.getExtras();

                // Assumes the broadcast carries both extras and a Status; either one missing would
                // throw here.
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                switch (status.getStatusCode()) {

                    case CommonStatusCodes.SUCCESS:

                        // Get consent intent

                        Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);

                        // The host context is cast to AppCompatActivity, so the fragment must sit
                        // in one. If no activity can handle the consent intent, the exception is
                        // swallowed and nothing is shown.
                        try {

                            // Start activity to show consent dialog to user

                            ((AppCompatActivity) getContext()).startActivityForResult(consentIntent, SMS_CONSENT_REQUEST_CODE);

                        } catch (ActivityNotFoundException e) {

                        }

                        break;


                }

            }

        }

    };

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Logs the screen opening with the layout id as the event's value.
        Analytics2.logEvent(getContext2(), "balancetile", new AnalyticsEvent(String.valueOf(getLayoutId())));
        showError(this.getClass().getSimpleName());

        // The presenter is created only after the view exists, because presenter.start may call
        // back into view methods that use rootView.
        presenter = new CardRemainPresenter(this);
        presenter.start();
    }

    @Override
    public void showTransactionDialog(String amount, String time, String score, String title, String link, String message) {
        final StartDialog startDialog = new StartDialog(getActivity());
        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_card_remain, null, false);
        startDialog.setView(dialogView);
        final TextView tv_title = dialogView.findViewById(R.id.desc);
        final TextView tv_text = dialogView.findViewById(R.id.messageView);
        final TextView tv_confirm = dialogView.findViewById(R.id.confirm);
        final TextView tv_time = dialogView.findViewById(R.id.time_tv);
        final ImageView tv_exit = dialogView.findViewById(R.id.dialog_exit);
        final TextView tv_score = dialogView.findViewById(R.id.score_tv);
        final TextView tv_amount = dialogView.findViewById(R.id.amount_tv);
        DecimalFormat decimalFormat = new DecimalFormat("#,###,###,###,###");
        // The amount must parse as a number. For example, "1500000" becomes 1500000.0 and is
        // formatted with grouping as "1,500,000", followed by the rial suffix.
        final String formattedAmount = decimalFormat.format(Double.valueOf(amount));
        tv_amount.setText(String.format("%s ریال", formattedAmount));
        tv_time.setText(time);
        tv_score.setText(score);

        // The message row is shown only for non-null, non-empty text; otherwise it is removed from
        // the layout.
        if (message != null && !message.isEmpty()) {
            tv_text.setText(message);
            tv_text.setVisibility(View.VISIBLE);
        } else
            dialogView.findViewById(R.id.messageView).setVisibility(View.GONE);

        // The title works as a link only when both title and link are non-empty. Tapping it opens
        // the link with ACTION_VIEW.
        if (title != null && link != null && !title.isEmpty() && !link.isEmpty()) {
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setOnClickListener(v -> {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(link));
                getContext2().startActivity(intent);
            });
        } else
            dialogView.findViewById(R.id.desc).setVisibility(View.GONE);

        startDialog.show();
        // Both the confirm button and the exit icon only dismiss the dialog.
        tv_confirm.setOnClickListener(v -> startDialog.dismiss());
        tv_exit.setOnClickListener(v -> startDialog.dismiss());
    }

    @Override
    public void hideProgress() {

        rootView.findViewById(R.id.imgClose).setOnClickListener(v -> {
            showProgress();
        });
        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        // The header title comes from the stored service record keyed by getLayoutId.
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        ImageView txtHelp = rootView.findViewById(R.id.imgHelp);
        // The help icon opens the CARD_REMAIN help for the same layout id.
        txtHelp.setOnClickListener(v -> new HelpDialog(getActivity()).show(HelpType.CARD_REMAIN, getLayoutId()));
        txtHelp.setVisibility(View.VISIBLE);
        txtTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public String getCardNumber() {
        return cardNumberView.getText().toString();
    }

    @Override
    public void resetFields(boolean clearCardNumber) {

        // With false nothing is cleared. With true, the card text, logo, cached cardNumber and the
        // CVV2, month, year and password fields are all emptied.
        if (clearCardNumber) {
            passwordView.setText("");
            cardNumberView.setText("");
            bankLogoView.setImageDrawable(null);
            bankLogoView.setVisibility(View.INVISIBLE);

            cardNumber = "";
            cvv2View.setText("");
            monthView.setText("");
            yearView.setText("");

        }
    }

    @Override
    public boolean validateCardNumber() {
        // Normalizes cardNumber first. Null becomes "", and an empty value is refilled from the
        // card field's text so a typed number is still checked.
        if (cardNumber != null) {
            if (cardNumber.equals("")) {
                if (cardNumberView.getText() != null) {
                    cardNumber = cardNumberView.getText().toString();
                } else {
                    cardNumber = "";
                }
            }
        } else {
            cardNumber = "";
        }

        // Dashes are removed before the Luhn check. On failure the error is shown on the card
        // field and the caller stops.
        if (!BankCardUtils.isValidLuhn(cardNumber.replaceAll("-", ""))) {
            cardNumberView.setError(getContext().getResources().getString(R.string.err_card_invalid));
            return false;
        }

        return true;
    }

    @Override
    public String getCvv2() {
        return cvv2View.getText().toString();
    }

    @Override
    public String getMonth() {
        return monthView.getText().toString();
    }

    @Override
    public String getYear() {
        return yearView.getText().toString();
    }

    @Override
    public String getPassword() {
        return passwordView.getText().toString();
    }

    @Override
    public void setMessage(String shargMsg) {
        // Text is shown only when it is non-empty and not the literal "null"; anything else hides
        // the message view.
        if (shargMsg != null && shargMsg.length() > 0 && !shargMsg.equals("") && !shargMsg.equals("null")) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(shargMsg);

        } else
            messageView.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        // This id is reused as the service id for analytics, the title lookup, the help dialog and
        // the OTP request.
        return 114;
    }

    @Override
    public void init() {

        ((ServiceTextView) rootView.findViewById(R.id.desc)).setServiceLinear(getLayoutId());
        // Binds the views and attaches click listeners. The confirm and OTP buttons share this
        // fragment's onClick, which tells them apart by reference.
        passwordToggleView = rootView.findViewById(R.id.viewPass);
        cvv2View = rootView.findViewById(R.id.et_cvv2);
        otpButton = rootView.findViewById(R.id.otp_btn);
        monthView = rootView.findViewById(R.id.tv_month);
        yearView = rootView.findViewById(R.id.tv_year);
        otpProgressBar = rootView.findViewById(R.id.otp_progress);
        messageView = rootView.findViewById(R.id.shetab_message_tv);
        confirmButton = rootView.findViewById(R.id.confirm_btn);
        passwordView = rootView.findViewById(R.id.password_et);
        confirmButton.setOnClickListener(this);
        otpButton.setOnClickListener(this);
        helpView = rootView.findViewById(R.id.txthelp);
        helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new HelpDialog(getContext2()).show(HelpType.OTP, 163);
            }
        });

        passwordToggleView.setOnClickListener(view -> {

            // Flips between shown and masked text. Any state other than HideReturns, including the
            // initial one, switches to shown.
            if (passwordView.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                passwordView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });

        passwordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // An empty password is right-aligned with its toggle hidden; once it has text it
                // is left-aligned and the toggle appears.
                if (passwordView.getText().toString().length() == 0) {
                    passwordView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    passwordToggleView.setVisibility(View.GONE);
                } else {
                    passwordView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    passwordToggleView.setVisibility(View.VISIBLE);
                }
            }
        });

        cardNumberView = rootView.findViewById(R.id.sourceCardView);
        // Tapping the card field clears the card and its dependent fields, disables the OTP button
        // and opens the card picker. The choice comes back through onCardPicked.
        cardNumberView.setOnClickListener(view -> {

            cardNumberView.setText("");
            bankLogoView.setImageDrawable(null);
            bankLogoView.setVisibility(View.INVISIBLE);
            setOtpButtonDisabled();

            // Clearing the text runs the watcher below, which stores "". This line then overrides
            // that with null so no number counts as chosen.
            cardNumber = null;
            cvv2View.setText("");
            monthView.setText("");
            yearView.setText("");
            cardNumberView.setError(null);

            CardPickerDialog.newInstance().show(getChildFragmentManager(), "select_card");
        });
        cardNumberView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        bankLogoView = rootView.findViewById(R.id.sourceBankLogo);
        // The formatter is added before the second watcher, so that watcher runs after it on each
        // change.
        cardNumberView.addTextChangedListener(new CardNumberFormatter2(cardNumberView));
        cardNumberView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // An empty field hides the logo and disables OTP. The branches below still run and
                // store the empty text.
                if (editable.length() == 0) {
                    bankLogoView.setVisibility(View.GONE);
                    setOtpButtonDisabled();
                }
                // Once cardNumber already holds 16 digits, only a shorter edit is recorded. A
                // dash-formatted 16-digit number with three dashes is 19 characters, so a complete
                // number is not processed again.
                if (cardNumber != null && cardNumber.replace("-", "").length() == 16) {
                    if (editable.length() < 19) {
                        cardNumber = cardNumberView.getText().toString();
                    }

                } else {
                    cardNumber = cardNumberView.getText().toString();
                    // More than six digits are enough to choose a bank icon and enable the OTP
                    // button. For example, "6037-991" has seven digits and shows the logo, while
                    // dropping back to six hides it again.
                    if (cardNumberView.getText().toString().replace("-", "").length() > 6) {
                        bankLogoView.setImageResource(BankCardUtils.getBankIcon(getContext2(), BankCardUtils.stripSeparators(cardNumberView.getText().toString().replace("-", ""))));
                        bankLogoView.setVisibility(View.VISIBLE);
                        setOtpButtonEnabled();
                    } else {
                        if (bankLogoView.getVisibility() == View.VISIBLE) {
                            bankLogoView.setVisibility(View.GONE);
                            setOtpButtonDisabled();
                        }
                    }

                    // Reaching 16 digits moves focus to the password field and shows the bankName
                    // toast.
                    if (cardNumber.replace("-", "").length() == 16) {
                        passwordView.requestFocus();
                        ToastHelper.showMessage(getActivityCompat(), bankName, AppConstants5.MessageType.INFO);
                    }
                }
            }
        });
        cvv2View.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cvv2, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence cvv2, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable cvv2) {

                // Four CVV2 characters jump focus to the month, unless the month already holds the
                // "**" placeholder.
                if (cvv2.length() == 4 && !monthView.getText().toString().equals("**")) {
                    monthView.requestFocus();
                }
            }
        });

        monthView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence month, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence month, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable month) {

                // Two month characters jump focus to the year, unless the year already holds "**".
                if (month.length() == 2 && !yearView.getText().toString().equals("**")) {
                    yearView.requestFocus();
                }

            }
        });

        // The stored cards are loaded here, and the preset branch below matches against them.
        cards = DaoRegistry.getInstance(getContext2()).cardDao.getAllCards(false);

        // Without a preset, the card field stays editable. The second setInputType call replaces
        // the first, and cardNumber takes the current text.
        if (TextUtils.isEmpty(presetCardNumber)) {
            cardNumberView.setInputType(
                    InputType.TYPE_CLASS_NUMBER
                            | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            cardNumberView.setInputType(
                    InputType.TYPE_CLASS_NUMBER
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD |
                            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            cardNumber = String.valueOf(cardNumberView.getText());

        } else {

            // With a preset, the card field is disabled and greyed out, and the preset number is
            // shown.
            cardNumberView.setEnabled(false);
            cardNumberView.setTextColor(getContext().getResources().getColor(R.color.dark_gray));
            cardNumberView.setText(presetCardNumber);

            for (int i = 0; i < cards.size(); i++) {
                // Cards are matched by their dash-free number. When a match has a stored expiry
                // and the field is still empty, "**" is written instead of the value.
                if (cards.get(i).number.replaceAll("-", "").equals(presetCardNumber)) {
                    cardNumber = cards.get(i).number.replaceAll("-", "");
                    if (cards.get(i).ExpY != null && !cards.get(i).ExpY.isEmpty() && yearView.getText().toString().equals("")) {
                        yearView.setText("**");

                    }
                    if (cards.get(i).ExpM != null && !cards.get(i).ExpM.isEmpty() && monthView.getText().toString().equals("")) {
                        monthView.setText("**");

                    }
                }
            }
        }
        // When the OTP configuration is non-empty, its JSON is parsed and its startMessage becomes
        // bankName; otherwise bankName stays "".
        String otpConfig = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.OTP_CONFIG);
        if (!otpConfig.isEmpty()) {
            bankName = new Gson().fromJson(otpConfig, TransListResponse.class).startMessage;
        }
        // Starts listening for an SMS consent message; smsReceiver handles the resulting
        // broadcast.
        SmsRetriever.getClient(getContext2())
                .startSmsUserConsent(null);
    }

    @Override
    public void onDetach() {

        super.onDetach();
        // Both receivers share one try. The exception thrown for a receiver that was never
        // registered is ignored.
        try {
            getContext().unregisterReceiver(smsReceiver);
            getContext().unregisterReceiver(otpReceiver);
        } catch (Exception ignored) {
        }
    }

    public void registerSmsReceivers() {
        // On API levels below O neither receiver is registered. On TIRAMISU and above, the export
        // flag must be passed explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                IntentFilter smsFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
                // The SMS receiver is exported but limited to senders that hold the SmsRetriever
                // send permission.
                getContext().registerReceiver(smsReceiver, smsFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
                IntentFilter otpFilter = new IntentFilter("com.telnono.lib.mpl.co.dialog.READ_OTP");
                // The OTP receiver is not exported, so only broadcasts from inside the app reach
                // it.
                getContext().registerReceiver(otpReceiver, otpFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                IntentFilter smsFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
                getContext().registerReceiver(smsReceiver, smsFilter, SmsRetriever.SEND_PERMISSION, null);
                IntentFilter otpFilter = new IntentFilter("com.telnono.lib.mpl.co.dialog.READ_OTP");
                // Below TIRAMISU, ContextCompat is used to register the non-exported OTP receiver.
                ContextCompat.registerReceiver(getContext(), otpReceiver, otpFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }
        }
    }

    // Form validation for the card, expiry, CVV2 and password fields
    public class CardFormValidator {

        /**
         * Text containing an asterisk passes without a Luhn check; any other text must pass Luhn
         * once dashes are removed.
         */
        private boolean isCardNumberValid() {
            if (!cardNumberView.getText().toString().contains("*") && !BankCardUtils.isValidLuhn(String.valueOf(cardNumberView.getText()).replaceAll("-", ""))) {
                cardNumberView.setError(getString(R.string.err_card_invalid));
                return false;
            }
            return true;
        }

        /**
         * Empty input gets the "enter month" error, and text that is out of range or not a number
         * gets the month error. Both move focus to the month field.
         */
        private boolean isMonthValid() {
            if (monthView.getText().length() > 0 && isMonthInRange()) {
                return true;
            }
            if (monthView.getText().toString().length() == 0) {
                monthView.setError(getString(R.string.enter_month_error));
                monthView.requestFocus();
                return false;
            } else {
                monthView.setError(getString(R.string.month_error));
                monthView.requestFocus();
                return false;
            }
        }

        /**
         * Accepts "**" or an integer from 1 to 12. For example, "12" passes, while "13" and "ab"
         * fail.
         */
        private boolean isMonthInRange() {
            if (monthView.getText().toString().equals("**")) {
                return true;
            }
            try {
                if (Integer.valueOf(monthView.getText().toString()) < 13 && Integer.valueOf(monthView.getText().toString()) > 0)
                    return true;
            } catch (NumberFormatException e) {
                return false; // If the entered month cannot be parsed to an integer
            }
            return false;
        }

        /**
         * Any two or more characters pass; the year is not parsed or range-checked.
         */
        private boolean isYearValid() {
            if (yearView.getText().length() > 1) {
                return true;
            }
            if (yearView.getText().toString().length() == 0) {
                yearView.setError(getString(R.string.enter_year_error));
                yearView.requestFocus();
                return false;
            } else {
                yearView.setError(getString(R.string.year_error));
                yearView.requestFocus();
                return false;
            }
        }

        /**
         * Two or more characters pass. A single character gets the CVV2 error, and empty input
         * gets the "enter CVV2" error.
         */
        private boolean isCvv2Valid() {
            if (cvv2View.getText().length() > 1) {
                return true;
            }
            if (cvv2View.getText().toString().length() == 0) {
                cvv2View.setError(getString(R.string.enter_cvv2_error));
                cvv2View.requestFocus();
                return false;
            } else {
                cvv2View.setError(getString(R.string.cvv2_error));
                cvv2View.requestFocus();
                return false;
            }
        }

        /**
         * At least four characters are needed. For example, "123" gets the invalid-key error and
         * "" gets the "enter password" error.
         */
        private boolean isPasswordValid() {
            if (passwordView.getText().length() > 3) {
                return true;
            }
            if (passwordView.getText().toString().length() == 0) {
                passwordView.setError(getString(R.string.err_enter_pass));
                passwordView.requestFocus();
                return false;
            } else {
                passwordView.setError(getString(R.string.err_key_invalid));
                passwordView.requestFocus();
                return false;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden before validation, so errors and focus changes are seen without
        // it.
        UiHelper.hideKeyboardFor(getContext2(), passwordView);
        CardFormValidator validator = new CardFormValidator();

        if (view == confirmButton) {

            // The checks short-circuit in this order, so only the first failing field gets an
            // error and focus.
            if (!validator.isCardNumberValid() ||
                    !validator.isPasswordValid() ||
                    !validator.isCvv2Valid() ||
                    !validator.isMonthValid() ||
                    !validator.isYearValid()) {
                return; // Early return for invalid data
            }
            // This also runs the Luhn check on the normalized cardNumber, which may differ from
            // the on-screen text.
            if (!validateCardNumber())
                return;
            Card card = new Card();
            card.number = cardNumber;

            // The Card from buildCard is what the presenter receives.
            presenter.submit(buildCard(), transactionType);
            // The analytics event logs the first six digits, so it needs at least six digits after
            // dashes are removed.
            Analytics2.logEvent(getContext2(), "balancereqconf", new AnalyticsEvent(String.valueOf(getLayoutId()), "0", cardNumber.replace("-", "").substring(0, 6), ""));

        } else if (view == otpButton) {
            if (!validator.isCardNumberValid())
                return; // Early return for invalid card number
            // A tapped-but-unpicked card leaves cardNumber null, which stops the OTP request here.
            if (cardNumber == null) {
                return;
            }
            Analytics2.logEvent(getContext2(), "balanceotpreq", new AnalyticsEvent(String.valueOf(getLayoutId()), "0", cardNumber.replace("-", "").substring(0, 6), ""));
            // Receivers are registered before the request goes out, so an incoming code can be
            // caught.
            registerSmsReceivers();
            requestOtp(getLayoutId(),
                    BankCardUtils.stripSeparators(cardNumber.replace("-", "")), "0");

        }
    }

    /**
     * A non-empty preset wins; otherwise the working cardNumber is used as it stands.
     */
    private Card buildCard() {
        Card card = new Card();

        if (presetCardNumber != null && !presetCardNumber.equals("")) {
            card.number = presetCardNumber;
        } else {
            card.number = cardNumber;
        }
        return card;
    }

    @Override
    public void onCardPicked(Card card) {
        // Shows the bank logo for the picked number, displays it masked with dashes and enables
        // OTP. A stored expiry is replaced by "**" in the fields.
        cardNumber = card.number;
        bankLogoView.setImageResource(BankCardUtils.getBankIcon(getContext(), BankCardUtils.stripSeparators(cardNumber.toString().replace("-", ""))));
        bankLogoView.setVisibility(View.VISIBLE);
        cardNumberView.setText(BankCardUtils.maskWithDashes(cardNumber));
        setOtpButtonEnabled();
        if (card.ExpY != null && !card.ExpY.isEmpty()) {
            yearView.setText("**");
            yearView.removeTextChangedListener(yearWatcher);
        }
        if (card.ExpM != null && !card.ExpM.isEmpty()) {
            monthView.setText("**");
            monthView.removeTextChangedListener(monthWatcher);
            // Caps the month field at three characters after "**" is written.
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(3);
            monthView.setFilters(filters);
        }
    }

    @Override
    public void onAddCardRequested() {
    }

    /**
     * Disables the OTP button and shows a white-tinted progress bar, then sends ServiceId, Pan and
     * Amount as a CARD_OTP request.
     */
    public void requestOtp(int serviceId, String cardNumber, String amount) {
        setOtpButtonDisabled();
        otpProgressBar.setVisibility(View.VISIBLE);
        otpProgressBar.setProgress(0);
        otpProgressBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // Runs for 120 seconds and ticks once per second, advancing the bar through
        // secondsElapsed.
        CountDownTimer countDownTimer = new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {

                try {
                    secondsElapsed++;
                    // The divisor is 120 ticks. For example, after 30 ticks progress is 30 * 100 /
                    // 120 = 25.
                    int progress = (secondsElapsed * 100) / (120000 / 1000); // 0-100 percent
                    otpProgressBar.setProgress(progress);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            public void onFinish() {
                try {
                    secondsElapsed = 0;
                    otpProgressBar.setProgress(100);

                    // The code saved from the response is toasted only when the countdown ends,
                    // and the button is re-enabled at that point.
                    if (!otpCode.isEmpty()) {
                        showMessage(otpCode);
                    }
                    setOtpButtonEnabled();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }.start();
        dismissDialog();
        final ApiRequest pReq = new ApiRequest(getContext2(), RequestType.CARD_OTP, new ErrorResponseListener(getContext2(), new ResultCallback6<OtpResponse>() {
            @Override
            public void onStart() {

                hideLoading();
                otpProgressBar.setVisibility(View.INVISIBLE);
                setOtpButtonEnabled();

            }

            @Override
            public void onResult(ApiResponse<OtpResponse> response) {
                hideLoading();
                if (response.data == null) {
                    return;
                }
                // A server toast message is shown at once. An OTP code is only stored, to be shown
                // when the timer finishes.
                if (!response.data.ToastMessage.isEmpty()) {
                    showMessage(response.data.ToastMessage);

                }
                if (!response.data.OtpCode.isEmpty()) {
                    otpCode = response.data.OtpCode;
                }
            }
        }));

        pReq.addParam("ServiceId", serviceId);
        pReq.addParam("Pan", cardNumber);
        pReq.addParam("Amount", amount);
        pReq.send();

    }

    /**
     * Disabled state: disabled background with white text.
     */
    private void setOtpButtonDisabled() {
        otpButton.setEnabled(false);
        otpButton.setBackgroundResource(R.drawable.button_rounded_disable_10);
        otpButton.setTextColor(getResources().getColor(
                R.color.white));
    }

    /**
     * Enabled state also hides the OTP progress bar, so enabling the button ends any visible
     * countdown display.
     */
    private void setOtpButtonEnabled() {
        otpButton.setEnabled(true);
        otpButton.setBackgroundResource(R.drawable.button_rounded_line);
        otpButton.setTextColor(getResources().getColor(
                R.color.primary_1));
        otpProgressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Empty or null text shows nothing; failures while showing the toast are swallowed.
     */
    public void showMessage(final String msg) {
        try {
            if (!TextUtils.isEmpty(msg)) {
                ToastHelper.makeText(getContext2(), msg, Toast.LENGTH_SHORT).show();
            }
        } catch (final Exception ignored) {
        }
    }

    private final BroadcastReceiver otpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (passwordView == null)
                return;
            // A non-null otp extra longer than four characters replaces the password text; shorter
            // values are ignored.
            if (intent != null && intent.getStringExtra("otp") != null && intent.getStringExtra("otp").length() > 4) {
                passwordView.setText(intent.getStringExtra("otp"));
            }
        }
    };

    @Override
    public String buildRequest() {
        // Builds a ResultEvent from the form and serializes it. A missing view yields null for
        // CVV2 or month, and a missing or empty year field yields null.
        ResultEvent pReq = new ResultEvent();
        if (cvv2View != null)
            pReq.cvv2 = String.valueOf(cvv2View.getText());
        else
            pReq.cvv2 = null;


        if (monthView != null) {
            if (monthView.getText().toString().equals("**")) {
                pReq.month = "**";
            } else
                pReq.month = monthView.getText().toString();
        } else
            pReq.month = null;


        // The year's text is copied as entered, including the "**" placeholder.
        if (yearView != null && !TextUtils.isEmpty(String.valueOf(yearView.getText()))) {
            if (yearView.getText().toString().length() <= 2) {
                if (yearView.getText().toString().equals("**")) {
                    pReq.year = "**";
                } else
                    pReq.year = yearView.getText().toString();

            } else
                pReq.year = String.valueOf(yearView.getText());
        } else
            pReq.year = null;


        // An empty cardNumber falls back to the field text; cardNumber must not be null here.
        if (cardNumber.equals("")) {
            cardNumber = cardNumberView.getText().toString();
        }


        // The PAN is sent without dashes or other separators, and the password goes in as the PIN.
        pReq.pan = BankCardUtils.stripSeparators(cardNumber.toString().replace("-", ""));

        pReq.pin = String.valueOf(passwordView.getText());
        return StringUtils.serialize(getContext2(), pReq);
    }
}
