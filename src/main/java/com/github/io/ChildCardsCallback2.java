/*
 * Handles the reply to a child-card list request for CardPresenter2. It hides loading and, on
 * status -67, opens a LoadingDialog whose result reruns the same request. Otherwise it passes the
 * returned list to the screen.
 */
package com.github.io;

import java.util.ArrayList;

class ChildCardsCallback2 implements ResultCallback6<ArrayList<ChildCard>> {
    final CardPresenter2 presenter;
    /**
     * Parent card number, reused both as the dialog argument and for the retry.
     */
    final String value;

    ChildCardsCallback2(CardPresenter2 presenter, String value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void onStart() {
        presenter.view.hideLoading();
    }

    @Override
    public void onResult(ApiResponse<ArrayList<ChildCard>> response) {
        presenter.view.hideLoading();
        if (response.status == -67) {
            LoadingDialog loadingDialog = LoadingDialog.newInstance(value);
            // The retry calls loadChildCards again with the same card number once the dialog
            // reports a result.
            loadingDialog.setResultListener(() -> presenter.loadChildCards(value));
            loadingDialog.show(presenter.view.getActivityCompat().getSupportFragmentManager(), "pa_lo");
            return;
        }
        presenter.view.showChildCards(response.data);
    }
}
