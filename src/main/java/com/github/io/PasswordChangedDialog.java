/*
 * A dialog showing a message and an OK button that dismisses it and then notifies a listener. The
 * constructor only stores the context, message and listener. `initDialog` inflates the layout,
 * installs and shows it, then wires the views.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

@Deprecated
public class PasswordChangedDialog extends BaseDialog {

    private String message;
    private OnActionListener listener;
    Context context;

    public PasswordChangedDialog(Context context, String message, OnActionListener event) {
        super(context);

        this.context = context;
        this.message = message;
        this.listener = event;
    }

    private void bindViews() {

        TextViewPersian mButtonOk = contentView.findViewById(R.id.ok);
        TextViewPersian mTextView = contentView.findViewById(R.id.confirmed);

        mTextView.setText(message);
        mButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismissDialog();

                // Runs after dismissal, so the listener sees the dialog already closed. A null
                // listener here throws `NullPointerException`.
                listener.onActionClicked();
            }
        });
    }

    /**
     * Must be called after construction. `bindViews` reads `contentView`, so inflation has to come
     * first.
     */
    public void initDialog() {
        LayoutInflater theInflater = LayoutInflater.from(context);
        contentView = theInflater.inflate(R.layout.dialog_pass_changed, null);
        setContentView(contentView);
        showDialog();
        bindViews();
    }

}
