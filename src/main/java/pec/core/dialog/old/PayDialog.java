/*
 * Collects a card number, a second PIN, CVV2 and an expiry month and year in a dialog, checks them
 * in a fixed order when the done button is tapped, and passes the result to a
 * SmartDialogButtonClickListener. Each constructor stores its arguments and then calls initViews,
 * which inflates the layout, wires the watchers and listeners, can lock the card field to a preset
 * number, and shows the dialog at once. Typing, picking a saved card from the dropdown and
 * touching the card field all update the shared cardNumber field, which onClick reads later. A
 * saved card with a stored expiry puts "**" into the month and year fields, and the watchers clear
 * both masks as soon as the user edits either one. When online, onClick sends an encrypted PayInfo
 * and a Card; when offline, it sends only the plain card number and PIN.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.content.res.Resources;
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

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracking.ResourceTracker;

import pec.core.adapter.old.CardAdapter;
import pec.core.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import pec.core.custom_view.old.CardNumberTextWatcher;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.CardClass;
import pec.core.model.old.structure.PayInfo;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.stats.TransactionType;

/**
 * The dialog is its own listener for three things: the done-button click, a dropdown item pick on
 * the card field, and a touch on the card field.
 */
public class PayDialog extends ParsianDialog implements View.OnClickListener, AdapterView.OnItemClickListener, View.OnTouchListener {
    /**
     * The context this PayDialog was created with, also used by HideKeyboardTask.
     */
    private Context appContext;
    private EditTextPersian passwordEdit;
    private View extraDataLayout;
    private EditTextPersian cvvEdit;
    private EditTextPersian monthEdit;
    private EditTextPersian yearEdit;
    private TextViewPersian doneButton;
    private TextViewPersian cardNoLabel;
    private TextViewPersian passwordLabel;
    private CardAutoCompleteTextViewFont cardNumberInput;
    private SmartDialogButtonClickListener clickListener;
    private ArrayList<Card> cards;
    private ImageView bankLogo;
    /**
     * Card number as last typed or picked, possibly with dashes. onTouch sets it to null when it
     * clears a masked entry. onClick and getCardMinAmount read it.
     */
    private String cardNumber;
    /**
     * Last-digit labels for the dropdown, rebuilt from the saved cards on every touch of the card
     * field.
     */
    private ArrayList<String> cardLastNumbers;
    private CardAdapter cardAdapter;
    /**
     * These watchers are kept in fields so the focus handlers can remove and re-add the same
     * instance. Removing before adding keeps at most one copy of each attached to its field.
     */
    private TextWatcher monthWatcher = null;
    private TextWatcher yearWatcher = null;
    private TextWatcher cvvWatcher = null;
    private TransactionType transactionType;
    /**
     * When non-empty, the card field is disabled and shows this value. It is matched against saved
     * numbers with dashes removed, so it is expected without dashes. On success it is sent in
     * place of cardNumber.
     */
    private String presetCardNumber;
    private Long transactionId;

    /**
     * No preset card. Because initViews ends with show(), building the dialog also displays it.
     */
    public PayDialog(Context context, Long transactionId, SmartDialogButtonClickListener clickListener) {
        super(context);
        appContext = context;
        this.clickListener = clickListener;
        this.transactionId = transactionId;
        setListener(clickListener);
        initViews();
    }

    /**
     * Preset-card variant: the card field is filled with presetCardNumber and locked.
     */
    public PayDialog(Context context, Long transactionId, TransactionType transactionType, String presetCardNumber, SmartDialogButtonClickListener clickListener) {
        super(context);
        appContext = context;
        this.clickListener = clickListener;
        this.transactionId = transactionId;
        this.transactionType = transactionType;
        this.presetCardNumber = presetCardNumber;
        setListener(clickListener);
        initViews();
    }

    public PayDialog(Context context, Long transactionId, TransactionType transactionType, SmartDialogButtonClickListener clickListener) {
        super(context);
        appContext = context;
        this.clickListener = clickListener;
        this.transactionId = transactionId;
        this.transactionType = transactionType;
        setListener(clickListener);
        initViews();
    }

