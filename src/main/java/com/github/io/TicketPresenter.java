package com.github.io;

import android.content.Context;

/**
 * Loads the ticket bought under a code (TICKET_INFO) and hands the reply to the result screen; the
 * screen's loading indicator is hidden on success and on failure.
 */
public class TicketPresenter {
    private final Context context;
    private final TicketResultView view;
    private final String code;

    public TicketPresenter(Context context, TicketResultView view, String code) {
        this.context = context;
        this.view = view;
        this.code = code;
    }

    public void loadTickets() {
        view.showLoading();
        ApiRequest request = new ApiRequest(context, RequestType.TICKET_INFO, new ErrorResponseListener(context, new ResultCallback6<TicketData>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<TicketData> response) {
                view.hideLoading();
                view.showTicketList(response);
            }
        }));
        request.addParam("Code", code);
        request.send();
    }
}
