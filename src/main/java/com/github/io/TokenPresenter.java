/*
 * Sends two token-authenticated requests on behalf of a LoadingIndicator view and routes their
 * results back to it. Each request attaches the stored MB_TOKEN value as the "Token" parameter
 * before sending. Status 0 hands the data to the view, status -6 finishes the view, and these
 * callbacks act on no other status. onStart sets up the views and hides the progress indicator.
 */
package com.github.io;

import java.util.ArrayList;

public class TokenPresenter {

    private LoadingIndicator view;

    public TokenPresenter(LoadingIndicator view) {
        this.view = view;
    }

    public void loadToken() {
        ApiRequest request2 = new ApiRequest(view.getContext2(),
                RequestType.K104,
                new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<CardBalance>>() {
                    @Override
                    public void onStart() {
                    }


                    @Override
                    public void onResult(final ApiResponse<ArrayList<CardBalance>> cardBalanceResponse) {
                        if (cardBalanceResponse.status == 0) {
                            view.showBillEntries(cardBalanceResponse.data);
                        } else if (cardBalanceResponse.status == -6) {
                            view.finishView();
                        }
                    }
                }));
        // The token is read from the configuration store on every call and has to be added before
        // send.
        request2.addParam("Token", StringUtils.valueOf(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request2.send();
    }

    public void loadProfile() {
        // Any open dialog is dismissed before the profile request starts.
        view.dismissDialog();
        ApiRequest request2 = new ApiRequest(view.getContext2(),
                RequestType.I5,
                new ErrorResponseListener(view.getContext2(), new ResultCallback6<DepositResponse>() {
                    @Override
                    public void onStart() {
                        // Loading is hidden both when the request starts and again when a result
                        // arrives.
                        view.hideLoading();
                    }


                    @Override
                    public void onResult(final ApiResponse<DepositResponse> cardBalanceResponse) {
                        view.hideLoading();
                        if (cardBalanceResponse.status == 0) {
                            view.showBillGroups(cardBalanceResponse.data.getDepositBeans());
                        } else if (cardBalanceResponse.status == -6) {
                            view.finishView();
                        }
                    }
                }));
        request2.addParam("Token", StringUtils.valueOf(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request2.send();
    }

    public void onStart() {
        view.setupViews();
        view.hideProgress();
    }
}
