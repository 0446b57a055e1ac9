/*
 * Handles loadCards results for one parent card number. It hides the view's loading indicator,
 * then passes the child cards to onCardsLoaded or, on status -67, opens a LoadingDialog.
 */
package com.github.io;

import java.util.ArrayList;

class ParentCardCallback implements ResultCallback6<ArrayList<ChildCard>> {

    final String parentCardNumber;
    final CardTransferPresenter presenter;

    ParentCardCallback(CardTransferPresenter presenter,String parentCardNumber) {
        this.presenter = presenter;
        this.parentCardNumber = parentCardNumber;
    }

    @Override
    public void onStart() {
        presenter.view.hideLoading();

    }

    @Override
    public void onResult(ApiResponse<ArrayList<ChildCard>> result) {
        presenter.view.hideLoading();

        if (result.status==-67)
        {
            final LoadingDialog t=LoadingDialog.newInstance(parentCardNumber);


            // When the dialog reports its result, the same card is requested again through
            // loadCards, which creates a fresh callback.
            t.setResultListener(()->
            {
                presenter.loadCards(parentCardNumber);
            });

            t.show(presenter.view.getHostActivity().getSupportFragmentManager(),"pa_lo");
            return;
        }

        presenter.view.onCardsLoaded(result.data);
    }
}
