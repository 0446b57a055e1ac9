/*
 * Builds a dialog where the user enters a card holder name and a card number, then hands both
 * strings to a PaymentCallback. The constructor stores the context and inflates the views, after
 * which the caller picks one of two setup methods; each wires the done button and shows the
 * dialog. Add mode formats the number as it is typed and requires a Luhn-valid number. Edit mode
 * shows the stored number masked and locked, so only the name can change.
 */
package com.github.io;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.CardEditText;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Card;

@Deprecated
public class AddCardDialog extends BaseDialog {

    private EditTextPersian nameInput;
    private CardEditText numberInput;
    /**
     * Kept for resource lookups and inflation in every method, so it must be set before initViews
     * runs.
     */
    private Context context;
    private TextViewPersian addButton;
    PaymentCallback callbackHolder;
    private View cardView;
    private TextViewPersian cardNameView;
    private TextViewPersian cardNumberView;

    private void initViews() {
        // Inflated with no parent; closeButton is assigned here but declared in the base class.
        cardView = LayoutInflater.from(context).inflate(R.layout.dialog_card, null);
        this.addButton = (TextViewPersian) cardView.findViewById(R.id.txtDone);
        this.closeButton = (ImageView) cardView.findViewById(R.id.imgClose);
        this.cardNameView = (TextViewPersian) cardView.findViewById(R.id.txt_card_name);
        this.cardNumberView = (TextViewPersian) cardView.findViewById(R.id.txt_card_number);
        this.nameInput = (EditTextPersian) cardView.findViewById(R.id.edt_name);
        this.numberInput = (CardEditText) cardView.findViewById(R.id.edt_card_number);
        // Numeric input type makes the soft keyboard show digits for the card number.
        this.numberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        this.cardNameView.setText(context.getResources().getString(R.string.card_name));
        this.cardNumberView.setText(context.getResources().getString(R.string.card_number));

        setContentView(cardView);
    }

    public void setupForAdd(final PaymentCallback callback) {

        // Formatting is attached only in add mode, because edit mode puts a masked, disabled
        // number in the field.
        numberInput.addTextChangedListener(new CardNumberFormatter(numberInput));
        this.addButton.setText(context.getResources().getString(R.string.card_add));
        this.addButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The name is checked before the number, so only the first empty field gets an
                // error and focus.
                if (nameInput.getText() == null || nameInput.getText().toString().equals("")) {
                    nameInput.setError(context.getResources().getString(R.string.dialog_text_empty));
                    nameInput.requestFocus();
                } else if (numberInput.getText() == null || numberInput.getText().toString().equals("")) {
                    numberInput.setError(context.getResources().getString(R.string.dialog_text_empty));
                    numberInput.requestFocus();
                } else {
                    // Dashes are removed so only digits reach the Luhn check, but the callback
                    // gets the field text with any dashes kept.
                    if (BankCardUtils.isValidLuhn(numberInput.getText().toString().replaceAll("-", ""))) {
                        callback.onPayInfo(nameInput.getText().toString(), numberInput.getText().toString());
                        // The dialog closes only after a valid number, so a failed check leaves it
                        // open for correction.
                        dismissDialog();
                    } else {
                        numberInput.setError(context.getResources().getString(R.string.err_card_invalid));
                        numberInput.requestFocus();
                    }
                }
            }
        });
        showDialog();
    }

    public void setupForEdit(Card card, final PaymentCallback callback) {
        this.addButton.setText(context.getResources().getString(R.string.card_edit_it));
        this.nameInput.setText(card.name);
        this.numberInput.setText(BankCardUtils.maskWithSpaces(card.number));
        // Disabling the field and greying its text keeps the masked number from being edited.
        this.numberInput.setEnabled(false);
        this.numberInput.setTextColor(context.getResources().getColor(R.color.dark_gray));
        this.addButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (nameInput.getText() == null || nameInput.getText().toString().equals("")) {
                    nameInput.setError(context.getResources().getString(R.string.dialog_text_empty));
                    nameInput.requestFocus();
                } else if (numberInput.getText() == null || numberInput.getText().toString().equals("")) {
                    numberInput.setError(context.getResources().getString(R.string.dialog_text_empty));
                    numberInput.requestFocus();
                } else {
                    // No Luhn check runs here, and the number passed on is the masked text set
                    // above, not card.number.
                    callback.onPayInfo(nameInput.getText().toString(), numberInput.getText().toString());
                    UiHelper.hideKeyboardFor(context, nameInput);
                    dismissDialog();
                }
            }
        });
        showDialog();
    }

    /**
     * Building the dialog does not show it; setupForAdd or setupForEdit must be called next.
     */
    public AddCardDialog(Context context) {
        super(context);
        // initViews reads context, so it must be assigned first.
        this.context = context;
        initViews();
    }
}
