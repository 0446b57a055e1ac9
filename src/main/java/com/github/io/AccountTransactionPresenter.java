/*
 * Asks the server for a card account's turnover between two dates and hands the rows, together
 * with the Base64 spreadsheet text, to the listener. Error replies go through
 * ErrorResponseListener. Only a successful reply reaches the rows callback.
 */
package com.github.io;

/**
 * The turnover of a card's account for a date range (AccountTransactionFragment2): the rows and the spreadsheet
 * export (Base64) the screen saves for sharing.
 */
public class AccountTransactionPresenter {

    private final TurnOverListener view;

    public AccountTransactionPresenter(TurnOverListener view) {
        this.view = view;
    }

    public void loadTransactions(String cardNumber, String fromDate, String toDate, String accountNumber) {
        // Closes any open dialog before the request is built.
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CARD_TURN_OVER, new ErrorResponseListener(view.getContext2(), new ResultCallback6<TurnOverReport>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<TurnOverReport> response) {
                view.hideLoading();
                // Rows are delivered only when the status is 0 and data is present. Otherwise the
                // message is shown, and if it is null nothing is shown.
                if (response.status == 0 && response.data != null) {
                    view.onTurnOversLoaded(response.data.getTurnOvers(), response.data.getExcelEncoded());
                } else if (response.message != null) {
                    view.showMessage(response.message);
                }
            }
        }));
        // The session token is the stored MB_TOKEN value, passed through StringUtils.decode.
        request.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.addParam("CardNumber", cardNumber);
        request.addParam("AccountNumber", accountNumber);
        request.addParam("FromDate", fromDate);
        request.addParam("ToDate", toDate);
        // All five parameters must be added before send.
        request.send();
    }
}
