/*
 * Dialog fragment that inflates a confirmation layout, shows a message and a confirm label, and
 * reports the user's choice to a Controller. setMessage, setConfirmText and setListener only store
 * values. The text is copied into the views once, in onCreateView, so the setters must be called
 * before the view is created for their values to appear.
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

/**
 * A class used to show a confirmation dialog in the app.
 */
public class ConfirmDialogFragment extends DialogFragment {

    TextViewPersian messageView;
    TextViewPersian confirmButton;

    String message;

    String confirmText = "تایید";

    Controller listener;

    View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fine_confirm_dialog, container,
                false);

        // Window.requestFeature only takes effect before content is set on the window, so this
        // runs during view creation. getDialog() is null when the fragment is not shown as a
        // dialog, and this line would then throw.
        configureDialogWindow();

        // setupViews must come first because applyMessage and applyConfirmText write into the
        // views it looks up.
        setupViews();
        applyMessage();
        applyConfirmText();

        return rootView;
    }


    private void setupViews() {
        messageView = rootView.findViewById(R.id.message_tv);
        confirmButton = rootView.findViewById(R.id.confirm_btn);
        ImageView exit = rootView.findViewById(R.id.dialog_card_pay_exit);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the confirm button does nothing, not even dismiss; the
                // exit icon below dismisses either way.
                if (listener != null) {
                    listener.stop();
                    ConfirmDialogFragment.this.dismiss();
                }

            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.start();
                ConfirmDialogFragment.this.dismiss();
            }
        });


    }

    private void configureDialogWindow() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }


    public void setListener(Controller listener) {
        this.listener = listener;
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
