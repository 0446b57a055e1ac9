/*
 * Shows a card-payment dialog for an insurance purchase. When the pay button is tapped, it checks
 * the card number and password, then packs the entered card details into a PayInfo. It then opens
 * the travel or life completion dialog, depending on the isTravel flag in the Bundle given to the
 * constructor. showDialog must run before any listener fires, because it inflates the view and
 * binds every field the listeners read. Three text watchers on the card field keep its formatting,
 * its bank logo and its 622106 prefix.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.BankLogoTextWatcher;
import pec.core.custom_view.text_watchers.CardNumberTextWatcher;
import pec.core.model.old.CardClass;
import pec.core.model.old.structure.PayInfo;
import pec.core.tools.Util;
import pec.database.model.Card;

/**
 * Keeps the caller's Bundle so it can be handed on unchanged, together with the typed card number,
 * to whichever completion dialog follows.
 */
public class InsuranceTravelCardPayDialog extends ParsianDialog {

    EditTextPersian expYear;
    EditTextPersian cvv;
    EditTextPersian expMonth;
    EditTextPersian cardNumber;
    EditTextPersian password;
    Context dialogContext;
    Bundle arguments;
    private View dialogView;
    private ImageView bankLogo;
    private TextViewPersian payButton;
    private ImageView exitButton;

    public InsuranceTravelCardPayDialog(Context context, Bundle bundle) {
        super(context);
        dialogContext = context;
        arguments = bundle;
    }

