/*
 * Extends BaseCallbacks with the screen hooks for ticket results: a loading signal, code and place
 * updates, and the TICKET_INFO reply.
 */
package com.github.io;

import java.util.ArrayList;

/** The contract TicketResultFragment fulfils for TicketPresenter. */
public interface TicketResultView extends BaseCallbacks {
    void showLoading();

    void onCodeChanged(String code);

    void onPlacesLoaded(ArrayList<Voucher> list);

    void showTicketList(ApiResponse<TicketData> inquiryResponse);
}
