package common;

import pec.core.dialog.interfaces.MessageButtonDialogListener;

/**
 * OK and Cancel of a dialog; as a MessageButtonDialogListener it serves the one-button dialog.
 */
public interface DialogCallback extends MessageButtonDialogListener {

    void onCancelButtonClicked();
}
