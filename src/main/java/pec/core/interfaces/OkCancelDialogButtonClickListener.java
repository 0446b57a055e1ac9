/*
 * Two no-argument callbacks, one for the ok button and one for cancel.
 */
package pec.core.interfaces;

public interface OkCancelDialogButtonClickListener {

    public void OnOkButtonClickedListener();

    public void OnCancelButtonClickedListener();
}
