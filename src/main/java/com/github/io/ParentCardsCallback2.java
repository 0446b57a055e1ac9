/*
 * Handles the response to CardReportPresenter.fetchCards: it hides the view's loading state, and
 * on status -67 shows a LoadingDialog whose listener repeats fetchCards with the same card number;
 * any other status passes the child-card list to the view.
 */
package com.github.io;

import java.util.ArrayList;

class ParentCardsCallback2 implements ResultCallback6<ArrayList<ChildCard>> {
    final CardReportPresenter presenter;
    final String cardNumber;

    ParentCardsCallback2(CardReportPresenter presenter, String cardNumber) {
        this.presenter = presenter;
        this.cardNumber = cardNumber;
    }

    @Override
    public void onStart() {
        presenter.fragment.hideLoading();
    }

    @Override
    public void onResult(ApiResponse<ArrayList<ChildCard>> response) {
        presenter.fragment.hideLoading();
        // Only status -67 is singled out; every other status goes to showCardList with
        // response.data as received.
        if (response.status == -67) {
            LoadingDialog loadingDialog = LoadingDialog.newInstance(cardNumber);
            loadingDialog.setResultListener(() -> presenter.fetchCards(cardNumber));
            loadingDialog.show(presenter.fragment.getActivityCompat().getSupportFragmentManager(), "pa_lo");
        } else {
            presenter.fragment.showCardList(response.data);
        }
    }
}
