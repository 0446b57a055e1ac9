/*
 * Deprecated yes/no dialog that reports the choice to a LogoutListener as true or false and then
 * closes. Nothing is shown until buildContent() runs: it inflates the layout, sets it as content,
 * binds both buttons and only then shows the dialog, so contentView exists before bindButtons
 * looks up the buttons.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

@Deprecated
public class LogoutConfirmDialog  extends BaseDialog{

    Context dialogContext;

    TextViewPersian noButton;
    TextViewPersian yesButton;

    LogoutListener listener;

    public LogoutConfirmDialog(Context context, LogoutListener listener) {
        super(context);
        this.dialogContext = context;
        this.listener = listener;
    }

    public void buildContent() {

        LayoutInflater inflater = LayoutInflater.from(dialogContext);
        contentView = inflater.inflate(R.layout.dialog_receipt_logout, null);
        setContentView(contentView);

        bindButtons();
        showDialog();

    }

    private void bindButtons() {

        yesButton = contentView.findViewById(R.id.yes);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told before the dialog is dismissed; a null listener makes
                // either tap throw NullPointerException.
                listener.onConfirmed(true);
                dismissDialog();
            }
        });

        noButton = contentView.findViewById(R.id.no);
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirmed(false);
                dismissDialog();
            }
        });

    }




}
