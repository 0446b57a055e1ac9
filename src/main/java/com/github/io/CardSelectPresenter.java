/*
 * Both requests follow one path: dismissDialog, build an ApiRequest whose callback is wrapped in
 * ErrorResponseListener, add the card parameters, then send. The callback hides loading and
 * branches on response.status. On -67, LoadingDialog's result listener calls the same method again
 * with the same arguments, so a retry needs no stored state.
 */
package com.github.io;

import java.util.ArrayList;

/**
 * CardChangeMobileFragment's presenter: the parent card's child cards (GET_CHILD_CARDS) for the
 * picker, and the change of a child card's mobile number. Status -67 (the parent card's mobile is
 * not registered) opens LoadingDialog, whose result repeats the request, as in
 * ChildCardSecondPasswordPresenter.
 */
public class CardSelectPresenter {

    private final CardChangeMobileFragment view;

    public CardSelectPresenter(CardChangeMobileFragment view) {
        this.view = view;
    }

    public void start() {
        view.init();
        view.hideProgress();
    }

    public void onSelectCardClick(final String parentCard) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.GET_CHILD_CARDS, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<ChildCard>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<ChildCard>> response) {
                view.hideLoading();
                // Checked first: a -67 reply opens the dialog and returns, so showCardList is not
                // reached for it.
                if (response.status == -67) {
                    LoadingDialog loadingDialog = LoadingDialog.newInstance(parentCard);
                    // The retry re-enters onSelectCardClick with the same parentCard. Each new -67
                    // reply opens another dialog, so the loop continues for as long as the server
                    // keeps answering -67.
                    loadingDialog.setResultListener(() -> onSelectCardClick(parentCard));
                    loadingDialog.show(view.getActivityCompat().getSupportFragmentManager(), "pa_lo");
                    return;
                }
                // Any status other than -67 with non-null data shows the list; null data shows
                // nothing.
                if (response.data != null)
                    view.showCardList(response.data);
            }
        }));
        // The parameters are added after the callback is built but before send.
        request.addParam("parentCardNumber", parentCard);
        request.send();
    }

    public void submitCardChange(final String parentCard, final String childCard, final String mobile) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CHANGE_CHILD_CARD_MOBILE, new ErrorResponseListener(view.getContext2(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {
                view.hideLoading();
                if (response.status == -67) {
                    LoadingDialog loadingDialog = LoadingDialog.newInstance(parentCard);
                    loadingDialog.setResultListener(() -> submitCardChange(parentCard, childCard, mobile));
                    loadingDialog.show(view.getActivityCompat().getSupportFragmentManager(), "pa_lo");
                    return;
                }
                // Only status 0 shows the server message as a success toast and calls
                // showProgress. Any other status except -67 leaves the screen as it is here.
                if (response.status == 0) {
                    ToastHelper.show(view.getActivityCompat(), response.message, AppConstants5.MessageType.SUCCESSFUL);
                    view.showProgress();
                }
            }
        }));
        request.addParam("parentCardNumber", parentCard);
        // The parameter names go to the server exactly as written, including their mixed casing
        // (parentCardNumber, ChildCardNumber, MobileNo).
        request.addParam("ChildCardNumber", childCard);
        request.addParam("MobileNo", mobile);
        request.send();
    }
}
