/*
 * Click listener that keeps its SureToBlockDialog and, on a tap, hands it to the dialog's static
 * closeOnYes; the tapped view is ignored.
 */
package support;

import android.view.View;

import pec.core.dialog.old.SureToBlockDialog;

/**
 * Close icon of SureToBlockDialog: closes it.
 */
public final class SureToBlockCloseClickListener implements View.OnClickListener {

    private final SureToBlockDialog dialog;

    public SureToBlockCloseClickListener(SureToBlockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SureToBlockDialog.closeOnYes(this.dialog);
    }
}
