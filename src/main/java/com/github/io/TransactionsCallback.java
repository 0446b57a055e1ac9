/*
 * Handles the response to CardReportPresenter.fetchTransactions and keeps every argument of that
 * call, so a retry re-sends the identical request. It hides the view's loading state; on status
 * -67 it shows a LoadingDialog whose listener calls fetchTransactions again with the same card
 * numbers, card item and date range, and otherwise passes the StatementSegment list to
 * showTransactionList.
 */
package com.github.io;

import java.util.ArrayList;

class TransactionsCallback implements ResultCallback6<ArrayList<StatementSegment>> {
    final CardReportPresenter presenter;
    final String parentCardNumber;
    final String childCardNumber;
    /**
     * May be null, in which case the retried request also goes out without a segment code.
     */
    final CardItem cardItem;
    final String fromDate;
    final String toDate;

    TransactionsCallback(CardReportPresenter presenter, String parentCardNumber, String childCardNumber, CardItem cardItem, String fromDate, String toDate) {
        this.presenter = presenter;
        this.parentCardNumber = parentCardNumber;
        this.childCardNumber = childCardNumber;
        this.cardItem = cardItem;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public void onStart() {
        presenter.fragment.hideLoading();
    }

    @Override
    public void onResult(ApiResponse<ArrayList<StatementSegment>> response) {
        presenter.fragment.hideLoading();
        // Only status -67 leads to the retry dialog; every other status hands response.data to the
        // view unchanged.
        if (response.status == -67) {
            LoadingDialog loadingDialog = LoadingDialog.newInstance(parentCardNumber);
            loadingDialog.setResultListener(() ->
                    presenter.fetchTransactions(
                            parentCardNumber, childCardNumber, cardItem, fromDate, toDate
                    )
            );
            loadingDialog.show(presenter.fragment.getActivityCompat().getSupportFragmentManager(), "pa_lo");
        } else {
            presenter.fragment.showTransactionList(response.data);
        }
    }
}
