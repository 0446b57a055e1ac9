/*
 * Click listener that keeps its SureToBlockDialog and, on a tap, passes it to the dialog's static
 * closeOnNo; the tapped view is not read.
 */
package support;

import android.view.View;

import pec.core.dialog.old.SureToBlockDialog;

/**
 * No button of SureToBlockDialog: closes it.
 */
public final class SureToBlockNoClickListener implements View.OnClickListener {

    private final SureToBlockDialog dialog;

    public SureToBlockNoClickListener(SureToBlockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SureToBlockDialog.closeOnNo(this.dialog);
    }
}
