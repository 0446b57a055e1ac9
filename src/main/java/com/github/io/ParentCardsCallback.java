/*
 * Handles the parent-card response: after hiding loading, it either offers a retry dialog or
 * stores the parents and moves on to the child-card request.
 */
package com.github.io;

import java.util.ArrayList;

class ParentCardsCallback implements ResultCallback6<ArrayList<CardItem>> {
    final CardLinkPresenter presenter;
    final String parentCardNumber;

    ParentCardsCallback(CardLinkPresenter presenter, String parentCardNumber) {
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
            // A result from the dialog retries loadParentCards for the same card number.
            loadingDialog.setResultListener(() -> presenter.loadParentCards(parentCardNumber));
            loadingDialog.show(presenter.view.getActivityCompat().getSupportFragmentManager(), "pa_lo");
        } else {

            presenter.parentCards.addAll(result.data);
            // Child cards are requested only after the parent list has been appended.
            presenter.loadChildCards(parentCardNumber);
        }
    }
}
