/*
 * Reaches the screen only through ChequeConfirmListener and keeps no other state. Each public
 * method builds one ApiRequest, whose ErrorResponseListener wraps a callback that reports back to
 * the view.
 */
package com.github.io;

/**
 * CardPanFragment's presenter (service 618, card activation): start reads the screen's description
 * (PAR_ACT_INFO), confirm sends the card, national code and expiry (PAR_ACT_INQUIRY) and hands the
 * reply with the card to the screen, which opens ParActResultFragment.
 */
public class ParActPresenter {

    private final ChequeConfirmListener view;

    public ParActPresenter(ChequeConfirmListener view) {
        this.view = view;
    }

    /**
     * init and hideProgress run before the request is sent. The reply reaches the view only when
     * the status is 0 and a description is present; otherwise nothing is shown.
     */
    public void start() {
        view.init();
        view.hideProgress();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.PAR_ACT_INFO, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ServiceInfo2>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(ApiResponse<ServiceInfo2> response) {
                if (response.status == 0 && response.data != null && response.data.description != null)
                    view.onConfirmSucceeded(response.data);
            }
        }));
        request.send();
    }

    /**
     * pan is passed to the callback as typed, separators included, while the request sends it
     * stripped.
     */
    public void confirm(final String pan, String nationalCode, String year, String month) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.PAR_ACT_INQUIRY, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ParActResult>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ParActResult> response) {
                view.hideLoading();
                // On status 0 with data, the view's onConfirmFailed receives the reply and the
                // card. Any other outcome shows the server's message.
                if (response.status == 0 && response.data != null)
                    view.onConfirmFailed(response.data, pan);
                else
                    view.showMessage(response.message);
            }
        }));
        request.addParam("Pan", BankCardUtils.stripSeparators(pan));
        request.addParam("NationalCode", nationalCode);
        request.addParam("ExpYear", year);
        request.addParam("ExpMonth", month);
        // The mobile number is read from the stored configuration, not from the screen.
        request.addParam("MobileNo", DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MOBILE));
        request.send();
    }
}
