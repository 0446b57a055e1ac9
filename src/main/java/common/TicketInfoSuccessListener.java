/*
 * Volley success listener for the ticket line-item request. It hands the presenter it was built
 * with and the raw UniqueResponse to TicketResultPresenter's static handleTicketInfo.
 */
package common;

import com.android.volley.Response;

import pec.fragment.tourism.ticketResult.TicketResultPresenter;
import pec.webservice.system.UniqueResponse;

/**
 * Reply of the tourism ticket line items (TOURISM_TICKET_INFO).
 */
public final class TicketInfoSuccessListener implements Response.Listener<UniqueResponse> {
    private final TicketResultPresenter host;

    public TicketInfoSuccessListener(TicketResultPresenter host) {
        this.host = host;
    }

    @Override
    public void onResponse(UniqueResponse response) {
        TicketResultPresenter.handleTicketInfo(host, response);
    }
}
