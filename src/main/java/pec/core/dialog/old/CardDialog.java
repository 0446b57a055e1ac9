/*
 * Collects a card name and number in one dialog used both to add and to edit a card. The
 * constructor inflates the layout once, wires the number field with a text watcher and numeric
 * input, and sets the parent view. addCard or editCard then set the button text, replace the done
 * handler and show. Both check that neither field is empty, put errors on the field and keep the
 * dialog open; only addCard also runs the check-digit test before the listener is called.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.core.custom_view.edit_text.CardEditText;
import pec.core.custom_view.old.CardNumberTextWatcher;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.CardClass;
import pec.database.model.Card;

public class CardDialog extends ParsianDialog {

    private Context dialogContext;
    private View dialogView;
    private TextViewPersian cardNameText, cardNumberText, doneText;
    private EditTextPersian nameEdit;
    private CardEditText cardNumberEdit;

    public CardDialog(Context context) {
        super(context);
        dialogContext = context;
        // The layout is inflated once per instance, so calling addCard or editCard again reuses
        // the same fields with their current text.
        this.dialogView = LayoutInflater.from(dialogContext)
                .inflate(R.layout.dialog_card, null);
        doneText = (TextViewPersian) dialogView.findViewById(R.id.txtDone);
        // closeImage is not declared in this class, so it is a field inherited from ParsianDialog.
        closeImage = (ImageView) dialogView.findViewById(R.id.imgClose);
        cardNameText = (TextViewPersian) dialogView.findViewById(R.id.txt_card_name);
        cardNumberText = (TextViewPersian) dialogView.findViewById(R.id.txt_card_number);
        nameEdit = (EditTextPersian) dialogView.findViewById(R.id.edt_name);
        cardNumberEdit = (CardEditText) dialogView.findViewById(R.id.edt_card_number);
        cardNumberEdit.addTextChangedListener(new CardNumberTextWatcher(cardNumberEdit));
        cardNumberEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        ResourceTracker.track(R.string.card_name, "pec.core.dialog.old.CardDialog");
        cardNameText.setText(dialogContext.getResources().getString(R.string.card_name));
        ResourceTracker.track(R.string.card_no, "pec.core.dialog.old.CardDialog");
        cardNumberText.setText(dialogContext.getResources().getString(R.string.card_no));
        setParentView(dialogView);
    }

    /**
     * Sets the button to the add-new-card text and shows the dialog. The listener is called only
     * when every check passes, and the dialog is dismissed right after.
     */
    public void addCard(final SmartDialogButtonClickListener listener) {
        ResourceTracker.track(R.string.add_new_card, "pec.core.dialog.old.CardDialog");
        doneText.setText(dialogContext.getResources().getString(R.string.add_new_card));
        CardDialog dialog = CardDialog.this;
        doneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in the order name, number, check digit and stop at the first
                // failure, so each click shows at most one error.
                if (nameEdit.getText() != null && !nameEdit.getText().toString().equals("")) {
                    if (cardNumberEdit.getText() != null && !cardNumberEdit.getText().toString().equals("")) {
                        // Any '-' characters are removed before PanCalCheckDigit2 sees the number;
                        // for example, 1234-5678 becomes 12345678.
                        if (!CardClass.PanCalCheckDigit2(cardNumberEdit
                                .getText().toString()
                                .replaceAll("-", ""))) {
                            ResourceTracker.track(R.string.err_card_invalid, "pec.core.dialog.old.CardDialog$5");
                            cardNumberEdit.setError(dialog.dialogContext
                                    .getResources().getString(
                                            R.string.err_card_invalid));
                            cardNumberEdit.requestFocus();
                        } else {
                            // The listener receives the number as it appears in the field, dashes
                            // included, not the stripped form used for the check.
                            listener.OnOkButtonClickedListener(dialog.nameEdit
                                    .getText().toString(), dialog.cardNumberEdit
                                    .getText().toString());
                            dialog.dismiss();
                        }
                    } else {
                        ResourceTracker.track(R.string.dialog_text_empty, "pec.core.dialog.old.CardDialog$5");
                        cardNumberEdit.setError(dialogContext
                                .getResources().getString(
                                        R.string.dialog_text_empty));
                        cardNumberEdit.requestFocus();
                    }
                } else {
                    ResourceTracker.track(R.string.dialog_text_empty, "pec.core.dialog.old.CardDialog$5");
                    nameEdit.setError(dialogContext
                            .getResources().getString(
                                    R.string.dialog_text_empty));
                    nameEdit.requestFocus();
                }
            }
        });
        show();
    }

    /**
     * Prefills both fields from the stored card. On the done click it only checks that neither
     * field is empty, then calls the listener with the edited text and dismisses.
     */
    public void editCard(Card card, final SmartDialogButtonClickListener listener) {
        ResourceTracker.track(R.string.card_edit_it, "pec.core.dialog.old.CardDialog");
        doneText.setText(dialogContext.getResources().getString(R.string.card_edit_it));
        nameEdit.setText(card.name);
        // This setText also passes through the CardNumberTextWatcher the constructor attached.
        cardNumberEdit.setText(card.number);
        CardDialog dialog = CardDialog.this;
        doneText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (nameEdit.getText() != null && !nameEdit.getText().toString().equals("")) {
                    if (cardNumberEdit.getText() != null && !cardNumberEdit.getText().toString().equals("")) {
                        listener.OnOkButtonClickedListener(dialog.nameEdit
                                .getText().toString(), dialog.cardNumberEdit
                                .getText().toString());
                        dialog.dismiss();
                    } else {
                        ResourceTracker.track(R.string.dialog_text_empty, "pec.core.dialog.old.CardDialog$4");
                        cardNumberEdit.setError(dialogContext
                                .getResources().getString(
                                        R.string.dialog_text_empty));
                        cardNumberEdit.requestFocus();
                    }
                } else {
                    ResourceTracker.track(R.string.dialog_text_empty, "pec.core.dialog.old.CardDialog$4");
                    nameEdit.setError(dialogContext.getResources()
                            .getString(R.string.dialog_text_empty));
                    nameEdit.requestFocus();
                }
            }
        });
        show();
    }
}
