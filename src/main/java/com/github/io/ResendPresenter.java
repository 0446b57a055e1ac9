package com.github.io;

import java.util.ArrayList;

/**
 * ResendFragment's presenter: it loads the user's card requests (RESEND_REQUEST_LIST, one CardRequestInfo per
 * row) into the screen, again after a request was submitted and when the empty list's button sends it again.
 */
public class ResendPresenter {
    ResendView view;

    public ResendPresenter(ResendView view) {
        this.view = view;
    }

    public void start() {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.RESEND_REQUEST_LIST, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<CardRequestInfo>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<CardRequestInfo>> response) {
                view.hideLoading();
                view.hideProgress();
                // setItems needs a list: a reply without one shows the empty view.
                view.setItems(response.data != null ? response.data : new ArrayList<>());
            }
        }));
        request.send();
    }

    public void resend() {
        start();
    }

    public void onRequestSubmitted() {
        start();
    }
}
