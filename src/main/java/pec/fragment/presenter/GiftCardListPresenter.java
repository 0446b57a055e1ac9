/*
 * Loads the gift cards of one group. The group id is fixed at construction and sent as the groupId
 * parameter of a GET_CARD_LIST_BY_GROUP_ID request.
 */
package pec.fragment.presenter;

import pec.fragment.interfaces.GiftCardListInterface;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class GiftCardListPresenter {

    GiftCardListInterface view;
    private int groupId;

    public GiftCardListPresenter(GiftCardListInterface view, int groupId) {
        this.view = view;
        this.groupId = groupId;
    }

    /**
     * Requests the cards for the groupId given at construction. GiftCardListPresenter_1 hides the
     * loading indicator.
     */
    public void init() {
        view.bindView();
        view.showLoading();

        WebserviceManager manager = new WebserviceManager(view.getAppContext(), Operation.GET_CARD_LIST_BY_GROUP_ID
                , new GiftCardListPresenter_1(this));
        // The parameter is added on the manager before start is called on it.
        manager.addParams("groupId", groupId);
        manager.start();
    }
}
