package support;

import android.view.View;

import pec.core.dialog.old.SureToBlockDialog;

/**
 * Yes button of SureToBlockDialog: asks the server to block the card.
 */
public final class SureToBlockYesClickListener implements View.OnClickListener {

    private final SureToBlockDialog dialog;

    public SureToBlockYesClickListener(SureToBlockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SureToBlockDialog.deactivateCard(this.dialog);
    }
}
