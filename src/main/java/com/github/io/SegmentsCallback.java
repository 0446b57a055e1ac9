/*
 * Handles the response to CardReportPresenter.fetchSegments: it hides the view's loading state,
 * and on status -67 shows a LoadingDialog whose listener repeats fetchSegments for the same parent
 * card; any other status passes the CardItem list to showBankList.
 */
package com.github.io;

import java.util.ArrayList;

class SegmentsCallback implements ResultCallback6<ArrayList<CardItem>> {
    final CardReportPresenter presenter;
    final String parentCardNumber;

    SegmentsCallback(CardReportPresenter presenter, String parentCardNumber) {
        this.presenter = presenter;
        this.parentCardNumber = parentCardNumber;
    }

    @Override
    public void onStart() {
        presenter.fragment.hideLoading();
    }

    @Override
    public void onResult(ApiResponse<ArrayList<CardItem>> response) {
        presenter.fragment.hideLoading();
        // Only status -67 is singled out; every other status hands response.data to the view
        // unchanged.
        if (response.status == -67) {
            LoadingDialog loadingDialog = LoadingDialog.newInstance(parentCardNumber);
            loadingDialog.setResultListener(() -> presenter.fetchSegments(parentCardNumber));
            loadingDialog.show(presenter.fragment.getActivityCompat().getSupportFragmentManager(), "pa_lo");
        } else {
            presenter.fragment.showBankList(response.data);
        }
    }
}
