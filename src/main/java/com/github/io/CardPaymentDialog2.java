/*
 * Shows a card payment form: a card number field with a dropdown of stored cards, a card password
 * field, and CVV2, month and year fields. The constructor saves its arguments and calls initViews,
 * which inflates the layout, wires the listeners and shows the dialog, so building an instance
 * also displays it. When a preset card is given, the card field is locked, and a matching stored
 * card with a saved expiry gets "**" in the empty month and year fields. Otherwise the user types
 * a number or picks one from the dropdown. The dialog is itself the card field's TextWatcher: it
 * keeps cardNumber up to date, shows the bank logo after six digits and moves focus to the
 * password once 16 digits (19 characters with three dashes) are entered. The month and year
 * watchers strip "*" and clear the other field's mask, so editing either half of a masked expiry
 * replaces both halves.
 */
package com.github.io;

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

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

@Deprecated
public class CardPaymentDialog2 extends BaseDialog implements View.OnClickListener, AdapterView.OnItemClickListener, View.OnTouchListener, TextWatcher {


    private CardAutoCompleteTextViewFont cardNumberField;
    private TextViewPersian cardNumberLabel;
    /**
     * Display strings for the dropdown, built from cards by loadCards; onTouch opens the dropdown
     * only when this list is non-empty.
     */
    private ArrayList<String> cardNumbers;
    private CardListAdapter7 adapter;
    private EditTextPersian monthField;
    private EditTextPersian cvv2Field;
    private EditTextPersian passwordField;
    private EditTextPersian yearField;
    /**
     * Stored cards. onItemClick indexes this list by dropdown position, and initViews scans it for
     * initialCard.
     */
    private ArrayList<Card> cards;
    /**
     * The card number being tracked, which may contain dashes. It is set by initViews,
     * afterTextChanged and onItemClick, reset to null by onTouch, and read by the validators and
     * getMinAmount.
     */
    private String cardNumber;
    private View extraDataLayout;
    private EventListener2 listener;
    private ImageView cardLogo;
    private TextViewPersian passwordLabel;
    private TextViewPersian payButton;
    /**
     * The context this instance was built with. Every view, resource and DAO lookup in this class
     * goes through it.
     */
    private Context appContext;
    /**
     * A preset card number. When it is non-empty the card field is locked. It is compared with
     * stored numbers after their dashes are removed, so it matches only when given as digits
     * alone.
     */
    private String initialCard;

    public CardPaymentDialog2(Context context, String cardAccount, EventListener2 onTransfer) {
        super(context);
        appContext = context;
        listener = onTransfer;
        initialCard = cardAccount;
        initViews();
    }


    /**
     * Runs on every touch of the card field, so the list reflects the DAO at that moment. A
     * threshold of 0 lets the dropdown show while the field is still empty.
     */
    private void loadCards() {
        cards = DaoRegistry.getInstance(appContext).cardDao.getAllCards(false);
        cardNumbers = BankCardUtils.getCardListItems(cards);
        cardNumberField.setThreshold(0);
        adapter = new CardListAdapter7<>(appContext, cardNumbers,cards);
        cardNumberField.setAdapter(adapter);
    }

    /**
     * Held in fields so that setupWatchers can detach the previous instances before it builds new
     * ones. setupExtraFields runs again from afterTextChanged and onItemClick, and without the
     * detach the watchers would pile up.
     */
    private TextWatcher monthWatcher= null, yearWatcher = null;

