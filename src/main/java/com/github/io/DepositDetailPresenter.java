/*
 * Sends two requests for one deposit's detail page and reports their outcome to the view. load
 * asks for the deposit's IBAN by the account number set beforehand, and updateName sends a new
 * alias for a given deposit number. Each request is built with an ApiRequest wrapped in an
 * ErrorResponseListener, gets its parameters, including the stored token, and is then sent; the
 * result arrives in a ResultCallback6.
 */
package com.github.io;

/**
 * A deposit's detail page (DepositDetailFragment): asks for the deposit's IBAN (sheba), which the screen shows in its
 * sheba row, as TransactionPresenter3 asks for it; and renames it.
 */
public class DepositDetailPresenter {

    private final ViewCallbacks view;
    /**
     * Starts empty, so a load before setAccountNumber sends an empty Deposit parameter.
     */
    private String accountNumber = "";

    public DepositDetailPresenter(ViewCallbacks view) {
        this.view = view;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void load() {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.DEPOSIT_TO_IBAN, new ErrorResponseListener(view.getContext2(), new ResultCallback6<DepositAccount>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<DepositAccount> response) {
                view.hideLoading();
                // Status 0 with a body hands the IBAN to showErrorMessage, which the screen uses
                // to show it; a status 0 without data does nothing.
                if (response.status == 0 && response.data != null) {
                    view.showErrorMessage(response.data.getIban());
                } else if (response.status == -6) {
                    view.onComplete();
                }
            }
        }));
        request.addParam("Deposit", accountNumber);
        // The stored token is passed through StringUtils.decode before it is sent as the Token
        // parameter.
        request.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    /** Renames the deposit (its alias), as the statement screen's rename does; the screen shows the new name. */
    public void updateName(String name, String depositNumber) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.DEPOSIT_ALIAS, new ErrorResponseListener(view.getContext2(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {
                view.hideLoading();
                // On success the new name, captured from the method's argument, goes to
                // showWarning so the screen can show it; the reply body itself is not read.
                if (response.status == 0) {
                    view.showWarning(name);
                } else if (response.status == -6) {
                    view.onComplete();
                }
            }
        }));
        request.addParam("depositNumber", depositNumber);
        request.addParam("depositAlias", name);
        // Here the stored token goes through StringUtils.encodeValue, not decode as in load.
        request.addParam("Token", StringUtils.encodeValue(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }
}
