/*
 * Drives a card-report view by issuing three kinds of API requests: parent cards, card segments
 * and card transactions. Each fetch method first puts the view into its loading state, then builds
 * an ApiRequest of one RequestType whose listener is an ErrorResponseListener wrapping a callback
 * that carries the same arguments. The callbacks reach the view through the public fragment field
 * and call the matching fetch method again when their retry dialog fires.
 */
package com.github.io;

public class CardReportPresenter {

    /**
     * Public because the callback classes in this package reach the view through it; it is set
     * once in the constructor.
     */
    public CardListView5 fragment;

    public CardReportPresenter(CardListView5 fragment) {
        this.fragment = fragment;
    }

    public void fetchCards(String parentCardNumber) {
        fragment.showLoading();
        ApiRequest apiRequest = new ApiRequest(fragment.getContext(), RequestType.PARENT_CARDS, new ErrorResponseListener(fragment.getContext(), new ParentCardsCallback2(this, parentCardNumber)));
        apiRequest.addParam("parentCardNumber", parentCardNumber);
        apiRequest.send();
    }

    public void fetchSegments(String parentCardNumber) {
        fragment.showLoading();
        ApiRequest apiRequest = new ApiRequest(fragment.getContext(), RequestType.CARD_SEGMENTS, new ErrorResponseListener(fragment.getContext(), new SegmentsCallback(this, parentCardNumber)));
        apiRequest.addParam("parentCardNumber", parentCardNumber);
        apiRequest.send();
    }

    public void fetchTransactions(String parentCardNumber, String childCardNumber, CardItem cardItem, String fromDate, String toDate) {
        fragment.showLoading();
        ApiRequest apiRequest = new ApiRequest(fragment.getContext(), RequestType.CARD_TRANSACTIONS, new ErrorResponseListener(fragment.getContext(), new TransactionsCallback(this, parentCardNumber, childCardNumber, cardItem, fromDate, toDate)));
        apiRequest.addParam("parentCardNumber", parentCardNumber);
        apiRequest.addParam("childCardNumber", childCardNumber);
        // segmentCode is added only when a card item is given, so a null cardItem sends the
        // request without that parameter instead of failing.
        if (cardItem != null) {
            apiRequest.addParam("segmentCode", cardItem.segmentCode);
        }
        apiRequest.addParam("fromDate", fromDate);
        apiRequest.addParam("toDate", toDate);
        apiRequest.send();
    }

    public void refresh() {
        fragment.init();
        fragment.hideProgress();
    }
}
