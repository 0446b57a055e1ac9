/*
 * Keeps a local store of OTP cards in step with a server and hands the cards to a view. Cards are
 * read from the local card DAO, and the server is asked for them only when that store holds none.
 * Fetched, deleted and listed cards all go through the DAO before the view gets a fresh read. Each
 * server call builds an ApiRequest with a typed result callback and sends it, and the local store
 * changes only inside those callbacks.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.OtpCard;

import java.util.ArrayList;

public class OtpCardPresenter {
   OtpCardView view;
public OtpCardPresenter(OtpCardView view) {
        this.view = view;
    }

  /**
   * Inserts every card from the server reply into the local DAO, then shows the list read back
   * from the DAO rather than the reply. An empty reply inserts nothing, so the next loadCards
   * fetches again.
   */
  private void fetchCards() {
        view.dismissDialog();

        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.H8,
                new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<CardInfo2>>() {

                    @Override
                    public void onStart() {
                            view.hideLoading();
                        }

                    @Override
                    public void onResult(ApiResponse<ArrayList<CardInfo2>> response) {
                            view.hideLoading();
                            for(CardInfo2 card: response.data) {
                                OtpCard otpCard = new OtpCard();
                                otpCard.token = card.getCardToken();
                                otpCard.comment = card.getComment();
                                otpCard.number = card.getCardNo();
                                DaoRegistry.getInstance(view.getContext2()).otpCardDao.insert(otpCard);
                            }
                            showCards();
                    }
                }));
        request.send();
    }

    /**
     * Asks the server to delete the card by its token, sending the given comment too. The local
     * row is keyed by card.id rather than the token and is removed only in the result callback.
     */
    public void deleteCard(OtpCard card, String comment) {
        view.dismissDialog();

        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.H6,
                new ErrorResponseListener(view.getContext2(), new ResultCallback6<Object>() {

                    @Override
                    public void onStart() {
                            view.hideLoading();
                        }

                    @Override
                    public void onResult(ApiResponse<Object> response) {
                            view.hideLoading();
                            DaoRegistry.getInstance(view.getContext2()).otpCardDao.delete(card.id);
                            showCards();
                    }
                }));
        request.addParam("CardToken", card.token);
        request.addParam("Comment", comment);
        request.send();
    }

    /**
     * Sends the card token, PIN and type id to the server. The reply's data is passed to the
     * view's showError, and no local state changes.
     */
    public void sendOtpRequest(OtpCard card, String pin, int typeId) {
        view.dismissDialog();

        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.H7,
                new ErrorResponseListener(view.getContext2(), new ResultCallback6<Object>() {

                    @Override
                    public void onStart() {
                            view.hideLoading();
                        }

                    @Override
                    public void onResult(ApiResponse<Object> response) {
                            view.hideLoading();
                            view.showError(response.data.toString());
                    }
                }));
        request.addParam("CardToken", card.token);
        request.addParam("UserPin", pin);
        request.addParam("TypeId", typeId);
        request.send();
    }

    /**
     * Serves cards from the local store and goes to the server only when the store is empty. For
     * example, zero stored rows calls fetchCards instead of showing an empty list.
     */
    public void loadCards() {
        ArrayList<OtpCard> cards = DaoRegistry.getInstance(view.getContext2()).otpCardDao.getAllCards();
        if (cards.size() == 0) fetchCards();
        else view.showCards(cards);
    }

    /**
     * The view is set up first because loadCards may call view.showCards at once when the store
     * already has rows.
     */
    public void refresh() {
            view.setupViews();
            loadCards();
    }

/**
 * Rereads the full list from the DAO each time rather than taking a list argument.
 */
public void showCards() {
ArrayList<OtpCard> cards = DaoRegistry.getInstance(view.getContext2()).otpCardDao.getAllCards();
        view.showCards(cards);
}
}
