/*
 * Shows a password dialog, checks that the typed value has at least three characters, and passes
 * it to the BillingView callback before closing. showDialog4 inflates the layout into contentView,
 * shows the dialog, and then bindViews looks up the views and attaches the click handlers.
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
 * Dialog that asks for a password of at least three characters and hands it to the callback.
 * */
@Deprecated
public class PasswordDialog2 extends BaseDialog {
    EditTextPersian passwordField;
    Context ownerContext;

    TextViewPersian payButton;
    ImageView exitButton;
    private final BillingView callback;

    public PasswordDialog2(Context context, BillingView callback) {
        super(context);
        this.ownerContext = context;
        this.callback = callback;
    }

    private void bindViews() {
        exitButton = contentView.findViewById(R.id.dialog_card_pay_exit);
        passwordField = contentView.findViewById(R.id.pass_local);
        payButton = contentView.findViewById(R.id.pay);
        // The callback gets the text only when validation passes; otherwise the dialog stays open
        // and shows the field error.
        payButton.setOnClickListener(view -> {
            if (validatePassword()) {
                callback.showMessage2(passwordField.getText().toString());
                dismissDialog();
            }
        });
        exitButton.setOnClickListener(view -> dismissDialog());
    }

    private boolean validatePassword() {
        // Counts raw characters, spaces included: "ab" (2) fails, "abc" (3) passes.
        if (passwordField.getText().toString().length() < 3) {
            passwordField.setError(getContext().getResources().getString(R.string.err_local_pass_invalid));
            passwordField.requestFocus();
            return false;
        }
        return true;
    }

    public void showDialog4() {
        // bindViews reads contentView, so this assignment must come before it.
        View rootView = contentView = LayoutInflater.from(ownerContext).inflate(R.layout.dialog_top_scanner, null);
        setContentView(rootView);
        UiHelper.hideKeyboard(ownerContext);
        showDialog();
        // Runs after inflation so the lookups find this layout's views.
        bindViews();
    }
}
