/*
 * Hands a click on the close button of the Kaspian deposit statement details to
 * KaspianDepositStatementDetailsFragment.closeFragment, for the fragment this listener was built
 * with.
 */
package o;

import android.view.View;

import pec.fragment.view.kaspian.KaspianDepositStatementDetailsFragment;

/**
 * Close button of the Kaspian deposit statement details.
 */
public final class DepositStatementCloseListener implements View.OnClickListener {
    private final KaspianDepositStatementDetailsFragment host;

    public DepositStatementCloseListener(KaspianDepositStatementDetailsFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        KaspianDepositStatementDetailsFragment.closeFragment(host);
    }
}
