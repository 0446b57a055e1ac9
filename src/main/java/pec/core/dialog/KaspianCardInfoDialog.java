/*
 * Shows a card payment dialog that collects a card number, second PIN, CVV2 and expiry month and
 * year, checks them in a fixed order, and hands them to a KaspianCardInfoListener as a PayInfo.
 * The constructor builds every view and then shows the dialog itself. When a card number is passed
 * in, the number field is locked, and the expiry fields get a "**" mask if the saved card has that
 * expiry part. Otherwise the user types a number or picks a saved card from a drop-down.
 * selectedCardNumber is the shared state: the drop-down click, the touch handler and the text
 * watcher write it, and the done button and getCardMinAmount read it. The month and year watchers
 * strip the "**" mask when it is edited and clear the other field if it is still masked.
 */
package pec.core.dialog;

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
import android.view.View.OnFocusChangeListener;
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
import pec.core.dialog.old.ParsianDialog;
import pec.core.interfaces.KaspianCardInfoListener;
import pec.core.model.old.CardClass;
import pec.core.model.old.structure.PayInfo;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;

/**
 * Registers itself as the done button's click listener, and as the item-click listener, touch
 * listener and text watcher of the card number field.
 */
public class KaspianCardInfoDialog extends ParsianDialog implements View.OnClickListener, AdapterView.OnItemClickListener, View.OnTouchListener, TextWatcher {


    /**
     * Called with the filled PayInfo only when every check in onClick passes, just before the
     * dialog dismisses.
     */
    private KaspianCardInfoListener listener;

    /**
     * Compared with saved numbers after their dashes are removed, so a match needs it given
     * without dashes.
     */
    private String initialCardNumber;

    /**
     * The context this dialog was created with.
     */
    private Context appContext;
    /**
     * Rebuilt on each touch of the card field together with cards, so drop-down positions line up
     * with indexes in cards.
     */
    private CardAdapter cardAdapter = null;
    private TextViewPersian doneButton, cardNumberLabel, passwordLabel;
    private CardAutoCompleteTextViewFont cardNumberInput;
    private EditTextPersian pin2Input, cvvInput, yearInput, monthInput;
    /**
     * onItemClick indexes this list by the drop-down position, so it must be the list the field's
     * adapter was built from.
     */
    private ArrayList<Card> cards;
    private ArrayList<String> cardLastNumbers;

    /**
     * May hold dashes. onClick reports it as an empty field while it is null or empty.
     */
    private String selectedCardNumber;
    private ImageView bankLogo;
    private View extraDataLayout;

    /**
     * Kept in fields so setupWatchers, a focus change or onItemClick can remove this exact
     * instance before adding or replacing it.
     */
    private TextWatcher monthWatcher = null;
    private TextWatcher yearWatcher = null;
    private OnFocusChangeListener cvvFocusListener, emptyFocusListener;

