/*
 * Shows the given message in a MessageButtonDialog and runs the stored action when its button is
 * pressed. Each showDialog call builds and shows a new dialog.
 */
package o;

import android.content.Context;

import pec.core.dialog.views.MessageButtonDialog;
import pec.core.tools.Util;

/**
 * The server's message in a one-button dialog; the action runs once the user confirms it.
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

    public void showDialog() {
        MessageButtonDialog dialog = new MessageButtonDialog();
        dialog.setMessage(message);
        dialog.setListener(() -> {
            // A null action is allowed; the press then runs nothing here.
            if (onConfirm != null)
                onConfirm.run();
        });
        Util.UI.ShowDialogs(dialog, context);
    }
}
