package o;

import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.fragment.view.InsuranceFireShowDetailsFragment;

/**
 * Button of the storage permission error dialog of the fire insurance receipt: the dialog only
 * closes.
 */
public final class DialogDismissListener implements MessageButtonDialogListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public void onOkButtonClicked() {
        InsuranceFireShowDetailsFragment.doNothing();
    }
}
