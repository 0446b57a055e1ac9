package com.github.io;

import com.telnono.lib.mpl.co.model.PlaqueDto;

/**
 * Asks to confirm deleting a saved plaque or card; the listener set on it does the removal. The
 * plaque and the list mode stay with the caller; the dialog shows only the message.
 */
public class DeletePlaqueDialog extends MessageProgressDialog {

    public static DeletePlaqueDialog newInstance(String message, PlaqueDto plaque, int mode) {
        DeletePlaqueDialog dialog = new DeletePlaqueDialog();
        dialog.setMessage(message);
        return dialog;
    }
}
