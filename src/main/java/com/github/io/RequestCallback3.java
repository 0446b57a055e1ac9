/*
 * Receives the name-value list reply for RequestPresenter, hides the loading state and stores the
 * list through AppConfig.setItems. value is kept so that a retry can resubmit the same input.
 */
package com.github.io;

import java.util.ArrayList;

class RequestCallback3 implements ResultCallback6<ArrayList<NameValuePair>> {
    final String value;
    final RequestPresenter presenter;

    RequestCallback3(RequestPresenter requestPresenter, String value) {
        this.presenter = requestPresenter;
        this.value = value;
    }

    @Override
    public void onStart() {
        this.presenter.view.hideLoading();
    }

    @Override
    public void onResult(final ApiResponse<ArrayList<NameValuePair>> apiResponse) {
        this.presenter.view.hideLoading();
        // Status -67: show the dialog, which can send the request again
        if (apiResponse.status == -67) {
            final LoadingDialog newInstance = LoadingDialog.newInstance(this.value);
            // Each retry goes through submitRequest, which builds a new callback with the same
            // value, so the dialog can appear again on repeated -67 replies.
            newInstance.setResultListener(() -> RequestCallback3.this.presenter.submitRequest(RequestCallback3.this.value));
            newInstance.show(this.presenter.view.getActivityCompat().getSupportFragmentManager(), "pa_lo");
            return;
        }
        AppConfig.setItems(apiResponse.data);
    }
}
