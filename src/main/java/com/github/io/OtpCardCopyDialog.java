/*
 * Shows a dialog that displays a given one-time password and lets the user copy it to the
 * clipboard or close it. show inflates the layout, installs it as contentView and displays the
 * dialog, and only then wires the views, since initViews looks them up in contentView. Both
 * buttons dismiss the dialog; the OK button also copies the password and shows a confirmation
 * toast.
 */
package com.github.io;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

@Deprecated
public class OtpCardCopyDialog
        extends BaseDialog
        implements View.OnClickListener {

    private Context ownerContext;
    private TextViewPersian okButton, passwordView;
    private String password;
    private ImageView exitButton;
    private CardAddListener callback;

    public OtpCardCopyDialog(Context context,String password, CardAddListener callback) {
        super(context);
        this.ownerContext = context;
        this.password = password;
        this.callback = callback;

    }

    private void initViews() {
        okButton = (TextViewPersian) contentView.findViewById(R.id.ok);
        passwordView = (TextViewPersian) contentView.findViewById(R.id.etPassword);

        okButton.setOnClickListener(this);

        exitButton = (ImageView) contentView.findViewById(R.id.dialog_exit);
        exitButton.setOnClickListener(this);


        passwordView.setText(password);

    }

    public void show() {
        View view = LayoutInflater.from(ownerContext).inflate(R.layout.dialog_otp_card_copy, null);
        contentView = view;
        setContentView(view);
        showDialog();
        initViews();
    }

    @Override
    public void onClick(View view) {

        // Clicks are told apart by comparing the view with the stored button references, so any
        // other view registered with this listener does nothing.
        if (view == exitButton) {
            dismissDialog();
        } else if (view == okButton) {
            dismissDialog();
            // The clipboard is filled after dismissing; getContext() supplies the system service,
            // and ownerContext supplies the message string.
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = ClipData.newPlainText("", password);
            clipboard.setPrimaryClip(clip);
            ToastHelper.make(getContext(), ownerContext.getResources().getString(R.string.copied_otp_pass), Toast.LENGTH_SHORT).show();
        }

    }
}
