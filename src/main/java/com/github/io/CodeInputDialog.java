/*
 * Builds and shows a fresh AlertDialog on each open() call, with a numeric EditText and OK and
 * Cancel buttons. On OK, the trimmed text goes to CodeListener.onCode only when it is not empty.
 */
package com.github.io;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks for a verification code (CardToCardFragment: the code sent to the owner's mobile); a confirmed non-empty
 * code goes to the listener.
 */
public class CodeInputDialog {

    public interface CodeListener {
        void onCode(String code);
    }

    private final Context context;
    private final String title;
    private final CodeListener listener;

    public CodeInputDialog(Context context, String title, CodeListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    public void open() {
        EditText input = new EditText(context);
        // TYPE_CLASS_NUMBER brings up the numeric keyboard for the code.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Trimming means input that is only spaces counts as empty. OK then closes the
                    // dialog without calling the listener.
                    String code = input.getText().toString().trim();
                    if (!code.isEmpty()) {
                        listener.onCode(code);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
