/*
 * Click listener for the "to" date field of the deposit statement form; each click calls the
 * static openToDatePicker with the stored fragment.
 */
package o;

import android.view.View;

import pec.fragment.view.kaspian.KaspianDepositStatementFragment;

/**
 * "To" date field of the Kaspian deposit statement form.
 */
public final class ToDateClickListener implements View.OnClickListener {
    private final KaspianDepositStatementFragment host;

    public ToDateClickListener(KaspianDepositStatementFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        KaspianDepositStatementFragment.openToDatePicker(host);
    }
}
