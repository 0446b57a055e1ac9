/*
 * Callbacks TicketResultPresenter uses to drive the ticket screen: loading state, errors, the full
 * ticket response and replacement list rows.
 */
package pec.fragment.tourism.ticketResult;

import java.util.ArrayList;

import pec.fragment.tourism.AmountTypeDto;
import pec.webservice.system.UniqueResponse;

public interface TicketResultView {

    void setTicketData(UniqueResponse<TicketInfoResponse> response);

    void showProgressLoading();

    void hideProgressLoading();

    void showError(String message);

    void setTourismLocations(ArrayList<AmountTypeDto> data);
}
