/*
 * Sends a card-to-card transfer request of type J1 with amount, transferType, source, destination
 * and the stored MB_TOKEN as parameters. The page view shows loading before sending, and the
 * loading is hidden on start and on result. Only status 0 passes the returned data, with the local
 * note and reference attached, to showItemDetail; status -6 also hides the progress.
 */
package com.github.io;

public class TransferHelper {
    PageListView api;

    public TransferHelper(PageListView api2) {
        this.api = api2;
    }

    public void onTransferDone() {
    }

    public void transfer(final String srcCard, final String desCard, final String amount, final String note, final String reference, final int transferType) {
        this.api.showLoading();
        ApiRequest apiRequest = new ApiRequest(this.api.getContext2(), RequestType.J1, new ErrorResponseListener(this.api.getContext2(), new ResultCallback6<TransferRequest>() {
            public void onStart() {
                TransferHelper.this.api.hideLoading();
            }

            public void onResult(ApiResponse<TransferRequest> apiResponse) {
                TransferHelper.this.api.hideLoading();
                int status = apiResponse.status;
                // Any non-zero status ends here without showing details.
                if (status != 0) {
                    if (status == -6) {
                        TransferHelper.this.api.hideProgress2();
                    }
                    return;
                }
                // The note and reference are not sent as parameters; they are attached to the
                // response before display.
                apiResponse.data.setNote(note);
                apiResponse.data.setReference(reference);
                TransferHelper.this.api.showItemDetail(apiResponse.data);
            }
        }));
        apiRequest.addParam("amount", amount);
        apiRequest.addParam("transferType", transferType);
        apiRequest.addParam("source", srcCard);
        apiRequest.addParam("destination", desCard);
        apiRequest.addParam("Token", StringUtils.normalize(DaoRegistry.getInstance(this.api.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        apiRequest.send();
    }
}
