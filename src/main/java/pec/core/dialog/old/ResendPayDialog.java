/*
 * Collects card payment details in a dialog built from the dialog_card_pay layout. When they pass
 * local checks, it dismisses itself and opens a ResendDoneDialog with the same context and basket
 * items. showDialog inflates and shows the layout, then wires the pay and exit buttons and three
 * text watchers on the card number field. The pay handler checks fields in a fixed order: card
 * check digit, password length, CVV2 length, month presence, year length, then month range. It
 * stops at the first failure, puts an error on that field and focuses it, so later fields are not
 * checked.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import o.ResourceTracker;

import pec.core.custom_view.old.CardNumberTextWatcher;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.BankLogoTextWatcher;
import pec.core.model.BasketItem;
import pec.core.model.old.CardClass;

public class ResendPayDialog extends ParsianDialog {
    private ImageView exitButton;
    private ImageView bankLogo;
/**
 * These input fields are null until showDialog looks them up, and the pay handler and the focus
 * watcher read them.
 */
EditTextPersian cardNumberInput;
EditTextPersian passwordInput;
EditTextPersian cvv2Input;
EditTextPersian monthInput;
EditTextPersian yearInput;
/**
 * The context builds some of the error strings and is passed on, together with basketItems, to
 * ResendDoneDialog on success.
 */
