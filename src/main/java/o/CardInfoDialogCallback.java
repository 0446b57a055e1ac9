/*
 * Called when the card-info dialog's OK is pressed: builds the details fragment from the entered
 * payment info and the pan currently selected in the host, then adds it through the host's
 * context. The pan is read at callback time, not at construction.
 */
package o;

import pec.core.interfaces.KaspianCardInfoListener;
import pec.core.model.old.structure.PayInfo;
import pec.core.tools.Util;
import pec.fragment.view.kaspian.KaspianCardStatementDetailsFragment;
import pec.fragment.view.kaspian.KaspianCardStatementFragment;

/**
 * Card data entered for the Kaspian card statement: opens the statement of the chosen card.
 */
public final class CardInfoDialogCallback implements KaspianCardInfoListener {
    private final KaspianCardStatementFragment host;

    public CardInfoDialogCallback(KaspianCardStatementFragment host) {
        this.host = host;
    }

    @Override
    public void OnOkButtonClickedListener(PayInfo paymentInfo) {
        Util.Fragments.addFragment(host.getContext(), KaspianCardStatementDetailsFragment.newInstance(paymentInfo, KaspianCardStatementFragment.getSelectedPan(host)));
    }
}
