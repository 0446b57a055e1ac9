/*
 * Dialog that shows a message and a confirm button. A newInstance factory stores the texts, and
 * onCreateView inflates the layout, removes the title and background, wires both buttons, then
 * copies the stored texts into the views. Either button dismisses the dialog and then notifies the
 * optional listener: confirm calls onConfirm and the exit icon calls onCancel.
 */
package com.github.io;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

@Deprecated
public class MessageDialogFragment extends DialogFragment {

    View rootView;
    TextViewPersian messageView;
    TextViewPersian confirmButton;
    String message;
    /**
     * This is the default button text, used unless setConfirmText or the two- or three-argument
     * newInstance replaces it.
     */
    String confirmText = "تایید";
    DialogCallback listener;

    /**
     * This must run after rootView is inflated, because every view lookup goes through it.
     */
    private void findViews() {
        messageView = rootView.findViewById(R.id.message_tv);
        confirmButton = rootView.findViewById(R.id.confirm_btn);
        ImageView exitButton = rootView.findViewById(R.id.dialog_card_pay_exit);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener is told. With a null listener the
                // button only closes the dialog.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onCancel();
            }
        });
    }

    private void modifyDialog() {
        // Window features have to be requested before content is added, so this runs from
        // onCreateView before the view is returned.
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * The forms the screens call: the message alone, the message and the button text, or a title
     * placed above the message with the button text.
     */
    public static MessageDialogFragment newInstance(String message) {
        MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.setMessage(message);
        return dialog;
    }

    public static MessageDialogFragment newInstance(String message, String confirmText) {
        MessageDialogFragment dialog = newInstance(message);
        dialog.setConfirmText(confirmText);
        return dialog;
    }

    public static MessageDialogFragment newInstance(String title, String message, String confirmText) {
        // Title and message are joined with a newline into one message string; for example "Error"
        // and "Try again" become "Error\nTry again". There is no separate title view.
        return newInstance(title + "\n" + message, confirmText);
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.message_button_dialog, container, false);
        modifyDialog();
        findViews();
        // The texts are copied into the views only here, so calling setMessage or setConfirmText
        // after onCreateView changes the fields but not what is shown.
        applyMessage();
        applyConfirmText();
        return rootView;
    }

    void applyConfirmText() {
        confirmButton.setText(confirmText);
    }

    void applyMessage() {
        messageView.setText(message);
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
