/*
 * Each click passes the host fragment, stored at creation, to the static
 * BuyTicketTourismRootFragment.goBack10; the view argument plays no part.
 */
package o;

import android.view.View;

import pec.fragment.tourism.buyTicketTourismRoot.BuyTicketTourismRootFragment;

/**
 * Close button of the tourism ticket screen.
 */
public final class CloseClickListener4 implements View.OnClickListener {
    private final BuyTicketTourismRootFragment host;

    public CloseClickListener4(BuyTicketTourismRootFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        BuyTicketTourismRootFragment.goBack10(host);
    }
}
