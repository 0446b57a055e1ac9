/*
 * Click listener that holds its HelpDialog and, on a tap, closes it through the dialog's static
 * closeDialog2; the tapped view is not read.
 */
package support;

import android.view.View;

import pec.core.dialog.old.HelpDialog;

/**
 * Close button of HelpDialog.
 */
public final class HelpCloseListener implements View.OnClickListener {

    private final HelpDialog dialog;

    public HelpCloseListener(HelpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HelpDialog.closeDialog2(this.dialog);
    }
}
