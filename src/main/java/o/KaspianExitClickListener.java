/*
 * Hands a click on KaspianPasswordDialog's exit button to KaspianPasswordDialog.dismissDialog, for
 * the dialog given at construction.
 */
package o;

import android.view.View;

import pec.core.dialog.old.KaspianPasswordDialog;

/**
 * Exit button of KaspianPasswordDialog: closes it.
 */
public final class KaspianExitClickListener implements View.OnClickListener {

    private final KaspianPasswordDialog dialog;

    public KaspianExitClickListener(KaspianPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        KaspianPasswordDialog.dismissDialog(this.dialog);
    }
}
