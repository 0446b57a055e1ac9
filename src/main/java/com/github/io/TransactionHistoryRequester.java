/*
 * Fetches a page of auto-transfer records for a deposit through a K82 ApiRequest and hands them to
 * a CardActionListener2. requestLastWeekTransactions builds a date range from seven days back to
 * the end of today and calls requestTransactions for the first page. requestTransactions adds the
 * token and paging parameters, sends the request, and routes the response status to the presenter.
 */
package com.github.io;

import java.util.Calendar;

public class TransactionHistoryRequester {

    /**
     * The presenter interface used for displaying UI feedback.
     */
    CardActionListener2 presenter;

    public TransactionHistoryRequester(CardActionListener2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Requests a batch of transactions based on parameters.
     *
     * @param offset            pagination offset.
     * @param depositNumber     source deposit number.
     * @param fromDate          start date.
     * @param toDate            end date.
     */
    public void requestTransactions(
            int offset,
            String depositNumber,
            String fromDate,
            String toDate
    ) {
        presenter.showLoading();
        ApiRequest zg = new ApiRequest(
                presenter.getContext(),
                RequestType.K82,
                new ErrorResponseListener(
                        presenter.getContext(),
                        new ResultCallback6<AutoTransferResponse>() {
                            @Override
                            public void onStart() {
                                // Loading is hidden here and again on the result, so both
                                // callbacks leave the indicator off.
                                presenter.hideLoading();
                            }

                            @Override
                            public void onResult(ApiResponse<AutoTransferResponse> mainResponse) {
                                presenter.hideLoading();
                                int mainResponseStatus = mainResponse.status;
                                // Status 0 delivers the details list, -6 calls onClose, and any
                                // other status only hides loading.
                                if (mainResponseStatus == 0) {
                                    presenter.onCardsLoaded(mainResponse.data.autoTransferDetails);
                                } else if (mainResponseStatus == -6) {
                                    presenter.onClose();
                                }
                            }
                        }
                )
        );
        // nullToEmpty turns a missing stored token into an empty string before it is added.
        zg.addParam("Token", StringUtils.nullToEmpty(DaoRegistry
                .getInstance(presenter.getContext())
                .configurationDao
                .get(PrefKeys.MB_TOKEN)));
        zg.addParam("sourceDepositNumber", depositNumber);
        zg.addParam("endDate", toDate);
        // Page size is fixed at 20, and callers advance offset themselves, for example 20 for the
        // second page.
        zg.addParam("length", 20);
        zg.addParam("offset", offset);
        zg.addParam("startDate", fromDate);
        zg.send();
    }

    /**
     * Loads the first page of transactions of the last week (7 days back).
     *
     * @param depositNumber source deposit number.
     */
    public void requestLastWeekTransactions(String depositNumber) {

        Calendar oneWeekFromNow = Calendar.getInstance();
        // Moves the calendar back seven days from now to give the start of the range.
        oneWeekFromNow.add(Calendar.DAY_OF_YEAR, -7);
        String startDate = DateUtils.normalizeSlashDate(DateUtils.formatPersianDate(oneWeekFromNow.getTimeInMillis()));

        // Appends the start of day and then turns every slash into a dash, so Y/M/D becomes Y-M-D
        // 00:00:00; the time part has no slashes and is left unchanged.
        startDate = startDate.concat(" 00:00:00").replaceAll("/", "-");

        PersianCalendar2 today = new PersianCalendar2();
        today.setTimeInMillis(Calendar.getInstance().getTimeInMillis());

        String endDate = DateUtils.normalizeSlashDate(DateUtils.formatPersianDate(Calendar.getInstance().getTimeInMillis()));
        endDate = endDate.concat(" 23:59:59").replaceAll("/", "-");

        requestTransactions(0, depositNumber, startDate, endDate);
    }
}
