/*
 * Fills a cards view from one of two DAO card sources, chosen once by the constructor flag. reload
 * empties the view first, so rows from an earlier load are not left beside the new ones.
 */
package com.github.io;

public class CardsLoader {

    CardsView2 view;
    private boolean useAlternate;

    public CardsLoader(CardsView2 view, boolean useAlternate) {
        this.view = view;
        this.useAlternate = useAlternate;
    }

    public void loadCategoryCards() {
        view.showCards(DaoRegistry.getInstance(view.getContext()).cardDao.getCards(false));
    }

    public void loadOtherCards() {
        view.showCards(DaoRegistry.getInstance(view.getContext()).cardDao2.getCards(false));
    }

    public void reload() {
        view.clearCards();
        if (useAlternate)
            loadOtherCards();
        else loadCategoryCards();
    }
}
