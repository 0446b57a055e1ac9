/*
 * Requests one page of wallet transactions for a date range and hands the result back to a
 * CardListCallback2. fetchTransactions first dismisses any dialog on the callback, then builds an
 * ApiRequest whose listener is wrapped in ErrorResponseListener. It adds the wallet token, page
 * number and date range as parameters and sends the request. On success the listener hides loading
 * and passes response.data to onCardsReceived.
 */
package com.github.io;

import java.util.ArrayList;

public class TransactionRepository {
    private final CardListCallback2 api;
    private final String walletToken;

    public TransactionRepository(CardListCallback2 api, String walletToken) {
        this.api = api;
        this.walletToken = walletToken;
    }

    /**
     * Static accessor that the anonymous listener uses to reach api through
     * TransactionRepository.this.
     */
    static CardListCallback2 getApi(TransactionRepository cardRepository) {
        return cardRepository.api;
    }

    public void fetchTransactions(int pageNo,long fromDate,long toDate) {
        api.dismissDialog();
        ApiRequest request = new ApiRequest(api.getContext2(), RequestType.WALLET_TRANSACTIONS, new ErrorResponseListener(api.getContext2(), new ResultCallback6<ArrayList<Transaction5>>() {
            @Override
            public void onStart() {
                getApi(TransactionRepository.this).hideLoading();
            }
            @Override
            public void onResult(ApiResponse<ArrayList<Transaction5>> response) {
                getApi(TransactionRepository.this).hideLoading();
                getApi(TransactionRepository.this).onCardsReceived(response.data);
            }
        }));
        // All four parameters are attached before send; the page number and the two dates are
        // passed exactly as received, with no conversion here.
        request.addParam("WalletToken", walletToken);
        request.addParam("PageNo", pageNo);
        request.addParam("FromDate", fromDate);
        request.addParam("ToDate", toDate);
        request.send();
    }
}
