/*
 * Drives one child-card issue request through a view: it shows loading, builds a request whose
 * listener hides loading both when the request starts and when a result arrives, attaches the
 * three card values as parameters and sends it. Results reach the view either as a status title
 * or, for one status code, as a dialog that loops back into the same submit call. release resets
 * the view and hides its progress.
 */
package com.github.io;

public class CardRegistrationPresenter {
    CardActivationView view;

    public CardRegistrationPresenter(CardActivationView view) {
        this.view = view;
    }

    public void submitCardRequest(String parentCardNumber, String childCardNumber, String childIssueRequestId) {
        view.showLoading();
        // onStart also hides loading, so the indicator shown just before is cleared as soon as the
        // request starts, not only when the result arrives.
        ApiRequest request = new ApiRequest(view.getViewContext(), RequestType.CHILD_CARD_ISSUE, new ErrorResponseListener(view.getViewContext(), new ResultCallback6<IssueStatus>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<IssueStatus> response) {
                view.hideLoading();
                // Status -67 opens a dialog for the parent card instead of a message; the dialog's
                // result listener resends the request.
                if (response.status == -67) {
                    LoadingDialog loadingDialog = LoadingDialog.newInstance(parentCardNumber);
                    // Each retry reenters this method with the same three values, so loading is
                    // shown again and a new request is built; a repeated -67 opens the dialog
                    // again.
                    loadingDialog.setResultListener(() ->
                            submitCardRequest(parentCardNumber, childCardNumber, childIssueRequestId));
                    loadingDialog.show(view.getHostActivity().getSupportFragmentManager(), "pa_lo");
                    return;
                } else
                    view.onCardActivated(response.data.statusTitle);
            }
        }));

        request.addParam("ParentCardNumber", parentCardNumber);
        request.addParam("ChildCardNumber", childCardNumber);
        request.addParam("ChildIssueRequestID", childIssueRequestId);
        request.send();
    }

    public void release() {
        view.init();
        view.hideProgress();
    }

}
