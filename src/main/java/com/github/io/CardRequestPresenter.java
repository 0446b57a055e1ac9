/*
 * Sends three card-service API requests for a CardInfoCallback view: a PAN request (L3), a card
 * block request (L2) and a card list load (J7). Each request carries the stored MB_TOKEN after
 * StringUtils.prepareToken, shows the view's loading indicator before sending and hides it in
 * either callback. The two PAN requests report through a toast and onSuccess2, while the list load
 * forwards the data or a failure depending on the response status.
 */
package com.github.io;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

public class CardRequestPresenter {

    CardInfoCallback view;

    public CardRequestPresenter(CardInfoCallback view) {
        this.view = view;
    }

    /**
     * Lifecycle hooks kept empty: no request is started or cancelled by them.
     */
    public void onStart() {

    }

    public void onStop() {

    }

    public void sendPanTransfer(String pan) {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getViewContext(), RequestType.L3, new ErrorResponseListener(view.getViewContext(), new ResultCallback6<TokenResponse>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<TokenResponse> apiResponse) {
                view.hideLoading();
                // A server message is preferred; a null message or the literal text "null" falls
                // back to the local string resource. onSuccess2 follows without any check of the
                // response status.
                if (apiResponse.message != null && !apiResponse.message.equals("null"))
                    ToastHelper.makeToast(view.getViewContext(), apiResponse.message, 0).show();
                else
                    ToastHelper.makeToast(view.getViewContext(), view.getViewContext().getString(R.string.send_su), 0).show();
                view.onSuccess2();
            }
        }));
        request.addParam("Pan", pan);
        request.addParam("Token", StringUtils.prepareToken(DaoRegistry.getInstance(view.getViewContext()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    /**
     * Same flow as sendPanTransfer with an added Description parameter and its own fallback text.
     */
    public void requestCardBlock(String pan, String description) {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getViewContext(), RequestType.L2, new ErrorResponseListener(view.getViewContext(), new ResultCallback6<TokenResponse>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<TokenResponse> apiResponse) {
                view.hideLoading();
                if (apiResponse.message != null && !apiResponse.message.equals("null"))
                    ToastHelper.makeToast(view.getViewContext(), apiResponse.message, 0).show();
                else
                    ToastHelper.makeToast(view.getViewContext(), view.getViewContext().getString(R.string.send_bl), 0).show();
                view.onSuccess2();

            }
        }));
        request.addParam("Pan", pan);
        request.addParam("Description", description);
        request.addParam("Token", StringUtils.prepareToken(DaoRegistry.getInstance(view.getViewContext()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();


    }

    public void loadCardList() {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getViewContext(), RequestType.J7,
                new ErrorResponseListener(view.getViewContext(), new ResultCallback6<ArrayList<CardBalance>>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<ArrayList<CardBalance>> apiResponse) {
                        view.hideLoading();
                        // Status 0 delivers the card list and -6 reports failure; any other status
                        // only hides the loading indicator.
                        if (apiResponse.status == 0) view.onCardsLoaded(apiResponse.data);
                        else if (apiResponse.status == -6) view.onFailure();
                    }
                }));
        request.addParam("Token", StringUtils.prepareToken(DaoRegistry.getInstance(view.getViewContext()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }
}
