/*
 * Shows a card-to-card payment prompt in a dialog and reports the user's choice. show inflates the
 * layout, hides the keyboard and displays the dialog before it wires the views, so bindViews
 * relies on contentView already being set. Submit notifies the optional listener, dismisses the
 * dialog and logs an analytics event with the card, destination, amount and reference. Cancel and
 * exit only dismiss.
 */
package com.github.io;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

@Deprecated
public class CardToCardDialog extends BaseDialog {

    private Context context;
    private String titleText;
    private OnSubmitListener listener;
    private TextViewPersian submitButton;
    private TextViewPersian cancelButton;
    private TextViewPersian titleView;
    private TextViewPersian linkView;
    private ImageView exitButton;
    /**
     * Payment details are fixed at construction and are used only in the analytics event on
     * submit.
     */
    private final String destination;
    private final String amount;
    private final String cardNumber;
    private final String reference;

    public CardToCardDialog(
            final Context context,
            final String titleText,
            final String cardNumber,
            final String destination,
            final String amount,
            final String reference,
            final OnSubmitListener listener
    ) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.destination = destination;
        this.amount = amount;
        this.cardNumber = cardNumber;
        this.reference = reference;
    }

    private void bindViews() {
        exitButton = contentView.findViewById(R.id.dialog_card_pay_exit);
        submitButton = contentView.findViewById(R.id.submit);
        cancelButton = contentView.findViewById(R.id.cancel);
        titleView = contentView.findViewById(R.id.title);
        linkView = contentView.findViewById(R.id.link);

        titleView.setText(titleText);
        // The listener runs before dismissal; a null listener just skips the callback.
        submitButton.setOnClickListener(view -> {

            if (listener != null) {
                listener.onSubmit();
            }

            dismissDialog();

            // The event code and the trailing 0 are fixed; only the four payment strings vary
            // between events.
            Analytics2.logEvent(context, "c2credirecttsm", new AnalyticsEvent(
                    "101",
                    cardNumber, destination, amount, reference, 0
            ));

        });
        cancelButton.setOnClickListener(view -> dismissDialog());
        exitButton.setOnClickListener(view -> dismissDialog());
        // Opens the guide page in another app. Any exception from starting it is printed and
        // dropped, and the dialog stays open.
        linkView.setOnClickListener(view -> {
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://cardpay.example/cart-to-cart"));
                context.startActivity(browserIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    public void show() {
        // Inflates again on each call, so a repeated show builds fresh views and listeners.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_tsm_response_message, null);
        setContentView(contentView);
        UiHelper.hideKeyboard(context);

        showDialog();

        bindViews();
    }

    public interface OnSubmitListener {
        void onSubmit();
    }
}