    /**
     * Each of the three fields is found inside its own container because all three containers use
     * the same inner ids, edt and divider. The month field sits in the container with id edt_day
     * and the year field in edt_month. Length caps are CVV2 4, month 2 and year 2. Each call
     * resets these caps, which is why onItemClick widens the month cap only after calling this.
     */
    private void setupExtraFields() {
        extraDataLayout = contentView.findViewById(R.id.extra_data_layout);
        extraDataLayout.setVisibility(View.VISIBLE);

        final View layoutCvv2 = extraDataLayout.findViewById(R.id.edt_cvv);
        cvv2Field = (EditTextPersian) layoutCvv2.findViewById(R.id.edt);
        View line = (FrameLayout) layoutCvv2.findViewById(R.id.divider);
        line.setBackgroundColor(appContext.getResources().getColor(R.color.aplus_dialog));
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(4);
        cvv2Field.setFilters(FilterArray);

        final View layoutDate = extraDataLayout.findViewById(R.id.edt_day);
        monthField = (EditTextPersian) layoutDate.findViewById(R.id.edt);
        line = (FrameLayout) layoutDate.findViewById(R.id.divider);
        line.setBackgroundColor(appContext.getResources().getColor(R.color.aplus_dialog));
        InputFilter[] FilterArray3 = new InputFilter[1];
        FilterArray3[0] = new InputFilter.LengthFilter(2);
        monthField.setFilters(FilterArray3);
        monthField.setHint("\u0645\u0627\u0647");

        final View layoutMonth = extraDataLayout.findViewById(R.id.edt_month);
        yearField = (EditTextPersian) layoutMonth.findViewById(R.id.edt);
        line = (FrameLayout) layoutMonth.findViewById(R.id.divider);
        line.setBackgroundColor(appContext.getResources().getColor(R.color.aplus_dialog));
        InputFilter[] FilterArray2 = new InputFilter[1];
        FilterArray2[0] = new InputFilter.LengthFilter(2);
        yearField.setFilters(FilterArray2);
        yearField.setHint("\u0633\u0627\u0644");
        // Watchers are only created here, not attached; the focus listeners attach them, so text
        // written into month or year before they gain focus is not stripped.
        setupWatchers();

        setupEditorActions();
    }