    @Override
    public void showDialog() {

        // Inflated with a null parent, so the view reaches the window only through setParentView
        // before show.
        dialogView = LayoutInflater
                .from(dialogContext)
                .inflate(R.layout.dialog_card_pay, null);

        this.setParentView(dialogView);
        this.show();

        // The view fields are bound only here, after show(), so they stay null until showDialog
        // has run.
        cardNumber = (EditTextPersian) dialogView.findViewById(R.id.card_pay_cardno);
        password = (EditTextPersian) dialogView.findViewById(R.id.card_pay_pass);
        cvv = (EditTextPersian) dialogView.findViewById(R.id.card_pay_cvv);
        expMonth = (EditTextPersian) dialogView.findViewById(R.id.card_pay_exp_m);
        expYear = (EditTextPersian) dialogView.findViewById(R.id.card_pay_exp);

        payButton = (TextViewPersian) dialogView.findViewById(R.id.pay);
        bankLogo = (ImageView) dialogView.findViewById(R.id.ivBankLogo);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // matches("") is true only for an empty string, so a blank card number or password
                // stops here with a toast and sets no field error.
                if (cardNumber.getText().toString().matches("") || password.getText().toString().matches("")) {
                    Toast.makeText(getContext(), "اطلاعات وارد شده را کنترل کنید", Toast.LENGTH_SHORT).show();
                } else {
                    //-------------Validation----------------

                    boolean cardNumberIsValid = true;
                    boolean passIsValid = false;


                    // Text starting with * skips the check-digit test and counts as valid.
                    // Otherwise the dashes are removed first, so 6221-06… is tested as 622106….
                    if (!cardNumber.getText().toString().startsWith("*") && !CardClass.PanCalCheckDigit2(String.valueOf(cardNumber.getText()).replaceAll("-", ""))) {
                        ResourceTracker.track(R.string.err_card_invalid, "pec.core.dialog.old.InsuranceTravelCardPayDialog");
                        cardNumber.setError(getContext().getResources().getString(R.string.err_card_invalid));
                        cardNumber.requestFocus();

                        cardNumberIsValid = false;
                    }

                    // The password is judged only once the card number passed, so a single tap
                    // shows at most one field error.
                    if (cardNumberIsValid) {

                        // More than three characters is accepted. An empty field gets the
                        // enter-password error, and one to three characters get the invalid-key
                        // error.
                        if (password.getText().length() > 3) {
                            passIsValid = true;
                        } else {
                            if (password.getText().toString().length() == 0) {
                                ResourceTracker.track(R.string.err_enter_ramz, "pec.core.dialog.old.InsuranceTravelCardPayDialog");
                                password.setError(getContext().getResources().getString(R.string.err_enter_ramz));
                                password.requestFocus();
                            } else {
                                ResourceTracker.track(R.string.err_key_invalid, "pec.core.dialog.old.InsuranceTravelCardPayDialog");
                                password.setError(getContext().getResources().getString(R.string.err_key_invalid));
                                password.requestFocus();
                            }
                        }

                    }
                    //------------- Operation ---------------

                    if (cardNumberIsValid && passIsValid) {


                        // Only the window is dismissed; the views stay readable for the steps
                        // below.
                        dismiss();

                        Card cardViewModel = new Card();
                        cardViewModel.number = cardNumber.getText().toString();

                        PayInfo payinf = new PayInfo();
                        if (cvv.getText().toString() != null) {
                            payinf.CV = String.valueOf(cvv.getText());
                        } else {
                            payinf.CV = null;
                        }
                        if (expMonth.getText().toString() != null) {
                            payinf.ExpM = String.valueOf(expMonth.getText());
                        } else {
                            payinf.ExpM = null;
                        }
                        // A year longer than two characters keeps everything from the third
                        // character on, e.g. 1234 becomes 34. One or two characters pass as typed,
                        // and an empty field gives null.
                        if (expYear != null && !TextUtils.isEmpty(String.valueOf(expYear.getText()))) {
                            if (expYear.getText().toString().length() <= 2) {
                                payinf.ExpY = expYear.getText().toString();
                            } else {
                                payinf.ExpY = String.valueOf(expYear.getText()).substring(2);
                            }
                        } else {
                            payinf.ExpY = null;
                        }
                        // Dashes are removed before getPureNumber produces the PAN stored in
                        // PayInfo.
                        payinf.PAN = CardClass.getPureNumber(cardNumber.getText().toString().replace("-", ""));
                        payinf.Pin2 = password.getText().toString();
                        // the encrypted payload is built but not used further
                        Util.Convert.EncryptJson(payinf);

                        // A missing isTravel key reads as false, which opens the life completion
                        // dialog. Both dialogs get the card number with its dashes still in place.
                        if (arguments.getBoolean("isTravel")) {
                            new InsuranceTravelDoneDialog(dialogContext, cardNumber.getText().toString(), arguments).showDialog();
                        } else {
                            new InsuranceLifeDoneDialog(dialogContext, cardNumber.getText().toString(), arguments).showDialog();
                        }


                    }
                }

            }
        });
        exitButton = (ImageView) dialogView.findViewById(R.id.dialog_card_pay_exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Both watchers are attached before the prefix is written below, so they also run on it.
        cardNumber.addTextChangedListener(new CardNumberTextWatcher(cardNumber));
        cardNumber.addTextChangedListener(new BankLogoTextWatcher(cardNumber, bankLogo));


        // Prefills the fixed prefix and puts the cursor after it.
        cardNumber.setText("6221-06");
        cardNumber.setSelection(cardNumber.getText().toString().length());

        // Added after setText, so this watcher does not fire for the initial prefix.
        cardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 19 characters is 16 digits plus three dashes, the full formatted length; at that
                // point focus moves to the password.
                if (s.length() == 19) {
                    password.requestFocus();
                }

                // If the text falls below seven characters and, with dashes removed, no longer
                // starts with 622106, the prefix is restored and the cursor is put at index 7, its
                // end. For example, deleting back to 6221- resets to 6221-06. The setText call
                // re-enters this watcher, but the restored text passes the prefix test, so it
                // stops there.
                if (s.toString().length() < 7 && !s.toString().replace("-", "").startsWith("622106")) {
                    cardNumber.setText("6221-06");
                    cardNumber.setSelection(7);
                    cardNumber.requestFocus();
                }
            }
        });
    }

}