Context context;
ArrayList<BasketItem> basketItems;
    private View parentView;
    private TextViewPersian payButton;
    public ResendPayDialog(Context context, ArrayList<BasketItem> basketItems) {
        super(context);
       this.context=context;
        this.basketItems=basketItems;
    }
    public void showDialog() {
        // The layout is inflated with no parent and is not attached, then handed to the dialog
        // through setParentView.
        parentView = LayoutInflater.from(context).inflate(R.layout.dialog_card_pay, null, false);
        setParentView(parentView);
        show();

        cardNumberInput = (EditTextPersian) parentView.findViewById(R.id.card_pay_cardno);
        passwordInput = (EditTextPersian) parentView.findViewById(R.id.card_pay_pass);
        cvv2Input = (EditTextPersian) parentView.findViewById(R.id.card_pay_cvv);
        monthInput = (EditTextPersian) parentView.findViewById(R.id.card_pay_exp_m);
        yearInput = (EditTextPersian) parentView.findViewById(R.id.card_pay_exp);

        payButton = (TextViewPersian) parentView.findViewById(R.id.pay);
        bankLogo = (ImageView) parentView.findViewById(R.id.ivBankLogo);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dashes are stripped before the check-digit test, so a value typed in
                // dash-separated groups is tested as its bare digits.
                CharSequence cardPanCurrent = cardNumberInput.getText();
                // A value that begins with an asterisk skips the check-digit test entirely and
                // goes straight to the password check.
                if (!cardNumberInput.getText().toString().startsWith("*")) {
                    if (!CardClass.PanCalCheckDigit2(String.valueOf(cardPanCurrent).replaceAll("-", ""))) {
                        ResourceTracker.track(R.string.err_card_invalid, "pec.core.dialog.old.ResendPayDialog");
                        cardNumberInput.setError(context.getResources().getString(R.string.err_card_invalid));
                        cardNumberInput.requestFocus();
                        return;
                    }
                }
                // Each length test is strict: the password needs at least 4 characters, CVV2 at
                // least 2, the month at least 1 and the year at least 2. A shorter value drops to
                // that field's else branch.
                if (passwordInput.getText().length() > 3) {
                    if (cvv2Input.getText().length() > 1) {
                        if (monthInput.getText().length() > 0) {
                            if (yearInput.getText().length() > 1) {
                                // The month is parsed only after all lengths pass, and it must lie
                                // in 1..12. For example, "07" becomes 7 and succeeds, while "0" or
                                // "13" is rejected.
                                int month = Integer.parseInt(monthInput.getText().toString());
                                if (month > 0
                                        && month < 13) {
                                    // On success this dialog closes before the done dialog is
                                    // shown, so only one of the two is on screen.
                                    dismiss();
                                    ResendDoneDialog pec = new ResendDoneDialog(context,basketItems);
                                    pec.showDialog();
                                } else {
                                    // At this point the month field is known to be non-empty, so
                                    // an out-of-range value such as 13 gets month_error.
                                    if (monthInput.getText().toString().length() == 0) {
                                        ResourceTracker.track(R.string.enter_month_error, "pec.core.dialog.old.ResendPayDialog");
                                        monthInput.setError(getContext().getString(R.string.enter_month_error));
                                    } else {
                                        ResourceTracker.track(R.string.month_error, "pec.core.dialog.old.ResendPayDialog");
                                        monthInput.setError(getContext().getString(R.string.month_error));
                                    }
                                    monthInput.requestFocus();
                                }
                            } else {
                                // An empty year gets enter_year_error, and a single character gets
                                // year_error.
                                if (yearInput.getText().toString().length() == 0) {
                                    ResourceTracker.track(R.string.enter_year_error, "pec.core.dialog.old.ResendPayDialog");
                                    yearInput.setError(getContext().getResources().getString(R.string.enter_year_error));
                                } else {
                                    ResourceTracker.track(R.string.year_error, "pec.core.dialog.old.ResendPayDialog");
                                    yearInput.setError(getContext().getResources().getString(R.string.year_error));
                                }
                                yearInput.requestFocus();
                            }
                        } else {
                            // This branch runs only when the month length is 0, so
                            // enter_month_error is the message set here.
                            if (monthInput.getText().toString().length() == 0) {
                                ResourceTracker.track(R.string.enter_month_error, "pec.core.dialog.old.ResendPayDialog");
                                monthInput.setError(getContext().getResources().getString(R.string.enter_month_error));
                            } else {
                                ResourceTracker.track(R.string.month_error, "pec.core.dialog.old.ResendPayDialog");
                                monthInput.setError(getContext().getResources().getString(R.string.month_error));
                            }
                            monthInput.requestFocus();
                        }
                    } else {
                        // An empty CVV2 gets enter_cvv2_error, and a single character gets
                        // cvv2_error.
                        if (cvv2Input.getText().toString().length() == 0) {
                            ResourceTracker.track(R.string.enter_cvv2_error, "pec.core.dialog.old.ResendPayDialog");
                            cvv2Input.setError(getContext().getResources().getString(R.string.enter_cvv2_error));
                        } else {
                            ResourceTracker.track(R.string.cvv2_error, "pec.core.dialog.old.ResendPayDialog");
                            cvv2Input.setError(getContext().getResources().getString(R.string.cvv2_error));
                        }
                        cvv2Input.requestFocus();
                    }
                } else {
                    // An empty password gets err_enter_ramz, and one to three characters get
                    // err_key_invalid.
                    if (passwordInput.getText().toString().length() == 0) {
                        ResourceTracker.track(R.string.err_enter_ramz, "pec.core.dialog.old.ResendPayDialog");
                        passwordInput.setError(context.getResources().getString(R.string.err_enter_ramz));
                    } else {
                        ResourceTracker.track(R.string.err_key_invalid, "pec.core.dialog.old.ResendPayDialog");
                        passwordInput.setError(context.getResources().getString(R.string.err_key_invalid));
                    }
                    passwordInput.requestFocus();
                }
            }
        });
        // Closing here discards the entered values and opens nothing else.
        exitButton = (ImageView) parentView.findViewById(R.id.dialog_card_pay_exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Three watchers share the card field: a card-number watcher, one that updates the bank
        // logo image from the card field, and an inline one that only moves focus.
        cardNumberInput.addTextChangedListener(new CardNumberTextWatcher(cardNumberInput));
        cardNumberInput.addTextChangedListener(new BankLogoTextWatcher(cardNumberInput, bankLogo));
        cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // This runs after every edit, and focus moves only when the length is exactly 19, e.g.
            // 16 digits plus 3 dashes. Shorter or longer text leaves focus where it is.
            @Override
            public void afterTextChanged(Editable s) {
                // A full dashed card number moves focus on to the password
                if (s.length() == 19) {
                    passwordInput.requestFocus();
                }
            }
        });
    }
}
