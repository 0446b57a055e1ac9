/*
 * Handles the mobile fee description reply for CardPresenter2. It hides loading and, on status
 * -67, opens a LoadingDialog that reruns loadMobileFeeDescription. Otherwise it shows the returned
 * description as a hint.
 */
package com.github.io;

class MobileFeeCallback implements ResultCallback6<ApiDescription> {
    final CardPresenter2 presenter;
    /**
     * Parent card number, used only for the dialog and the retry call.
     */
    final String value;

    MobileFeeCallback(CardPresenter2 presenter, String value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void onStart() {
        presenter.view.hideLoading();
    }

    @Override
    public void onResult(ApiResponse<ApiDescription> response) {
        presenter.view.hideLoading();
        if (response.status == -67) {
            LoadingDialog loadingDialog = LoadingDialog.newInstance(value);
            loadingDialog.setResultListener(() -> presenter.loadMobileFeeDescription(value));
            loadingDialog.show(presenter.view.getActivityCompat().getSupportFragmentManager(), "pa_lo");
            return;
        }
        presenter.view.showHint(response.data.description);
    }
}
