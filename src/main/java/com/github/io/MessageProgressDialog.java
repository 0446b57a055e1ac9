/*
 * Dialog fragment showing a message with a confirm button and a close image; either one dismisses
 * the dialog and then tells an optional listener which was pressed. setMessage, setConfirmText and
 * setListener only store fields, and onCreateView copies the stored message and label into the
 * views, so text changed after the view is created is not shown until it is created again.
 */
package com.github.io;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class MessageProgressDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned first because every following step reads it, and initViews
        // must come before both apply methods since it assigns messageView and confirmButton.
        rootView = inflater.inflate(R.layout.message_progress_dialog, container, false);
        setupWindow();
        initViews();
        applyMessage();
        applyConfirmText();
        return rootView;
    }

    private void initViews() {
        messageView = rootView.findViewById(R.id.message_tv);
        confirmButton = rootView.findViewById(R.id.confirm_btn);
        ImageView cancelBtn = rootView.findViewById(R.id.dialog_card_pay_exit);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal comes before the callback; with no listener set, a press only closes
                // the dialog.
                dismiss();
                if (listener != null)
                    listener.onConfirm();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null)
                    listener.onCancel();
            }
        });

    }

    /**
     * Default confirm label, used unless setConfirmText is called before the view is created.
     */
    String confirmText = "تایید";

    public void setConfirmText(String text) {
        confirmText = text;
    }

    void applyConfirmText() {
        confirmButton.setText(confirmText);
    }

    private void setupWindow() {
        // The title is removed and the window background made transparent, so only the inflated
        // layout is visible.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    void applyMessage() {
        messageView.setText(message);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    String message;
    View rootView;
    DialogListener listener;
    TextViewPersian messageView, confirmButton;
}
