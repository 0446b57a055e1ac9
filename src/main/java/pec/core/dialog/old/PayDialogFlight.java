/*
 * Collects a card number, PIN and, when needed, CVV2 and expiry in a payment dialog, then hands
 * the result to a SmartDialogButtonClickListener. Each constructor calls initViews, which inflates
 * the layout, loads saved cards, sets up the extra CVV2/expiry fields through initExtraFields and
 * either opens the card field for typing or locks it to a preset number. Typing, dropdown
 * selection and touch handlers keep the shared cardNumber field, bank logo and extra-field
 * visibility in step. On the done button, onClick checks the fields in a fixed chain and either
 * passes the plain PAN and PIN when offline or passes an RSA-encrypted Base64 JSON PayInfo when
 * online.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import o.ResourceTracker;

import pec.AppConfig;
import pec.core.adapter.old.CardAdapter;
import pec.core.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import pec.core.custom_view.old.CardNumberTextWatcher;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.helper.PublicKeyHelper;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.CardClass;
import pec.core.model.old.structure.PayInfo;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;

/**
 * Dialog that acts as its own click, dropdown-item, touch and card-field text listener, so all
 * card-entry events route back to the members below.
 */
public class PayDialogFlight extends ParsianDialog implements View.OnClickListener, AdapterView.OnItemClickListener, View.OnTouchListener, TextWatcher{
    private ImageView bankLogo;
    private EditTextPersian pinInput;
    /**
     * Set by each constructor to the context it is given, and used only by this instance.
     */
    private Context dialogContext = null;
    private TextViewPersian costIncomeText;
    private TextViewPersian doneButton;
    private TextViewPersian passwordLabel;
    private CardAutoCompleteTextViewFont cardNumberInput;
    /**
     * Card number currently in play, as typed (possibly with dashes) or taken from a saved card;
     * null or empty means no card has been entered yet.
     */
    private String cardNumber;
    private SmartDialogButtonClickListener resultListener;
    private ArrayList<Card> cards;
    private CardAdapter cardAdapter;
    private ArrayList<String> cardLastNumbers;
    private Long amount;
    /**
     * True for the two constructors without a card number, which makes onClick encrypt with the
     * key stored in preferences; the preset-card constructor leaves it false, so the key built
     * into onClick is used instead.
     */
    private boolean usePreferenceKey;
    /**
     * When non-empty, the card field is locked to this number and onClick reports it as the card
     * instead of cardNumber.
     */
    private String presetCardNumber;

    /**
     * Stays null with the first constructor, in which case only the amount and card decide whether
     * the extra fields show.
     */
    private TransactionType transactionType;

    /**
     * Amount is unboxed in initExtraFields comparisons, so it must be non-null for any of the
     * constructors.
     */
    public PayDialogFlight(Context context, Long amount, SmartDialogButtonClickListener resultListener){
            super(context);
            dialogContext = context;
            this.resultListener = resultListener;
            this.amount = amount;
            this.usePreferenceKey = true;
            setListener(resultListener);
            initViews();
    }

    public PayDialogFlight(Context context, Long amount, TransactionType transactionType, SmartDialogButtonClickListener resultListener) {
        super(context);
        dialogContext = context;
        this.resultListener = resultListener;
        this.amount = amount;
        this.transactionType = transactionType;
        this.usePreferenceKey = true;
        setListener(resultListener);
        initViews();
    }

    public PayDialogFlight(Context context, Long amount, TransactionType transactionType, String cardNumber, SmartDialogButtonClickListener resultListener) {
        super(context);
        dialogContext = context;
        this.resultListener = resultListener;
        this.amount = amount;
        this.transactionType = transactionType;
        this.presetCardNumber = cardNumber;
        setListener(resultListener);
        initViews();
    }

