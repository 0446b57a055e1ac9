package pec.core.dialog.old;

import android.view.View;

/**
 * Dismisses the given CallYouDialog. It is attached to the exit icon.
 */
final class CallYouDialog_2 implements View.OnClickListener {

    CallYouDialog_2(CallYouDialog dialog) {
        this.dialog = dialog;
    }

    private CallYouDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
