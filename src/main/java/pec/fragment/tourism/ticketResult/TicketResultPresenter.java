/*
 * Fetches ticket details for a code and passes the outcome to a TicketResultView. getTicketInfo
 * starts a TOURISM_TICKET_INFO request whose success and error listeners wrap this presenter.
 * handleTicketInfo and handleTicketInfoError are the static entry points that end loading and
 * update the view.
 */
package pec.fragment.tourism.ticketResult;

import android.content.Context;

import common.TicketInfoErrorListener;
import common.TicketInfoSuccessListener;

import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class TicketResultPresenter {
    String code;
    private TicketResultView view;
    private Context context;
    private TicketInfoResponse ticketInfo;

    TicketResultPresenter(Context context, TicketResultView view, String code) {
        this.view = view;
        this.context = context;
        this.code = code;
    }

    /**
     * Returns ticketInfo as it is when the call returns; it stays null until handleTicketInfo has
     * stored a response.
     */
    public TicketInfoResponse getTicketInfo(String code) {
        view.showProgressLoading();
        WebserviceManager webservice = new WebserviceManager(context, Operation.TOURISM_TICKET_INFO
                , new TicketInfoSuccessListener(this),
                new TicketInfoErrorListener(this));
        webservice.addParams("Code", code);
        webservice.start();
        return ticketInfo;
    }

    public static void handleTicketInfo(TicketResultPresenter presenter, UniqueResponse response) {
        presenter.view.hideProgressLoading();
        // The response's Data is cast to TicketInfoResponse, so a Data of any other type throws
        // ClassCastException before the view is updated.
        presenter.ticketInfo = (TicketInfoResponse) response.Data;
        presenter.view.setTicketData(response);
    }

    public static void handleTicketInfoError(TicketResultPresenter ticketResultPresenter) {
        ticketResultPresenter.view.hideProgressLoading();
    }
}
