/*
 * Prepares the gift card screen: the list view is initialized, then bound, and two separate
 * requests are started for the card list and the gift card term id, each with its own listener.
 */
package pec.fragment.presenter;

import pec.fragment.interfaces.GiftCardInterface;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class GiftCardPresenter {

    GiftCardInterface view;

    public GiftCardPresenter(GiftCardInterface pr) {
        this.view = pr;
    }

    public void init() {
        view.initRv();
        view.bindView();
        new WebserviceManager(view.getAppContext(), Operation.GET_CARD_LIST
                , new GiftCardPresenter_1(this)).start();

        new WebserviceManager(view.getAppContext(), Operation.GET_GIFTCARD_TERM_ID
                , new GiftCardPresenter_2(this)).start();

    }
}
