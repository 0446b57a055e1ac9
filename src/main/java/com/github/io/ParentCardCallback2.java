/*
 * Handles the reply to a parent-card request for ParentCardController, passing the data to the
 * controller's view or, for one status, offering a dialog that retries the request.
 */
package com.github.io;

class ParentCardCallback2 implements ResultCallback6<RequestListResponse> {
    final String parentCardNumber;
    final ParentCardController controller;

    ParentCardCallback2(ParentCardController controller, String parentCardNumber) {
        this.controller = controller;
        this.parentCardNumber = parentCardNumber;
    }

    @Override
    public void onStart() {
        this.controller.view.hideLoading();
    }

    @Override
    public void onResult(ApiResponse<RequestListResponse> requestListResponseApiResponse) {
        this.controller.view.hideLoading();
        // Status -67 opens a dialog for the same card number whose result resubmits it through the
        // controller; the return skips delivering data.
        if (requestListResponseApiResponse.status == -67) {
            LoadingDialog progressDialog = LoadingDialog.newInstance(parentCardNumber);
            progressDialog.setResultListener(() -> {
                controller.submitParentCardNumber(parentCardNumber);
            });
            progressDialog.show(this.controller.view.getActivityCompat().getSupportFragmentManager(), "pa_lo");
            return;
        }
        this.controller.view.onResultReceived(requestListResponseApiResponse.data);
    }

}
