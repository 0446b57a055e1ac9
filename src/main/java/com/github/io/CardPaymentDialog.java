/*
 * Collects card details in a dialog and, once every field passes its check, closes itself and
 * opens BasketDetailsDialog for the same basket items. The constructor only stores the context and
 * basket. show() inflates the layout, shows the dialog and then calls initViews, which looks up
 * the fields and attaches the pay, exit and card-number listeners. Every validator reads view
 * fields that stay null until show() has run, and each failing validator sets an error message on
 * its field and moves focus there.
 */
package com.github.io;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.BasketItem;

import java.util.ArrayList;
import com.telnono.lib.binding.R;

@Deprecated
public class CardPaymentDialog extends BaseDialog {
    /**
     * Handed to BasketDetailsDialog after a successful pay click; this class never reads or
     * changes the list itself.
     */
    ArrayList<BasketItem> basketItems;
    private Context context;
    /**
     * Null until show() inflates it; initViews looks up every field inside this view, so it must
     * run after the inflate.
     */
    private View dialogView;
    private ImageView exitButton, bankLogo;
    private EditTextPersian cardNumberField;
    private EditTextPersian passwordField;
    private EditTextPersian cvvField, expiryMonthField;
    private EditTextPersian expiryYearField;
    private TextViewPersian payButton;

    /**
     * Builds no views; nothing is inflated or shown until show() is called.
     */
    public CardPaymentDialog(Context context, ArrayList<BasketItem> mockBasket) {
        super(context);
        this.context = context;
        basketItems = mockBasket;
    }

    /**
     * Accepts four or more characters; empty text gets the enter-password error and one to three
     * characters get the invalid-key error, e.g. "123" fails with the invalid message.
     */
    private boolean validatePassword() {
        if (passwordField.getText().length() > 3) {
            return true;
        } else if (passwordField.getText().toString().length() == 0) {
            passwordField.setError(context.getResources().getString(R.string.err_enter_ramz));
            passwordField.requestFocus();
            return false;
        } else {
            passwordField.setError(context.getResources().getString(R.string.err_key_invalid));
            passwordField.requestFocus();
            return false;
        }
    }

    private boolean validateCardNumber() {
        // Text beginning with "*" passes without any digit check.
        if (cardNumberField.getText().toString().startsWith("*")) {
            return true;
        } else if (BankCardUtils.isValidLuhn(String.valueOf(cardNumberField.getText()).replaceAll("-", ""))) {
            return true;
        } else {
            cardNumberField.setError(context.getResources().getString(R.string.err_card_invalid));
            cardNumberField.requestFocus();
            return false;
        }
    }

    /**
     * Accepts two or more characters; empty text gets the enter-year error, and a single character
     * such as "9" gets the year error.
     */
    private boolean validateExpiryYear() {
        if (expiryYearField.getText().length() > 1) {
            return true;
        } else if (expiryYearField.getText().toString().length() == 0) {
            expiryYearField.setError(getContext().getResources().getString(R.string.enter_year_error));
            expiryYearField.requestFocus();
            return false;
        } else {
            expiryYearField.setError(getContext().getResources().getString(R.string.year_error));
            expiryYearField.requestFocus();
            return false;
        }

    }

    private void initViews() {
        cardNumberField = dialogView.findViewById(R.id.card_pay_cardno);
        passwordField = dialogView.findViewById(R.id.card_pay_pass);
        cvvField = dialogView.findViewById(R.id.card_pay_cvv);
        expiryMonthField = dialogView.findViewById(R.id.card_pay_exp_m);
        expiryYearField = dialogView.findViewById(R.id.card_pay_exp);
        payButton = dialogView.findViewById(R.id.pay);
        bankLogo = dialogView.findViewById(R.id.ivBankLogo);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The && chain stops at the first failing check, so only that field shows an error
                // and takes focus; the month emptiness check runs before validateExpiryMonth,
                // whose Integer.parseInt would throw on empty text.
                if (validateCardNumber() && validatePassword() && validateCvv() && validateMonthNotEmpty() && validateExpiryYear() && validateExpiryMonth()) {
                    // The payment dialog is dismissed before the basket dialog opens with the same
                    // context and items.
                    dismissDialog();
                    BasketDetailsDialog dialog = new BasketDetailsDialog(context, basketItems);
                    dialog.show();
                }
            }
        });
        exitButton = dialogView.findViewById(R.id.dialog_card_pay_exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        // Three watchers go on the card number field: the formatter, BankIconTextWatcher with
        // bankLogo, and the focus jump below.
        cardNumberField.addTextChangedListener(new CardNumberFormatter(cardNumberField));
        cardNumberField.addTextChangedListener(new BankIconTextWatcher(cardNumberField, bankLogo));
        cardNumberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // a fully formatted card number moves focus to the password field
                if (s.length() == 19) {
                    passwordField.requestFocus();
                }
            }
        });


    }

    /**
     * Accepts two or more characters; empty text gets the enter-CVV2 error and one character such
     * as "5" gets the CVV2 error.
     */
    private boolean validateCvv() {
        if (cvvField.getText().length() > 1) {
            return true;
        } else if (cvvField.getText().toString().length() == 0) {
            cvvField.setError(getContext().getResources().getString(R.string.enter_cvv2_error));
            cvvField.requestFocus();
            return false;
        } else {
            cvvField.setError(getContext().getResources().getString(R.string.cvv2_error));
            cvvField.requestFocus();
            return false;
        }
    }

    private boolean validateExpiryMonth() {
        // Parses the month as an int; only 1 to 12 pass, so "13" or "0" fall through to the month
        // error.
        int month = Integer.parseInt(expiryMonthField.getText().toString());
        if (month > 0 && month < 13) {
            return true;
        } else if (expiryMonthField.getText().toString().length() == 0) {
            expiryMonthField.setError(getContext().getString(R.string.enter_month_error));
            expiryMonthField.requestFocus();
            return false;
        } else {
            expiryMonthField.setError(getContext().getString(R.string.month_error));
            expiryMonthField.requestFocus();
            return false;
        }
    }

    private boolean validateMonthNotEmpty() {
        // Guards only against empty text; any non-empty text passes here and is range-checked
        // afterwards by validateExpiryMonth.
        if (expiryMonthField.getText().length() > 0) {
            return true;
        } else if (expiryMonthField.getText().toString().length() == 0) {
            expiryMonthField.setError(getContext().getResources().getString(R.string.enter_month_error));
            expiryMonthField.requestFocus();
            return false;
        } else {
            expiryMonthField.setError(getContext().getResources().getString(R.string.month_error));
            expiryMonthField.requestFocus();
            return false;
        }

    }

    /**
     * Inflates with no parent, sets the view as content and shows the dialog before initViews
     * wires the fields; calling show() again inflates a fresh view and attaches all listeners
     * again.
     */
    public void show() {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_card_pay, null, false);
        setContentView(dialogView);
        showDialog();
        initViews();

    }
}
