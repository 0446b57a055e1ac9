/*
 * Loads the user's deposit accounts and then a list of source items, and runs an IBAN inquiry from
 * the chosen account. refresh starts a chain: the deposit list request, on status 0, rebuilds
 * accounts behind a prompt placeholder and sends the numbers to the presenter, and only then
 * requests source items with code 4, which go to presenter.showContacts. The selection is kept as
 * an account number string and resolved against accounts when asked for, so getSelectedAccount
 * reflects the latest load and the latest setSelectedAccount call. Every request carries the
 * decoded stored token and reports back through the PolicyCallback presenter.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.KaspianIbanOwnerModel;
import java.util.ArrayList;

public class BankAccountController {
    /**
     * After a load, index 0 holds the placeholder and real deposits start at index 1; before any
     * load the list is empty.
     */
    public ArrayList<Deposit> accounts = new ArrayList<>();
    public String selectedBank;
    /**
     * Starts empty; any value that matches no account resolves to index 0 through indexOfAccount.
     */
    String selectedAccount = "";
    PolicyCallback presenter;

    public BankAccountController(PolicyCallback presenter) {
        this.presenter = presenter;
    }

    /**
     * Status 0 forwards the returned items to showContacts through showBankList and presentBanks,
     * and -6 calls showProgress5; any other status reaches only hideLoading in this callback.
     */
    private void requestAccountsByCode(int code) {
        presenter.dismissDialog();
        ApiRequest api = new ApiRequest(presenter.getContext2(), RequestType.SOURCE_ITEMS_BY_CODE,
                new ErrorResponseListener(presenter.getContext2(), new ResultCallback6<ArrayList<SourceItem>>() {
                    @Override
                    public void onStart() {
                        presenter.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<ArrayList<SourceItem>> result) {
                        presenter.hideLoading();
                        if (result.status == 0) {
                            showBankList(result.data);
                        } else if (result.status == -6) {
                            presenter.showProgress5();
                        }
                    }
                }));
        // The token is read from stored configuration under MB_TOKEN and decoded on every call, so
        // a token changed between requests is picked up by the next one.
        api.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(presenter.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        api.addParam("Code", code);
        api.send();
    }

    private void requestBankList() {
        presenter.dismissDialog();
        ApiRequest api = new ApiRequest(presenter.getContext2(), RequestType.DEPOSIT_LIST,
                new ErrorResponseListener(presenter.getContext2(), new ResultCallback6<DepositResponse>() {
                    @Override
                    public void onStart() {
                        presenter.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<DepositResponse> result) {
                        presenter.hideLoading();
                        if (result.status == 0) {
                            showAccountList(result.data.getDepositBeans());
                            // The source item request is sent only after the account list
                            // succeeds, so the presenter never gets source items without first
                            // getting accounts.
                            requestAccountsByCode(4);
                        } else if (result.status == -6) {
                            presenter.showProgress5();
                        }
                    }
                }));
        api.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(presenter.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        api.send();
    }

    /**
     * Numbers are collected in the same order as accounts, so a position in the shown list is also
     * an index into accounts.
     */
    private ArrayList<String> getAccountNumbers() {
        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < accounts.size(); i++) {
            items.add(accounts.get(i).getAccountNumber());
        }
        return items;
    }

    private void showBankList(ArrayList<SourceItem> result) {
        presentBanks(result);
    }

    private void showAccountList(ArrayList<Deposit> result) {
        addAccountsWithHint(result);
    }

    private void presentBanks(ArrayList<SourceItem> result) {
        presenter.showContacts(result);
    }

    private void addAccountsWithHint(ArrayList<Deposit> result) {
        // A placeholder entry carrying a prompt label goes in before the loaded accounts. Each
        // load replaces the list with one placeholder followed by its batch.
        accounts.clear();
        Deposit item = new Deposit();
        item.setLabel("شماره حساب مبدا را انتخاب کنید");
        accounts.add(item);
        accounts.addAll(result);
        // The presenter gets every account number in the list, including the placeholder.
        presenter.showAccounts(getAccountNumbers());
    }

    /**
     * Linear search with equals on the account number; the first match wins. With accounts
     * [placeholder, A, B], searching "B" gives 2 and searching "X" gives 0, which here is the
     * placeholder.
     */
    public int indexOfAccount(String accountNumber) {
        for (int i = 0; i < accounts.size(); i++) {
            if (accounts.get(i).getAccountNumber().equals(accountNumber)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * On status 0 the presenter gets the owner data, the chosen source account number, the IBAN,
     * the name and the reference number from the response.
     */
    public void requestTransfer(String iban, String name) {
        presenter.dismissDialog();
        ApiRequest api = new ApiRequest(presenter.getContext2(), RequestType.IBAN_INQUIRY,
                new ErrorResponseListener(presenter.getContext2(), new ResultCallback6<KaspianIbanOwnerModel>() {
                    @Override
                    public void onStart() {
                        presenter.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<KaspianIbanOwnerModel> result) {
                        presenter.hideLoading();
                        if (result.status == 0) {
                            // getSelectedAccount runs when the response arrives, so a selection
                            // changed while the request was pending is the one used.
                            presenter.showReceipt(result.data, getSelectedAccount().getAccountNumber(), iban, name, result.data.getReferenceNumber());
                        } else if (result.status == -6) {
                            presenter.showProgress5();
                        }
                    }
                }));
        api.addParam("Iban", iban);
        api.addParam("IsTransfer", "true");
        api.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(presenter.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        api.send();
    }

    public Deposit getSelectedAccount() {
        // An unknown selection falls back to index 0, which after a load is the placeholder rather
        // than a real deposit.
        return accounts.get(indexOfAccount(selectedAccount));
    }

    public void refresh() {
        requestBankList();
    }

    public void setSelectedAccount(String selectedAccountNumber) {
        this.selectedAccount = selectedAccountNumber;
    }
}
