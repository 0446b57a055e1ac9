/*
 * Fetches the card list once per call and rebuilds a prompt-first account list, keeping two simple
 * form values alongside it.
 */
package com.github.io;

import java.util.ArrayList;

/**
 * The statement request form's logic (KaspianDepositStatementFragment): loads the user's accounts for the source
 * spinner (a prompt at index 0, as the spinner disables its first row) and keeps the chosen account and transaction
 * type.
 */
public class StatementPresenter {

    /**
     * Position i here matches spinner position i; after showAccounts, index 0 is always the
     * prompt.
     */
    public ArrayList<CardBalance> accounts = new ArrayList<>();
    private final DepositStatementView view;
    /**
     * Starts empty, and transactionType starts at 0, until the screen sets them.
     */
    private String sourceAccount = "";
    private int transactionType;

    public StatementPresenter(DepositStatementView view) {
        this.view = view;
    }

    public void loadAccounts() {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CARD_LIST, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<CardBalance>>() {
            @Override
            public void onStart() {
                view.hideLoading();
                view.onRequestFinished();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<CardBalance>> response) {
                view.hideLoading();
                // Status 0 with data shows the list; -6 opens the account picker instead; any
                // other result passes the server message, possibly null, to the screen.
                if (response.status == 0 && response.data != null) {
                    showAccounts(response.data);
                } else if (response.status == -6) {
                    view.openAccountPicker();
                } else {
                    view.onErrorMessage(response.message);
                }
            }
        }));
        request.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    private void showAccounts(ArrayList<CardBalance> data) {
        // Cleared first so repeated loads do not stack old rows or extra prompts.
        accounts.clear();
        CardBalance prompt = new CardBalance();
        prompt.setPan("شماره حساب مبدا را انتخاب کنید");
        accounts.add(prompt);
        accounts.addAll(data);
        ArrayList<String> names = new ArrayList<>();
        for (CardBalance account : accounts) {
            names.add(account.getPan());
        }
        // The screen gets the raw list without the prompt, so its index i matches spinner position
        // i + 1.
        view.onTransactionsReceived(data);
        view.showAccountList(names);
    }

    /** The spinner position of the account (by the value the screen keeps for it); 0, the prompt, when absent. */
    public int indexOfAccount(String account) {
        // Starts at 1 to skip the prompt and compares against getIssueDate; with [prompt, A, B]
        // and B's value it returns 2, and on duplicates the first match wins.
        for (int i = 1; i < accounts.size(); i++) {
            if (account != null && account.equals(accounts.get(i).getIssueDate())) {
                return i;
            }
        }
        return 0;
    }

    public void setSourceAccount(String account) {
        sourceAccount = account;
    }

    public String getSourceAccount() {
        return sourceAccount;
    }

    public void setTransactionType(int type) {
        transactionType = type;
    }

    public int getTransactionType() {
        return transactionType;
    }
}
