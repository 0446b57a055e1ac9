/*
 * Volley error listener for the ticket line-item request. It calls TicketResultPresenter's static
 * error handler with the presenter it was built with, and the VolleyError itself is not passed on.
 */
package common;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import pec.fragment.tourism.ticketResult.TicketResultPresenter;

/**
 * Failure of the tourism ticket line items (TOURISM_TICKET_INFO).
 */
public final class TicketInfoErrorListener implements Response.ErrorListener {
    private final TicketResultPresenter host;

    public TicketInfoErrorListener(TicketResultPresenter host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        TicketResultPresenter.handleTicketInfoError(host);
    }
}