    public KaspianCardInfoDialog(Context context, String cardNumber, KaspianCardInfoListener listener) {
        super(context);
        appContext = context;
        this.listener = listener;
        initialCardNumber = cardNumber;
        View view = LayoutInflater.from(appContext).inflate(R.layout.dialog_pay, null);
        parentView = view;

        // Picks the CVV field's keyboard action on each focus change: Next while the year holds
        // typed text, and Done while the year still contains the "*" mask.
        cvvFocusListener = new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!yearInput.getText().toString().contains("*")) {
                    cvvInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                } else {
                    cvvInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
                }
            }
        };

        emptyFocusListener = new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {

            }
        };

        doneButton = (TextViewPersian) view.findViewById(R.id.txtDone);
        doneButton.setOnClickListener(this);
        cardNumberInput = (CardAutoCompleteTextViewFont) view.findViewById(R.id.autoTxt);
        // Looked up before the watchers are added: setInputType below re-sets the text, which runs
        // afterTextChanged, and that reads bankLogo.
        bankLogo = (ImageView) view.findViewById(R.id.imgBankLogo);
        // CardNumberTextWatcher is added first, so it runs before this dialog's afterTextChanged
        // on each edit of the field.
        cardNumberInput.addTextChangedListener(new CardNumberTextWatcher(cardNumberInput));
        cardNumberInput.addTextChangedListener(this);
        cardNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        cardNumberLabel = (TextViewPersian) view.findViewById(R.id.txtCostIncome);
        passwordLabel = (TextViewPersian) view.findViewById(R.id.txt4);
        pin2Input = (EditTextPersian) view.findViewById(R.id.edt2);


        // The second PIN is masked numeric input capped at 12 characters, which is the same upper
        // bound onClick checks.
        pin2Input.setInputType(InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        InputFilter f = new InputFilter.LengthFilter(12);
        pin2Input.setFilters(new InputFilter[]{f});
        // Each resource lookup in this class is preceded by a ResourceTracker.track call that
        // names the resource and this class.
        ResourceTracker.track(R.string.card_no, "pec.core.dialog.KaspianCardInfoDialog");
        cardNumberLabel.setText(appContext.getResources().getString(R.string.card_no));
        ResourceTracker.track(R.string.card_password, "pec.core.dialog.KaspianCardInfoDialog");
        passwordLabel.setText(appContext.getString(R.string.card_password));
        ResourceTracker.track(R.string.bus_ticket_plan_select_continue, "pec.core.dialog.KaspianCardInfoDialog");
        doneButton.setText(appContext.getString(R.string.bus_ticket_plan_select_continue));


        // Loaded before the mode choice below, because the fixed-card branch searches this list
        // for the card's expiry state.
        cards = Dao.getInstance().Card.getAllCards(false);
        bindExtraViews();

        // With no initial number the field stays editable, and the drop-down and touch handlers
        // are attached so a saved card can be picked.
        if (TextUtils.isEmpty(initialCardNumber)) {
            cardNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            cardNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            cardNumberInput.setOnItemClickListener(this);
            cardNumberInput.setOnTouchListener(this);
            selectedCardNumber = String.valueOf(cardNumberInput.getText());
        } else {
            // Fixed-card mode: the field is disabled and grey. This setText runs afterTextChanged
            // before the loop below sets selectedCardNumber.
            cardNumberInput.setEnabled(false);
            ResourceTracker.track(R.color.dark_gray, "pec.core.dialog.KaspianCardInfoDialog");
            cardNumberInput.setTextColor(appContext.getResources().getColor(R.color.dark_gray));
            cardNumberInput.setText(initialCardNumber);
            // Matches by dash-free number; for example, a saved "1234-5678-9012-3456" matches
            // "1234567890123456". The watchers are not attached yet, so the "**" masks set here
            // stay as written, and only empty fields are masked.
            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i).number.replaceAll("-", "").equals(initialCardNumber)) {
                    selectedCardNumber = cards.get(i).number.replaceAll("-", "");

                    if (cards.get(i).ExpY != null && !cards.get(i).ExpY.isEmpty()) {
                        if (yearInput.getText().toString().equals("")) {
                            yearInput.setText("**");
                        }
                    }

                    if (cards.get(i).ExpM != null && !cards.get(i).ExpM.isEmpty()) {
                        if (monthInput.getText().toString().equals("")) {
                            monthInput.setText("**");
                        }
                    }
                }

            }

        }
        // The dialog shows itself at the end of construction, so callers only need to create it.
        setParentView(view);
        show();
    }

    /**
     * Makes extra_data_layout visible, looks up its CVV, month and year fields, and re-applies
     * length limits of 4, 2 and 2. It runs from the constructor, after a drop-down pick and
     * whenever the typed number passes six digits. Each run replaces the previous filters,
     * watchers and editor listeners.
     */
    private void bindExtraViews() {
        extraDataLayout = parentView.findViewById(R.id.extra_data_layout);
        extraDataLayout.setVisibility(View.VISIBLE);
        View cvv = extraDataLayout.findViewById(R.id.edt_cvv);
        cvvInput = (EditTextPersian) cvv.findViewById(R.id.edt);
        FrameLayout dividerCvv = (FrameLayout) cvv.findViewById(R.id.divider);
        ResourceTracker.track(R.color.aplus_dialog, "pec.core.dialog.KaspianCardInfoDialog");
        dividerCvv.setBackgroundColor(appContext.getResources().getColor(R.color.aplus_dialog));
        InputFilter[] cvvFilter = new InputFilter[1];
        cvvFilter[0] = new InputFilter.LengthFilter(4);
        cvvInput.setFilters(cvvFilter);

        // The month field is the inner edt of the edt_day include, and the year field is the inner
        // edt of edt_month.
        View day = extraDataLayout.findViewById(R.id.edt_day);
        monthInput = (EditTextPersian) day.findViewById(R.id.edt);
        FrameLayout dividerMonth = (FrameLayout) day.findViewById(R.id.divider);
        ResourceTracker.track(R.color.aplus_dialog, "pec.core.dialog.KaspianCardInfoDialog");
        dividerMonth.setBackgroundColor(appContext.getResources().getColor(R.color.aplus_dialog));
        InputFilter[] monthFilter = new InputFilter[1];
        monthFilter[0] = new InputFilter.LengthFilter(2);
        monthInput.setFilters(monthFilter);
        monthInput.setHint("ماه");


        View month = extraDataLayout.findViewById(R.id.edt_month);
        yearInput = (EditTextPersian) month.findViewById(R.id.edt);
        FrameLayout dividerYear = (FrameLayout) month.findViewById(R.id.divider);
        ResourceTracker.track(R.color.aplus_dialog, "pec.core.dialog.KaspianCardInfoDialog");
        dividerYear.setBackgroundColor(appContext.getResources().getColor(R.color.aplus_dialog));
        InputFilter[] yearFilter = new InputFilter[1];
        yearFilter[0] = new InputFilter.LengthFilter(2);
        yearInput.setFilters(yearFilter);
        yearInput.setHint("سال");

        setupWatchers();
        setupEditorActions();
    }

    /**
     * The watchers are only removed here, not attached. Each field adds its watcher again when it
     * gains focus, so text set by code while a field is unfocused is not rewritten.
     */
    private void setupWatchers() {
        cvvInput.setOnFocusChangeListener(cvvFocusListener);
        // The watchers of an earlier call are detached before they are replaced.
        monthInput.removeTextChangedListener(monthWatcher);
        yearInput.removeTextChangedListener(yearWatcher);

        monthWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Resets the month limit to 2 each time an edit starts, which undoes the limit of
                // 3 that onItemClick sets for a saved month.
                InputFilter[] FilterArray = new InputFilter[1];
                FilterArray[0] = new InputFilter.LengthFilter(2);
                monthInput.setFilters(FilterArray);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable rawPan) {
                monthInput.removeTextChangedListener(monthWatcher);
                // Every "*" is stripped. For example, deleting one star of "**" leaves "*", which
                // becomes "", and the cursor moves to the end.
                monthInput.setText(rawPan.toString().replace("*", "").replace("*", ""));
                monthInput.setSelection(monthInput.getText().length());
                // Editing the month clears a masked year, so a typed month is never paired with
                // the saved year, and the year must then be typed too.
                if (yearInput.getText().toString().contains("*")) {
                    yearInput.getText().clear();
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
            public void afterTextChanged(Editable rawPan) {
                // Same self-detach and strip as the month watcher. Editing the year clears a
                // masked month in the same way.
                yearInput.removeTextChangedListener(yearWatcher);
                yearInput.setText(rawPan.toString().replace("*", "").replace("*", ""));
                yearInput.setSelection(yearInput.getText().length());
                if (monthInput.getText().toString().contains("*")) {
                    monthInput.getText().clear();
                }

            }
        };

        // On gaining focus, sets Next and re-attaches the watcher. It removes the watcher first so
        // it is never registered twice.
        monthInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    monthInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    monthInput.removeTextChangedListener(monthWatcher);
                    monthInput.addTextChangedListener(monthWatcher);
                }
            }
        });

        // Losing focus leaves the action as Done. Gaining focus overrides that with Next and
        // re-attaches the watcher, as the month field does.
        yearInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                yearInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
                if (hasFocus) {
                    yearInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    yearInput.removeTextChangedListener(yearWatcher);
                    yearInput.addTextChangedListener(yearWatcher);
                }

            }
        });
    }

    /**
     * Chains keyboard Next from second PIN to CVV, CVV to month and month to year. Returning true
     * consumes the action, so the platform does not move focus itself.
     */
    private void setupEditorActions() {
        pin2Input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Jumps to CVV only while the extra layout is visible; otherwise the action is
                // left to default handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT && extraDataLayout.getVisibility() == View.VISIBLE) {
                    cvvInput.requestFocus();
                    return true;
                }
                return false;
            }
        });


        cvvInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    monthInput.requestFocus();
                    return true;
                }
                return false;
            }
        });

        monthInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    yearInput.requestFocus();
                    return true;
                }
                return false;
            }
        });

        yearInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Next on the year is consumed without moving focus, so the chain stops at the
                // year field.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Looks up the minimum amount for the first six characters of the card's pure number.
     * substring(0, 6) throws StringIndexOutOfBoundsException if that number is shorter than six
     * characters.
     */
    public int getCardMinAmount() {
        return Dao.getInstance().FourFactorBankBins.getBinMinimumAmount(CardClass.getPureNumber(selectedCardNumber).substring(0, 6));
    }

    /**
     * The checks run in this order and stop at the first failure, which sets an error on that
     * field and focuses it: card number present, second PIN length, check digit, no pending year
     * error, CVV length, month value, year length. Only when all of them pass is a PayInfo built,
     * sent to the listener, and the dialog dismissed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtDone:
                // Hides the keyboard when constructed.
                class KeyboardHidingValidator {
                    public KeyboardHidingValidator() {
                        try {
                            Util.UI.hideKeyboard(appContext);
                        } catch (Exception e) {
                        }
                    }
                }
                // Constructing the local class hides the keyboard and ignores any exception it
                // throws. A new object is never null, so the flag starts true.
                boolean cardNumberValidator = new KeyboardHidingValidator() != null;
                if (!(selectedCardNumber != null && !selectedCardNumber.equals(""))) {
                    ResourceTracker.track(R.string.dialog_text_empty, "pec.core.dialog.KaspianCardInfoDialog$\u02ca");
                    cardNumberInput.setError(appContext.getResources().getString(R.string.dialog_text_empty));
                    cardNumberInput.requestFocus();
                    cardNumberValidator = false;
                }
                if (cardNumberValidator) {
                    boolean passValidator;
                    // Accepts 5 to 12 characters. For example, "12345" passes, while "1234" fails
                    // with the empty-field message.
                    if (pin2Input.getText() != null && !pin2Input.getText().toString().equals("") && pin2Input.getText().length() <= 12 && pin2Input.getText().length() >= 5) {
                        passValidator = true;
                    } else {
                        ResourceTracker.track(R.string.dialog_text_empty, "pec.core.dialog.KaspianCardInfoDialog$\u02ca");
                        pin2Input.setError(appContext.getResources().getString(R.string.dialog_text_empty));
                        pin2Input.requestFocus();
                        passValidator = false;
                    }
                    if (passValidator) {
                        // The check digit is computed on the dash-free number. On failure the
                        // adapter is rebuilt from getCards into local variables, and the fields
                        // cards, cardLastNumbers and cardAdapter are left unchanged.
                        if (!CardClass.PanCalCheckDigit2(selectedCardNumber.replaceAll("-", ""))) {
                            ResourceTracker.track(R.string.err_card_invalid, "pec.core.dialog.KaspianCardInfoDialog$\u02ca");
                            cardNumberInput.setError(appContext.getResources().getString(R.string.err_card_invalid));
                            cardNumberInput.requestFocus();
                            cardNumberValidator = false;
                            ArrayList<Card> cards = Dao.getInstance().Card.getCards(false);
                            ArrayList<String> cardLastNumbers = CardClass.getCardLastNumbers(cards);
                            CardAdapter cardAdapter = new CardAdapter<>(appContext, cardLastNumbers, cards);
                            cardNumberInput.setAdapter(cardAdapter);
                        }
                        boolean yearValidator;
                        if (cardNumberValidator) {
                            // The year fails here only if an earlier submit left an error on it.
                            // Its length is checked further down.
                            if (yearInput.getError() != null) {
                                yearInput.requestFocus();
                                yearValidator = false;
                            } else {
                                yearValidator = true;
                            }
                            if (yearValidator) {
                                boolean cvvValidator;
                                // CVV needs at least 2 characters: 0 characters gives
                                // enter_cvv2_error and 1 gives cvv2_error. The filter caps it at
                                // 4.
                                if (cvvInput.getText().length() <= 1) {
                                    if (cvvInput.getText().toString().length() == 0) {

                                        cvvValidator = false;
                                        ResourceTracker.track(R.string.enter_cvv2_error, "pec.core.dialog.KaspianCardInfoDialog");
                                        cvvInput.setError(getContext().getResources().getString(R.string.enter_cvv2_error));
                                        cvvInput.requestFocus();

                                    } else {

                                        cvvValidator = false;
                                        ResourceTracker.track(R.string.cvv2_error, "pec.core.dialog.KaspianCardInfoDialog");
                                        cvvInput.setError(getContext().getResources().getString(R.string.cvv2_error));
                                        cvvInput.requestFocus();
                                    }

                                } else {
                                    cvvValidator = true;

                                }

                                boolean monthValidator;

                                if (cvvValidator) {
                                    // The "**" mask passes without parsing. Other text is parsed
                                    // as a decimal integer and must be 1 to 12: "07" gives 7 and
                                    // passes, "13" and "00" fail with month_error, and an empty
                                    // field fails with enter_month_error.
                                    monthValidator = (monthInput.getText().length() > 0) && ((monthInput.getText().toString().equals("**") ? true : (Integer.valueOf(monthInput.getText().toString()) < 13 && Integer.valueOf(monthInput.getText().toString()) > 0)));

                                    if (monthValidator) {
                                        monthValidator = true;
                                    } else {
                                        if (monthInput.getText().toString().length() == 0) {
                                            monthValidator = false;
                                            ResourceTracker.track(R.string.enter_month_error, "pec.core.dialog.KaspianCardInfoDialog");
                                            monthInput.setError(getContext().getResources().getString(R.string.enter_month_error));
                                            monthInput.requestFocus();
                                        } else {
                                            monthValidator = false;
                                            ResourceTracker.track(R.string.month_error, "pec.core.dialog.KaspianCardInfoDialog");
                                            monthInput.setError(getContext().getResources().getString(R.string.month_error));
                                            monthInput.requestFocus();
                                        }

                                    }

                                    if (monthValidator) {
                                        // The year needs at least 2 characters: empty gives
                                        // enter_year_error and 1 character gives year_error. The
                                        // "**" mask passes as two characters.
                                        if ((yearInput.getText().length() <= 1)) {
                                            if ((yearInput.getText().toString().length() == 0)) {
                                                yearValidator = false;
                                                ResourceTracker.track(R.string.enter_year_error, "pec.core.dialog.KaspianCardInfoDialog");
                                                yearInput.setError(getContext().getResources().getString(R.string.enter_year_error));
                                                yearInput.requestFocus();

                                            } else {
                                                yearValidator = false;
                                                ResourceTracker.track(R.string.year_error, "pec.core.dialog.KaspianCardInfoDialog");
                                                yearInput.setError(getContext().getResources().getString(R.string.year_error));
                                                yearInput.requestFocus();
                                            }
                                        }
                                        if (yearValidator) {

                                            PayInfo payInfo = new PayInfo();
                                            // The CVV is sent as typed. Month and year are copied
                                            // as shown, so a "**" mask is passed on unchanged.
                                            if (cvvInput != null) {
                                                payInfo.CV = String.valueOf(cvvInput.getText());
                                            } else {
                                                payInfo.CV = null;
                                            }
                                            if (monthInput != null) {
                                                if (monthInput.getText().toString().equals("**")) {
                                                    payInfo.ExpM = "**";
                                                } else {
                                                    payInfo.ExpM = monthInput.getText().toString();
                                                }
                                            } else {
                                                payInfo.ExpM = null;
                                            }
                                            if (yearInput != null && !TextUtils.isEmpty(String.valueOf(yearInput.getText()))) {
                                                // A year longer than two characters keeps everything
                                                // from index 2, so "1405" becomes "05". Two
                                                // characters or fewer, "**" included, are copied as
                                                // they are.
                                                if (yearInput.getText().toString().length() <= 2) {
                                                    if (yearInput.getText().toString().equals("**")) {
                                                        payInfo.ExpY = "**";
                                                    } else {
                                                        payInfo.ExpY = yearInput.getText().toString();
                                                    }
                                                } else {
                                                    payInfo.ExpY = String.valueOf(yearInput.getText()).substring(2);
                                                }

                                            } else {
                                                payInfo.ExpY = null;
                                            }
                                            // PAN comes from the dash-free selected number, and
                                            // Pin2 is the PIN text as typed.
                                            payInfo.PAN = CardClass.getPureNumber(selectedCardNumber.replace("-", ""));
                                            payInfo.Pin2 = String.valueOf(pin2Input.getText());
                                            // The listener runs before the keyboard is hidden and
                                            // the dialog is dismissed.
                                            listener.OnOkButtonClickedListener(payInfo);
                                            Util.UI.hideKeyboard(appContext, cardNumberInput);
                                            dismiss();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Takes the card at the drop-down position from cards, shows its bank logo and formatted
     * number, and masks each expiry part the card has saved.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedCardNumber = cards.get(position).number;
        bankLogo.setImageResource(CardClass.getBnakLogo(appContext, CardClass.getPureNumber(selectedCardNumber.replace("-", ""))));
        bankLogo.setVisibility(View.VISIBLE);
        // This setText runs afterTextChanged while selectedCardNumber already holds the saved
        // number.
        cardNumberInput.setText(CardClass.showCardNumber(selectedCardNumber));

        boolean monthExists = false;
        if (cards.get(position).ExpY != null && !cards.get(position).ExpY.isEmpty()) {

            // The watchers are removed first so they do not strip the "**" mask just set.
            yearInput.removeTextChangedListener(yearWatcher);
            yearInput.setText("**");
        }

        if (cards.get(position).ExpM != null && !cards.get(position).ExpM.isEmpty()) {

            monthInput.removeTextChangedListener(monthWatcher);
            monthInput.setText("**");
            monthExists = true;
        }



        // Re-binding resets the month limit to 2 and rewires the watchers, so the limit of 3 for a
        // saved month must be applied after it.
        bindExtraViews();

        if (monthExists) {
            InputFilter[] cvvFilter = new InputFilter[1];
            cvvFilter[0] = new InputFilter.LengthFilter(3);
            monthInput.setFilters(cvvFilter);
        }
    }

    /**
     * Each touch reloads the saved cards and builds a new adapter from them, keeping drop-down
     * positions aligned with cards. A threshold of 0 lets the list show with no typed characters.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        cards = Dao.getInstance().Card.getAllCards(false);
        cardLastNumbers = CardClass.getCardLastNumbers(cards);
        cardNumberInput.setThreshold(0);
        cardAdapter = new CardAdapter<>(appContext, cardLastNumbers, cards);
        cardNumberInput.setAdapter(cardAdapter);
        // Text starting with "*" or "0" is cleared together with the logo and selectedCardNumber,
        // so the next pick or entry starts from nothing.
        if (cardNumberInput.getText().toString().startsWith("*")
                || cardNumberInput.getText().toString().startsWith("0")) {
            cardNumberInput.getText().clear();
            bankLogo.setImageDrawable(null);
            bankLogo.setVisibility(View.INVISIBLE);
            selectedCardNumber = null;
            cardNumberInput.requestFocus();

        }
        cardNumberInput.setError(null);

        // The drop-down opens only when there is at least one saved card to list.
        if (cardLastNumbers != null && cardLastNumbers.size() > 0) {
            cardNumberInput.showDropDown();
        }
        // Returns false so the field still gets its normal touch handling, such as focus and
        // cursor placement.
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    /**
     * Runs on each edit of the card number field, including the setText calls from the constructor
     * and onItemClick.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            bankLogo.setVisibility(View.GONE);
        }

        // Until selectedCardNumber holds 16 dash-free digits, it mirrors the field. More than 6
        // digits shows the bank logo for the number and re-binds the extra views; 6 or fewer hides
        // a visible logo.
        if (!(selectedCardNumber != null && selectedCardNumber.replace("-", "").length() == 16)) {
            selectedCardNumber = cardNumberInput.getText().toString();
            if (cardNumberInput.getText().toString().replace("-", "").length() > 6) {
                bankLogo.setImageResource(CardClass.getBnakLogo(appContext, CardClass.getPureNumber(cardNumberInput.getText().toString().replace("-", ""))));
                bankLogo.setVisibility(View.VISIBLE);
                bindExtraViews();
            }else if(bankLogo.getVisibility() == View.VISIBLE){
                bankLogo.setVisibility(View.GONE);
            }
        } else {
            // Once 16 digits are held, text under 19 characters keeps updating the selection. At
            // 19 characters, which fits 16 digits with three dashes such as "1234-5678-9012-3456",
            // focus and the keyboard move to the second PIN field.
            if (s.length() < 19) {
                selectedCardNumber = cardNumberInput.getText().toString();
            } else {
                Util.UI.hideKeyboard(appContext, cardNumberInput);
                pin2Input.requestFocus();
                Util.UI.showKeyboard(appContext,pin2Input);

            }
        }
    }

}
