/*
 * Tells the user that an activation succeeded by showing the card number and a message built
 * around the tracking code. The constructor only stores these values. showDialog inflates the
 * layout, shows the dialog, and then looks up the views and fills in their text. The pay button
 * and the exit icon only dismiss the dialog, and neither reports anything back to the caller.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;

public class ActivateDoneDialog extends ParsianDialog {
    private TextViewPersian payButton;
    private ImageView exitButton;
    private View rootView;
    private TextViewPersian messageView;
    private TextViewPersian cardNoView;
    private String cardNumber;
    private String trackingCode;
    private Context context;

    public ActivateDoneDialog(Context context, String card, String code) {
        super(context);
        this.context = context;
        cardNumber = card;
        trackingCode = code;
    }

    @Override
    public void showDialog() {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_activate_done, null);
        setParentView(rootView);
        show();
        payButton = (TextViewPersian) rootView.findViewById(R.id.pay);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        exitButton = (ImageView) rootView.findViewById(R.id.dialog_exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        messageView = (TextViewPersian) rootView.findViewById(R.id.message);
        cardNoView = (TextViewPersian) rootView.findViewById(R.id.cardno);
        // The card number is shown exactly as it was passed in, with no formatting.
        cardNoView.setText(cardNumber);
        // The message is fixed Persian text with the tracking code placed between its two parts.
        // If the code is null, StringBuilder appends the literal text "null".
        StringBuilder sb = new StringBuilder();
        String text = sb.append("کارت هدیه شما با شناسه ").append(trackingCode).append(" فعال شد. اکنون می توانید اولین تراکنش خود را در تاپ انجام دهید و امتیاز بگیرید.")
                .toString();
        messageView.setText(text);
    }
}
