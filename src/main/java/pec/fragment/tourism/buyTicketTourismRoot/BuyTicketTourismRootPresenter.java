/*
 * Holds only a reference to the root view of the tourism ticket-buying flow.
 */
package pec.fragment.tourism.buyTicketTourismRoot;

class BuyTicketTourismRootPresenter {

	BuyTicketTourismRootView view;

}
