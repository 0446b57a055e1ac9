/*
 * Loads one agency request's details for a CardEventListener host and hands the result back to
 * that host. start prepares the host, reads requestId from its arguments and calls requestDetails.
 * requestDetails sends an AGENCY_REQUEST_DETAILS call, and its callback hides loading and passes
 * response.data to onCardEvent.
 */
package com.github.io;

public class ServiceRequester {
    CardEventListener host;

    public ServiceRequester(CardEventListener listener) {
        host = listener;
    }

    public void start() {
        host.init();
        host.hideProgress();
        int requestId = host.getArgs().getInt("requestId");
        requestDetails(requestId);
    }

    public void requestDetails(int requestId) {
        host.dismissDialog();
        ApiRequest request = new ApiRequest(host.getContext2(), RequestType.AGENCY_REQUEST_DETAILS, new ErrorResponseListener(host.getContext2(), new ResultCallback6<AgencyRequest>() {
            @Override
            public void onStart() {
                host.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<AgencyRequest> response) {
                host.hideLoading();
                host.onCardEvent(response.data);
            }
        }));
        request.addParam("requestId", requestId);
        request.send();
    }
}
