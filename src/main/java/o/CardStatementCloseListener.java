/*
 * Holds the statement fragment it was made for and, on each click, passes it to the static
 * KaspianCardStatementFragment.closeFragment; the clicked view is ignored.
 */
package o;

import android.view.View;

import pec.fragment.view.kaspian.KaspianCardStatementFragment;

/**
 * Close button of the Kaspian card statement screen.
 */
public final class CardStatementCloseListener implements View.OnClickListener {
    private final KaspianCardStatementFragment host;

    public CardStatementCloseListener(KaspianCardStatementFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        KaspianCardStatementFragment.closeFragment(host);
    }
}
