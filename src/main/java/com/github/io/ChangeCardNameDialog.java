/*
 * Dialog that lets the user rename a stored card. It shows the current name in an input, and on
 * confirm it saves the new name under the card's number, tells the listener, updates the Card
 * object and closes. show must run before anything else, because it inflates contentView, which
 * bindViews reads every view from. The exit button only closes the dialog.
 */
package com.github.io;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Card;

@Deprecated
public class ChangeCardNameDialog extends BaseDialog {
    ImageView exitButton;
    TextViewPersian okButton;
    EditTextPersian nameInput;
    NameChangeListener listener;
    Context dialogContext;
    Card card;

    public ChangeCardNameDialog(Context context, Card card ,NameChangeListener listener) {
        super(context);
        this.dialogContext = context;
        this.card = card;
        this.listener = listener;
    }
    private void bindViews() {
        nameInput = (EditTextPersian) contentView.findViewById(R.id.number);
        nameInput.setText(card.name);
        okButton = (TextViewPersian) contentView.findViewById(R.id.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The store is written before the listener hears of the change, and card.name is
                // set last, so during the callback the card object still holds the old name.
                DaoRegistry.getInstance(dialogContext).cardDao2.updateCardNameByCardNumber(card.number, nameInput.getText().toString(), false);
                listener.onNameChanged(nameInput.getText().toString());
                card.name = nameInput.getText().toString();
                UiHelper.hideKeyboardFor(dialogContext, nameInput);
                dismissDialog();
            }
        });
        exitButton = (ImageView) contentView.findViewById(R.id.dialog_exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }
    public void show() {
        contentView = LayoutInflater.from(dialogContext).inflate(R.layout.dialog_change_cardname, null);
        setContentView(contentView);
        showDialog();
        bindViews();
        // A zero delay still defers hiding the keyboard to a later pass of the looper, after the
        // dialog is shown. new Handler() binds to the calling thread's looper, so show must be
        // called on a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(nameInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        },0);

     }
    public interface NameChangeListener {
        void onNameChanged(String newName);

    }

}
