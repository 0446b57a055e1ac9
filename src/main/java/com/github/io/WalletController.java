/*
 * Drives wallet screens by sending API requests and handing their results back to a WalletView.
 * Each public method shows progress on the view, builds an ApiRequest whose ErrorResponseListener
 * wraps a ResultCallback6, adds the request parameters and then sends it. Both callbacks hide
 * progress again. Results reach the view through showRegistrationDialog, onItemsLoaded or
 * onCardsLoaded, or open WalletDetailsFragment. refreshWallet chains into loadServices once its
 * own request returns a result.
 */
package com.github.io;

import java.util.ArrayList;

public class WalletController {
    /**
     * Supplies the Context for every request and receives every result; it is set once in the
     * constructor.
     */
    private final WalletView owner;

    public WalletController(WalletView view) {
        this.owner = view;
    }

    public void createWallet(Wallet wallet) {
        this.owner.showProgress();
        // onStart hides the progress shown just above. onResult hides it again before passing the
        // returned account number and the original wallet to the registration dialog.
        ApiRequest apiRequest = new ApiRequest(this.owner.getContext(), RequestType.CREATE_WALLET, new ErrorResponseListener(this.owner.getContext(), new ResultCallback6<Account>() {
            @Override
            public void onStart() {
                WalletController.this.owner.hideProgress();
            }

            @Override
            public void onResult(ApiResponse<Account> apiResponse) {
                WalletController.this.owner.hideProgress();
                WalletController.this.owner.showRegistrationDialog(apiResponse.data.number, wallet);
            }
        }));
        apiRequest.addParam("wallet", wallet.walletToken);
        apiRequest.send();
    }

    /**
     * Static accessor that returns a given controller's view.
     */
    static WalletView getOwner(WalletController walletController) {
        return walletController.owner;
    }

    public void getWalletDetails(final Wallet wallet) {
        this.owner.showProgress();
        ApiRequest apiRequest = new ApiRequest(this.owner.getContext(), RequestType.WALLET_DETAILS, new ErrorResponseListener(this.owner.getContext(), new ResultCallback6<BankAccount>() {
            @Override
            public void onStart() {
                WalletController.this.owner.hideProgress();
            }

            @Override
            public void onResult(ApiResponse<BankAccount> apiResponse) {
                WalletController.this.owner.hideProgress();
                // The wallet parameter is final so the callback can capture it; the fragment gets
                // that wallet together with the IBAN from the response.
                FragmentNavigator.showFragment(WalletController.this.owner.getContext(), WalletDetailsFragment.newInstance(wallet, apiResponse.data.iban));
            }
        }));
        apiRequest.addParam("wallet", wallet.walletToken);
        apiRequest.send();
    }

    public void loadWalletTokens(Wallet wallet, int pageNo) {
        this.owner.showProgress();
        ApiRequest apiRequest = new ApiRequest(this.owner.getContext(), RequestType.WALLET_TRANSACTIONS, new ErrorResponseListener(this.owner.getContext(), new ResultCallback6<ArrayList<Transaction5>>() {
            @Override
            public void onStart() {
                WalletController.this.owner.hideProgress();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<Transaction5>> apiResponse) {
                WalletController.this.owner.hideProgress();
                WalletController.this.owner.onItemsLoaded(apiResponse.data);
            }
        }));
        // Unlike the lowercase "wallet" key used by the other requests, this request uses
        // capitalized keys, and the page number is passed through unchanged.
        apiRequest.addParam("WalletToken", wallet.walletToken);
        apiRequest.addParam("PageNo", pageNo);
        apiRequest.send();
    }

    public void loadServices(Boolean refresh) {
        this.owner.showProgress();
        ApiRequest apiRequest = new ApiRequest(this.owner.getContext(), RequestType.SERVICES, new ErrorResponseListener(this.owner.getContext(), new ResultCallback6<ProfileResponse>() {
            @Override
            public void onStart() {
                WalletController.this.owner.hideProgress();
            }

            @Override
            public void onResult(ApiResponse<ProfileResponse> apiResponse) {
                WalletController.this.owner.hideProgress();
                WalletController.this.owner.onCardsLoaded(apiResponse.data.items, apiResponse.data.selectedIndex);
            }
        }));
        // ServiceId is always 0.
        apiRequest.addParam("ServiceId", 0);
        // Unboxing refresh throws a NullPointerException if it is null. Only true adds
        // AccountTypeId 1, so loadServices(false) sends ServiceId alone.
        if (refresh.booleanValue()) {
            apiRequest.addParam("AccountTypeId", 1);
        }
        apiRequest.send();
    }

    public void refreshServices(Boolean refresh) {
        // Delegates directly, so it sends exactly the same request as loadServices.
        loadServices(refresh);
    }

    public void refreshWallet(Wallet wallet, final boolean refresh) {
        this.owner.showProgress();
        ApiRequest apiRequest = new ApiRequest(this.owner.getContext(), RequestType.REFRESH_WALLET, new ErrorResponseListener(this.owner.getContext(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                WalletController.this.owner.hideProgress();
            }

            @Override
            public void onResult(ApiResponse<Object> apiResponse) {
                WalletController.this.owner.hideProgress();
                // After the wallet refresh returns, the services list is reloaded with the
                // captured flag boxed, so AccountTypeId is sent only when refresh was true.
                WalletController.this.loadServices(Boolean.valueOf(refresh));
            }
        }));
        apiRequest.addParam("wallet", wallet.walletToken);
        apiRequest.send();
    }
}
