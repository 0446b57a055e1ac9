package o;

import android.view.View;

import pec.fragment.tourism.buyTicketTourismRoot.BuyTicketTourismRootFragment;

/**
 * History button (in the help slot) of the tourism ticket screen.
 */
public final class HelpClickListener2 implements View.OnClickListener {
    private final BuyTicketTourismRootFragment host;

    public HelpClickListener2(BuyTicketTourismRootFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        BuyTicketTourismRootFragment.openTransactionsList(host);
    }
}