    /**
     * When the year shows a mask, the CVV2 key becomes Done; otherwise it becomes Next, which
     * setupEditorActions routes to the month field.
     */
    View.OnFocusChangeListener cvv2FocusListener=new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            if(yearField.getText().toString().contains("*")){
                cvv2Field.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }else{
                cvv2Field.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            }
        }
    };

    View.OnFocusChangeListener emptyFocusListener=new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {

        }
    };

    private void setupWatchers(){

        cvv2Field.setOnFocusChangeListener(cvv2FocusListener);
        // The watchers of an earlier call are detached before they are replaced.
        monthField.removeTextChangedListener(monthWatcher);
        yearField.removeTextChangedListener(yearWatcher);

        // Every edit first puts the month cap back to 2, undoing the cap of 3 that onItemClick
        // sets for a masked month.
        monthWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                InputFilter[] FilterArray = new InputFilter[1];
                FilterArray[0] = new InputFilter.LengthFilter(2);
                monthField.setFilters(FilterArray);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher detaches itself before its own setText, which would otherwise call
                // it again. It stays detached until the month field regains focus. For example,
                // "**5" becomes "5".
                monthField.removeTextChangedListener(this);
                monthField.setText(editable.toString().replace(
                        "*", "").replace("*", ""));
                monthField.setSelection(monthField.getText().length());
                // Editing a masked month also clears a masked year, so both halves are entered
                // fresh.
                if(yearField.getText().toString().contains("*"))
                    yearField.getText().clear();
            }
        };

        // Works like the month watcher but leaves the length cap alone; editing a masked year
        // clears a masked month.
        yearWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                yearField.removeTextChangedListener(this);
                yearField.setText(editable.toString().replace(
                        "*", "").replace("*", ""));
                yearField.setSelection(yearField.getText().length());
                if(monthField.getText().toString().contains("*"))
                    monthField.getText().clear();
            }
        };

        // On gaining focus the watcher is removed and then added, so exactly one copy of it is
        // attached however often focus returns.
        monthField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    monthField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    monthField.removeTextChangedListener(monthWatcher);
                    monthField.addTextChangedListener(monthWatcher);
                }
            }

        });

        // Losing focus sets the year key to Done; gaining focus sets it to Next and reattaches the
        // watcher once.
        yearField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                yearField.setImeOptions(EditorInfo.IME_ACTION_DONE);

                if (b) {
                    yearField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    yearField.removeTextChangedListener(yearWatcher);
                    yearField.addTextChangedListener(yearWatcher);
                }
            }
        });
    }

    /**
     * Accepts two or more characters. An empty field gets the "enter" message and a single
     * character gets the format message; both failures move focus to the field.
     */
    private boolean validateCvv2() {
        if (cvv2Field.getText().length() > 1) {
            return true;
        } else if (cvv2Field.getText().toString().length() == 0) {
            cvv2Field.setError(getContext().getResources().getString(R.string.enter_cvv2_error));
            cvv2Field.requestFocus();
            return false;
        } else {
            cvv2Field.setError(getContext().getResources().getString(R.string.cvv2_error));
            cvv2Field.requestFocus();
            return false;
        }
    }

    /**
     * The length check runs first, so isMonthValid never parses an empty string.
     */
    private boolean validateMonth() {
        if (monthField.getText().length() > 0 && isMonthValid()) {
            return true;
        } else if (monthField.getText().toString().length() == 0) {
            monthField.setError(getContext().getResources().getString(R.string.enter_month_error));
            monthField.requestFocus();
            return false;
        } else {
            monthField.setError(getContext().getResources().getString(R.string.month_error));
            monthField.requestFocus();
            return false;
        }
    }

    /**
     * A masked stored month ("**") counts as valid; otherwise the value must be 1 to 12. For
     * example, "07" is 7 and valid, while "00" and "13" fail.
     */
    private boolean isMonthValid() {
        if (monthField.getText().toString().equals("**")) {
            return true;
        }
        return Integer.valueOf(monthField.getText()
                .toString()) < 13 && Integer.valueOf(monthField.getText().toString()) > 0;
    }

    /**
     * Only length is checked, and the cap of 2 makes passing mean exactly two characters. There is
     * no range check, so "**" passes.
     */
    private boolean validateYear() {
        if (yearField.getText().length() > 1) {
            return true;
        } else if (yearField.getText().toString().length() == 0) {
            yearField.setError(getContext().getResources().getString(R.string.enter_year_error));
            yearField.requestFocus();
            return false;
        } else {
            yearField.setError(getContext().getResources().getString(R.string.year_error));
            yearField.requestFocus();
            return false;
        }
    }

    /**
     * Constructing it hides the keyboard, and any exception from that is ignored. Its methods read
     * and mark the outer dialog's fields.
     */
    private class FormValidator {

        public FormValidator() {
            checkSecurity();
        }


        public void checkSecurity(){
            try {
                UiHelper.hideKeyboard(appContext);
            } catch (Exception ignored) {}
        }

        /**
         * Should run before validateCardNumber, which calls replaceAll on cardNumber and so needs
         * it non-null.
         */
        public boolean validateCardNotEmpty() {
            if (cardNumber == null || cardNumber.equals("")) {
                cardNumberField.setError(appContext.getResources().getString(R.string.dialog_text_empty));
                cardNumberField.requestFocus();
                return false;
            }
            return true;
        }

        /**
         * Dashes are removed before the Luhn check. On failure the dropdown adapter is rebuilt
         * from getCards(false) in addition to showing the error.
         */
        public boolean validateCardNumber() {
            String cardNumb = cardNumber.replaceAll("-", "");
            if (!BankCardUtils.isValidLuhn(cardNumb)) {
                cardNumberField.setError(appContext.getResources().getString(R.string.err_card_invalid));
                cardNumberField.requestFocus();

                ArrayList<Card> updatedCards = DaoRegistry.getInstance(appContext).cardDao.getCards(false);
                ArrayList<String> cards = BankCardUtils.getCardListItems(updatedCards);
                CardListAdapter7 adapter = new CardListAdapter7<>(appContext, cards,updatedCards);
                cardNumberField.setAdapter(adapter);
                return false;
            }
            return true;
        }

        /**
         * Reads only an error already set on the year field, for example by validateYear; it does
         * not look at the text.
         */
        public boolean validateYearField() {
            if (yearField.getError() != null) {
                yearField.requestFocus();
                return false;
            }

            return true;
        }


        /**
         * Passes for 5 to 12 characters. Because the input filter caps the field at 12, in
         * practice only an empty or short entry fails, and every failure shows the same string as
         * an empty card field.
         */
        public boolean validatePasswordLength() {
            if (((passwordField.getText() == null) || passwordField.getText().toString().equals(""))
                    || (passwordField.getText().length() > 12) || (passwordField.getText().length() < 5)) {
                passwordField.setError(appContext.getResources().getString(R.string.dialog_text_empty));
                passwordField.requestFocus();
                return false;
            }
            return true;
        }
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(appContext);
        contentView = inflater.inflate(R.layout.dialog_pay, null);

        payButton = (TextViewPersian) contentView.findViewById(R.id.txtDone);
        payButton.setOnClickListener(this);

        cardNumberField = (CardAutoCompleteTextViewFont) contentView.findViewById(R.id.autoTxt);
        // The formatter is added first, so it processes each edit before this dialog's
        // afterTextChanged sees the text.
        cardNumberField.addTextChangedListener(new CardNumberFormatter(cardNumberField));
        cardNumberField.addTextChangedListener(this);
        cardNumberField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        cardNumberLabel = (TextViewPersian) contentView.findViewById(R.id.txtCostIncome);
        passwordLabel = (TextViewPersian) contentView.findViewById(R.id.txt4);
        passwordField = (EditTextPersian) contentView.findViewById(R.id.edt2);
        cardLogo = (ImageView) contentView.findViewById(R.id.imgBankLogo);

        passwordField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        InputFilter.LengthFilter lengthFilter24 = new InputFilter.LengthFilter(12);
        passwordField.setFilters(new InputFilter[]{lengthFilter24});
        cardNumberLabel.setText(appContext.getResources().getString(R.string.card_number));
        passwordLabel.setText(appContext.getString(R.string.card_password));
        payButton.setText(appContext.getString(R.string.continue_btn_txt));

        // Loaded here, before any touch, so the preset-card lookup below has a list to scan.
        cards = DaoRegistry.getInstance(appContext).cardDao.getAllCards(false);
        // Must run before the preset-card branch, which writes "**" into the month and year fields
        // that this call looks up.
        setupExtraFields();
        if (TextUtils.isEmpty(initialCard)) {
            cardNumberField.setInputType(InputType.TYPE_CLASS_NUMBER);
            cardNumberField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            cardNumberField.setOnItemClickListener(this);
            cardNumberField.setOnTouchListener(this);
            // With nothing typed yet this is the field's current text, usually empty.
            cardNumber = String.valueOf(cardNumberField.getText());
        } else {
            cardNumberField.setEnabled(false);
            cardNumberField.setTextColor(appContext.getResources().getColor(R.color.dark_gray));
            cardNumberField.setText(initialCard);
            for (int index = 0; index < cards.size(); index++) {
                if (cards.get(index).number.replaceAll("-","").equals(initialCard)) {
                    cardNumber = cards.get(index).number.replaceAll("-", "");
                    // A stored expiry date is shown masked
                    if (cards.get(index).ExpY != null && !cards.get(index).ExpY.isEmpty()) {
                        // A mask is written only into an empty field, so text already present is
                        // kept.
                        if (yearField.getText().toString().equals("")) {
                            yearField.setText("**");
                        }
                    }
                    if (cards.get(index).ExpM != null && !cards.get(index).ExpM.isEmpty()) {
                        if (monthField.getText().toString().equals("")) {
                            monthField.setText("**");
                        }
                    }
                }
            }
        }
        // The dialog becomes visible at the end of the constructor.
        setContentView(contentView);
        showDialog();
    }

    /**
     * The Next key moves through password, CVV2, month and year. Password goes on to CVV2 only
     * while the extra layout is visible, and year consumes Next without moving focus.
     */
    private void setupEditorActions() {
        passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT && extraDataLayout.getVisibility() == View.VISIBLE) {
                    cvv2Field.requestFocus();
                    return true;
                }
                return false;
            }
        });
        cvv2Field.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    monthField.requestFocus();
                    return true;
                }
                return false;
            }
        });
        monthField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    yearField.requestFocus();
                    return true;
                }
                return false;
            }
        });
        yearField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void onClick(View view) {
    }

    /**
     * The first branch tests cardNumber as it was before this edit. If it already held 16 digits,
     * a shorter text such as 18 characters after a deletion is simply recorded. A full
     * 19-character text instead jumps to the password.
     */
    public void afterTextChanged(Editable editable) {

        if (editable.length() == 0) {
            cardLogo.setVisibility(View.GONE);
        }
        if (cardNumber != null && cardNumber.replace("-", "").length() == 16) {
            if (editable.length() < 19) {
                cardNumber = cardNumberField.getText().toString();
                return;
            }
            UiHelper.hideKeyboardFor(appContext, cardNumberField);
            passwordField.requestFocus();
            UiHelper.showKeyboard(appContext, passwordField);
            return;
        }
        cardNumber = cardNumberField.getText().toString();
        // More than six digits are needed for a bank lookup. For example, "1234-5678-9" has nine
        // digits and shows the logo, while "1234-56" has six and hides it.
        if (cardNumberField.getText().toString().replace("-", "").length() > 6) {
            cardLogo.setImageResource(BankCardUtils.getBankIcon(appContext, BankCardUtils.stripSeparators(cardNumberField.getText().toString().replace("-", ""))));
            cardLogo.setVisibility(View.VISIBLE);
            setupExtraFields();
            if (editable.length() == 19 && cardNumber.replace("-", "").length() == 16) {
                UiHelper.hideKeyboardFor(appContext, cardNumberField);
                passwordField.requestFocus();
                UiHelper.showKeyboard(appContext, passwordField);
            }
            return;
        }else {
            if (cardLogo.getVisibility() == View.VISIBLE) {
                cardLogo.setVisibility(View.GONE);
                return;
            }
            return;
        }


    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Selecting a card records its full number and displays it in masked form in the field.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        cardNumber = cards.get(position).number;
        cardLogo.setImageResource(BankCardUtils.getBankIcon(appContext, BankCardUtils.stripSeparators(cardNumber.replace("-", ""))));
        cardLogo.setVisibility(View.VISIBLE);
        cardNumberField.setText(BankCardUtils.maskCardNumber(cardNumber));

        boolean increaseFilter = false;
        if (cards.get(position).ExpY != null && !cards.get(position).ExpY.isEmpty()) {
            // The watchers are detached before "**" is written so the masks are not stripped at
            // once.
            yearField.removeTextChangedListener(yearWatcher);
            yearField.setText("**");
        }

        if (cards.get(position).ExpM != null && !cards.get(position).ExpM.isEmpty()) {
            monthField.removeTextChangedListener(monthWatcher);
            monthField.setText("**");
            increaseFilter = true;
        }

        setupExtraFields();

        // setupExtraFields has just reset the month cap to 2, so it is raised to 3 here, letting a
        // masked "**" take one more character.
        if (increaseFilter) {
            InputFilter[] monthFilter2 = new InputFilter[1];
            monthFilter2[0] = new InputFilter.LengthFilter(3);
            monthField.setFilters(monthFilter2);
        }
    }

    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * If the field holds a masked selection (starting with "*") or starts with "0", the field, the
     * logo and cardNumber are cleared. Returning false lets the touch continue to normal handling
     * such as cursor placement.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        loadCards();
        if (cardNumberField.getText().toString().startsWith("*") || cardNumberField.getText().toString().startsWith("0")) {
            cardNumberField.getText().clear();
            cardLogo.setImageDrawable(null);
            cardLogo.setVisibility(View.INVISIBLE);
            cardNumber = null;
            cardNumberField.requestFocus();
        }
        cardNumberField.setError(null);
        if (cardNumbers != null && cardNumbers.size() > 0) {
            cardNumberField.showDropDown();
        }
        return false;
    }

    /**
     * Uses the first six digits of cardNumber as the BIN for the DAO lookup. cardNumber must be
     * non-null with at least six characters after stripping, or substring throws
     * StringIndexOutOfBoundsException.
     */
    public int getMinAmount() {
        String bin = BankCardUtils.stripSeparators(cardNumber);
        bin = bin.substring(0, 6);
        return DaoRegistry.getInstance(appContext).fourFactorBankBinsDao.getBinMinimumAmount(bin);
    }

}
