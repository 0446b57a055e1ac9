/*
 * Sends the name-value list request on behalf of a SubMarker view and turns on loading first;
 * RequestCallback3 receives the reply, wrapped in an ErrorResponseListener.
 */
package com.github.io;

public class RequestPresenter {
    SubMarker view;
    public String pendingValue;

    public RequestPresenter(SubMarker view) {
        this.view = view;
    }

    public void submitRequest(String value) {
        view.showLoading();
        ApiRequest apiRequest = new ApiRequest(view.getHostContext(), RequestType.NAME_VALUE_LIST, new ErrorResponseListener(view.getHostContext(), new RequestCallback3(this, value)));
        apiRequest.send();
    }

    public void finish() {
        view.init();
        view.hideProgress();
    }
}
