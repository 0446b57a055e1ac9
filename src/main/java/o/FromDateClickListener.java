/*
 * Hands a click on the "from" date field of the Kaspian deposit statement form to
 * KaspianDepositStatementFragment.openFromDatePicker, for its fragment.
 */
package o;

import android.view.View;

import pec.fragment.view.kaspian.KaspianDepositStatementFragment;

/**
 * "From" date field of the Kaspian deposit statement form.
 */
public final class FromDateClickListener implements View.OnClickListener {
    private final KaspianDepositStatementFragment host;

    public FromDateClickListener(KaspianDepositStatementFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        KaspianDepositStatementFragment.openFromDatePicker(host);
    }
}
