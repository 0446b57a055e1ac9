/*
 * Callback with a single no-argument method for an OK button click.
 */
package pec.core.dialog.interfaces;

public interface MessageButtonDialogListener {
    void onOkButtonClicked();
}
