package pec.fragment.view;

import android.view.View;

/**
 * Close button. It ends the screen the same way a dismissed success dialog does.
 */
final class ParsiCardChangePinFragment_7 implements android.view.View.OnClickListener {
    private ParsiCardChangePinFragment fragment;

    ParsiCardChangePinFragment_7(ParsiCardChangePinFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.finish();
    }
}
