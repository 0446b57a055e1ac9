/*
 * Sends wallet and bank API requests and passes their results to a WalletFlowView. Each request
 * calls showProgress, hides loading in onStart and again in onResult, then updates the view or
 * opens WalletDetailsFragment. The constructor either shows the given wallet with flag true, or
 * fetches the service wallet, whose result is shown with flag false.
 */
package com.github.io;

public class PaymentFlow {

    /**
     * Despite its name, this is the view that every callback reports to.
     */
    private final WalletFlowView presenter;

    public PaymentFlow(WalletFlowView view, Wallet wallet) {
        this.presenter = view;
        // With a null wallet, the request is sent from the constructor, before the caller has the
        // object.
        if (wallet == null) loadCurrentService();
        else view.setWalletDetails(wallet, true);
    }

    public void requestPaymentDetails(Wallet wallet) {
        presenter.showProgress();
        // On success, opens WalletDetailsFragment with the caller's wallet and the returned iban.
        ApiRequest<BankAccount> request = new ApiRequest<>(presenter.getContext(), RequestType.BANK_ACCOUNT, new ErrorResponseListener<>(presenter.getContext(), new ResultCallback6<BankAccount>() {
            @Override
            public void onStart() {
                presenter.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<BankAccount> response) {
                presenter.hideLoading();
                FragmentNavigator.showFragment(presenter.getContext(),
                        WalletDetailsFragment.newInstance(wallet, response.data.iban));
            }
        }));

        request.send();
    }

    public void requestWalletByToken(String token) {
        // An empty token returns before any progress or request; a null token throws
        // NullPointerException here.
        if (token.isEmpty()) return;
        presenter.showProgress();
        ApiRequest<TransactionAmount> request = new ApiRequest<>(presenter.getContext(), RequestType.WALLET_BY_TOKEN, new ErrorResponseListener<>(presenter.getContext(), new ResultCallback6<TransactionAmount>() {
            @Override
            public void onStart() {
                presenter.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<TransactionAmount> response) {
                presenter.hideLoading();
                presenter.showAmount(response.data.amount);
            }
        }));
        request.addParam("WalletToken", token);
        request.send();
    }

    public void loadCurrentService() {
        presenter.showProgress();
        ApiRequest<Wallet> request = new ApiRequest<>(presenter.getContext(), RequestType.SERVICE_WALLET, new ErrorResponseListener<>(presenter.getContext(), new ResultCallback6<Wallet>() {
            @Override
            public void onStart() {
                presenter.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Wallet> response) {
                presenter.hideLoading();
                presenter.setWalletDetails(response.data, false);
            }
        }));
        // The service id is always sent as 0.
        request.addParam("ServiceId", 0);
        request.send();
    }
}
