/*
 * Loads pages of transfer records for a TransactionListView. Filter values kept in params go out
 * with every page request. loadByDateRange resets the list and paging, stores new date and deposit
 * filters, and then loads page 1.
 */
package com.github.io;

import java.util.HashMap;
import java.util.Map;

public class TransactionListLoader {
    private TransactionListView api;
    public Map<String, Object> params = new HashMap<>();

    public TransactionListLoader (TransactionListView c) {
        this.api = c;
    }

    public void loadPage (int pageNumber) {
        api.showLoading();
        ApiRequest apiRequest = new ApiRequest(api.getViewContext(), RequestType.TRANSFER_LIST, new ErrorResponseListener(api.getViewContext(), new ResultCallback6<TransferDetailsResponse>() {
            @Override
            public void onStart() {
                // Loading is hidden as soon as the request starts and is hidden again when the
                // result arrives.
                api.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<TransferDetailsResponse> response) {
                api.hideLoading();

                // Status 0 hands the data to the view and -6 reports an invalid token; any other
                // status only hides loading here.
                if(response.status == 0) {
                    api.showTransfers(response.data);
                } else if(response.status == -6){
                    api.onTokenInvalid();
                }
            }
        }));
        for (Map.Entry<String, Object> pair : params.entrySet()) {
            // Every stored param except Offset is sent, and the page number and decoded token are
            // added after them.
            if(!pair.getKey().equals("Offset"))
                apiRequest.addParam(pair.getKey(), pair.getValue());
        }
        apiRequest.addParam("PageNo", pageNumber);
        apiRequest.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(api.getViewContext()).configurationDao.get(PrefKeys.MB_TOKEN)));
        apiRequest.send();
    }

    public void loadByDateRange(String fromDate, String toDate, String sourceDepositId) {
        api.clearList();
        api.resetPaging();
        params.put("FromDate", fromDate);
        params.put("ToDate", toDate);
        params.put("SourceDepositNumber", sourceDepositId);
        loadPage(1);
    }
}
