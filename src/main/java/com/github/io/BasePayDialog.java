package com.github.io;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.ws.models.OtpResponse;

import java.util.ArrayList;

/**
 * Card and wallet payment dialog shared by PayDialog and PayWebViewDialog: the card form (number
 * picked from the saved cards or typed, second password, CVV2, expiry, OTP request), the wallet
 * the service is paid with (and its PIN), and the validation both subclasses run before paying.
 * Every constructor stores its arguments and shows the dialog; the subclass wires the buttons in
 * setClickListeners().
 */
@Deprecated
public abstract class BasePayDialog extends BaseDialog implements AdapterView.OnItemClickListener, View.OnTouchListener {

    protected Context context;
    protected Long amount;
    protected int serviceId;
    protected String title = "";
    protected String description = "";
    protected String serviceType = "";
    protected String mobileNumber = "";
    protected boolean ask2Save;
    protected String token;
    protected String callbackUrl;
    /** Receives the card payment (onCardPay) and cancel/dismiss. */
    protected PaymentCallback paymentHandler;
    /** Receives the wallet payment: the payload and the wallet paid with. */
    protected ResultListener2 walletPayListener;
    /** Receives the redirect address or pay info of PayWebViewDialog. */
    protected StringCallback2 callback;

    protected TextView payButton;
    protected TextView walletButton;
    protected TextView otpButton;
    protected TextView errorView;
    protected TextView walletErrorView;
    protected AutoCompleteTextView cardNumberInput;
    protected EditText pinInput;
    protected EditText cvvInput;
    protected EditText monthInput;
    protected EditText yearInput;
    protected EditText walletPinInput;
    private ImageView bankLogo;
    private TextView walletTitle;
    private Spinner segmentSpinner;
    private ProgressBar cardProgress;
    private ProgressBar walletProgress;

    protected String cardNumber = "";
    protected Wallet selectedWallet;
    /** Position of the chosen card segment, -1 while none is chosen. */
    protected int selectedSegment = -1;
    private ArrayList<SegmentListResponse.SegmentItem> segments = new ArrayList<>();
    private ArrayList<Card> cards = new ArrayList<>();
    private CountDownTimer otpTimer;

    /** State 1: the wallet is being agreed to in WalletConfirmDialog; it is loaded again. */
    protected IntListener walletState = state -> {
        if (state == 1) loadWallet();
    };

    BasePayDialog(Context context, Long amount, String description, int opCode, String serviceType, PaymentCallback iPayDialog) {
        this(context, amount, opCode, iPayDialog, null, null);
        this.description = description;
        this.serviceType = serviceType;
        init();
    }

    BasePayDialog(Context context, Long amount, int opCode, String description, PaymentCallback iPayDialog) {
        this(context, amount, opCode, iPayDialog, null, null);
        this.description = description;
        init();
    }

    BasePayDialog(Context context, Long amount, int opCode, PaymentCallback iPayDialog) {
        this(context, amount, opCode, iPayDialog, null, null);
        init();
    }

    BasePayDialog(Context context, String title, Long amount, int opCode, PaymentCallback iPayDialog, ResultListener2 iPayResultDialog) {
        this(context, amount, opCode, iPayDialog, iPayResultDialog, null);
        this.title = title;
        init();
    }

    BasePayDialog(Context context, Long amount, int opCode, PaymentCallback iPayDialog, ResultListener2 iPayResultDialog) {
        this(context, amount, opCode, iPayDialog, iPayResultDialog, null);
        init();
    }

    BasePayDialog(Context context, Long amount, String description, int opCode, PaymentCallback iPayDialog, ResultListener2 iPayResultDialog) {
        this(context, amount, opCode, iPayDialog, iPayResultDialog, null);
        this.description = description;
        init();
    }

    BasePayDialog(Context context, Long amount, int simId, String description, PaymentCallback iPayDialog, ResultListener2 iPayResultDialog) {
        this(context, amount, simId, iPayDialog, iPayResultDialog, null);
        this.description = description;
        init();
    }

    BasePayDialog(Context context, Long amount, int simId, String description, String mobileNumber, PaymentCallback iPayDialog, ResultListener2 iPayResultDialog) {
        this(context, amount, simId, iPayDialog, iPayResultDialog, null);
        this.description = description;
        this.mobileNumber = mobileNumber;
        init();
    }

    BasePayDialog(Context context, Long amount, String description, String serviceType, int opCode, PaymentCallback iPayDialog, ResultListener2 iPayResultDialog) {
        this(context, amount, opCode, iPayDialog, iPayResultDialog, null);
        this.description = description;
        this.serviceType = serviceType;
        init();
    }

