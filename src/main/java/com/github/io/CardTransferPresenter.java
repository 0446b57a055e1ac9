/*
 * Loads and checks cards for a card detail screen. Each load method shows the view's loading
 * state, sends an ApiRequest carrying the card numbers as parameters, and hands the reply to a
 * callback wrapped in ErrorResponseListener. A status of -67 on a pair check opens a LoadingDialog
 * instead of the card list, and the dialog's listener repeats the same check.
 */
package com.github.io;

import java.util.ArrayList;

public class CardTransferPresenter{

    public CardDetailView view;

    public CardTransferPresenter(CardDetailView view) {
        this.view = view;
    }

    public void loadCards(final String parentCardNumber)
    {
        view.showLoading();


        ApiRequest resolveCards=new ApiRequest(view.getViewContext(),
                RequestType.CHILD_CARDS,new ErrorResponseListener(view.getViewContext(),new ParentCardCallback(this,parentCardNumber)));

        resolveCards.addParam("parentCardNumber",parentCardNumber);

        resolveCards.send();
    }


    public void checkCardPair(final String parentCardNumber,String childCardNumber)
    {
        view.showLoading();

        ApiRequest dialogPass=new ApiRequest(view.getViewContext(),RequestType.CARD_PAIR,new ErrorResponseListener(view.getViewContext(),new ResultCallback6<ArrayList<CardItem>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<CardItem>> result) {

                view.hideLoading();
                if (result.status== -67)
                {
                    final LoadingDialog t=LoadingDialog.newInstance(parentCardNumber);

                    // Retrying through the dialog runs checkCardPair from the start, including
                    // showLoading, so another -67 status opens a fresh dialog instead of a list.
                    t.setResultListener(()->checkCardPair(parentCardNumber, childCardNumber));

                    t.show(view.getHostActivity().getSupportFragmentManager(),"pa_lo");
                    return;
                }

                view.showCardList(result.data);
            }


        }));
        // The parent number also stays captured by the callback, which needs it for the dialog and
        // for the retry.
        dialogPass.addParam("parentCardNumber",parentCardNumber);
        dialogPass.addParam("childCardNumber",childCardNumber);
        dialogPass.send();
    }

    /**
     * Sets the screen up: its views, then its header.
     */
    public void release()
    {
        view.init();
        view.hideProgress();
    }


}