    /**
     * Every view lookup, watcher and listener is set up here before the dialog is shown.
     * initExtraFields must run before the preset branch below, because that branch writes into
     * monthEdit and yearEdit.
     */
    private void initViews() {
        parentView = LayoutInflater.from(appContext).inflate(R.layout.dialog_pay, null);
        doneButton = (TextViewPersian) parentView.findViewById(R.id.txtDone);
        doneButton.setOnClickListener(this);
        parentView.findViewById(R.id.linearText3);
        cardNumberInput = (CardAutoCompleteTextViewFont) parentView.findViewById(R.id.autoTxt);
        bankLogo = (ImageView) parentView.findViewById(R.id.imgBankLogo);
        // TextView calls watchers in the order they were added, so the formatting watcher runs
        // before the logo and focus watcher below. A length of 19 below matches 16 digits plus
        // three dashes.
        cardNumberInput.addTextChangedListener(new CardNumberTextWatcher(cardNumberInput));
        cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                return;
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                return;
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                // An empty field hides the logo even when the branch below leaves it untouched.
                if (editable.length() == 0) {
                    bankLogo.setVisibility(View.GONE);
                }
                // When cardNumber already holds 16 digits, shortening the text below 19 characters
                // re-syncs cardNumber, and otherwise focus moves on to the PIN. For example,
                // deleting one digit gives 18 characters and 15 digits, so the next change takes
                // the else branch.
                if (PayDialog.this.cardNumber != null && PayDialog.this.cardNumber.replace("-", "").length() == 16) {
                    if (editable.length() < 19) {
                        PayDialog.this.cardNumber = cardNumberInput.getText().toString();
                    } else {
                        passwordEdit.requestFocus();
                    }

                } else {
                    PayDialog.this.cardNumber = cardNumberInput.getText().toString();
                    // The bank logo is looked up from the digits only once more than six are
                    // present. Seven digits show the logo, and going back to six hides it again.
                    if (cardNumberInput.getText().toString().replace("-", "").length() > 6) {
                        bankLogo.setImageResource(CardClass.getBnakLogo(appContext, CardClass.getPureNumber(cardNumberInput.getText().toString().replace("-", ""))));
                        bankLogo.setVisibility(View.VISIBLE);
                    } else if (bankLogo.getVisibility() == View.VISIBLE) {
                        bankLogo.setVisibility(View.GONE);
                    }
                    // A complete 16-digit number sends focus to the PIN field without a tap.
                    if (cardNumber.replace("-", "").length() == 16) {
                        passwordEdit.requestFocus();
                    }
                }
            }
        });
        // A numeric class combined with password variations, so the digits typed are masked.
        cardNumberInput.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER);
        cardNoLabel = (TextViewPersian) parentView.findViewById(R.id.txtCostIncome);
        passwordLabel = (TextViewPersian) parentView.findViewById(R.id.txt4);
        passwordEdit = (EditTextPersian) parentView.findViewById(R.id.edt2);
        passwordEdit.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER);
        // The filter caps the PIN at 12 characters. The matching lower bound of 5 is only enforced
        // in onClick.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(12);
        passwordEdit.setFilters(FilterArray);
        Resources resources = appContext.getResources();
        ResourceTracker.track(R.string.card_no, "pec.core.dialog.old.PayDialog");
        cardNoLabel.setText(resources.getString(R.string.card_no));
        ResourceTracker.track(R.string.card_password, "pec.core.dialog.old.PayDialog");
        passwordLabel.setText(appContext.getString(R.string.card_password));
        ResourceTracker.track(R.string.card_pay, "pec.core.dialog.old.PayDialog");
        doneButton.setText(appContext.getString(R.string.card_pay));
        // Saved cards are loaded once here and reloaded by onTouch. onItemClick indexes into this
        // list by dropdown position, so it must stay the same list the adapter was built from.
        cards = Dao.getInstance().Card.getAllCards(false);
        initExtraFields();

        // With no preset, the field stays editable and gets the dropdown and touch handlers.
        // cardNumber starts as the field's current text, which is an empty string rather than
        // null.
        if (TextUtils.isEmpty(presetCardNumber)) {
            cardNumberInput.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_NUMBER);
            cardNumberInput.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER);
            cardNumberInput.setOnItemClickListener(this);
            cardNumberInput.setOnTouchListener(this);
            cardNumber = String.valueOf(cardNumberInput.getText());

        } else {
            // With a preset, the field is disabled and gets no dropdown or touch handler. setText
            // still fires the watchers, which set cardNumber from the field text. A saved card
            // with the same digits then overrides it with its dashless number.
            cardNumberInput.setEnabled(false);
            Resources colorResources = appContext.getResources();
            ResourceTracker.track(R.color.dark_gray, "pec.core.dialog.old.PayDialog");
            cardNumberInput.setTextColor(colorResources.getColor(R.color.dark_gray));
            cardNumberInput.setText(presetCardNumber);
            // Each matching saved card is checked. An expiry mask is written only into a field
            // that is still empty, so a value already present is kept.
            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i).number.replaceAll("-", "").equals(presetCardNumber)) {
                    cardNumber = cards.get(i).number.replaceAll("-", "");
                    // A saved expiry date is shown masked as "**"
                    if (cards.get(i).ExpY != null && !cards.get(i).ExpY.isEmpty()) {
                        if (yearEdit.getText().toString().equals("")) {
                            yearEdit.setText("**");
                        }
                    }
                    if (cards.get(i).ExpM != null && !cards.get(i).ExpM.isEmpty()) {
                        if (monthEdit.getText().toString().equals("")) {
                            monthEdit.setText("**");
                        }
                    }
                }
            }
        }

        // The view must be attached before show(), so the dialog is visible by the time the
        // constructor returns.
        setParentView(parentView);
        show();
    }

    /**
     * The CVV, month and year fields come from containers that share the child ids edt and
     * divider, so each is looked up inside its own container. The month field sits in the
     * container edt_day, and the year field in edt_month.
     */
    private void initExtraFields() {
        extraDataLayout = parentView.findViewById(R.id.extra_data_layout);
        View cvvDataLayout = extraDataLayout.findViewById(R.id.edt_cvv);
        cvvEdit = (EditTextPersian) cvvDataLayout.findViewById(R.id.edt);
        cvvEdit.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER);
        ResourceTracker.track(R.color.aplus_dialog, "pec.core.dialog.old.PayDialog");
        ((FrameLayout) cvvDataLayout.findViewById(R.id.divider)).setBackgroundColor(appContext.getResources().getColor(R.color.aplus_dialog));
        InputFilter[] filterArray = new InputFilter[1];
        // The filter allows at most four CVV digits, while onClick accepts two or more.
        filterArray[0] = new InputFilter.LengthFilter(4);
        cvvEdit.setFilters(filterArray);

        View monthDataLayout = extraDataLayout.findViewById(R.id.edt_day);
        monthEdit = (EditTextPersian) monthDataLayout.findViewById(R.id.edt);
        ResourceTracker.track(R.color.aplus_dialog, "pec.core.dialog.old.PayDialog");
        ((FrameLayout) monthDataLayout.findViewById(R.id.divider)).setBackgroundColor(appContext.getResources().getColor(R.color.aplus_dialog));
        InputFilter[] filterArray1 = new InputFilter[1];
        // A two-character limit on the month. onItemClick widens it to three after a saved-card
        // pick, and monthWatcher sets it back to two.
        filterArray1[0] = new InputFilter.LengthFilter(2);
        monthEdit.setFilters(filterArray1);
        monthEdit.setHint("ماه");

        View yearDataLayout = extraDataLayout.findViewById(R.id.edt_month);
        yearEdit = (EditTextPersian) yearDataLayout.findViewById(R.id.edt);
        ResourceTracker.track(R.color.aplus_dialog, "pec.core.dialog.old.PayDialog");
        ((FrameLayout) yearDataLayout.findViewById(R.id.divider)).setBackgroundColor(appContext.getResources().getColor(R.color.aplus_dialog));
        InputFilter[] filterArray2 = new InputFilter[1];
        filterArray2[0] = new InputFilter.LengthFilter(2);
        yearEdit.setFilters(filterArray2);
        yearEdit.setHint("سال");
        // Listeners are attached only after all three fields exist, because each handler refers to
        // the other fields.
        setupFocusListeners();
        setupEditorActions();

    }

    private void setupFocusListeners() {
        cvvEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (yearEdit.getText().toString().contains("*")) {
                    cvvEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
                } else {
                    cvvEdit.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                }
            }
        });

        // A permanent month watcher that trims the text to two characters and moves to the year
        // field once two real digits are in. The "**" mask is exempt, so writing the mask does not
        // jump focus. Typing "1" then "12" moves focus to the year field. Trimming through setText
        // re-enters this watcher with two characters.
        monthEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 2) {
                    monthEdit.setText(editable.subSequence(0, 2));
                }
                if (editable.toString().length() == 2 && !editable.toString().equals("**")) {
                    yearEdit.requestFocus();
                }
            }
        });

        // Attached on focus. After a saved-card pick, the three-character limit lets one digit
        // follow the mask, for example "**5". This watcher strips the asterisks, leaving "5", and
        // restores the two-character limit when an edit begins.
        monthWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                InputFilter[] FilterArray = new InputFilter[1];
                FilterArray[0] = new InputFilter.LengthFilter(2);
                monthEdit.setFilters(FilterArray);

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Detaching first stops the setText below from re-entering this same
                // afterTextChanged in a loop.
                monthEdit.removeTextChangedListener(monthWatcher);
                monthEdit.setText(editable.toString().replaceAll("\\*", ""));
                monthEdit.setSelection(monthEdit.getText().length());

                // Editing the month also clears a masked year, so a stored expiry is either kept
                // whole or re-entered whole.
                if (yearEdit.getText().toString().contains("*")) {
                    yearEdit.getText().clear();
                }
                // The watcher is re-attached once no asterisk remains. The advance to the year
                // field checks the length of the edit that triggered this call, before the
                // asterisks were stripped.
                if (!monthEdit.getText().toString().contains("*")) {
                    monthEdit.addTextChangedListener(monthWatcher);
                    if (editable.toString().length() == 2) {
                        yearEdit.requestFocus();
                    }
                }
            }
        };

        // Mirrors monthWatcher for the year, stripping the mask and clearing a masked month, but
        // it does not move focus afterwards.
        yearWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Detached before setText so its own write does not call it again.
                yearEdit.removeTextChangedListener(yearWatcher);
                yearEdit.setText(editable.toString().replaceAll("\\*", ""));
                yearEdit.setSelection(yearEdit.getText().length());

                if (monthEdit.getText().toString().contains("*")) {
                    monthEdit.getText().clear();
                }
            }
        };

        // Keeps the cursor at the end, and after four CVV digits moves to the month field. It
        // stays put when the month is masked, since no expiry needs typing.
        cvvWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                cvvEdit.setSelection(cvvEdit.getText().length());

                if (!monthEdit.getText().toString().contains("*")) {
                    if (s.toString().length() == 4) {
                        monthEdit.requestFocus();
                    }
                }

            }
        };

        // On focus, the keyboard action becomes Done when the year is masked, because no expiry is
        // left to enter, and Next otherwise. The CVV watcher is then re-attached once.
        cvvEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    if (yearEdit.getText().toString().contains("*")) {
                        cvvEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    } else {
                        cvvEdit.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    }
                    cvvEdit.removeTextChangedListener(cvvWatcher);
                    cvvEdit.addTextChangedListener(cvvWatcher);
                }
            }
        });

        // On focus, month always offers Next and gets its watcher back. onItemClick detaches this
        // watcher while writing the mask.
        monthEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    monthEdit.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    monthEdit.removeTextChangedListener(monthWatcher);
                    monthEdit.addTextChangedListener(monthWatcher);
                }
            }
        });

        // Year always offers Done, since it is the last field. Its watcher is re-attached on focus
        // after onItemClick removed it for the mask.
        yearEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                yearEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
                if (hasFocus) {
                    yearEdit.removeTextChangedListener(yearWatcher);
                    yearEdit.addTextChangedListener(yearWatcher);
                }

            }
        });
    }

    /**
     * Chains the keyboard Next action from PIN to CVV to month to year. Year consumes Next without
     * moving anywhere. Returning false for other actions leaves them to default handling.
     */
    private void setupEditorActions() {
        passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    cvvEdit.requestFocus();
                    return true;
                }
                return false;
            }
        });

        cvvEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    monthEdit.requestFocus();
                    return true;
                }
                return false;
            }
        });

        monthEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    yearEdit.requestFocus();
                    return true;
                }
                return false;
            }
        });

        yearEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Uses the first six digits of the dashless card number as the key for the minimum amount.
     * cardNumber must therefore hold at least six digits when this is called.
     */
    public int getCardMinAmount() {
        String pan = CardClass.getPureNumber(cardNumber);
        return (Dao.getInstance().FourFactorBankBins.getBinMinimumAmount(pan.substring(0, 6)));
    }

    /**
     * Validation runs as a cascade: each check runs only if all earlier ones passed. The first
     * failure sets an error on that field, focuses it, and leaves the dialog open. The order is
     * card present, PIN length, check digit, year error flag, CVV, month, then year length.
     */
    @Override
    public void onClick(View paramView) {
        boolean cardPanOk = false;
        boolean panOk = false;
        boolean passwordOk = false;
        boolean cvv2Ok = false;
        boolean expireMonthOk = false;
        boolean expireYearOk = false;
        switch (paramView.getId()) {
            case R.id.txtDone:
                // The work happens in the constructor, so creating the object hides the keyboard.
                new HideKeyboardTask();
                // A null or empty card number fails here. This covers the null left by onTouch
                // after it clears a masked entry.
                if (cardNumber != null && !cardNumber.equals("")) {
                    cardPanOk = true;
                } else {
                    Resources resources = appContext.getResources();
                    ResourceTracker.track(R.string.dialog_text_empty, "pec.core.dialog.old.PayDialog$\u02ca");
                    cardNumberInput.setError(resources.getString(R.string.dialog_text_empty));
                    cardNumberInput.requestFocus();
                }
                if (cardPanOk) {
                    // The PIN must be 5 to 12 characters long. For example, "1234" is rejected and
                    // "12345" passes.
                    if (passwordEdit.getText() == null || passwordEdit.getText().toString().equals("") || passwordEdit.getText().length() > 12 || passwordEdit.getText().length() < 5) {
                        Resources resources = appContext.getResources();
                        ResourceTracker.track(R.string.dialog_text_empty, "pec.core.dialog.old.PayDialog$\u02ca");
                        passwordEdit.setError(resources.getString(R.string.dialog_text_empty));
                        passwordEdit.requestFocus();
                    } else {
                        passwordOk = true;
                    }

                    if (passwordOk) {
                        // The check digit is computed on the dashless number. On failure the
                        // dropdown adapter is rebuilt from the stored cards so the user can pick
                        // one instead.
                        panOk = CardClass.PanCalCheckDigit2(cardNumber.toString().replaceAll("-", ""));
                        if (!panOk) {
                            Resources resources = appContext.getResources();
                            ResourceTracker.track(R.string.err_card_invalid, "pec.core.dialog.old.PayDialog$\u02ca");
                            cardNumberInput.setError(resources.getString(R.string.err_card_invalid));
                            cardNumberInput.requestFocus();
                            ArrayList<Card> cards = Dao.getInstance().Card.getCards(false);
                            ArrayList<String> cardLastNumbers = CardClass.getCardLastNumbers(cards);
                            CardAdapter adapter = new CardAdapter<>(appContext, cardLastNumbers, cards);
                            cardNumberInput.setAdapter(adapter);
                        } else
                            panOk = true;
                        if (panOk) {
                            // This first use of expireYearOk only checks for an error left on the
                            // year field. The year length is checked again further down.
                            if (yearEdit.getError() != null) {
                                expireYearOk = false;
                                yearEdit.requestFocus();
                            } else {
                                expireYearOk = true;
                            }
                            if (expireYearOk) {
                                // Two to four CVV digits pass, with four as the filter's cap. A
                                // single digit gets cvv2_error, and an empty field gets
                                // enter_cvv2_error.
                                if (cvvEdit.getText().length() > 1) {
                                    cvv2Ok = true;
                                } else if (cvvEdit.getText().toString().length() == 0) {
                                    ResourceTracker.track(R.string.enter_cvv2_error, "pec.core.dialog.old.PayDialog");
                                    cvvEdit.setError(getContext().getResources().getString(R.string.enter_cvv2_error));
                                    cvvEdit.requestFocus();
                                } else {
                                    ResourceTracker.track(R.string.cvv2_error, "pec.core.dialog.old.PayDialog");
                                    cvvEdit.setError(getContext().getResources().getString(R.string.cvv2_error));
                                    cvvEdit.requestFocus();
                                }
                                if (cvv2Ok) {

                                    // The "**" mask passes as is. Otherwise the number must be 1
                                    // to 12: "7" and "12" pass, while "00" and "13" get
                                    // month_error.
                                    if (monthEdit.getText().length() > 0 && (monthEdit.getText().toString().equals("**") ? true : (Integer.valueOf(monthEdit.getText().toString()) < 13 && Integer.valueOf(monthEdit.getText().toString()) > 0))) {
                                        expireMonthOk = true;
                                    } else if (monthEdit.getText().toString().length() == 0) {
                                        ResourceTracker.track(R.string.enter_month_error, "pec.core.dialog.old.PayDialog");
                                        monthEdit.setError(getContext().getResources().getString(R.string.enter_month_error));
                                        monthEdit.requestFocus();
                                    } else {
                                        ResourceTracker.track(R.string.month_error, "pec.core.dialog.old.PayDialog");
                                        monthEdit.setError(getContext().getResources().getString(R.string.month_error));
                                        monthEdit.requestFocus();
                                    }

                                    if (expireMonthOk) {
                                        // The year needs at least two characters, so "5" fails
                                        // with year_error and "**" passes.
                                        if (yearEdit.getText().length() > 1) {
                                            expireYearOk = true;
                                        } else if (yearEdit.getText().toString().length() == 0) {
                                            ResourceTracker.track(R.string.enter_year_error, "pec.core.dialog.old.PayDialog");
                                            yearEdit.setError(getContext().getResources().getString(R.string.enter_year_error));
                                            yearEdit.requestFocus();
                                            expireYearOk = false;
                                        } else {
                                            ResourceTracker.track(R.string.year_error, "pec.core.dialog.old.PayDialog");
                                            yearEdit.setError(getContext().getResources().getString(R.string.year_error));
                                            yearEdit.requestFocus();
                                            expireYearOk = false;
                                        }
                                        if (expireYearOk) {
                                            Card tmpCard = new Card();
                                            tmpCard.number = cardNumber;
                                            // Offline, the listener gets only the dashless number
                                            // and the PIN. CVV and expiry are not sent.
                                            if (!Util.Network.isNetworkConnected(appContext)) {
                                                clickListener.OnOkButtonClickedListener(
                                                        CardClass.getPureNumber(cardNumber.toString().replace("-", "")),
                                                        String.valueOf(passwordEdit.getText()
                                                        )
                                                );
                                            } else {
                                                // Online, the fields are packed into PayInfo and
                                                // encrypted as JSON. An expiry mask is passed
                                                // through as the literal "**".
                                                PayInfo payInfo = new PayInfo();
                                                if (cvvEdit != null) {
                                                    payInfo.CV = String.valueOf(cvvEdit.getText());
                                                } else {
                                                    payInfo.CV = null;
                                                }
                                                if (monthEdit != null) {
                                                    if (monthEdit.getText().toString().equals("**")) {
                                                        payInfo.ExpM = "**";
                                                    } else {
                                                        payInfo.ExpM = monthEdit.getText().toString();
                                                    }
                                                } else {
                                                    payInfo.ExpM = null;
                                                }
                                                // ExpY is null only when the year is empty, which
                                                // the year-length check above already rejects before
                                                // this point.
                                                if (yearEdit != null && !TextUtils.isEmpty(String.valueOf(yearEdit.getText()))) {
                                                    if (yearEdit.getText().toString().length() <= 2) {
                                                        if (yearEdit.getText().toString().equals("**")) {
                                                            payInfo.ExpY = "**";
                                                        } else {
                                                            payInfo.ExpY = yearEdit.getText().toString();
                                                        }
                                                    } else {
                                                        payInfo.ExpY = String.valueOf(yearEdit.getText());
                                                    }
                                                } else {
                                                    payInfo.ExpY = null;
                                                }
                                                payInfo.PAN = CardClass.getPureNumber(cardNumber.toString().replace("-", ""));
                                                payInfo.Pin2 = String.valueOf(passwordEdit.getText());
                                                String encryptedInfo = Util.Convert.EncryptJson(payInfo);
                                                Card card = new Card();
                                                // The returned Card carries the preset number when
                                                // there is one, and the typed or picked number
                                                // otherwise.
                                                if (presetCardNumber != null && !presetCardNumber.equals("")) {
                                                    card.number = presetCardNumber;
                                                } else {
                                                    card.number = cardNumber;
                                                }
                                                clickListener.OnOkButtonClickedListener(encryptedInfo, card);
                                            }
                                            // Reached only after every check passes. The dialog
                                            // closes after either listener call.
                                            dismiss();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * position indexes the cards field, which must be the list the current adapter was built from
     * in onTouch. The watchers are detached before "**" is written, so the mask is not stripped at
     * once.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        cardNumber = cards.get(position).number;
        bankLogo.setImageResource(CardClass.getBnakLogo(appContext, CardClass.getPureNumber(cardNumber.toString().replace("-", ""))));
        bankLogo.setVisibility(View.VISIBLE);
        // setText fires the card-number watchers, and focus is then moved to the PIN explicitly
        // below.
        cardNumberInput.setText(CardClass.showCardNumber(cardNumber));
        if (cards.get(position).ExpY != null && !cards.get(position).ExpY.isEmpty()) {
            yearEdit.removeTextChangedListener(yearWatcher);
            yearEdit.setText("**");
        }
        int flag = 0;
        if (cards.get(position).ExpM != null && !cards.get(position).ExpM.isEmpty()) {
            monthEdit.removeTextChangedListener(monthWatcher);
            monthEdit.setText("**");
            flag=1;
        }
        // The month limit is widened to three only when the month was masked, so one digit can be
        // typed after "**". monthWatcher then strips the mask.
        if(flag == 1) {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(3);
            monthEdit.setFilters(FilterArray);
        }
        passwordEdit.requestFocus();
    }

    /**
     * Every touch reloads the saved cards and rebuilds the adapter. A threshold of 0 lets the
     * dropdown open with no text typed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        cards = Dao.getInstance().Card.getAllCards(false);
        cardLastNumbers = CardClass.getCardLastNumbers(cards);
        cardNumberInput.setThreshold(0);
        cardAdapter = new CardAdapter<>(appContext, cardLastNumbers, cards);
        cardNumberInput.setAdapter(cardAdapter);
        // Text starting with "*" or "0" is cleared on touch, and the logo and cardNumber are reset
        // so the user types a fresh number.
        if (cardNumberInput.getText().toString().startsWith("*")
                || cardNumberInput.getText().toString().startsWith("0")) {
            cardNumberInput.getText().clear();
            bankLogo.setImageDrawable(null);
            bankLogo.setVisibility(View.INVISIBLE);
            cardNumber = null;
            cardNumberInput.requestFocus();
        }
        cardNumberInput.setError(null);
        // The dropdown opens only when at least one saved card exists.
        if (cardLastNumbers != null && cardLastNumbers.size() > 0) {
            cardNumberInput.showDropDown();
        }
        // Returning false lets the field's normal touch handling, such as focus and cursor
        // placement, continue.
        return false;
    }

    /**
     * Does all its work in the constructor. Any exception from hiding the keyboard is ignored, so
     * it cannot stop the validation in onClick.
     */
    class HideKeyboardTask {
        public HideKeyboardTask() {
            try {
                Util.UI.hideKeyboard(appContext, cardNumberInput);
            } catch (Exception ex) {
            }
        }
    }
}
