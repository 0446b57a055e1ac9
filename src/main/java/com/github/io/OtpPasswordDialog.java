/*
 * Deprecated dialog that asks for an OtpCard's password and passes it, with the card and its list
 * position, to a CardAddListener. show inflates the layout before bindViews, so the fields and
 * onClick depend on show having run first.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.OtpCard;

@Deprecated
public class OtpPasswordDialog extends BaseDialog implements View.OnClickListener {

    private Context context;
    private OtpCard otpCard;
    private EditTextPersian passwordField;
    private TextViewPersian confirmButton;
    private ImageView exitButton;
    private CardAddListener listener;
    private int position;

    public OtpPasswordDialog(Context context, OtpCard otpCard, int position, CardAddListener cardAddListener) {
        super(context);
        this.context = context;
        this.otpCard = otpCard;
        this.listener = cardAddListener;
        this.position = position;
    }

    private void bindViews() {
        confirmButton = (TextViewPersian) contentView.findViewById(R.id.ok);
        passwordField = (EditTextPersian) contentView.findViewById(R.id.etPassword);
        confirmButton.setOnClickListener(this);
        exitButton = (ImageView) contentView.findViewById(R.id.dialog_exit);
        exitButton.setOnClickListener(this);
    }

    /**
     * Accepts text of at least seven characters after trimming; only a truly empty field gets the
     * empty-text error, so whitespace alone or a short entry gets the invalid-key error instead.
     */
    private boolean validatePassword() {
        if (passwordField.getText().toString().trim().length() >= 7) {
            return true;
        } else if (passwordField.getText().toString().length() == 0) {
            passwordField.setError(context.getString(R.string.dialog_text_empty));
            passwordField.requestFocus();
            return false;
        } else {
            passwordField.setError(context.getString(R.string.otp_key_invalid));
            passwordField.requestFocus();
            return false;
        }
    }

    /**
     * bindViews reads contentView, so it must come after the layout is inflated and set.
     */
    public void show() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_otp_card_password, null);
        setContentView(contentView);
        showDialog();
        bindViews();
    }

    /**
     * The dialog is dismissed before the listener runs, and the listener receives the untrimmed
     * text; with no listener a valid entry just closes the dialog.
     */
    @Override
    public void onClick(View view) {
        if (view == exitButton) {
            dismissDialog();
        } else if (view == confirmButton) {
            if (validatePassword()) {

                dismissDialog();
                if (listener != null)
                    listener.onPasswordEntered(otpCard, passwordField.getText().toString(), position);
            }
        }
    }

}
