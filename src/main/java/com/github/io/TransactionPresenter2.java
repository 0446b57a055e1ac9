/*
 * Requests pages of an account statement from the server and routes the reply to a
 * TransactionListView2. fetchTransactions and fetchFilteredTransactions build the same STATEMENT
 * request with identical callbacks. The filtered one also sends FromAmount and ToAmount. Status 0
 * delivers the data to the view, status -6 asks the view to show its filter, and any other status
 * only hides the loading indicator. refresh clears and resets the view before fetching page 1, so
 * results do not pile onto an old list.
 */
package com.github.io;

public class TransactionPresenter2 {
    private TransactionListView2 view;

    public TransactionPresenter2(TransactionListView2 view){
        this.view = view;
    }

    public void fetchTransactions(int pageNo,String fromDate,String toDate,String depositNumber,int actionType){
        view.showLoading();
        ApiRequest statementRequest = new ApiRequest(view.getContext(), RequestType.STATEMENT, new ErrorResponseListener(view.getContext(),
                new ResultCallback6<StatementResponse>() {

                    @Override
                    public void onStart() {
                        // The indicator shown above is hidden as soon as the request starts, and
                        // hidden again in onResult.
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<StatementResponse> apiResponse) {
                        view.hideLoading();
                        // Only status 0 and status -6 change the view. For example, status 1 hides
                        // the indicator and nothing else happens here.
                        if (apiResponse.status == 0) {
                            view.onTransactionsLoaded(apiResponse.data);
                        } else if (apiResponse.status == -6) {
                            view.showFilter();
                        }
                    }
                }));
        // Parameters are added after the listener is built, and send() is called last, after every
        // parameter.
        statementRequest.addParam("ActionType",actionType);
        statementRequest.addParam("DepositNumber",depositNumber);
        statementRequest.addParam("FromDate",fromDate);
        statementRequest.addParam("ToDate",toDate);
        statementRequest.addParam("PageNo",pageNo);
        // The token is read from the configuration store under MB_TOKEN and passed through
        // StringUtils.decode on every request, so a changed stored token takes effect on the next
        // fetch.
        statementRequest.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.MB_TOKEN)));
        statementRequest.send();
    }

    public void fetchFilteredTransactions(int pageNo, String fromAmount, String toAmount, String fromDate, String toDate, String depositNumber, int actionType) {
        view.showLoading();
        ApiRequest statementRequest = new ApiRequest(view.getContext(), RequestType.STATEMENT, new ErrorResponseListener(view.getContext(),
                new ResultCallback6<StatementResponse>() {

                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<StatementResponse> apiResponse) {
                        view.hideLoading();
                        // Same status handling as fetchTransactions: 0 delivers the data and -6
                        // shows the filter.
                        if (apiResponse.status == 0) {
                            view.onTransactionsLoaded(apiResponse.data);
                        } else if (apiResponse.status == -6) {
                            view.showFilter();
                        }
                    }
                }));
        statementRequest.addParam("ActionType",actionType);
        statementRequest.addParam("DepositNumber",depositNumber);
        // The amount bounds are sent exactly as the caller's strings, with no parsing or range
        // check here.
        statementRequest.addParam("FromAmount",fromAmount);
        statementRequest.addParam("ToAmount",toAmount);
        statementRequest.addParam("FromDate",fromDate);
        statementRequest.addParam("ToDate",toDate);
        statementRequest.addParam("PageNo",pageNo);
        // As in fetchTransactions, the stored token is decoded afresh for each request.
        statementRequest.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.MB_TOKEN)));
        statementRequest.send();
    }

    public void refresh(String fromDate, String toDate, String depositNumber) {
        view.clear();
        view.reset();
        // A refresh always restarts at page 1 with actionType 3. Any other action type or a
        // filtered reload must call the fetch methods directly.
        fetchTransactions(1,fromDate,toDate,depositNumber,3);

    }
}
