/*
 * Hands a click on the close button of the Kaspian ACH transfer summary to
 * KaspianPayaTransferConfirmDataFragment.closeScreen, for the fragment given at construction.
 */
package o;

import android.view.View;

import pec.fragment.view.kaspian.KaspianPayaTransferConfirmDataFragment;

/**
 * Close button of the Kaspian ACH (Paya) transfer summary.
 */
public final class KaspianPayaCloseClickListener implements View.OnClickListener {
    private final KaspianPayaTransferConfirmDataFragment host;

    public KaspianPayaCloseClickListener(KaspianPayaTransferConfirmDataFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        KaspianPayaTransferConfirmDataFragment.closeScreen(host);
    }
}
