/*
 * Drives a dashboard view by sending server requests and mapping their outcomes back onto that
 * view. Each request is an ApiRequest wrapped in ErrorResponseListener with an anonymous
 * ResultCallback6, whose onStart and onResult call view methods. In the callbacks that switch on
 * status, 0 is the success branch, -6 calls dismissDialog5, and any other status does nothing.
 * Most requests send a Token read from the configuration store. syncIfChanged compares two stored
 * version strings: if they differ, it fetches market settings, stores the returned layouts and
 * then renders; if they match, it renders from the stored layouts. The presenter's only own state
 * is the view reference, which also supplies the context for every request and DAO lookup.
 */
package com.github.io;

public class DashboardPresenter {
    private DashboardView view;

    public DashboardPresenter(DashboardView view) {
        this.view = view;
    }

    /**
     * Reached only from syncIfChanged when the stored versions differ; its result feeds
     * storeAccountInfo.
     */
    private void loadMarketSettings() {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.E55, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ConfigResponse>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ConfigResponse> response) {
                view.hideLoading();
                // No status switch here, so every result delivered to onResult is passed to
                // storeAccountInfo.
                storeAccountInfo(response);
            }
        }));
        // This request carries a MarketId from AppConfig instead of the Token the other requests
        // send.
        request.addParam("MarketId", AppConfig.MARKET_ID);
        request.send();
    }

    /**
     * The passed-in indicator receives the onStart and onResult calls, while the presenter's own
     * view handles the dialog and the -6 case.
     */
    public void submitRequest(LoadingIndicator billingAddView) {
        billingAddView.hideLoading4();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.J9, new ErrorResponseListener(view.getContext2(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                billingAddView.showError();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {

                billingAddView.showError();
                // Status 0 shows an ErrorDialog with the server message under the fragment tag
                // "check"; -6 calls dismissDialog5; other statuses take no branch.
                switch (response.status) {
                    case 0:
                        view.hideLoading();
                        ErrorDialog dialog = ErrorDialog.createWithMessage(response.message);
                        dialog.setListener(new DialogListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {

                            }
                        });
                        dialog.show(view.getActivityCompat().getSupportFragmentManager(), "check");
                        break;

                    case -6:
                        view.dismissDialog5();
                        break;
                }
            }
        }));
        // The token is read from the configuration store under MB_TOKEN and passed through
        // StringUtils.sanitize before it is sent.
        request.addParam("Token", StringUtils.sanitize(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    public void syncIfChanged() {

        // currentVersion is the stored server version; lastVersion is the value storeAccountInfo
        // copies from it. Example: server "5" and app "4" differ, so loadMarketSettings runs; once
        // storeAccountInfo copies "5" into BANK_APP_VERSION, the next call finds them equal and
        // goes to sendSettings.
        String currentVersion = DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.BANK_SERVER_VERSION);
        String lastVersion = DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.BANK_APP_VERSION);

        if (!lastVersion.equals(currentVersion)) {
            loadMarketSettings();
        } else
            sendSettings();
    }


    public void loadAccounts() {
        view.hideProgress12();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.I5, new ErrorResponseListener(view.getContext2(), new ResultCallback6<DepositResponse>() {
            @Override
            public void onStart() {
                view.openSettings();
            }

            @Override
            public void onResult(ApiResponse<DepositResponse> response) {
                switch (response.status) {

                    case 0:
                        // On success the deposit list from the response body goes straight to the
                        // view.
                        view.showResults(response.data.getDepositBeans());
                        break;

                    case -6:
                        view.openSettings();
                        view.dismissDialog5();
                        break;
                }
            }


        }));
        request.addParam("Token", StringUtils.sanitize(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    /**
     * The two view calls run before syncIfChanged, which may start a network request or render the
     * stored layouts directly.
     */
    public void refresh() {
        view.refreshView();
        view.hideProgress();
        syncIfChanged();
    }

    public void resetView() {
        view.dismissDialog();

        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.L4, new ErrorResponseListener(view.getContext2(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {
                view.hideLoading();
                // navigateBack runs for every delivered result, whatever the status.
                view.navigateBack();
            }
        }));
        request.addParam("Token", StringUtils.sanitize(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    /**
     * name and offset are final so the callback can capture them; on success the new alias and its
     * offset are handed back to the view.
     */
    public void renameDeposit(final String name, String number, final int offset) {

        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.K1, new ErrorResponseListener(view.getContext2(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {

                view.hideLoading();
                switch (response.status) {
                    case 0:
                        // The toast uses the SUCCESSFUL message type and appears only on status 0,
                        // before the view is given the new alias.
                        ToastHelper.show(view.getActivityCompat(), "نام مستعار با موفقیت تغییر یافت", AppConstants5.MessageType.SUCCESSFUL);
                        view.showToastWithDuration(name, offset);
                        break;

                    case -6:
                        view.dismissDialog5();
                        break;
                }
            }
        }));
        // The deposit number and new alias are sent alongside the token.
        request.addParam("depositNumber", number);
        request.addParam("depositAlias", name);
        request.addParam("Token", StringUtils.sanitize(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    /**
     * Renders the layouts that AddressRepository.loadLayoutN builds from stored data; if it
     * throws, the exception is swallowed and showItems is not called.
     */
    public void sendSettings() {

        try {
            view.showItems(new AddressRepository().loadLayoutN(view.getContext2()));
        } catch (Exception e) {
        }
    }

    public void showDeposit(String number, final int offset) {

        view.hideProgress12();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.K105, new ErrorResponseListener(view.getContext2(), new ResultCallback6<WalletBalance>() {
            @Override
            public void onStart() {
                view.openSettings();
            }

            @Override
            public void onResult(ApiResponse<WalletBalance> response) {
                switch (response.status) {

                    case 0:
                        view.closeDrawer();
                        // The balance from the response goes to the view together with the
                        // caller's offset, so the view knows which entry the balance belongs to.
                        view.setProgressOffset(response.data.getBalance(), offset);
                        break;

                    case -6:
                        view.openSettings();
                        view.dismissDialog5();
                        break;
                }
            }
        }));
        request.addParam("Token", StringUtils.sanitize(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.addParam("depositNumber", number);
        request.send();
    }

    /**
     * Records the current server version as the app version, then serializes both layouts from the
     * response into the store.
     */
    private void storeAccountInfo(ApiResponse<ConfigResponse> response) {

        String version = DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.BANK_SERVER_VERSION);
        DaoRegistry.getInstance(view.getContext2()).configurationDao.set(PrefKeys.BANK_APP_VERSION, version);

        try {
            DaoRegistry.getInstance(view.getContext2()).configurationDao.set(PrefKeys.BANK_LAYOUT_JSON1, new AddressRepository().serializeLayout(response.data.layoutOne, view.getContext2()));
            DaoRegistry.getInstance(view.getContext2()).configurationDao.set(PrefKeys.BANK_LAYOUT_JSON2, new AddressRepository().serializeLayout(response.data.layoutTwo, view.getContext2()));
            // sendSettings runs only after both layouts are written, so the view renders the newly
            // stored data; if either serialization throws, rendering is skipped and the stack
            // trace is printed.
            sendSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
