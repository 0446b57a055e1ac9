package o;

import android.view.View;

import pec.core.dialog.old.KaspianPasswordDialog;

/**
 * Pay button of KaspianPasswordDialog: checks the fields and logs in.
 */
public final class KaspianPayClickListener implements View.OnClickListener {

    private final KaspianPasswordDialog dialog;

    public KaspianPayClickListener(KaspianPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        KaspianPasswordDialog.validateAndLogin(this.dialog);
    }
}
