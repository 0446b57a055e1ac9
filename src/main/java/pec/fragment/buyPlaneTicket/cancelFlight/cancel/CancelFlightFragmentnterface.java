/*
 * Callbacks that CancelFlightFragment implements to receive web responses: ticket lists for
 * showCards and getCancleList, refund figures for confirmCanclation, a cancellation id for
 * verifyCanclation and a result message for canceledRequest.
 */
package pec.fragment.buyPlaneTicket.cancelFlight.cancel;

import java.util.List;

import pec.fragment.ref.BaseFragmentInterface;
import pec.model.trainTicket.CancleFlight;
import pec.model.trainTicket.ConfirmCancle;
import pec.model.trainTicket.VerifyCancelation;
import pec.model.trainTicket.WebResponse;

public interface CancelFlightFragmentnterface extends BaseFragmentInterface{
    void showCards(WebResponse<List<CancleFlight>> response);
    void confirmCanclation(WebResponse<ConfirmCancle> response);
    void verifyCanclation(WebResponse<VerifyCancelation> response);
    void getCancleList(WebResponse<List<CancleFlight>> response);
    void canceledRequest(String message);
}
