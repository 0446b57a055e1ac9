package com.github.io;

import java.util.ArrayList;

/**
 * The contracted banks' list (BankListFragment): start sets up the screen, loadBanks asks the server for the banks
 * and hands them to the view, which keeps those supporting its service.
 */
public class BankListPresenter {

    private final ChargePackageListView view;

    public BankListPresenter(ChargePackageListView view) {
        this.view = view;
    }

    /** Toolbar first, then the list and its search box (init loads the banks). */
    public void start() {
        view.hideProgress();
        view.init();
    }

    public void loadBanks() {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.BANK_LIST, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<BankInfo>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<BankInfo>> response) {
                view.hideLoading();
                if (response.data != null) {
                    view.showPackages(response.data);
                }
            }
        }));
        request.send();
    }
}
