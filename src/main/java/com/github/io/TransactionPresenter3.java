/*
 * Sends two API requests for a view and passes the outcomes back through ResultListener3. Each
 * request reads MB_TOKEN from the configuration DAO, decodes it with StringUtils.decode and adds
 * it before send. Loading is shown first and hidden both in onStart and in onResult. Status 0
 * delivers data, status -6 calls view.onClose, and any other status only hides loading.
 */
package com.github.io;

import java.util.ArrayList;

public class TransactionPresenter3 {
    ResultListener3 view;

    public TransactionPresenter3(ResultListener3 view) {
        this.view = view;
    }

    /**
     * Loads the card list and reports the first card whose PAN equals pan. If no card matches, the
     * view gets no result call.
     */
    public void fetchAndSelectItem(String pan) {
        view.showLoading();
        ApiRequest request
                = new ApiRequest(view.getViewContext(), RequestType.GET_CARD_LIST,
                new ErrorResponseListener(view.getViewContext(),
                        new ResultCallback6<ArrayList<CardBalance>>() {
                            @Override
                            public void onStart() {
                                view.hideLoading();
                            }

                            @Override
                            public void onResult(ApiResponse<ArrayList<CardBalance>> apiResponse) {
                                view.hideLoading();
                                if (apiResponse.status == 0) {
                                    ArrayList<CardBalance> items =
                                            new ArrayList<>(apiResponse.data);
                                    for (int i = 0; i < items.size(); i++) {
                                        // Calls equals on the item's PAN, so an item with a null
                                        // PAN throws, while a null pan argument just never
                                        // matches.
                                        if (items.get(i).getPan().equals(pan)) {
                                            view.onResult(items.get(i));
                                            return;
                                        }
                                    }
                                } else if (apiResponse.status == -6) {
                                    view.onClose();
                                }
                            }
                        }));

        // Parameters are added after the request is built but must be in place before send.
        request.addParam("Token",
                StringUtils.decode(DaoRegistry
                        .getInstance(view.getViewContext()).configurationDao
                        .get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    public void submitDeposit(String deposit) {
        view.showLoading();
        ApiRequest request
                = new ApiRequest(view.getViewContext(), RequestType.DEPOSIT_TO_IBAN,
                new ErrorResponseListener(view.getViewContext(),
                        new ResultCallback6<DepositAccount>() {
                            @Override
                            public void onStart() {
                                view.hideLoading();
                            }

                            @Override
                            public void onResult(ApiResponse<DepositAccount> apiResponse) {
                                view.hideLoading();
                                if (apiResponse.status == 0) {
                                    // On success the IBAN of the returned account is passed to the
                                    // view through its onError method.
                                    view.onError(apiResponse.data.getIban());
                                } else if (apiResponse.status == -6) {
                                    view.onClose();
                                }
                            }
                        }));

        // The deposit string is sent as given, with no checks on its format.
        request.addParam("Deposit", deposit);
        request.addParam("Token",
                StringUtils.decode(DaoRegistry
                        .getInstance(view.getViewContext())
                        .configurationDao
                        .get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    /**
     * init runs before hideProgress on the view, in that fixed order.
     */
    public void refreshView() {
        view.init();
        view.hideProgress();
    }
}
