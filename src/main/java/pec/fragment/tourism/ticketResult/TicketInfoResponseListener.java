/*
 * Receives the outcome of TicketInfoResponse.onResponse: success, or failure with its message.
 */
package pec.fragment.tourism.ticketResult;

public interface TicketInfoResponseListener {

    void OnSuccessResponse();

    void OnFailureResponse(String message);
}