    BasePayDialog(Context context, Long amount, String description, int opCode, String serviceType, PaymentCallback iPayDialog, boolean ask2Save) {
        this(context, amount, opCode, iPayDialog, null, null);
        this.description = description;
        this.serviceType = serviceType;
        this.ask2Save = ask2Save;
        init();
    }

    BasePayDialog(Context context, Long amount, PaymentCallback callback, int serviceId, String token, String callbackUrl, StringCallback2 stringCallback) {
        this(context, amount, serviceId, callback, null, stringCallback);
        this.token = token;
        this.callbackUrl = callbackUrl;
        init();
    }

    BasePayDialog(Context context, Long amount, PaymentCallback callback, int serviceId, String token, String callbackUrl, StringCallback2 stringCallback, String description) {
        this(context, amount, serviceId, callback, null, stringCallback);
        this.token = token;
        this.callbackUrl = callbackUrl;
        this.description = description;
        init();
    }

    BasePayDialog(Context context, String amount, PaymentCallback callback, int serviceId, String token, StringCallback2 stringCallback) {
        this(context, Long.valueOf(amount.replace(",", "")), serviceId, callback, null, stringCallback);
        this.token = token;
        init();
    }

    private BasePayDialog(Context context, Long amount, int serviceId, PaymentCallback paymentHandler, ResultListener2 walletPayListener, StringCallback2 callback) {
        super(context);
        this.context = context;
        this.amount = amount;
        this.serviceId = serviceId;
        this.paymentHandler = paymentHandler;
        this.walletPayListener = walletPayListener;
        this.callback = callback;
        setDismissListener(paymentHandler);
    }

