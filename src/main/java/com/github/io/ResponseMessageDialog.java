/*
 * Dialog that shows a message with submit, cancel and exit controls. The constructor only stores
 * the context, message and listener. displayMessage inflates the layout, hides the keyboard, shows
 * the dialog, then binds the views. Submit notifies the listener when one was given and then
 * dismisses. Cancel and exit only dismiss.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

@Deprecated
public class ResponseMessageDialog extends BaseDialog {
    private Context context;
    private ImageView exitButton;
    private TextViewPersian submitButton;
    private TextViewPersian cancelButton;
    /**
     * May be null; submit then just dismisses.
     */
    private OnSubmitListener listener;
    private TextViewPersian titleView;
    private String message;

    public ResponseMessageDialog(Context context, String message, OnSubmitListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.message = message;
    }

    /**
     * Must be called to show anything; bindViews depends on contentView being set here first.
     */
    public void displayMessage() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_top_response_message, null);
        setContentView(contentView);
        UiHelper.hideKeyboard(context);
        showDialog();

        bindViews();
    }

    private void bindViews() {
        exitButton = (ImageView) contentView.findViewById(R.id.dialog_card_pay_exit);
        submitButton = (TextViewPersian) contentView.findViewById(R.id.submit);
        cancelButton = (TextViewPersian) contentView.findViewById(R.id.cancel);
        titleView = (TextViewPersian) contentView.findViewById(R.id.title);
        // The stored message is shown as the dialog title.
        titleView.setText(message);

        submitButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSubmit();
            }
            dismissDialog();
        });
        cancelButton.setOnClickListener(v -> dismissDialog());
        exitButton.setOnClickListener(v -> dismissDialog());
    }


    public interface OnSubmitListener {
        void onSubmit();
    }


}
