/*
 * Fetches deposit accounts and cheque request reports for a ReceiptListView through ApiRequest,
 * with each result arriving later in a callback rather than as a return value. loadJariAccounts
 * keeps only the deposits whose account type contains "JARI_ACCOUNT" in the public accounts list.
 * requestChequeReport passes the returned report entries straight to view.showItems. Both methods
 * dismiss the view's dialog first, then attach a token decoded from the configuration value stored
 * under MB_TOKEN, and send the request. Status 0 is handled as success, status -6 calls
 * view.openPage, and no other status has a branch in these callbacks.
 */
package com.github.io;

import com.google.gson.JsonObject;

import java.util.ArrayList;

public class AccountsPresenter {
    /**
     * The list is cleared and refilled with the matches on each successful load.
     */
    public ArrayList<Deposit> accounts = new ArrayList<>();
    ReceiptListView view;

    public AccountsPresenter(ReceiptListView view) {
        this.view = view;
    }


    public void loadJariAccounts() {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(),
                RequestType.DEPOSIT_LIST,
                new ErrorResponseListener(view.getContext2(), new ResultCallback6<DepositResponse>() {

                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<DepositResponse> response) {
                        view.hideLoading();

                        // The list is cleared only inside this branch, so a load that returns any
                        // other status leaves the previous matches in accounts.
                        if (response.status == 0) {
                            ArrayList<Deposit> temp = new ArrayList<>();
                            temp = response.data.getDepositBeans();
                            accounts.clear();
                            for (int i = 0; i < temp.size(); i++) {
                                // contains is a substring test, so a type such as
                                // "X_JARI_ACCOUNT_Y" is kept as well as an exact "JARI_ACCOUNT".
                                if (temp.get(i).getAccountType().contains("JARI_ACCOUNT")) {
                                    accounts.add(temp.get(i));
                                }
                            }
                        } else if (response.status == -6) {
                            view.openPage();
                        }
                    }
                }));

        // The token is read from the configuration store and decoded on every call, so a token
        // stored after construction is still picked up.
        request.addParam("Token", StringUtils.decodeToken(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    /**
     * Calls the same request as loadJariAccounts, with the same refilling of accounts.
     */
    public void reloadAccounts() {
        loadJariAccounts();
    }

    public void requestChequeReport(String accountNumber) {

        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(),
                RequestType.CHEQUE_REQUESTS_REPORT,
                new ErrorResponseListener(view.getContext2(), new ResultCallback6<ReceiptModel>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<ReceiptModel> response) {
                        view.hideLoading();

                        if (response.status == 0) {
                            view.showItems(response.data.reports);

                        } else if (response.status == -6) {
                            view.openPage();
                        }
                    }
                }));
        // The account number goes inside a JSON object sent under the
        // ChSayadChequeRequestsReportBean parameter, while Token is added as a separate top-level
        // parameter.
        JsonObject o = new JsonObject();
        o.addProperty("accountNumber", accountNumber);
        request.addParam("ChSayadChequeRequestsReportBean", o);
        request.addParam("Token", StringUtils.decodeToken(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }


}
