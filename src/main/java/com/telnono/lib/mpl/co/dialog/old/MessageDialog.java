package com.telnono.lib.mpl.co.dialog.old;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.github.io.DialogListener;
import com.github.io.MessageDialogFragment;

/**
 * The server's message in a one-button dialog; the action runs once the user confirms it. The
 * context must be the AppCompatActivity the dialog is shown in.
 */
public class MessageDialog {

    private final Context context;
    private final String message;
    private final Runnable onConfirm;

    public MessageDialog(Context context, String message, Runnable onConfirm) {
        this.context = context;
        this.message = message;
        this.onConfirm = onConfirm;
    }

    public void show() {
        MessageDialogFragment dialog = MessageDialogFragment.newInstance(message);
        dialog.setListener(new DialogListener() {
            @Override
            public void onConfirm() {
                if (onConfirm != null)
                    onConfirm.run();
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "MessageDialog");
    }
}
