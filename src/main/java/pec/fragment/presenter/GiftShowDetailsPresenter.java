/*
 * Keeps the gift details view that is passed in at construction; the presenter holds no other
 * state.
 */
package pec.fragment.presenter;

import pec.fragment.interfaces.GiftShowDetailsInterface;

public class GiftShowDetailsPresenter {
    private GiftShowDetailsInterface view;

    public GiftShowDetailsPresenter(GiftShowDetailsInterface view) {
        this.view = view;
    }

    public void callAPI() {
    }
}
