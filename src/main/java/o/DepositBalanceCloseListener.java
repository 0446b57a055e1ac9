/*
 * Hands a click on the Kaspian deposit balances screen's close button to
 * KaspianDepositBalanceFragment.closeFragment, for the fragment given at construction.
 */
package o;

import android.view.View;

import pec.fragment.view.kaspian.KaspianDepositBalanceFragment;

/**
 * Close button of the Kaspian deposit balances screen.
 */
public final class DepositBalanceCloseListener implements View.OnClickListener {
    private final KaspianDepositBalanceFragment host;

    public DepositBalanceCloseListener(KaspianDepositBalanceFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        KaspianDepositBalanceFragment.closeFragment(host);
    }
}
