package pec.fragment.view;

import android.view.View;

/**
 * Attached to the root layout. Having a listener makes it clickable, so taps there are consumed.
 */
final class ParsiCardChangePinFragment_9 implements android.view.View.OnClickListener {
    private ParsiCardChangePinFragment fragment;

    ParsiCardChangePinFragment_9(ParsiCardChangePinFragment fragment) {
        this.fragment = fragment;
    }

    // Swallows clicks on the root layout
    public final void onClick(View view) {
    }
}
