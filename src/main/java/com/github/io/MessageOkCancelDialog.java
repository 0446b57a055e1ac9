/*
 * Shows a fragment dialog with a message, a confirm button, a cancel button and an exit image. The
 * caller sets the message, button texts and a DialogCallback before the dialog is shown.
 * onCreateView inflates the layout, sets up the window, binds the views and their click handlers,
 * and then copies the stored strings into the views. Because the strings are copied only at that
 * point, setters called after the view is created do not change what is on screen.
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

public class MessageOkCancelDialog extends DialogFragment {
    TextViewPersian cancelButton , confirmButton;
    TextViewPersian messageView;
    ImageView exitImage;
    /**
     * Default labels, used unless setCancelText or setConfirmText replaces them before the view is
     * created.
     */
    String cancelText = "بازگشت";
    String confirmText = "تایید";
    String message;
    View
            rootView;

    DialogCallback
            listener;

    /**
     * Must run before the update methods, because they use the view fields it assigns; calling
     * them first would throw a NullPointerException.
     */
    private void initViews(){
        messageView = rootView.findViewById(R.id.message_tv);
        confirmButton = rootView.findViewById(R.id.confirm_btn);
        cancelButton = rootView.findViewById(R.id.cancel_btn);
        exitImage = rootView.findViewById(R.id.dialog_card_pay_exit);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs. With no listener set, a click
                // only closes the dialog.
                MessageOkCancelDialog.this.dismiss();
                if (listener != null)
                    listener.onConfirm();
            }
        });
        // The exit image does the same as the cancel button and reports onCancel.
        exitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageOkCancelDialog.this.dismiss();
                if (listener != null)
                    listener.onCancel();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageOkCancelDialog.this.dismiss();
                if (listener != null)
                    listener.onCancel();
            }
        });
    }

    /**
     * Removes the title bar and makes the window background transparent, so only the inflated
     * layout is drawn.
     */
    private void setupDialogWindow(){
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Back presses and outside touches cannot close the dialog, so only the three click
        // handlers dismiss it.
        setCancelable(false);
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    /**
     * These update methods read the fields as they stand. A null message sets null text on the
     * message view.
     */
    void updateCancelText(){
        cancelButton.setText(cancelText);
    }

    void updateMessage(){
        messageView.setText(message);
    }

    void updateConfirmText(){
        confirmButton.setText(confirmText);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The window is configured here, before this view is returned to the dialog as its content.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.message_ok_cancel_button_dialog,container,false);

        setupDialogWindow();
        initViews();
        updateMessage();
        updateConfirmText();
        updateCancelText();
        return rootView;
    }
}
