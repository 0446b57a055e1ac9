/*
 * Loads transfer records for a deposit and reports them to the CardActionListener2 it was built
 * with. loadRecent computes a seven-day window, reports it through owner.onSubmit, then calls
 * fetchTransactions at offset 0. fetchTransactions shows the loader, builds a TRANSACTION_LIST
 * request with the stored token and paging values, and sends it.
 */
package com.github.io;

import java.util.Calendar;

public class TransactionLoader {

    CardActionListener2 owner;

    public TransactionLoader(CardActionListener2 page) {
        this.owner = page;
    }


    public void fetchTransactions(final int start, String sourceDepositNumber, String startDate, String endDate) {
        owner.showLoading();
        // onStart and onResult both hide the loader. Status 0 passes autoTransferDetails to
        // onCardsLoaded, -6 calls onClose, and this callback ignores every other status.
        final ApiRequest req = new ApiRequest(owner.getContext2(), RequestType.TRANSACTION_LIST, new ErrorResponseListener(owner.getContext2(), new ResultCallback6<AutoTransferResponse>() {
            @Override
            public void onStart() {
                owner.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<AutoTransferResponse> response) {
                owner.hideLoading();
                if (response.status == 0) {
                    owner.onCardsLoaded(response.data.autoTransferDetails);
                } else if (response.status == -6) {
                    owner.onClose();
                }
            }
        }));

        String tk = StringUtils.decode(DaoRegistry.getInstance(owner.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN));

        req.addParam("Token", tk);
        req.addParam("sourceDepositNumber", sourceDepositNumber);
        req.addParam("endDate", endDate);
        // Pages hold 20 items, so start=40 asks for the third page.
        req.addParam("length", 20);
        req.addParam("offset", start);
        req.addParam("startDate", startDate);

        req.send();
    }

    public void loadRecent(String sourceDepositNumber) {
        Calendar sevenDaysAgo = Calendar.getInstance();
        sevenDaysAgo.add(Calendar.DAY_OF_YEAR, -7);  // Go back 7 days

        // The start is midnight seven days ago as a formatted Persian date, with slashes replaced
        // by dashes.
        String pStartDate = DateUtils.normalizeSlashDate(DateUtils.formatPersianDate(sevenDaysAgo.getTimeInMillis())).concat(" 00:00:00");
        pStartDate = pStartDate.replaceAll("/", "-");

        PersianCalendar3 pc = new PersianCalendar3();
        pc.setTimeInMillis(Calendar.getInstance().getTimeInMillis());

        // The end is 23:59:59 on the date DateUtils.nextDay gives for today, with slashes also
        // replaced by dashes.
        String pEndDate = DateUtils.nextDay(DateUtils.formatPersianDate(Calendar.getInstance().getTimeInMillis())).concat(" 23:59:59");
        pEndDate = pEndDate.replaceAll("/", "-");

        owner.onSubmit(pStartDate, pEndDate);

        fetchTransactions(0, sourceDepositNumber, pStartDate, pEndDate);
    }

}
