/*
 * Lets the user rename a stored card. showDialog fills a text field with the card's current name.
 * The OK button writes the new text to the database by card number, reports it through the SetName
 * callback, copies it into the given Card object, hides the keyboard and closes the dialog. The
 * exit button closes the dialog without saving.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;

public class ChangeCardNameDialog extends ParsianDialog {
    Context context;
    EditTextPersian numberInput;
    private TextViewPersian okButton;
    private ImageView exitButton;
    Card card;
    SetName setNameListener;

    public ChangeCardNameDialog(Context context, Card card, SetName setNameListener) {
        super(context);
        this.context = context;
        this.card = card;
        this.setNameListener = setNameListener;
    }

    public void showDialog() {
        parentView = LayoutInflater.from(context).inflate(R.layout.dialog_change_cardname, null);
        setParentView(parentView);
        show();

        numberInput = (EditTextPersian) parentView.findViewById(R.id.number);
        numberInput.setText(card.name);
        okButton = (TextViewPersian) parentView.findViewById(R.id.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The database is updated first, then the caller is told, then the in-memory card,
                // so the callback runs while card.name still holds the old name.
                Dao.getInstance().ParsiCard.updateCardNameByCardNumber(card.number, numberInput.getText().toString(), false);
                setNameListener.OnSaveButtonClick(numberInput.getText().toString());
                card.name = numberInput.getText().toString();
                Util.UI.hideKeyboard(context, numberInput);
                dismiss();
            }
        });

        exitButton = (ImageView) parentView.findViewById(R.id.dialog_exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Captured so the delayed runnable can reach the dialog's context and its input field.
        ChangeCardNameDialog dialog = this;
        // A zero delay still queues the work behind the current message, so the keyboard is hidden
        // after show() has finished rather than during it.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(dialog.numberInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 0);
    }

    /**
     * Receives the name exactly as typed, before card.name is updated.
     */
    public interface SetName {
        void OnSaveButtonClick(String name);
    }
}
