/*
 * A deprecated dialog that shows a message above two text inputs. Once setDoneAction has been
 * called, it passes both entries to a PaymentCallback when neither is empty. The constructor
 * stores context and message before building the views, because initViews reads both.
 * setDoneAction must follow construction, and it also shows the dialog.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

@Deprecated()
public class PasswordDialog extends BaseDialog {
    PaymentCallback callback;
    private String message;
    private View dialogView;
    private boolean initialized = false;
    private TextViewPersian pass1Label;
    private TextViewPersian doneButton;
    private EditTextPersian pass1Input;
    private EditTextPersian pass2Input;
    private Context dialogContext;

    public PasswordDialog(Context context, String message) {
        super(context);
        this.dialogContext = context;
        this.message = message;
        initViews();
    }

    private void initViews() {
        dialogView = LayoutInflater.from(dialogContext).inflate(R.layout.dialog_password, null);

        doneButton = (TextViewPersian) dialogView.findViewById(R.id.txtDone);
        // closeButton is a BaseDialog field, assigned here from the inflated layout.
        closeButton = (ImageView) dialogView.findViewById(R.id.imgClose);
        pass1Label = (TextViewPersian) dialogView.findViewById(R.id.txt_pass2);
        pass1Label = (TextViewPersian) dialogView.findViewById(R.id.txt_pass1);
        pass1Input = (EditTextPersian) dialogView.findViewById(R.id.edt_pass1);
        pass2Input = (EditTextPersian) dialogView.findViewById(R.id.edt_pass2);

        pass1Label.setText(message);

        setContentView(dialogView);
    }

    /**
     * اکشن را دیالوگ تعریف می کند
     *
     * @param doneText         عنوان دکمه تایید
     * @param errorText        پیام خطا اگر ورودی کاربر باطل بود
     * @param passwordCallback کال بک اگر ورودی کاربر موفق شد
     */
    public void setDoneAction(CharSequence doneText, CharSequence errorText, PaymentCallback passwordCallback) {
        doneButton.setText(doneText);
        // Each click re-reads both inputs; a second setDoneAction call replaces this listener and
        // shows the dialog again.
        doneButton.setOnClickListener(view -> {
            // The checks run in order and stop at the first empty input, so only one error shows
            // at a time: with the first input blank, the second is not checked. Text of only
            // spaces counts as filled.
            if (pass1Input.getText() == null || pass1Input.getText().toString().equals("")) {
                pass1Input.setError(errorText);
                pass1Input.requestFocus();
                return;
            }
            if (pass2Input.getText() == null || pass2Input.getText().toString().equals("")) {
                pass2Input.setError(errorText);
                pass2Input.requestFocus();
                return;
            }
            // Reached only when both inputs are non-empty; the callback gets the first entry and
            // then the second, and the dialog closes afterwards.
            passwordCallback.onPayInfo(pass1Input.getText().toString(), pass2Input.getText().toString());
            animateCloseAndDismiss();
        });
        showDialog();
    }
}
