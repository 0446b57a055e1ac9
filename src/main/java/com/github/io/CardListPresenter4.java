/*
 * Loads cards from the registry's cardDao2 into the view when constructed and again on each later
 * loadCards call.
 */
package com.github.io;

public class CardListPresenter4 {

    private final CardsView view;

    public CardListPresenter4(CardsView view) {
        this.view = view;
        loadCards();
    }

    public void loadCards() {
        view.showCards(DaoRegistry.getInstance(view.getContext()).cardDao2.getCards(false), 0);
    }
}
