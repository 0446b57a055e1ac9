/*
 * Builds a new one-field AlertDialog each time open is called. The owner's name is the title, a
 * phone-type EditText is the body, and the OK handler reads the typed number before the listener
 * sees it.
 */
package com.github.io;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows the destination card's owner (CardToCardFragment) and asks for the mobile number the verification code
 * goes to; a confirmed non-empty number goes to the listener.
 */
public class OwnerConfirmDialog {

    public interface MobileListener {
        void onMobile(String mobile);
    }

    private final Context context;
    private final String ownerName;
    private final MobileListener listener;

    public OwnerConfirmDialog(Context context, String ownerName, MobileListener listener) {
        this.context = context;
        this.ownerName = ownerName;
        this.listener = listener;
    }

    public void open() {
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        new AlertDialog.Builder(context)
                .setTitle(ownerName)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Surrounding spaces are dropped, so input of only spaces counts as empty. An
                    // empty number closes the dialog without calling the listener.
                    String mobile = input.getText().toString().trim();
                    if (!mobile.isEmpty()) {
                        listener.onMobile(mobile);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
