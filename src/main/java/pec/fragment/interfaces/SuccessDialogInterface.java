/*
 * One no-argument callback, onDialogDismissed, that lets implementers act when the dialog closes.
 */
package pec.fragment.interfaces;

public interface SuccessDialogInterface {

    void onDialogDismissed();
}
