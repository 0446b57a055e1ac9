/*
 * Hands a click on the sign-in button of the Kaspian password screen to
 * KaspianPasswordFragment.submitLogin, for its fragment.
 */
package o;

import android.view.View;

import pec.fragment.view.kaspian.KaspianPasswordFragment;

/**
 * Sign-in button of the Kaspian mobile bank password screen.
 */
public final class KaspianPasswordPayClickListener implements View.OnClickListener {
    private final KaspianPasswordFragment host;

    public KaspianPasswordPayClickListener(KaspianPasswordFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        KaspianPasswordFragment.submitLogin(host);
    }
}
