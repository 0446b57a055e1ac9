/*
 * Asks for a free-text comment before an OTP card is blocked. Both buttons share one onClick,
 * which tells them apart by identity. Exit only dismisses, while OK dismisses and then passes the
 * card and the comment to the fragment's blockOtp.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.database.model.OtpCard;
import pec.fragment.otp.OtpCardManagementFragment;

public class OtpCardCommentDialog extends ParsianDialog implements
        View.OnClickListener {

    private Context context;
    private OtpCard card;
    private EditTextPersian commentInput;
    private TextViewPersian okButton;
    private ImageView exitButton;
    private OtpCardManagementFragment cardFragment;

    public OtpCardCommentDialog(Context context, OtpCard card, OtpCardManagementFragment cardFragment) {
        super(context);
        this.context = context;
        this.card = card;
        this.cardFragment = cardFragment;
    }

    public void showDialog() {
        parentView = LayoutInflater.from(context).inflate(R.layout.dialog_otp_card_comment, null);
        setParentView(parentView);

        show();

        okButton = (TextViewPersian) parentView.findViewById(R.id.ok);
        commentInput = (EditTextPersian) parentView.findViewById(R.id.card_pay_comment);

        okButton.setOnClickListener(this);
        exitButton = (ImageView) parentView.findViewById(R.id.dialog_exit);
        exitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Views are compared by reference, so the match holds only for the exact instances stored
        // in showDialog.
        if (view == exitButton) {
            dismiss();
        } else if (view == okButton) {
            dismiss();
            // The comment is not checked, so an empty string is passed on as it is. With a null
            // fragment, OK just closes the dialog.
            if (cardFragment != null)
                cardFragment.blockOtp(card, commentInput.getText().toString());
        }

    }

}
