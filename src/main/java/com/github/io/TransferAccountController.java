/*
 * Manages deposit accounts for account transfers, the source items for a transfer type, and a
 * transfer inquiry that opens a receipt. refresh fetches deposits into accounts and passes them to
 * showPlaques; requestTransferTypes forwards source items with their type to showTolls;
 * requestTransfer adds the caller's note and reference to the inquiry result before showing the
 * receipt fragment from TransferReceiptFactory. Status -6 from any of the three requests calls
 * clearTolls. The selection is stored as an account number and resolved against accounts on
 * demand.
 */
package com.github.io;

import java.util.ArrayList;

public class TransferAccountController {
    /**
     * Ordered as in the latest deposit list response, with no placeholder entry.
     */
    public ArrayList<Deposit> accounts = new ArrayList<>();
    /**
     * Starts empty; an unmatched value resolves to index 0.
     */
    String selectedAccountNumber = "";
    ResultListView presenter;

    public TransferAccountController(ResultListView presenter) {
        this.presenter = presenter;
    }

    private void fetchAccountsList() {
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
                            appendAccounts(result.data.getDepositBeans());
                        } else if (result.status == -6) {
                            presenter.clearTolls();
                        }
                    }
                }));
        api.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(presenter.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        api.send();
    }

    /**
     * Stores nothing in this controller; the items and the transfer type go straight to showTolls.
     */
    private void saveAccounts(ArrayList<SourceItem> result, int transferType) {
        presenter.showTolls(result, transferType);
    }

    /**
     * Replaces earlier entries, so refresh does not keep stale ones. The presenter is shown the
     * same batch.
     */
    private void appendAccounts(ArrayList<Deposit> result) {
        accounts.clear();
        accounts.addAll(result);
        presenter.showPlaques(result);
    }

    /**
     * Linear search on the account number with equals; an unmatched number gives 0, the first
     * deposit, rather than a not-found signal.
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
     * Note and reference are not sent to the server; they are final so the callback can attach
     * them to the returned TransferRequest.
     */
    public void requestTransfer(String sourceAccount, String destinationAccount, String amount, final String note, final String reference, final int transferType) {
        presenter.dismissDialog();
        ApiRequest api = new ApiRequest(presenter.getContext2(), RequestType.TRANSFER_INQUIRY,
                new ErrorResponseListener(presenter.getContext2(), new ResultCallback6<TransferRequest>() {
                    @Override
                    public void onStart() {
                        presenter.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<TransferRequest> result) {
                        presenter.hideLoading();
                        if (result.status == 0) {
                            result.data.setNote(note);
                            result.data.setReference(reference);
                            FragmentNavigator.showFragment(presenter.getContext2(), TransferReceiptFactory.newInstance(result.data));
                        } else if (result.status == -6) {
                            presenter.clearTolls();
                        }
                    }
                }));
        api.addParam("amount", amount);
        api.addParam("transferType", transferType);
        api.addParam("source", sourceAccount);
        api.addParam("destination", destinationAccount);
        api.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(presenter.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        api.send();
    }

    /**
     * transferType goes out as a request parameter and is also captured so the result can be
     * paired with it in showTolls.
     */
    public void requestTransferTypes(final int transferType) {
        presenter.dismissDialog();
        ApiRequest api = new ApiRequest(presenter.getContext2(), RequestType.TRANSFER_SOURCE_ITEMS,
                new ErrorResponseListener(presenter.getContext2(), new ResultCallback6<ArrayList<SourceItem>>() {
                    @Override
                    public void onStart() {
                        presenter.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<ArrayList<SourceItem>> result) {
                        presenter.hideLoading();
                        if (result.status == 0) {
                            saveAccounts(result.data, transferType);
                        } else if (result.status == -6) {
                            presenter.clearTolls();
                        }
                    }
                }));
        api.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(presenter.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        api.addParam("transferType", transferType);
        api.send();
    }

    /**
     * Needs at least one loaded account, because the fallback index 0 is read directly.
     */
    public Deposit getSelectedAccount() {
        return accounts.get(indexOfAccount(selectedAccountNumber));
    }

    public void refresh() {
        fetchAccountsList();
    }

    public void setSelectedAccountNumber(String selectedAccountNumber) {
        this.selectedAccountNumber = selectedAccountNumber;
    }
}
