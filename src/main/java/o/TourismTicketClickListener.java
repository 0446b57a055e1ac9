/*
 * Click listener for one row's details button. It is built per row with the adapter and that row's
 * ticket, and each click passes both to the static
 * ListOfTourismTicketsPurchasedAdapter.dispatchItemClick.
 */
package o;

import android.view.View;

import pec.fragment.tourism.ListOfTourismTicketsPurchased.ListOfTourismTicketsPurchasedAdapter;
import pec.model.trainTicket.TypicalDto;

/**
 * "Details" button of one row of the purchased tourism tickets.
 */
public final class TourismTicketClickListener implements View.OnClickListener {
    private final ListOfTourismTicketsPurchasedAdapter adapter;
    private final TypicalDto item;

    public TourismTicketClickListener(ListOfTourismTicketsPurchasedAdapter adapter, TypicalDto item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ListOfTourismTicketsPurchasedAdapter.dispatchItemClick(adapter, item);
    }
}