    /**
     * Builds the view tree and wires the listeners; called once from each constructor after the
     * fields it reads (amount, transactionType, presetCardNumber) are assigned.
     */
    private void initViews(){
        parentView = LayoutInflater.from(dialogContext).inflate(R.layout.dialog_pay, null);
        doneButton = (TextViewPersian) parentView.findViewById(R.id.txtDone);
        doneButton.setOnClickListener(this);
        parentView.findViewById(R.id.linearText3);
        cardNumberInput = (CardAutoCompleteTextViewFont) parentView.findViewById(R.id.autoTxt);
        cardNumberInput.addTextChangedListener(new CardNumberTextWatcher(cardNumberInput));
        cardNumberInput.addTextChangedListener(this);
        // The password variations keep the card digits masked while they are typed.
        cardNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        costIncomeText = (TextViewPersian) parentView.findViewById(R.id.txtCostIncome);
        passwordLabel = (TextViewPersian) parentView.findViewById(R.id.txt4);
        pinInput = (EditTextPersian) parentView.findViewById(R.id.edt2);
        bankLogo =(ImageView) parentView.findViewById(R.id.imgBankLogo);
        // The PIN field takes digits only and is capped at 12 characters, the same upper bound
        // onClick enforces together with a 5-character minimum.
        pinInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        InputFilter[] FilterArray3 = new InputFilter[1];
        FilterArray3[0] = new InputFilter.LengthFilter(12);
        pinInput.setFilters(FilterArray3);
        ResourceTracker.track(R.string.card_no, "pec.core.dialog.old.PayDialogFlight");
        costIncomeText.setText(dialogContext.getResources().getString(R.string.card_no));
        ResourceTracker.track(R.string.card_password, "pec.core.dialog.old.PayDialogFlight");
        passwordLabel.setText(dialogContext.getString(R.string.card_password));
        ResourceTracker.track(R.string.card_pay, "pec.core.dialog.old.PayDialogFlight");
        doneButton.setText(dialogContext.getString(R.string.card_pay));
        // Saved cards are loaded before initExtraFields and the preset lookup below, both of which
        // read this list or depend on it.
        cards = Dao.getInstance().Card.getAllCards(false);
        // cardNumber is still null at this point in both branches, so the visibility chosen here
        // depends only on amount and transactionType.
        initExtraFields();

        // Without a preset number the field is editable and gets the dropdown and touch handlers;
        // cardNumber starts from the field's current text.
        if (TextUtils.isEmpty(presetCardNumber)) {
            cardNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            cardNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            cardNumberInput.setOnItemClickListener(this);
            cardNumberInput.setOnTouchListener(this);
            cardNumber = String.valueOf(cardNumberInput.getText());
        } else {
            // A preset number is shown disabled and grey, so the touch handler that would clear it
            // is never attached.
            cardNumberInput.setEnabled(false);
            ResourceTracker.track(R.color.dark_gray, "pec.core.dialog.old.PayDialogFlight");
            cardNumberInput.setTextColor(dialogContext.getResources().getColor(R.color.dark_gray));
            cardNumberInput.setText(presetCardNumber);

            // Looks for the saved card whose dash-free number equals the preset; on a match, saved
            // expiry parts are shown as "**" only if the user has not already typed there.
            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i).number.replaceAll("-", "").equals(presetCardNumber)) {
                    cardNumber = cards.get(i).number.replaceAll("-", "");
                    if (cards.get(i).ExpY != null && !cards.get(i).ExpY.isEmpty() && yearInput.getText().toString().equals(""))
                            yearInput.setText("**");
                        if (cards.get(i).ExpM != null && !cards.get(i).ExpM.isEmpty() && monthInput.getText().toString().equals(""))
                            monthInput.setText("**");
                }
            }
        }

        // Both calls run inside the constructor, so the dialog is ready as soon as it is
        // constructed.
        setParentView(parentView);
        showFlight();
    }

    /**
     * Extra-data inputs, re-bound by each initExtraFields call; onClick checks them only when
     * extraDataLayout is visible.
     */
    EditTextPersian cvvInput;
    EditTextPersian yearInput;
    EditTextPersian monthInput;
    private View extraDataLayout;

    /**
     * Decides whether the CVV2/expiry block is shown and re-binds its inputs; it is called again
     * whenever the card changes, so it must stay safe to repeat.
     */
    private void initExtraFields() {
        extraDataLayout = parentView.findViewById(R.id.extra_data_layout);

        // The block shows for an invoice-payment card whose amount is at or below its BIN minimum
        // or above 2,000,000, or for the invoice, charge-card and card-to-card transaction types.
        // Otherwise it shows only from 2,000,000 up: 2,500,000 shows it, 500,000 with no type and
        // an ordinary card hides it.
        if ((!TextUtils.isEmpty(cardNumber) && CardClass.isInvoicePayment(cardNumber)
                    && (amount <= getCardMinAmount() || amount > 2000000)) ||
                (transactionType != null && (transactionType == TransactionType.INVOICE_PAYMENT
                    || transactionType == TransactionType.CHARGE_CARD || transactionType == TransactionType.CARD_TO_CARD))) {
            extraDataLayout.setVisibility(View.VISIBLE);
        } else {
            if (amount >= 2000000) {
                extraDataLayout.setVisibility(View.VISIBLE);
            } else {
                extraDataLayout.setVisibility(View.GONE);
            }
        }

        View cvv = extraDataLayout.findViewById(R.id.edt_cvv);
        this.cvvInput = (EditTextPersian) cvv.findViewById(R.id.edt);
        FrameLayout line = (FrameLayout) cvv.findViewById(R.id.divider);
        ResourceTracker.track(R.color.aplus_dialog, "pec.core.dialog.old.PayDialogFlight");
        line.setBackgroundColor(dialogContext.getResources().getColor(R.color.aplus_dialog));
        InputFilter[] FilterArray1 = new InputFilter[1];
        // CVV2 accepts up to 4 characters; onClick requires at least 2.
        FilterArray1[0] = new InputFilter.LengthFilter(4);
        cvvInput.setFilters(FilterArray1);

        View month = extraDataLayout.findViewById(R.id.edt_day);
        this.monthInput = (EditTextPersian) month.findViewById(R.id.edt);
        line = (FrameLayout) month.findViewById(R.id.divider);
        ResourceTracker.track(R.color.aplus_dialog, "pec.core.dialog.old.PayDialogFlight");
        line.setBackgroundColor(dialogContext.getResources().getColor(R.color.aplus_dialog));
        InputFilter[] FilterArray2 = new InputFilter[1];
        // The month is capped at 2 characters here; onItemClick widens it to 3 after this method
        // runs when a saved month is masked.
        FilterArray2[0] = new InputFilter.LengthFilter(2);
        monthInput.setFilters(FilterArray2);
        monthInput.setHint("ماه");

        // Note the view ids: the year input sits under edt_month and the month input under
        // edt_day.
        View year = extraDataLayout.findViewById(R.id.edt_month);
        this.yearInput = (EditTextPersian) year.findViewById(R.id.edt);
        line = (FrameLayout) year.findViewById(R.id.divider);
        ResourceTracker.track(R.color.aplus_dialog, "pec.core.dialog.old.PayDialogFlight");
        line.setBackgroundColor(dialogContext.getResources().getColor(R.color.aplus_dialog));
        InputFilter[] FilterArray3 = new InputFilter[1];
        FilterArray3[0] = new InputFilter.LengthFilter(4);
        // Year allows 4 characters, so either a two-digit or a four-digit year can be typed;
        // onClick keeps only the last two of a longer one.
        yearInput.setFilters(FilterArray3);
        yearInput.setHint("سال");

        // Listeners are set after all three inputs are bound, since they refer to cvvInput,
        // monthInput and yearInput.
        setupFocusListeners();
        setupEditorActions();
    }


    /**
     * Kept as fields so that a later setupFocusListeners or onItemClick call can detach the exact
     * instances attached before.
     */
    TextWatcher monthWatcher = null;
    TextWatcher yearWatcher = null;

    /**
     * Attached to the CVV2 field: when the year is still the "**" mask of a saved card, CVV2's
     * keyboard action becomes DONE so entry can finish there; otherwise it is NEXT to go on to the
     * expiry.
     */
    private View.OnFocusChangeListener yearFocusListener = new View.OnFocusChangeListener() {
        public void onFocusChange(View view, boolean hasFocus) {
            if (yearInput.getText().toString().contains("*")) {
                cvvInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
            } else {
                cvvInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);

            }
        }
    };

    private void setupFocusListeners() {
        cvvInput.setOnFocusChangeListener(yearFocusListener);
        // The watchers of an earlier call are detached before they are replaced.
        monthInput.removeTextChangedListener(monthWatcher);
        yearInput.removeTextChangedListener(yearWatcher);

        // On the first edit after gaining focus, strips "*" from the month and clears a masked
        // year. Example: with "**" shown and the filter widened to 3, typing 5 gives "**5", which
        // becomes "5", so a half-masked expiry is never sent.
        monthWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Resets the month cap to 2 before each edit, undoing the 3-character cap that
                // onItemClick uses to let one digit follow the mask.
                InputFilter[] FilterArray2 = new InputFilter[1];
                FilterArray2[0] = new InputFilter.LengthFilter(2);
                monthInput.setFilters(FilterArray2);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Detaches itself first so the setText below does not re-enter this watcher; the
                // focus listener re-attaches it the next time the field gains focus.
                monthInput.removeTextChangedListener(this);
                monthInput.setText(s.toString().replaceAll("\\*", ""));
                monthInput.setSelection(monthInput.getText().length());

                if (yearInput.getText().toString().contains("*")) {
                    yearInput.getText().clear();
                }
            }
        };

        // Mirror of monthWatcher for the year: the first edit strips "*" from the year and clears
        // a masked month.
        yearWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                yearInput.removeTextChangedListener(this);
                yearInput.setText(s.toString().replaceAll("\\*", ""));
                yearInput.setSelection(yearInput.getText().length());

                if (monthInput.getText().toString().contains("*")) {
                    monthInput.getText().clear();
                }
            }
        };

        // The month watcher is attached only on focus, so programmatic setText calls (such as
        // writing "**") made while the field is unfocused do not strip the mask; remove-then-add
        // keeps it from being attached twice.
        monthInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    monthInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    monthInput.removeTextChangedListener(monthWatcher);
                    monthInput.addTextChangedListener(monthWatcher);
                }
            }
        });

        // The year is the last field, so its keyboard action is always DONE; its watcher is
        // attached on focus for the same reason as the month's.
        yearInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                yearInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
                if (hasFocus) {
                    yearInput.removeTextChangedListener(yearWatcher);
                    yearInput.addTextChangedListener(yearWatcher);
                }
            }
        });
    }

    private View.OnFocusChangeListener emptyFocusListener = new View.OnFocusChangeListener() {
        public void onFocusChange(View view, boolean hasFocus) {
        }
    };

    /**
     * Chains keyboard NEXT actions from PIN to CVV2 to month to year; returning true tells the IME
     * the action was consumed.
     */
    private void setupEditorActions() {
        pinInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                // PIN moves on to CVV2 only when the extra block is visible; otherwise the action
                // is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT && extraDataLayout.getVisibility() == View.VISIBLE) {
                    cvvInput.requestFocus();
                    handled = true;
                }
                return handled;
            }
        });

        cvvInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    monthInput.requestFocus();
                    handled = true;
                }
                return handled;
            }
        });

        monthInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    yearInput.requestFocus();
                    handled = true;
                }
                return handled;
            }
        });
        yearInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // NEXT on the last field is consumed without moving focus; any other action falls
                // through to default handling.
                return actionId == EditorInfo.IME_ACTION_NEXT;
            }
        });
    }

    /**
     * Looks up the minimum amount for the card's first six digits (its BIN) after getPureNumber;
     * cardNumber must hold at least six digits, which initExtraFields ensures only by calling this
     * for a non-empty invoice-payment card.
     */
    public int getCardMinAmount() {
        String pan = CardClass.getPureNumber(cardNumber);
        return Dao.getInstance().FourFactorBankBins.getBinMinimumAmount(pan.substring(0, 6));
    }

    /**
     * Validation runs as a chain of flags: each stage runs only if the previous one passed, and
     * the first failing field gets an error and focus.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtDone:
                KeyboardHider keyHider = new KeyboardHider();
                boolean validate1 = true;

                // Stage one: a card number must be present.
                if (cardNumber == null || cardNumber.equals("")) {
                    validate1 = false;
                    ResourceTracker.track(R.string.dialog_text_empty, "pec.core.dialog.old.PayDialogFlight$if");
                    cardNumberInput.setError(dialogContext.getResources().getString(R.string.dialog_text_empty));
                    cardNumberInput.requestFocus();
                }

                boolean validate2 = false;
                if (validate1) {
                    // Stage two: the PIN must be 5 to 12 characters, so "1234" fails and "12345"
                    // passes.
                    if ((pinInput.getText() == null || pinInput.getText().toString().equals("") || pinInput.getText().length() > 12 || pinInput.getText().length() < 5)) {
                        ResourceTracker.track(R.string.dialog_text_empty, "pec.core.dialog.old.PayDialogFlight$if");
                        pinInput.setError(dialogContext.getResources().getString(R.string.dialog_text_empty));
                        pinInput.requestFocus();
                    } else {
                        validate2 = true;
                    }
                }

                boolean validate3 = false;
                if (validate2) {
                    // Stage three: the dash-free number must pass the card check digit; on failure
                    // the dropdown is refilled from getCards(false) so a saved card can be picked
                    // instead.
                    if (!CardClass.PanCalCheckDigit2(cardNumber.toString().replaceAll("-", ""))) {
                        ResourceTracker.track(R.string.err_card_invalid, "pec.core.dialog.old.PayDialogFlight$if");
                        cardNumberInput.setError(dialogContext.getResources().getString(R.string.err_card_invalid));
                        cardNumberInput.requestFocus();
                        ArrayList<Card> savedCards = Dao.getInstance().Card.getCards(false);
                        ArrayList<String> savedCardLastNumbers = CardClass.getCardLastNumbers(savedCards);
                        CardAdapter savedCardAdapter = new CardAdapter<String>(dialogContext, savedCardLastNumbers, savedCards);
                        cardNumberInput.setAdapter(savedCardAdapter);
                    } else {
                        validate3 = true;
                    }
                }

                boolean validate4 = false, validate5 = false, validate6 = false,validate7 = false;
                if (validate3) {
                    // An error still set on the year blocks submission even before the expiry
                    // stages run.
                    if (yearInput.getError() != null) {
                        yearInput.requestFocus();
                    }else{
                        validate4 = true;
                    }
                }
                // When the extra block is hidden, the CVV2 and expiry stages are skipped and the
                // flow jumps straight to submission.
                if (validate4 && extraDataLayout.getVisibility() != View.VISIBLE) {
                    validate4 = false;
                    validate7 = true;
                }
                if (validate4) {
                    // CVV2 needs at least two characters; an empty field and a single character
                    // get different messages.
                    if (cvvInput.getText().length() > 1){
                        validate5 = true;
                    }else{
                        if (cvvInput.getText().toString().length() == 0){
                            ResourceTracker.track(R.string.enter_cvv2_error, "pec.core.dialog.old.PayDialogFlight");
                            cvvInput.setError(getContext().getResources().getString(R.string.enter_cvv2_error));
                            cvvInput.requestFocus();
                        }else{
                            ResourceTracker.track(R.string.cvv2_error, "pec.core.dialog.old.PayDialogFlight");
                            cvvInput.setError(getContext().getResources().getString(R.string.cvv2_error));
                            cvvInput.requestFocus();
                        }
                    }
                }
                if (validate5) {
                    // The month passes as the "**" mask or as a number from 1 to 12, so "00" and
                    // "13" are rejected while "07" passes.
                    if (monthInput.getText().length() > 0 && (monthInput.getText().toString().equals("**") || (Integer.valueOf(monthInput.getText().toString()) < 13 && Integer.valueOf(monthInput.getText().toString()) > 0))) {
                        validate6 = true;
                    }else{
                        if (monthInput.getText().toString().length() == 0){
                            ResourceTracker.track(R.string.enter_month_error, "pec.core.dialog.old.PayDialogFlight");
                            monthInput.setError(getContext().getResources().getString(R.string.enter_month_error));
                            monthInput.requestFocus();
                        }else{
                            ResourceTracker.track(R.string.month_error, "pec.core.dialog.old.PayDialogFlight");
                            monthInput.setError(getContext().getResources().getString(R.string.month_error));
                            monthInput.requestFocus();
                        }
                    }
                }
                if (validate6) {
                    // The year needs at least two characters, masked or typed.
                    if (yearInput.getText().length() > 1) {
                        validate7 = true;
                    }else{
                        if (yearInput.getText().toString().length() == 0){
                            ResourceTracker.track(R.string.enter_year_error, "pec.core.dialog.old.PayDialogFlight");
                            yearInput.setError(getContext().getResources().getString(R.string.enter_year_error));
                            yearInput.requestFocus();
                        }else{
                            ResourceTracker.track(R.string.year_error, "pec.core.dialog.old.PayDialogFlight");
                            yearInput.setError(getContext().getResources().getString(R.string.year_error));
                            yearInput.requestFocus();
                        }
                    }
                }

                if (validate7){
                    Card card = new Card();
                    card.number = cardNumber;

                    // Offline, the dash-free PAN and PIN are passed in plain form through the
                    // two-string callback; online, they are packed into a PayInfo and encrypted.
                    if (!Util.Network.isNetworkConnected(dialogContext)){
                        resultListener.OnOkButtonClickedListener(CardClass.getPureNumber(cardNumber.toString().replace("-", "")), String.valueOf(pinInput.getText()));
                    } else {
                                PayInfo payInfo = new PayInfo();
                                if (cvvInput != null)
                                    payInfo.CV = String.valueOf(cvvInput.getText());
                                else
                                    payInfo.CV = null;

                                if (monthInput != null)
                                    if (monthInput.getText().toString().equals("**")) {
                                        payInfo.ExpM = "**";
                                    } else {
                                        payInfo.ExpM = monthInput.getText().toString();
                                    }
                                else
                                    payInfo.ExpM = null;

                                // A four-digit year is cut to its last two digits ("1403" becomes
                                // "03"); the "**" mask and two-digit years pass unchanged; an
                                // empty year becomes null.
                                if (yearInput != null && !TextUtils.isEmpty(String.valueOf(yearInput.getText())))
                                    if (yearInput.getText().toString().length() > 2) {
                                        payInfo.ExpY = String.valueOf(yearInput.getText()).substring(2);
                                    } else if (yearInput.getText().toString().equals("**")) {
                                        payInfo.ExpY = "**";
                                    } else {
                                        payInfo.ExpY = yearInput.getText().toString();
                                    }
                                else
                                    payInfo.ExpY = null;

                                payInfo.PAN = CardClass.getPureNumber(cardNumber.toString().replace("-", ""));
                                payInfo.Pin2 = String.valueOf(pinInput.getText());
                                String payData, encryptedPayInput;
                                // Both branches serialize PayInfo to JSON and RSA-encrypt it to
                                // Base64; they differ only in where the modulus and exponent come
                                // from, preferences here or the key written below.
                                if (usePreferenceKey) {
                                    payData = new Gson().toJson(payInfo);
                                    PublicKeyHelper pub = new PublicKeyHelper();
                                    encryptedPayInput = pub.encryptWithRsaToBase64(pub.createPublicKey(Dao.getInstance().Preferences.getString(Preferenses.Modules, null), Dao.getInstance().Preferences.getString(Preferenses.Exponent, null)), payData);
                                    boolean webserviceLogEnabled = AppConfig.webserviceLogEnabled;
                                } else {
                                    payData = new Gson().toJson(payInfo);
                                    PublicKeyHelper pub = new PublicKeyHelper();
                                    encryptedPayInput = pub.encryptWithRsaToBase64(pub.createPublicKey("f5PDSL619/XHreBRX0r7DnwfcrZuNQ6raPt/8Jjx2ozfWbouZfiZ7xoFBZvdBufaX86WCRujRwOs6TGHKaueXjRQqlCxOoR5SJwfF7OuIHzrpu4Hs1Rt7TZ50FO/Cdoq21M1GUBlk4YgFAB6FUYzbhrLwMTcSpkwo0mXo+O+FR8=", "AQAB"), payData);
                                    boolean webserviceLogEnabled = AppConfig.webserviceLogEnabled;
                                }

                                Card cardModel = new Card();
                                // The reported card is the preset number when one was given,
                                // otherwise the number entered or selected.
                                if (presetCardNumber != null && !presetCardNumber.equals("")) {
                                    cardModel.number = presetCardNumber;
                                } else {
                                    cardModel.number = cardNumber;
                                }

                                resultListener.OnOkButtonClickedListener(encryptedPayInput, cardModel);

                    }
                    // Runs on both the offline and online paths, after the callback, before the
                    // dialog is cancelled.
                    Util.UI.hideKeyboard(dialogContext, cardNumberInput);

                    cancelFlightDialog(false);
                }

                break;
            default:
        }

    }

    /**
     * The position indexes cards directly, so cards must stay in the same order as the adapter
     * list; onTouch rebuilds both from the same query to keep them aligned.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        cardNumber = cards.get(position).number;

        bankLogo.setImageResource(CardClass.getBnakLogo(dialogContext, CardClass.getPureNumber(cardNumber.toString().replace("-", ""))));
        bankLogo.setVisibility(View.VISIBLE);
        cardNumberInput.setText(CardClass.showCardNumber(cardNumber));

        // A saved expiry is shown as "**" with the watcher detached first, so the watcher does not
        // strip the mask as it is written.
        if (cards.get(position).ExpY != null && !cards.get(position).ExpY.isEmpty()) {
            yearInput.removeTextChangedListener(yearWatcher);
            yearInput.setText("**");
        }

        boolean strLength = false;
        if (cards.get(position).ExpM != null && !cards.get(position).ExpM.isEmpty()) {
            strLength = true;
            monthInput.removeTextChangedListener(monthWatcher);
            monthInput.setText("**");
        }

        // Re-run because the new card can change whether the extra block is needed; it also
        // rebuilds the watchers and resets the month cap to 2.
        initExtraFields();

        // With a masked month the cap is widened to 3, so one digit can be typed after "**" and
        // the month watcher can strip the mask.
        if (strLength) {
            InputFilter[] FilterArray2 = new InputFilter[1];
            FilterArray2[0] = new InputFilter.LengthFilter(3);
            monthInput.setFilters(FilterArray2);
        }
    }

    /**
     * shows last entered card numbers in a dropdown.
     *
     * @param view The view that received the touch events.
     * @param event The MotionEvent object containing full information about
     *        the event.
     * @return false to allow further handling of this event.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The saved cards and adapter are rebuilt on every touch; threshold 0 lets the dropdown
        // open with nothing typed.
        cards = Dao.getInstance().Card.getAllCards(false);
        cardLastNumbers = CardClass.getCardLastNumbers(cards);
        cardNumberInput.setThreshold(0);
        cardAdapter = new CardAdapter<String>(dialogContext, cardLastNumbers, cards);
        cardNumberInput.setAdapter(cardAdapter);
        // Text beginning with "*" or "0" is cleared along with the logo and cardNumber, so
        // touching the field starts the card entry over.
        if (cardNumberInput.getText().toString().startsWith("*") || cardNumberInput.getText().toString().startsWith("0")) {
            cardNumberInput.getText().clear();
            bankLogo.setImageDrawable(null);
            bankLogo.setVisibility(View.INVISIBLE);
            this.cardNumber = null;
            cardNumberInput.requestFocus();
        }

        // The error is cleared and the dropdown opens only when there are saved numbers to list.
        cardNumberInput.setError(null);
        if (cardLastNumbers != null && (cardLastNumbers.size() > 0))
            cardNumberInput.showDropDown();
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Keeps cardNumber in step with the field after each edit. It runs after the
     * CardNumberTextWatcher added before it, so the text may already contain dashes.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            bankLogo.setVisibility(View.GONE);
        }
        // Once a 16-digit number is held, a displayed length of 19 (16 digits plus three dashes)
        // moves focus to the PIN; anything shorter is taken as an edit and replaces cardNumber.
        if (cardNumber != null && cardNumber.replace("-", "").length() == 16) {
            if (s.length() < 19) {
                cardNumber = cardNumberInput.getText().toString();
            } else {
                // full card number entered: move on to the PIN field
                Util.UI.hideKeyboard(dialogContext, cardNumberInput);
                pinInput.requestFocus();
                Util.UI.showKeyboard(dialogContext, pinInput);
            }
        } else {
            cardNumber = cardNumberInput.getText().toString();
            // Beyond six digits the bank is known, so the logo is shown and the extra fields are
            // re-evaluated for the new prefix; at six digits or fewer a visible logo is hidden.
            // Example: "6037-99" has six digits and changes nothing, and the next digit triggers
            // the lookup.
            if (cardNumberInput.getText().toString().replace("-", "").length() > 6) {
                bankLogo.setImageResource(CardClass.getBnakLogo(dialogContext, CardClass.getPureNumber(cardNumberInput.getText().toString().replace("-", ""))));
                bankLogo.setVisibility(View.VISIBLE);
                initExtraFields();
            } else if (bankLogo.getVisibility() == View.VISIBLE) {
                bankLogo.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Hides the keyboard as a side effect of construction, ignoring any exception the hide call
     * throws.
     */
    class KeyboardHider {
        public KeyboardHider() {
            try {
                Util.UI.hideKeyboard(dialogContext);
            } catch (Exception ex) {
            }
        }
    }
}
