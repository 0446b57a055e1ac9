/*
 * Blocks a child card in two calls: requestBlock loads the parent card's child cards into
 * CardCloseFragment, then submitBlock blocks the chosen one. Both dismiss any open dialog first.
 * On status -67, both show a LoadingDialog keyed by the parent card, and its result listener
 * reissues the same call with the same arguments.
 */
package com.github.io;

import java.util.ArrayList;

/**
 * CardCloseFragment's presenter: a parent card's child cards (GET_CHILD_CARDS) for the picker, and
 * the block of the picked child card with the parent card's second password. Status -67 opens
 * LoadingDialog, whose result repeats the request, as in ChildCardSecondPasswordPresenter.
 */
public class CardPresenter4 {

    /**
     * This is the concrete fragment rather than an interface, so setupViews and onResults are
     * called on it directly.
     */
    private final CardCloseFragment view;

    public CardPresenter4(CardCloseFragment view) {
        this.view = view;
    }

    public void start() {
        view.setupViews();
        view.hideProgress();
    }

    public void requestBlock(final String parentCard) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.GET_CHILD_CARDS, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<ChildCard>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<ChildCard>> response) {
                view.hideLoading();
                // Returning skips the data check, so a -67 reply never reaches onResults.
                if (response.status == -67) {
                    LoadingDialog loadingDialog = LoadingDialog.newInstance(parentCard);
                    loadingDialog.setResultListener(() -> requestBlock(parentCard));
                    loadingDialog.show(view.getActivityCompat().getSupportFragmentManager(), "pa_lo");
                    return;
                }
                // A reply with null data leaves the picker unchanged, whatever its status.
                if (response.data != null)
                    view.onResults(response.data);
            }
        }));
        request.addParam("parentCardNumber", parentCard);
        request.send();
    }

    public void submitBlock(final String parentCard, final String childCard, final String secondPassword) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.BLOCK_CHILD_CARD, new ErrorResponseListener(view.getContext2(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {
                view.hideLoading();
                if (response.status == -67) {
                    LoadingDialog loadingDialog = LoadingDialog.newInstance(parentCard);
                    // All three values are captured, so the retry resends the same child card and
                    // second password.
                    loadingDialog.setResultListener(() -> submitBlock(parentCard, childCard, secondPassword));
                    loadingDialog.show(view.getActivityCompat().getSupportFragmentManager(), "pa_lo");
                    return;
                }
                // Only status 0 shows the server's message as a success toast and calls
                // showProgress on the fragment. Other statuses do nothing here.
                if (response.status == 0) {
                    ToastHelper.show(view.getActivityCompat(), response.message, AppConstants5.MessageType.SUCCESSFUL);
                    view.showProgress();
                }
            }
        }));
        request.addParam("parentCardNumber", parentCard);
        request.addParam("ChildCardNumber", childCard);
        request.addParam("SecondPassword", secondPassword);
        request.send();
    }
}
