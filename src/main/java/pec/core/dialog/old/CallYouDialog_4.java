package pec.core.dialog.old;

import android.view.View;

/**
 * Dismisses the given CallYouDialog. It is attached to the confirm text.
 */
final class CallYouDialog_4 implements View.OnClickListener {

    CallYouDialog_4(CallYouDialog dialog) {
        this.dialog = dialog;
    }

    private CallYouDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
