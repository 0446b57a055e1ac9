/*
 * Forwards a click to the static KaspianCardStatementDetailsFragment.closeFragment, together with
 * the fragment stored at construction; the clicked view is ignored.
 */
package common;

import android.view.View;

import pec.fragment.view.kaspian.KaspianCardStatementDetailsFragment;

/**
 * Close button of the Kaspian card statement details.
 */
public final class CloseClickListener implements View.OnClickListener {
    private final KaspianCardStatementDetailsFragment host;

    /**
     * The host is fixed here, so each click closes this same fragment.
     */
    public CloseClickListener(KaspianCardStatementDetailsFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        KaspianCardStatementDetailsFragment.closeFragment(host);
    }
}
