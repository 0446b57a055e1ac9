package pec.core.dialog.old;

import android.view.View;

/**
 * Dismisses the given CardDeletedDialog. It is attached to the exit view.
 */
final class CardDeletedDialog_4 implements View.OnClickListener {

    CardDeletedDialog_4(CardDeletedDialog dialog) {
        this.dialog = dialog;
    }

    private CardDeletedDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
