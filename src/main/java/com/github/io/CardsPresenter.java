package com.github.io;

import java.util.ArrayList;

/**
 * CardsFragment's presenter (the bank's card slider and its service tiles). The cards come from K104
 * with the session token, as TokenPresenter loads them for the dashboard; a card's balance is the
 * balance of its main account (K105, as DashboardPresenter asks for a deposit's). An expired session
 * (-6) opens the default page.
 */
public class CardsPresenter {

    private final CardsFragment view;

    public CardsPresenter(CardsFragment view) {
        this.view = view;
    }

    private String token() {
        return StringUtils.sanitize(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN));
    }

    /** The header and the tiles: the bank's second layout as the dashboard stored it. */
    public void init() {
        view.setupViews();
        try {
            view.showHomeData(new AddressRepository().loadLayoutO(view.getContext2()));
        } catch (Exception ignored) {
        }
    }

    public void loadCards() {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.K104, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<CardBalance>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<CardBalance>> response) {
                view.hideLoading();
                if (response.status == 0)
                    view.onCardsLoaded(response.data);
                else if (response.status == -6)
                    view.openDefaultPage();
            }
        }));
        request.addParam("Token", token());
        request.send();
    }

    /** Without a session the header opens the default page; with one it reloads the cards. */
    public void onHeaderClicked() {
        if (SessionManager.hasSession(view.getContext2()))
            loadCards();
        else
            view.openDefaultPage();
    }

    /** Hands the cards on screen to the hosting dashboard. */
    public void sendCards(LoadingIndicator listener) {
        if (listener != null)
            listener.showBillEntries(view.cards);
    }

    /** A card row's refresh: the balance of the card's main account, shown on that row. */
    public void onCardAction(String pan, final int position) {
        String account = null;
        for (CardBalance card : view.cards)
            if (pan != null && pan.equals(card.getPan()))
                account = card.getMainAccount();
        if (account == null)
            return;
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.K105, new ErrorResponseListener(view.getContext2(), new ResultCallback6<WalletBalance>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<WalletBalance> response) {
                view.hideLoading();
                if (response.status == 0)
                    view.updateBalance(response.data.getBalance(), position);
                else if (response.status == -6)
                    view.openDefaultPage();
            }
        }));
        request.addParam("Token", token());
        request.addParam("depositNumber", account);
        request.send();
    }
}
