/*
 * View contract for the cancellation follow-up screen: it receives follow-up lists, can disable
 * its refresh control and can unwind the back stack.
 */
package pec.fragment.buyPlaneTicket.cancelFlight.followup;

import java.util.List;

import pec.fragment.ref.BaseFragmentInterface;
import pec.model.trainTicket.FollowUp;
import pec.model.trainTicket.WebResponse;

public interface CancelFollowUpFlightFragmentnterface extends BaseFragmentInterface{
    void getFollowUpList(WebResponse<List<FollowUp>> followUpList);

    void disableRefresh();

    void finishAll();
}
