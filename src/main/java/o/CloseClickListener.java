package o;

import android.view.View;

import pec.fragment.view.kaspian.KaspianDepositStatementFragment;

/**
 * Close button of the Kaspian deposit statement form.
 */
public final class CloseClickListener implements View.OnClickListener {
    private final KaspianDepositStatementFragment host;

    public CloseClickListener(KaspianDepositStatementFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        KaspianDepositStatementFragment.closeFragment(host);
    }
}
