/*
 * Hands a click on the confirm button of the Kaspian ACH transfer summary to
 * KaspianPayaTransferConfirmDataFragment.submitTransfer, for the fragment given at construction.
 */
package o;

import android.view.View;

import pec.fragment.view.kaspian.KaspianPayaTransferConfirmDataFragment;

/**
 * Confirm button of the Kaspian ACH (Paya) transfer summary.
 */
public final class KaspianPayaConfirmClickListener implements View.OnClickListener {
    private final KaspianPayaTransferConfirmDataFragment host;

    public KaspianPayaConfirmClickListener(KaspianPayaTransferConfirmDataFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        KaspianPayaTransferConfirmDataFragment.submitTransfer(host);
    }
}
