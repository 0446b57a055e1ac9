/*
 * Shows a dialog asking for a card's password, CVV2 and expiry month and year, and on a valid
 * entry dismisses itself and adds the given fragment. The constructor only stores the context and
 * fragment; showDialog must be called to inflate, show and wire the views. The pay button checks
 * the fields one after another and stops at the first failure, which gets an error message and
 * focus. Any failure also shows a toast.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.Util;
import pec.fragment.ref.BaseFragment;

public class WithoutCardnoDialog extends ParsianDialog {

    Context context;
    EditTextPersian passwordInput;
    EditTextPersian cvv2Input;
    EditTextPersian expiryMonthInput;
    EditTextPersian expiryYearInput;
    private View dialogView;
    private ImageView exitButton;
    private TextViewPersian payButton;
    BaseFragment fragment;

    public WithoutCardnoDialog(Context context, BaseFragment fragment) {
        super(context);

        this.context = context;
        this.fragment = fragment;

    }

    public void showDialog() {
        dialogView = LayoutInflater.from(context).inflate(
                R.layout.dialog_card_without_cardno, null);
        setParentView(dialogView);

        show();

        exitButton = (ImageView) dialogView.findViewById(R.id.dialog_card_pay_exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        passwordInput = (EditTextPersian) dialogView.findViewById(R.id.card_pay_pass);
        cvv2Input = (EditTextPersian) dialogView.findViewById(R.id.card_pay_cvv);
        expiryMonthInput = (EditTextPersian) dialogView.findViewById(R.id.card_pay_exp_m);
        expiryYearInput = (EditTextPersian) dialogView.findViewById(R.id.card_pay_exp);
        payButton = (TextViewPersian) dialogView.findViewById(R.id.pay);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // state carries the result through the chain; each later block runs only while it
                // is true, so at most one field gets an error per click.
                boolean state = false;
                // The password needs at least four characters; for example "12" is non-empty, so
                // it gets the invalid-key error and the remaining checks are skipped.
                if (passwordInput.getText().length() > 3) {
                    state = true;
                } else if (passwordInput.getText().toString().length() == 0) {
                    state = false;
                    passwordInput.setError(getContext().getResources().getString(R.string.err_enter_ramz));
                    passwordInput.requestFocus();
                } else {
                    state = false;
                    passwordInput.setError(getContext().getResources().getString(R.string.err_key_invalid));
                    passwordInput.requestFocus();
                }
                if (state) {
                    // CVV2 needs at least two characters; an empty field gets the enter error and
                    // a single character gets the invalid error.
                    if (cvv2Input.getText().length() > 1) {
                        state = true;
                    } else if (cvv2Input.getText().toString().length() == 0) {
                        state = false;
                        cvv2Input.setError(getContext().getResources().getString(R.string.enter_cvv2_error));
                        cvv2Input.requestFocus();
                    } else {
                        state = false;
                        cvv2Input.setError(getContext().getResources().getString(R.string.cvv2_error));
                        cvv2Input.requestFocus();
                    }

                }
                if (state) {
                    // Any non-empty month passes; its value and length are not otherwise checked.
                    if (expiryMonthInput.getText().length() > 0) {
                        state = true;
                    } else if (expiryMonthInput.getText().toString().length() == 0) {
                        state = false;
                        expiryMonthInput.setError(getContext().getResources().getString(R.string.enter_month_error));
                        expiryMonthInput.requestFocus();
                    } else {
                        state = false;
                        expiryMonthInput.setError(getContext().getResources().getString(R.string.month_error));
                        expiryMonthInput.requestFocus();
                    }

                }
                if (state) {
                    // The year needs at least two characters, so a single digit such as "9" fails
                    // with the year error.
                    if (expiryYearInput.getText().length() > 1) {
                        state = true;
                    } else if (expiryYearInput.getText().toString().length() == 0) {
                        state = false;
                        expiryYearInput.setError(getContext().getResources().getString(R.string.enter_year_error));
                        expiryYearInput.requestFocus();
                    } else {
                        state = false;
                        expiryYearInput.setError(getContext().getResources().getString(R.string.year_error));
                        expiryYearInput.requestFocus();
                    }

                }
                if (!state) {
                    Toast.makeText(context, "اطلاعات وارد شده را کنترل نمایید", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog is dismissed before the fragment is added.
                    dismiss();
                    Util.Fragments.addFragment(context, fragment);
                }
            }
        });
    }
}
