/*
 * Each call to show() builds a fresh AlertDialog around a new EditText, so nothing typed is kept
 * between calls, and the listener is the only way the value leaves.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;


/** Asks for the optional BIP-39 passphrase of a recovery phrase; OK with a non-empty one hands it to the listener. */
public class PassphraseDialogHelper {

    public interface PassphraseDialogListener {
        void onOK(String passphrase);
    }

    private final Context context;
    private final PassphraseDialogListener listener;

    public PassphraseDialogHelper(Context context, PassphraseDialogListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        EditText input = new EditText(context);
        // The password variation masks the typed characters.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(context)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Empty input on OK is dropped silently, and Cancel has no handler, so in both
                    // cases the listener is never called.
                    if (input.getText().length() > 0) listener.onOK(input.getText().toString());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
