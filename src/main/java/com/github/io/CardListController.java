/*
 * Holds the user's cards and drives card transfer flows: fetching the card list, a transfer
 * inquiry that opens a confirmation screen, and loading earlier transfer entries for a transfer
 * type. fetchCards, also reached through refreshCards, replaces cards and passes the same batch to
 * onContactsLoaded. The selection is stored as a card number and resolved through indexOfCard when
 * getSelectedCard is called. Each request sends the decoded stored token, calls hideLoading both
 * on start and on result, and on status -6 calls openContactPicker.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.old.User;

import android.os.Bundle;

import java.util.ArrayList;

public class CardListController {
    /**
     * Ordered as in the latest card list response, with no placeholder, so index 0 is a real card.
     */
    public ArrayList<CardBalance> cards = new ArrayList<>();
    /**
     * Starts empty; a number that matches no card resolves to the first card.
     */
    String selectedCardNumber = "";
    CardPresenter presenter;

    public CardListController(CardPresenter presenter) {
        this.presenter = presenter;
    }

    private void appendCards(ArrayList<CardBalance> result) {
        // Replaces the stored list with the latest fetch, matching the batch the presenter is
        // shown.
        cards.clear();
        cards.addAll(result);
        presenter.onContactsLoaded(result);
    }

    /**
     * Linear search comparing each PAN with equals. With cards [P1, P2], searching "P2" gives 1
     * and searching "Q" gives 0, the first card.
     */
    public int indexOfCard(String cardNumber) {
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).getPan().equals(cardNumber)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The amount is sent as the given string, with no parsing or checks in this method.
     */
    public void transferToCard(String sourceCard, String destinationCard, String amount, String description) {
        presenter.dismissDialog();
        ApiRequest api = new ApiRequest(presenter.getContext2(), RequestType.CARD_TRANSFER_INQUIRY,
                new ErrorResponseListener(presenter.getContext2(), new ResultCallback6<CardOwner>() {
                    @Override
                    public void onStart() {
                        presenter.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<CardOwner> result) {
                        presenter.hideLoading();
                        if (result.status == 0) {
                            // Everything but the owner comes from fixed values or from the method
                            // arguments the callback captured; only CARD_OWNER comes from the
                            // response.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("CARD_OWNER", result.data);
                            bundle.putBoolean("saveDestinationCard", false);
                            bundle.putString("transactionDescription", description);
                            bundle.putInt("source", 2);
                            CardConfirmFragment fragment = new CardConfirmFragment();
                            fragment.setArguments(bundle);
                            // The confirmation fragment is shown only on status 0; on other
                            // statuses no screen change happens here.
                            FragmentNavigator.showFragment(presenter.getContext2(), fragment);
                        } else if (result.status == -6) {
                            presenter.openContactPicker();
                        }
                    }
                }));
        api.addParam("amount", amount);
        api.addParam("source", sourceCard);
        api.addParam("destination", destinationCard);
        api.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(presenter.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        api.send();
    }

    public void fetchCards() {
        presenter.dismissDialog();
        ApiRequest api = new ApiRequest(presenter.getContext2(), RequestType.CARD_LIST,
                new ErrorResponseListener(presenter.getContext2(), new ResultCallback6<ArrayList<CardBalance>>() {
                    @Override
                    public void onStart() {
                        presenter.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<ArrayList<CardBalance>> result) {
                        presenter.hideLoading();
                        if (result.status == 0) {
                            appendCards(result.data);
                        } else if (result.status == -6) {
                            presenter.openContactPicker();
                        }
                    }
                }));
        api.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(presenter.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        api.send();
    }

    /**
     * transferType is final so the callback can hand it back with the result, letting the
     * presenter tell which type a returned list belongs to.
     */
    public void loadTransferOptions(final int transferType) {
        presenter.dismissDialog();
        ApiRequest api = new ApiRequest(presenter.getContext2(), RequestType.CARD_TRANSFER_OPTIONS,
                new ErrorResponseListener(presenter.getContext2(), new ResultCallback6<ArrayList<User>>() {
                    @Override
                    public void onStart() {
                        presenter.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<ArrayList<User>> result) {
                        presenter.hideLoading();
                        if (result.status == 0) {
                            presenter.onRecentPaymentsLoaded(result.data, transferType);
                        } else if (result.status == -6) {
                            presenter.openContactPicker();
                        }
                    }
                }));
        api.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(presenter.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        api.addParam("transferType", transferType);
        api.send();
    }

    /**
     * Needs at least one loaded card, because the fallback index 0 is read from the list directly.
     */
    public CardBalance getSelectedCard() {
        return cards.get(indexOfCard(selectedCardNumber));
    }

    public void refreshCards() {
        fetchCards();
    }

    public void setSelectedCardNumber(String cardNumber) {
        this.selectedCardNumber = cardNumber;
    }
}
