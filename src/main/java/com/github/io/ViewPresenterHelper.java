/*
 * Presenter that sends two API requests and routes the results to a TransactionListener view. The
 * constructor sets up the view at once. Each request dismisses the view's dialog and hides loading
 * when it starts and when its result arrives.
 */
package com.github.io;

public class ViewPresenterHelper {
    private TransactionListener view;

    public ViewPresenterHelper(TransactionListener view) {
        this.view = view;
        // The view is set up and its progress hidden during construction, so it must be ready to
        // handle these calls before the presenter exists.
        view.setupViews();
        view.hideProgress();
    }

    public void submitToken(String token) {
        view.dismissDialog();
        // The callback is wrapped in ErrorResponseListener; only the result message is passed to
        // showMessage16.
        final ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.T12, new ErrorResponseListener(view.getContext2(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> param) {
                view.hideLoading();
                view.showMessage16(param.message);
            }
        }));
        // The parameter must be added before send(), or it is not part of this request.
        apiRequest.addParam("Token", token);
        apiRequest.send();
    }


    public void fetchInfo() {
        view.dismissDialog();
        final ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.T13, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ServiceInfo2>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ServiceInfo2> param) {
                view.hideLoading();
                ServiceInfo2 serviceInfo = param.data;
                // The response's data object is handed directly to showTransactions.
                view.showTransactions(serviceInfo);
            }
        }));
        apiRequest.send();
    }
}
