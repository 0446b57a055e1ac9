package pec.core.dialog.old;

import android.view.View;

/**
 * Dismisses the given CardDeletedDialog. It is attached to the OK text.
 */
final class CardDeletedDialog_5 implements View.OnClickListener {

    CardDeletedDialog_5(CardDeletedDialog dialog) {
        this.dialog = dialog;
    }

    private CardDeletedDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
