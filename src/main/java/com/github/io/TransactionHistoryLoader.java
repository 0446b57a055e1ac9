/*
 * Loads pages of transfer history for one deposit and reports to a ReportHost.
 * sendTransactionRequest shows the loading state, builds a transaction-history request with the
 * stored token and the given filters, and sends it; its callback hides the loading state and
 * either passes the returned transfers to the host or signals an expired session. loadLastWeek
 * works out a Persian date range covering the last seven days, shows it on the host, then requests
 * the first page with no extra filters.
 */
package com.github.io;

import java.util.Calendar;

public class TransactionHistoryLoader {

    /**
     * Host that both supplies the context for requests and receives loading, result and
     * session-expiry calls.
     */
    ReportHost view;

    public TransactionHistoryLoader(ReportHost view) {
        this.view = view;
    }


    /**
     * Iban, status and transferDescription must be non-null; an empty string leaves that filter
     * out of the request.
     */
    public void sendTransactionRequest(
            int offset,
            String depositNumber,
            String startDate,
            String endDate,
            String Iban,
            String status,
            String transferDescription) {
        view.showLoading();

        ApiRequest request = new ApiRequest(view.getContext(), RequestType.TRANSACTION_HISTORY, new ErrorResponseListener(view.getContext(),
                new ResultCallback6<AchTransferResponse>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<AchTransferResponse> response) {
                        view.hideLoading();
                        // Status 0 shows the transfers and status -6 reports an expired session;
                        // this callback takes no action for any other status.
                        if (response.status == 0)
                            view.showTransactions(response.data.achTransferBeans);
                        else if (response.status == -6)
                            view.onSessionExpired();
                    }
                }));

        // A missing stored token is sent as an empty string because nullToEmpty turns null into
        // "".
        request.addParam("Token", StringUtils.nullToEmpty(DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.addParam("SourceDepositNumber", depositNumber);
        request.addParam("ToRegisterDate", endDate);
        // Each page asks for 20 records starting at the given offset.
        request.addParam("Length", 20);
        request.addParam("Offset", offset);
        request.addParam("FromRegisterDate", startDate);
        if (!(Iban.equals("")))
            request.addParam("DestinationIbanNumber", "IR" + Iban);

        if (!status.equals(""))
            request.addParam("StatusSet", status);

        if (!transferDescription.equals(""))
            request.addParam("TransferDescription", transferDescription);


        request.send();
    }

    public void loadLastWeek(String depNum) {

        Calendar c = Calendar.getInstance();
        // Calendar.add rolls the year back as needed, so a date early in January still moves to
        // the right day in the previous year.
        c.add(Calendar.DAY_OF_YEAR, -7);

        // The start is midnight of the day seven days ago, with the slash-separated date turned
        // dash-separated and " 00:00:00" appended.
        String startDate = (DateUtils.normalizeSlashDate(DateUtils.formatPersianDate(c.getTimeInMillis()))).concat(" 00:00:00").replaceAll("/", "-");
        PersianCalendar2 persianCalendar2 = new PersianCalendar2();
        persianCalendar2.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
        // The end is the last second of today, built the same way with " 23:59:59" appended.
        String endDate = (DateUtils.normalizeSlashDate(DateUtils.formatPersianDate(Calendar.getInstance().getTimeInMillis()))).concat(" 23:59:59").replaceAll("/", "-");

        view.setDateRange(startDate, endDate);
        // Offset 0 requests the first page, and the three empty strings leave the IBAN, status and
        // description filters out.
        sendTransactionRequest(0, depNum, startDate, endDate, "", "", "");
    }
}
