/*
 * Sends three kinds of inquiry for an AccountInquiryView: deposit lookup, IBAN lookup and transfer
 * sources. Each method shows loading, builds an ApiRequest whose ErrorResponseListener wraps a
 * ResultCallback6, adds the decoded MB_TOKEN from the configuration store as Token, and sends the
 * request. Every callback hides loading on start and on result, then acts only on two statuses: 0,
 * which moves on, and -6, which calls onSessionExpired. Any other status gets no further handling
 * in these callbacks.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.KaspianIbanOwnerModel;

import java.util.ArrayList;

public class TransactionRequester {
    AccountInquiryView view;

    public TransactionRequester(AccountInquiryView view) {
        this.view = view;
    }

    /**
     * On success, opens BankAccountDetailFragment with the response's owner name and IBAN and the
     * deposit number that was asked for.
     */
    public void requestDeposit(final String deposit) {
        view.showLoading();
        final ApiRequest request = new ApiRequest(view.getContext(), RequestType.DEPOSIT_INQUIRY,
                new ErrorResponseListener(view.getContext(), new ResultCallback6<DepositAccount>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<DepositAccount> response) {
                        view.hideLoading();
                        switch (response.status) {
                            case 0:
                                view.hideLoading();
                                FragmentNavigator.showFragment(
                                        view.getContext(),
                                        BankAccountDetailFragment.newInstance(
                                                response.data.getDepositOwnerName(),
                                                response.data.getIban(),
                                                deposit
                                        ));
                                break;
                            case -6:
                                view.onSessionExpired();
                                break;
                        }
                    }
                }));
        request.addParam("Deposit", deposit);
        // The stored token goes through StringUtils.decode before use. Each method reads it fresh
        // from the configuration store when the request is built.
        request.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    /**
     * On success, opens the same detail fragment, here with the IBAN that was asked for and the
     * account number from the response.
     */
    public void requestIban(final String iban) {
        view.showLoading();
        final ApiRequest request = new ApiRequest(view.getContext(), RequestType.IBAN_INQUIRY,
                new ErrorResponseListener(view.getContext(), new ResultCallback6<KaspianIbanOwnerModel>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<KaspianIbanOwnerModel> response) {
                        view.hideLoading();
                        switch (response.status) {
                            case 0:
                                view.hideLoading();
                                FragmentNavigator.showFragment(
                                        view.getContext(),
                                        BankAccountDetailFragment.newInstance(
                                                response.data.getAccountOwner().get(0).getFirstName() + " " + response.data.getAccountOwner().get(0).getLastName(),
                                                iban,
                                                response.data.getAccountNumber()
                                        ));
                                break;
                            case -6:
                                view.onSessionExpired();
                                break;
                        }
                    }
                }));
        request.addParam("Iban", iban);
        request.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    /**
     * Passes the returned source list to showTransferSources together with the same transferType
     * the request was sent with.
     */
    public void requestTransactions(final int transferType) {
        view.showLoading();
        final ApiRequest request = new ApiRequest(view.getContext(), RequestType.TRANSFER_SOURCES,
                new ErrorResponseListener(view.getContext(), new ResultCallback6<ArrayList<SourceItem>>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<ArrayList<SourceItem>> response) {
                        view.hideLoading();
                        switch (response.status) {
                            case 0:
                                view.showTransferSources(response.data, transferType);
                                break;
                            case -6:
                                view.onSessionExpired();
                                break;
                        }
                    }
                }));
        request.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.MB_TOKEN)));
        // transferType is sent as an int parameter, unlike the string values in the other two
        // requests.
        request.addParam("transferType", transferType);
        request.send();
    }
}
