/*
 * Dialog that asks for a comment on an OtpCard and reports it through CardAddListener. show()
 * inflates the layout, displays the dialog, and then binds the views and attaches this class as
 * their click listener. A tap on the exit icon only dismisses the dialog. A tap on OK dismisses it
 * and passes the card plus the typed text to the listener, if one was given.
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
public class OtpCardCommentDialog extends BaseDialog implements View.OnClickListener {
    private Context dialogContext;
    private OtpCard otpCard;
    private EditTextPersian commentInput;
    private TextViewPersian okButton;
    private CardAddListener listener;
    private ImageView exitIcon;

    public OtpCardCommentDialog(Context context, OtpCard otpCard, CardAddListener listener) {
        super(context);
        this.dialogContext = context;
        this.otpCard = otpCard;
        this.listener = listener;
    }

    private void bindViews() {
        okButton = contentView.findViewById(R.id.ok);
        commentInput = contentView.findViewById(R.id.card_pay_comment);

        okButton.setOnClickListener(this);

        exitIcon = contentView.findViewById(R.id.dialog_exit);
        exitIcon.setOnClickListener(this);
    }

    public void show() {
        LayoutInflater inflater = LayoutInflater.from(dialogContext);
        this.contentView = inflater.inflate(R.layout.dialog_otp_card_comment, null);
        setContentView(contentView);
        showDialog();
        // bindViews reads contentView, so it must come after the inflate above.
        bindViews();
    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity with the fields that bindViews set.
        if (view == exitIcon) {
            dismissDialog();
        } else if (view == okButton) {
            dismissDialog();
            // With no listener, the typed comment is dropped after the dialog closes.
            if (listener != null)
                listener.onCommentSubmitted(otpCard, commentInput.getText().toString());
        }
    }
}
