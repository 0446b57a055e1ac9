/*
 * Sends card-linking requests and routes each response back to the view held in the public view
 * field. Each request method shows loading on the view, builds an ApiRequest whose callback is
 * wrapped in ErrorResponseListener, adds its parameters and then sends it. For a transfer, status
 * -67 opens a LoadingDialog keyed by the parent card number, and that dialog's listener repeats
 * the same call; any other status counts as success. The parentCards and childCards lists are
 * shared state that the separate callback classes fill.
 */
package com.github.io;

import java.util.ArrayList;

public class CardLinkPresenter {
    public ListenerCallback view;
    public ArrayList<CardItem> parentCards = new ArrayList<>();
    public ArrayList<CardItem> childCards = new ArrayList<>();

    public CardLinkPresenter(ListenerCallback view) {
        this.view = view;
    }

    public void submitTransfer(final String parentCardNumber, final String childCardNumber,
                               final CardItem segmentItem, final CardItem abilityTypeItem, final String maxAmount, final String maxTC) {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.SUBMIT_TRANSFER,
                new ErrorResponseListener(view.getContext2(), new ResultCallback6<Object>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<Object> result) {
                        view.hideLoading();
                        // Status -67 does not end the transfer: the dialog's listener calls
                        // submitTransfer again with the same captured final arguments, so the
                        // whole request is rebuilt and resent.
                        if (result.status == -67) {
                            LoadingDialog loadingDialog = LoadingDialog.newInstance(parentCardNumber);
                            loadingDialog.setResultListener(() ->
                                    submitTransfer(parentCardNumber, childCardNumber, segmentItem, abilityTypeItem, maxAmount, maxTC));
                            loadingDialog.show(view.getActivityCompat().getSupportFragmentManager(), "pa_lo");
                        } else {

                            view.onSuccess();
                            MainThreadDispatcher.getInstance().post(new AbilityUpdatedEvent());
                        }
                    }
                }));

        request.addParam("parentCardNumber", parentCardNumber);
        request.addParam("childCardNumber", childCardNumber);
        request.addParam("abilityTypeId", abilityTypeItem.code);
        // Integer.valueOf throws NumberFormatException for text that is not a base-10 int, such as
        // "1.5" or "". That happens before send and after showLoading has already run.
        request.addParam("maxAmount", Integer.valueOf(maxAmount));
        request.addParam("segmentCode", segmentItem.code);
        request.addParam("maxWithdrawCount", Integer.valueOf(maxTC));

        // All addParam calls must come before send, so every parameter goes out with the request.
        request.send();
    }

    public void loadChildCards(final String parentCardNumber) {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CHILD_CARDS,
                new ErrorResponseListener(view.getContext2(), new ChildCardsCallback(this, parentCardNumber)));

        request.send();
    }

    public void loadParentCards(final String parentCardNumber) {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.PARENT_CARDS,
                new ErrorResponseListener(view.getContext2(),
                        new ParentCardsCallback(this, parentCardNumber)));
        request.addParam("parentCardNumber", parentCardNumber);
        request.send();
    }

    public void release() {
        view.setupViews();
        view.hideProgress();
    }
}
