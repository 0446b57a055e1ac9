/*
 * Spinner listener that passes the picked transaction type position to
 * KaspianDepositStatementFragment.selectPaymentType, for its fragment.
 */
package o;

import pec.core.interfaces.SpinnerItemClickListener;
import pec.fragment.view.kaspian.KaspianDepositStatementFragment;

/**
 * Transaction type picked in the Kaspian deposit statement form.
 */
public final class PaymentTypeSelectListener implements SpinnerItemClickListener {
    private final KaspianDepositStatementFragment host;

    public PaymentTypeSelectListener(KaspianDepositStatementFragment host) {
        this.host = host;
    }

    @Override
    public void OnItemClickListener(int position) {
        // The spinner position goes on unchanged; the fragment maps it to a type.
        KaspianDepositStatementFragment.selectPaymentType(host, position);
    }
}
