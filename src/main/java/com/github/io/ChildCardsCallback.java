/*
 * Handles the child-card list response for CardLinkPresenter. It hides the view's loading
 * indicator, then branches on the status. For -67 it opens a LoadingDialog whose listener reruns
 * presenter.loadChildCards for the same parent card number. For any other status it appends the
 * returned cards to presenter.childCards.
 */
package com.github.io;

import java.util.ArrayList;

class ChildCardsCallback implements ResultCallback6<ArrayList<CardItem>> {
    final CardLinkPresenter presenter;
    final String parentCardNumber;

    ChildCardsCallback(CardLinkPresenter presenter, String parentCardNumber) {
        this.presenter = presenter;
        this.parentCardNumber = parentCardNumber;
    }

    @Override
    public void onStart() {
        presenter.view.hideLoading();
    }

    @Override
    public void onResult(ApiResponse<ArrayList<CardItem>> result) {
        presenter.view.hideLoading();
        if (result.status == -67) {
            LoadingDialog loadingDialog = LoadingDialog.newInstance(parentCardNumber);
            loadingDialog.setResultListener(() -> presenter.loadChildCards(parentCardNumber));
            loadingDialog.show(presenter.view.getActivityCompat().getSupportFragmentManager(), "pa_lo");
        } else {

            // addAll is skipped when result.data is null. This is the last step of
            // the load chain.
            if (result.data != null) {
                // Appends rather than replaces, so cards from earlier loads stay in the list.
                presenter.childCards.addAll(result.data);
            }

        }
    }
}
