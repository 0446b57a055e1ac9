/*
 * Card entry dialog that inflates one layout and reuses it for four modes: adding or editing a
 * card, each with or without an alias field. The constructor inflates and binds all views, so any
 * setup method can run right after construction; each setup method sets labels and the submit
 * click handler, then shows the dialog. On submit the holder name must be non-empty, then the
 * number, and the add modes also run a Luhn check. Valid input goes to the callback and the dialog
 * is dismissed; otherwise the first failing field gets an error and focus.
 */
package com.github.io;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.CardEditText;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Card;

@Deprecated
public class CardDialog extends BaseDialog {
    /**
     * Kept for layout inflation and every string, color and keyboard lookup after construction.
     */
    private Context context;

    public CardDialog(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private EditTextPersian nameInput;
    private CardEditText numberInput;
    private EditTextPersian aliasInput;
    private TextViewPersian submitButton;
    private TextViewPersian cardNameText;
    private TextViewPersian aliasText;
    private TextViewPersian numberLabel;
    private LinearLayout aliasContainer;
    private View dialogView;
    PaymentCallback callback;

    private void initViews() {
        // Inflated without a parent, so layout parameters on the layout's root are not applied;
        // the view is attached to the dialog only by setContentView at the end.
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_card, null);
        submitButton = dialogView.findViewById(R.id.txtDone);
        closeButton = dialogView.findViewById(R.id.imgClose);
        cardNameText = dialogView.findViewById(R.id.txt_card_name);
        aliasText = dialogView.findViewById(R.id.txt_card_alias);
        aliasContainer = dialogView.findViewById(R.id.linearText3);
        numberLabel = dialogView.findViewById(R.id.txt_card_number);
        nameInput = dialogView.findViewById(R.id.edt_name);
        aliasInput = dialogView.findViewById(R.id.edt_alias);
        numberInput = dialogView.findViewById(R.id.edt_card_number);
        numberInput.addTextChangedListener(new CardNumberFormatter(numberInput));
        numberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        cardNameText.setText(context.getResources().getString(R.string.card_name));
        numberLabel.setText(context.getResources().getString(R.string.card_number));
        setContentView(dialogView);
    }

