/*
 * Collects a card password, CVV2 and expiry month and year in a dialog before payment continues.
 * createView inflates the layout, shows the dialog and then binds the views, so the field
 * references exist only after it runs. The pay button checks the four fields in a fixed order and
 * stops at the first failure, which gives that field an error and focus and shows a toast. When
 * all four pass, the dialog is dismissed and FragmentNavigator shows the listener fragment.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Dialog that asks for card password, CVV2 and expiry date before paying.
 */
@Deprecated
public class CardPayDialog extends BaseDialog {

    private View dialogView;
    private EditTextPersian passwordField;
    private EditTextPersian cvvField;
    private EditTextPersian expMonthField;
    private EditTextPersian expYearField;
    private TextViewPersian payButton;
    private ImageView exitButton;
    /**
     * Used both to inflate the layout and as the context for toasts and navigation.
     */
    private Context context;
    /**
     * Never called back directly; it is handed to FragmentNavigator.showFragment once every field
     * passes.
     */
    private BaseFragment listener;

    public CardPayDialog(Context context, BaseFragment listener) {
        super(context);
        this.context = context;
        this.listener = listener;

    }

    /**
     * Returns false as soon as any of the four fields is empty; matches("") accepts only the empty
     * string, so a field holding just spaces counts as filled.
     */
    private boolean isFormFilled() {
        if (passwordField.getText().toString().matches(""))
            return false;
        if (cvvField.getText().toString().matches(""))
            return false;
        if (expMonthField.getText().toString().matches(""))
            return false;
        if (expYearField.getText().toString().matches(""))
            return false;
        return true;
    }

    private void bindViews() {
        exitButton = (ImageView) dialogView.findViewById(R.id.dialog_card_pay_exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        passwordField = (EditTextPersian) dialogView.findViewById(R.id.card_pay_pass);
        cvvField = (EditTextPersian) dialogView.findViewById(R.id.card_pay_cvv);
        expMonthField = (EditTextPersian) dialogView.findViewById(R.id.card_pay_exp_m);
        expYearField = (EditTextPersian) dialogView.findViewById(R.id.card_pay_exp);

        payButton = (TextViewPersian) dialogView.findViewById(R.id.pay);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The && chain short-circuits, so only the first failing check runs its error
                // branch; for example a three-character password stops here and the CVV2 field
                // gets no error or focus.
                if (!(isPasswordValid() && isCvvValid() && isExpMonthValid() && isExpYearValid())) {
                    ToastHelper.make(context, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0631\u0627 \u06a9\u0646\u062a\u0631\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f", 0).show();
                } else {
                    dismissDialog();
                    FragmentNavigator.showFragment(context, listener);
                }
            }
        });
    }

    private boolean isCvvValid() {
        // Accepts two or more characters; empty text gets the enter-CVV2 message, and a single
        // character such as "7" gets the CVV2 format message.
        if (cvvField.getText().length() > 1)
            return true;
        else if (cvvField.getText().toString().length() == 0) {
            cvvField.setError(getContext().getResources().getString(R.string.enter_cvv2_error));
            cvvField.requestFocus();
            return false;
        } else {
            cvvField.setError(getContext().getResources().getString(R.string.cvv2_error));
            cvvField.requestFocus();
            return false;
        }
    }

    private boolean isExpMonthValid() {
        // Any non-empty month passes, including "0" or "99".
        if (expMonthField.getText().length() > 0)
            return true;
        else if (expMonthField.getText().toString().length() == 0) {
            expMonthField.setError(getContext().getResources().getString(R.string.enter_month_error));
            expMonthField.requestFocus();
            return false;
        } else {
            expMonthField.setError(getContext().getResources().getString(R.string.month_error));
            expMonthField.requestFocus();
            return false;
        }
    }

    private boolean isPasswordValid() {
        // Needs at least four characters: "123" gets the invalid-key message and empty text gets
        // the enter-password message.
        if (passwordField.getText().length() > 3)
            return true;
        else if (passwordField.getText().toString().length() == 0) {
            passwordField.setError(getContext().getResources().getString(R.string.err_enter_ramz));
            passwordField.requestFocus();
            return false;
        } else {
            passwordField.setError(getContext().getResources().getString(R.string.err_key_invalid));
            passwordField.requestFocus();
            return false;
        }
    }

    private boolean isExpYearValid() {
        // Needs at least two characters, so "5" fails with the year message while "05" passes.
        if (expYearField.getText().length() > 1)
            return true;
        else if (expYearField.getText().toString().length() == 0) {
            expYearField.setError(getContext().getResources().getString(R.string.enter_year_error));
            expYearField.requestFocus();
            return false;
        } else {
            expYearField.setError(getContext().getResources().getString(R.string.year_error));
            expYearField.requestFocus();
            return false;
        }
    }

    public void createView() {

        // Inflated with no parent, so the layout is attached only through setContentView below.
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_card_without_cardno
                , null);

        setContentView(dialogView);
        showDialog();
        // Must follow inflation because every lookup goes through dialogView; the fields stay null
        // until this runs, so validation works only after createView.
        bindViews();
    }
}
