/*
 * Shows a text message in a dialog and, when its OK or close control is tapped, replaces itself
 * with a CardActionDialog for the same card. Callers construct it and then call show, which
 * inflates the layout, displays it and only then binds the views. The card, payment listener and
 * fragment are held only so they can be handed on to the next dialog.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.binding.R;

@Deprecated
public class CardMessageDialog2 extends BaseDialog implements View.OnClickListener {

    private Context context;
    private Card card;
    private PaymentListener paymentListener;
    private ManageCardFragment paymentAction;
    /**
     * Text placed in the confirmed view when the views are bound.
     */
    private String message;

    public CardMessageDialog2(Context context, Card card, PaymentListener paymentListener, ManageCardFragment paymentAction, String message) {
        super(context);
        this.context = context;
        this.card = card;
        this.paymentListener = paymentListener;
        this.paymentAction = paymentAction;
        this.message = message;
    }

    private TextViewPersian confirmedText;
    private TextViewPersian okButton;
    private ImageView exitButton;

    private void bindViews() {
        confirmedText = contentView.findViewById(R.id.confirmed);
        okButton = contentView.findViewById(R.id.ok);
        exitButton = contentView.findViewById(R.id.dialog_exit);

        confirmedText.setText(message);

        exitButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    public void show() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_webservice_message,
                null);
        setContentView(contentView);
        showDialog();
        // bindViews reads contentView, so it must run after the inflate above has set it.
        bindViews();
    }

    @Override
    public void onClick(View v) {

        // Both controls share this handler, so close and OK act alike: this dialog is dismissed
        // before the card action dialog opens.
        dismissDialog();

        new CardActionDialog(getContext(), card, paymentListener, paymentAction).show();
    }
}