    /** Wires the pay, wallet and OTP buttons to the subclass. */
    abstract void setClickListeners();

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_base_pay, null);
        setContentView(view);
        ((TextView) view.findViewById(R.id.txtTitle)).setText(title);
        ((TextView) view.findViewById(R.id.txtDescription)).setText(description);
        ((TextView) view.findViewById(R.id.txtAmount)).setText(String.valueOf(amount));
        payButton = view.findViewById(R.id.txtDone);
        walletButton = view.findViewById(R.id.txtDoneWallet);
        otpButton = view.findViewById(R.id.txtOtp);
        errorView = view.findViewById(R.id.txtError);
        walletErrorView = view.findViewById(R.id.txtWalletError);
        cardNumberInput = view.findViewById(R.id.autoTxt);
        pinInput = view.findViewById(R.id.edtPin);
        cvvInput = view.findViewById(R.id.edtCvv);
        monthInput = view.findViewById(R.id.edtMonth);
        yearInput = view.findViewById(R.id.edtYear);
        walletPinInput = view.findViewById(R.id.edtWalletPin);
        bankLogo = view.findViewById(R.id.imgBankLogo);
        walletTitle = view.findViewById(R.id.txtWalletTitle);
        segmentSpinner = view.findViewById(R.id.spinnerSegment);
        cardProgress = view.findViewById(R.id.progressCard);
        walletProgress = view.findViewById(R.id.progressWallet);

        cards = DaoRegistry.getInstance(context).cardDao.getAllCards(false);
        cardNumberInput.setThreshold(0);
        cardNumberInput.setAdapter(new CardListAdapter(context, R.layout.cards_auto_complete_layout, cards));
        cardNumberInput.setOnItemClickListener(this);
        cardNumberInput.setOnTouchListener(this);
        cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A masked number picked from the list keeps cardNumber; typing replaces it.
                if (!s.toString().contains("*")) {
                    cardNumber = s.toString();
                }
                onCardNumberChanged();
            }
        });
        segmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                selectedSegment = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedSegment = -1;
            }
        });
        setClickListeners();
        showDialog();
        loadWallet();
    }

    private void onCardNumberChanged() {
        String pan = BankCardUtils.stripSeparators(cardNumber.replace("-", ""));
        if (pan.length() > 6) {
            bankLogo.setImageResource(BankCardUtils.getBankIcon(context, pan));
            bankLogo.setVisibility(View.VISIBLE);
        } else {
            bankLogo.setVisibility(View.GONE);
        }
        // Cards of this prefix pay service 135 only through one of their segments.
        if (pan.length() == 16 && pan.startsWith("62210648") && serviceId == 135) {
            loadSegments(pan);
        }
    }

    /** Picks a saved card: the field shows it masked, cardNumber keeps the number. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Card card = cards.get(position);
        cardNumber = card.number;
        cardNumberInput.setText(BankCardUtils.maskAndFormat(card.number));
        // A saved expiry is not shown, only masked as "**".
        if (!TextUtils.isEmpty(card.ExpM)) monthInput.setText("**");
        if (!TextUtils.isEmpty(card.ExpY)) yearInput.setText("**");
        pinInput.requestFocus();
    }

    /** Reloads the saved cards and opens the list; a masked number is cleared for a new choice. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        cards = DaoRegistry.getInstance(context).cardDao.getAllCards(false);
        cardNumberInput.setAdapter(new CardListAdapter(context, R.layout.cards_auto_complete_layout, cards));
        if (cardNumberInput.getText().toString().contains("*")) {
            cardNumberInput.getText().clear();
            cardNumber = "";
        }
        cardNumberInput.setError(null);
        if (!cards.isEmpty()) {
            cardNumberInput.showDropDown();
        }
        return false;
    }

    /** The wallet this service is paid with. */
    void loadWallet() {
        showProgress();
        ApiRequest request = new ApiRequest(context, RequestType.SERVICE_WALLET, new ErrorResponseListener(context, new ResultCallback6<Wallet>() {
            @Override
            public void onStart() {
                hideProgress();
            }

            @Override
            public void onResult(ApiResponse<Wallet> response) {
                hideProgress();
                selectedWallet = response.data;
                if (selectedWallet != null) {
                    walletTitle.setText(selectedWallet.groupWalletTitle);
                }
            }
        }));
        request.addParam("ServiceId", serviceId);
        request.send();
    }

    private void loadSegments(String pan) {
        showLoading();
        ApiRequest request = new ApiRequest(context, RequestType.CARD_SEGMENTS, new ErrorResponseListener(context, new ResultCallback6<SegmentListResponse>() {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onResult(ApiResponse<SegmentListResponse> result) {
                hideLoading();
                segments = result.data.segments;
                ArrayList<String> titles = new ArrayList<>();
                for (SegmentListResponse.SegmentItem item : segments) {
                    titles.add(item.title);
                }
                segmentSpinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, titles));
                segmentSpinner.setVisibility(titles.isEmpty() ? View.GONE : View.VISIBLE);
            }
        }));
        request.addParam("terminalNumber", 0);
        request.addParam("walletToken", selectedWallet != null ? selectedWallet.walletToken : "");
        request.addParam("pan", pan);
        request.send();
    }

    /** Asks the bank for a one-time second password sent by SMS. */
    void requestOtp(int serviceId, String pan, String amount) {
        ApiRequest request = new ApiRequest(context, RequestType.OTP_REQUEST, new ErrorResponseListener(context, new ResultCallback6<OtpResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(ApiResponse<OtpResponse> result) {
                if (!TextUtils.isEmpty(result.data.DialogMessage)) {
                    setCardErrorText(result.data.DialogMessage);
                }
                if (!TextUtils.isEmpty(result.data.ToastMessage)) {
                    ToastHelper.makeText(context, result.data.ToastMessage, Toast.LENGTH_SHORT).show();
                }
            }
        }));
        request.addParam("ServiceId", serviceId);
        request.addParam("Pan", pan);
        request.addParam("Amount", amount);
        if (!TextUtils.isEmpty(mobileNumber)) {
            request.addParam("AdditionalData", mobileNumber);
        }
        request.send();
    }

    /** The OTP button stays disabled for two minutes, showing the time left. */
    void startOtpCountdown() {
        if (otpTimer != null) otpTimer.cancel();
        otpButton.setEnabled(false);
        otpTimer = new CountDownTimer(2 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                otpButton.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                otpButton.setText(R.string.get_otp);
                otpButton.setEnabled(true);
            }
        };
        otpTimer.start();
    }

    /** The card form as the sealed PayInfo the payment request sends (keys as CardPinChanger's card info). */
    String getPayInfo() {
        JsonObject info = new JsonObject();
        info.addProperty("CV", String.valueOf(cvvInput.getText()));
        info.addProperty("ExpM", monthInput.getText().toString());
        info.addProperty("ExpY", yearInput.getText().toString());
        info.addProperty("PAN", BankCardUtils.stripSeparators(cardNumber.replace("-", "")));
        info.addProperty("Pin2", String.valueOf(pinInput.getText()));
        return StringUtils.build(context, info);
    }

    /** The card paid with: its number, CVV2, second password and chosen segment. */
    Card getCard() {
        Card card = new Card();
        card.number = cardNumber;
        card.C = String.valueOf(cvvInput.getText());
        card.P = String.valueOf(pinInput.getText());
        if (selectedSegment != -1 && selectedSegment < segments.size()) {
            card.SegmentToken = segments.get(selectedSegment).token;
        }
        return card;
    }

    /** The wallet PIN and token as the encrypted PayInfo of a wallet payment. */
    String buildWalletPayload(String pin, String walletToken) {
        JsonObject info = new JsonObject();
        info.addProperty("Pin", pin);
        info.addProperty("WalletToken", walletToken);
        return StringUtils.build(context, info);
    }

    boolean isAmountValid() {
        if (amount == null || amount <= 0) {
            setCardErrorText(context.getString(R.string.amount_error));
            return false;
        }
        return true;
    }

    /** The typed or picked number passes the card checksum. */
    boolean isCardNumberValid() {
        if (!BankCardUtils.isValidLuhn(BankCardUtils.stripSeparators(cardNumber.replace("-", "")))) {
            cardNumberInput.setError(context.getString(R.string.err_card_invalid));
            cardNumberInput.requestFocus();
            return false;
        }
        return true;
    }

    /** A mobile number handed in (top-up) must be eleven digits starting with 09. */
    boolean isPhoneValid() {
        if (!TextUtils.isEmpty(mobileNumber) && !mobileNumber.matches("09\\d{9}")) {
            setCardErrorText(context.getString(R.string.err_insert_mobile));
            return false;
        }
        return true;
    }

    void setCardErrorText(String text) {
        errorView.setText(text);
        errorView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    void setWalletErrorText(String text) {
        walletErrorView.setText(text);
        walletErrorView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Card side request in progress. */
    void showLoading() {
        cardProgress.setVisibility(View.VISIBLE);
        payButton.setEnabled(false);
    }

    void hideLoading() {
        cardProgress.setVisibility(View.GONE);
        payButton.setEnabled(true);
    }

    /** Wallet side request in progress. */
    void showProgress() {
        walletProgress.setVisibility(View.VISIBLE);
        walletButton.setEnabled(false);
    }

    void hideProgress() {
        walletProgress.setVisibility(View.GONE);
        walletButton.setEnabled(true);
    }

    /** Clears the secrets typed, so a failed request shows its error on an empty form. */
    void clearInputs() {
        pinInput.setText("");
        cvvInput.setText("");
        walletPinInput.setText("");
    }

    void closeDialog() {
        if (otpTimer != null) otpTimer.cancel();
        dismissDialog();
    }

    /** The card checks run in the order the subclass calls them; each marks the field it fails on. */
    class PayValidationRules {

        boolean isPanValid() {
            if (TextUtils.isEmpty(cardNumber) || BankCardUtils.stripSeparators(cardNumber.replace("-", "")).length() != 16) {
                cardNumberInput.setError(context.getString(R.string.dialog_text_empty));
                cardNumberInput.requestFocus();
                return false;
            }
            return true;
        }

        /** The second password is 5 to 12 characters. */
        boolean isPin2Valid() {
            int length = pinInput.getText().length();
            if (length < 5 || length > 12) {
                pinInput.setError(context.getString(R.string.sec_pass_insert));
                pinInput.requestFocus();
                return false;
            }
            return true;
        }

        boolean isCvv2Valid() {
            int length = cvvInput.getText().length();
            if (length < 3 || length > 4) {
                cvvInput.setError(context.getString(length == 0 ? R.string.enter_cvv2_error : R.string.cvv2_error));
                cvvInput.requestFocus();
                return false;
            }
            return true;
        }

        /** Month 1 to 12 and a two-digit year, or "**" for the expiry of a saved card. */
        boolean isExpireDateValid() {
            String month = monthInput.getText().toString();
            boolean monthOk = month.equals("**");
            try {
                monthOk = monthOk || (Integer.parseInt(month) > 0 && Integer.parseInt(month) < 13);
            } catch (NumberFormatException ignore) {
            }
            if (!monthOk) {
                monthInput.setError(context.getString(month.isEmpty() ? R.string.enter_month_error : R.string.month_error));
                monthInput.requestFocus();
                return false;
            }
            String year = yearInput.getText().toString();
            if (year.length() != 2) {
                yearInput.setError(context.getString(year.isEmpty() ? R.string.enter_year_error : R.string.year_error));
                yearInput.requestFocus();
                return false;
            }
            return true;
        }
    }
}
