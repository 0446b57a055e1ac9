package pec.fragment.presenter;

import pec.fragment.interfaces.BasketInterface;

/**
 * Presenter of the gift card basket; the basket screen loads and edits its rows itself, so this
 * only keeps the view.
 */
public class BasketPresenter {
    BasketInterface view;

    public BasketPresenter(BasketInterface view) {
        this.view = view;
    }
}