    /**
     * Each setup method only adds to the shared views: calling one after another keeps earlier
     * text, visibility and enabled state and replaces just the click listener.
     */
    public void setupAddCard(PaymentCallback callback) {
        submitButton.setText(context.getResources().getString(R.string.card_add));
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in the order name, number, Luhn; only the first failure sets an error
                // and takes focus, and nothing reaches the callback.
                if (nameInput.getText() != null && !nameInput.getText().toString().equals("")) {
                    if (numberInput.getText() != null && !numberInput.getText().toString().equals("")) {
                        // Dashes are removed only for the Luhn check, so 1234-5678 is checked as
                        // 12345678, while the callback still receives the number with its dashes.
                        if (!BankCardUtils.isValidLuhn(numberInput.getText().toString().replaceAll("-", ""))) {
                            numberInput.setError(context.getResources().getString(R.string.err_card_invalid));
                            numberInput.requestFocus();
                            return;
                        }
                        callback.onPayInfo(nameInput.getText().toString(), numberInput.getText().toString());
                        dismissDialog();
                    } else {
                        numberInput.setError(context.getResources().getString(R.string.dialog_text_empty));
                        numberInput.requestFocus();
                    }
                } else {
                    nameInput.setError(context.getResources().getString(R.string.dialog_text_empty));
                    nameInput.requestFocus();
                }
            }
        });
        showDialog();
    }

    public void setupAddCardWithAlias(CardTransactionCallback callback) {
        cardNameText.setText("نام دارنده کارت");
        aliasText.setText("نام مستعار");
        aliasContainer.setVisibility(View.VISIBLE);
        aliasText.setVisibility(View.VISIBLE);
        submitButton.setText(context.getResources().getString(R.string.card_add));
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The alias only has to be non-null here, so an empty alias is accepted while an
                // empty name is not.
                if (nameInput.getText() != null && !nameInput.getText().toString().equals("") && aliasInput.getText() != null) {
                    if (numberInput.getText() != null && !numberInput.getText().toString().equals("")) {
                        if (!BankCardUtils.isValidLuhn(numberInput.getText().toString().replaceAll("-", ""))) {
                            numberInput.setError(context.getResources().getString(R.string.err_card_invalid));
                            numberInput.requestFocus();
                            return;
                        }
                        // On valid input the name, number and alias are handed to
                        // callback.onFailure, in that order, before the dialog closes.
                        callback.onFailure(nameInput.getText().toString(), numberInput.getText().toString(), aliasInput.getText().toString());
                        dismissDialog();
                    } else {
                        numberInput.setError(context.getResources().getString(R.string.dialog_text_empty));
                        numberInput.requestFocus();
                    }
                } else {
                    nameInput.setError(context.getResources().getString(R.string.dialog_text_empty));
                    nameInput.requestFocus();
                }
            }
        });
        showDialog();
    }

    /**
     * Edit mode pre-fills both fields from the card and locks the number, so this handler skips
     * the Luhn check and only rejects an emptied name or number.
     */
    public void setupEditCard(Card card, PaymentCallback callback) {
        submitButton.setText(context.getResources().getString(R.string.card_edit_it));
        nameInput.setText(card.name);
        numberInput.setText(card.number);
        numberInput.setEnabled(false);
        numberInput.setTextColor(context.getResources().getColor(R.color.dark_gray));
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nameInput.getText() != null && !nameInput.getText().toString().equals("")) {
                    if (numberInput.getText() != null && !numberInput.getText().toString().equals("")) {
                        callback.onPayInfo(nameInput.getText().toString(), numberInput.getText().toString());
                        // The keyboard is hidden through the name field before the dialog is
                        // dismissed; the add modes do not do this.
                        UiHelper.hideKeyboardFor(context, nameInput);
                        dismissDialog();
                    } else {
                        numberInput.setError(context.getResources().getString(R.string.dialog_text_empty));
                        numberInput.requestFocus();
                    }
                } else {
                    nameInput.setError(context.getResources().getString(R.string.dialog_text_empty));
                    nameInput.requestFocus();
                }
            }
        });
        showDialog();
    }

    public void setupEditCardWithAlias(Card card, CardTransactionCallback callback) {
        cardNameText.setText("نام دارنده کارت");
        aliasText.setText("نام مستعار");
        aliasContainer.setVisibility(View.VISIBLE);
        aliasText.setVisibility(View.VISIBLE);
        submitButton.setText(context.getResources().getString(R.string.card_edit_it));
        nameInput.setText(card.name);
        numberInput.setText(card.number);
        // An empty alias or the literal text "null" is shown as an empty field; card.alias itself
        // must not be null here.
        if (!card.alias.isEmpty() && !card.alias.equals("null"))
            aliasInput.setText(card.alias);
        else aliasInput.setText("");
        numberInput.setEnabled(false);
        numberInput.setTextColor(context.getResources().getColor(R.color.dark_gray));
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nameInput.getText() != null && !nameInput.getText().toString().equals("")) {
                    if (numberInput.getText() != null && !numberInput.getText().toString().equals("")) {
                        // Only name and number are checked in this mode; the alias is passed as
                        // whatever the field holds, empty included.
                        callback.onFailure(nameInput.getText().toString(), numberInput.getText().toString(), aliasInput.getText().toString());
                        UiHelper.hideKeyboardFor(context, nameInput);
                        dismissDialog();
                    } else {
                        numberInput.setError(context.getResources().getString(R.string.dialog_text_empty));
                        numberInput.requestFocus();
                    }
                } else {
                    nameInput.setError(context.getResources().getString(R.string.dialog_text_empty));
                    nameInput.requestFocus();
                }
            }
        });
        showDialog();
    }
}
