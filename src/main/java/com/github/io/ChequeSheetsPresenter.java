/*
 * Fetches the cheque books of one deposit and hands them to the screen. A successful reply's book
 * list goes to addSheets, status -6 goes to showProgress9, and anything else goes to
 * updateEmptyState.
 */
package com.github.io;

/** A current (JARI) deposit's cheque books (ChequeSheetsFragment). */
public class ChequeSheetsPresenter {

    private final ChequeSheetsView view;

    public ChequeSheetsPresenter(ChequeSheetsView view) {
        this.view = view;
    }

    /**
     * deposit must be non-null; only its number is sent, together with the decoded stored token.
     */
    public void load(Deposit deposit) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CHEQUE_BOOKS, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ChequeBookResponse>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ChequeBookResponse> response) {
                view.hideLoading();
                if (response.status == 0 && response.data != null && response.data.chequeBooks != null) {
                    view.addSheets(response.data.chequeBooks);
                } else if (response.status == -6) {
                    view.showProgress9();
                } else {
                    // Also reached by a status 0 reply without a book list, so the screen shows
                    // its empty state rather than nothing.
                    view.updateEmptyState();
                }
            }
        }));
        request.addParam("DepositNumber", deposit.getDepositNumber());
        request.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }
}
