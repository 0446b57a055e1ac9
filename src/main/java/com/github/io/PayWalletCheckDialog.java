/*
 * Shows a confirmation dialog with a message. Confirming notifies the callback, opens a
 * NationalCodeDialog2 and closes this dialog, while cancel and the exit icon just close it.
 * showDialog2 must be the entry point, because it inflates the content view that bindViews looks
 * up, and binding runs only after the dialog is shown.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

@Deprecated
public class PayWalletCheckDialog extends BaseDialog {

    private final String message;
    private final DialogCallback listener;
    ImageView exitIcon;
    TextViewPersian submitButton, cancelButton, titleView;
    Context c;

    public PayWalletCheckDialog(Context context, String message, DialogCallback view) {
        super(context);
        c = context;
        listener = view;
        this.message = message;
    }

    private void bindViews() {
        exitIcon = contentView.findViewById(R.id.dialog_card_pay_exit);
        submitButton = contentView.findViewById(R.id.submit);
        cancelButton = contentView.findViewById(R.id.cancel);
        titleView = contentView.findViewById(R.id.title);
        titleView.setText(message);
        PayWalletCheckDialog dialog2 = this;
        submitButton.setOnClickListener(view -> {
            listener.onConfirm();
            // The new dialog gets an empty listener, so nothing happens when it reports back.
            NationalCodeDialog2 dialog = NationalCodeDialog2.newInstance(127);
            dialog.setListener(() -> {
            });
            // The context must be an AppCompatActivity here; any other context fails the cast when
            // the button is pressed.
            dialog.show(((AppCompatActivity) c).getSupportFragmentManager(), "nc");
            dialog2.dismissDialog();
        });
        cancelButton.setOnClickListener(view -> {
            dismissDialog();
        });
        exitIcon.setOnClickListener(view -> {
            dismissDialog();
        });
    }

    public void showDialog2() {
        contentView = LayoutInflater.from(c).inflate(R.layout.dialog_wallet_check_dialog, null);
        setContentView(contentView);
        UiHelper.hideKeyboard(c);
        showDialog();
        bindViews();
    }
}
