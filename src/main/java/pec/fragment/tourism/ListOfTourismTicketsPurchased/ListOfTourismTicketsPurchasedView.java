/*
 * Callbacks for the purchased-tickets screen: a ready signal, a loading indicator, error text and
 * the ticket list to display.
 */
package pec.fragment.tourism.ListOfTourismTicketsPurchased;

import java.util.List;

import pec.model.trainTicket.TypicalDto;

interface ListOfTourismTicketsPurchasedView {
	void viewIsReady();
	void showProgressLoading();
	void hideProgressLoading();
	void showError(String message);
	void setData(List<TypicalDto> list);
}
