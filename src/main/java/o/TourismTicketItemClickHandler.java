/*
 * Adapter item-click callback for the purchased tickets list. Each row click calls the static
 * ListOfTourismTicketsPurchasedFragment.onTicketSelected, which takes no arguments.
 */
package o;

import pec.fragment.tourism.ListOfTourismTicketsPurchased.ListOfTourismTicketsPurchasedAdapter;
import pec.fragment.tourism.ListOfTourismTicketsPurchased.ListOfTourismTicketsPurchasedFragment;
import pec.model.trainTicket.TypicalDto;

/**
 * Row click of the purchased tourism tickets list.
 */
public final class TourismTicketItemClickHandler implements ListOfTourismTicketsPurchasedAdapter.OnItemClickListener {
    private final ListOfTourismTicketsPurchasedFragment host;

    public TourismTicketItemClickHandler(ListOfTourismTicketsPurchasedFragment host) {
        this.host = host;
    }

    @Override
    public void onItemClick(TypicalDto itemData) {
        ListOfTourismTicketsPurchasedFragment.onTicketSelected();
    }
}
