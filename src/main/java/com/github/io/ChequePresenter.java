/*
 * Sends the cheque screens' server requests and routes each reply to the view. Every request
 * carries the decoded stored token. A reply with status 0 and data is delivered, status -6 calls
 * openDatePicker, and the cheque searches report any other status through onError. start fills the
 * shared accountList that the screens read, loadServices hands the types to both onDataLoaded and
 * showServiceList, and loadSheets and search share one request that differs only in which view
 * method receives the cheques.
 */
package com.github.io;

import java.util.ArrayList;

/**
 * Logic of the assigned cheques screens (ChequeAssignedFragment and its filter, DepositStatementFragment): the user's
 * source accounts (for the account picker), the cheque types, and the cheque search by deposit, type, sheet
 * serial range, due-date range and amount range.
 */
public class ChequePresenter {

    /**
     * Replaced in place only on a successful start; a failed call leaves the previous accounts.
     */
    public ArrayList<SourceItem> accountList = new ArrayList<>();
    private final ChequeAssignedView view;

    public ChequePresenter(ChequeAssignedView view) {
        this.view = view;
    }

    private String token() {
        // Read from the configuration store on each call, so a token saved later is picked up by
        // the next request.
        return StringUtils.decode(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN));
    }

    /** Loads the accounts the filter's account picker offers. */
    public void start() {
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.TRANSFER_SOURCE_ITEMS, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<SourceItem>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(ApiResponse<ArrayList<SourceItem>> response) {
                if (response.status == 0 && response.data != null) {
                    accountList.clear();
                    accountList.addAll(response.data);
                } else if (response.status == -6) {
                    view.openDatePicker();
                }
            }
        }));
        request.addParam("Token", token());
        request.send();
    }

    public void loadServices() {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CHEQUE_TYPES, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<ChequeSummary>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<ChequeSummary>> response) {
                view.hideLoading();
                if (response.status == 0 && response.data != null) {
                    // Both calls get the same list because each screen implements only one of
                    // them.
                    view.onDataLoaded(response.data);
                    view.showServiceList(response.data);
                } else if (response.status == -6) {
                    view.openDatePicker();
                }
            }
        }));
        request.addParam("Token", token());
        request.send();
    }

    /** The cheques for the list screen itself. */
    public void loadSheets(String depositNumber, String chequeType, String fromSerial, String toSerial,
                           String fromDate, String toDate, String fromAmount, String toAmount) {
        send(depositNumber, chequeType, fromSerial, toSerial, fromDate, toDate, fromAmount, toAmount, false);
    }

    /** The cheques for the filter screen, which hands them back. */
    public void search(String depositNumber, String chequeType, String fromSerial, String toSerial,
                       String fromDate, String toDate, String fromAmount, String toAmount) {
        send(depositNumber, chequeType, fromSerial, toSerial, fromDate, toDate, fromAmount, toAmount, true);
    }

    /**
     * fromFilter picks the receiver: the filter screen gets returnResult and the list screen gets
     * showItems. A call to search sets it true, so showItems is not called for that reply.
     */
    private void send(String depositNumber, String chequeType, String fromSerial, String toSerial,
                      String fromDate, String toDate, String fromAmount, String toAmount, boolean fromFilter) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.ASSIGNED_CHEQUES, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ChequeRecord>() {
            @Override
            public void onStart() {
                view.hideLoading();
                view.onError();
            }

            @Override
            public void onResult(ApiResponse<ChequeRecord> response) {
                view.hideLoading();
                if (response.status == 0 && response.data != null) {
                    if (fromFilter) {
                        view.returnResult(response.data.items);
                    } else {
                        view.showItems(response.data.items);
                    }
                } else if (response.status == -6) {
                    view.openDatePicker();
                } else {
                    // Any status other than 0 and -6 lands here, and so does a status 0 reply
                    // without data.
                    view.onError();
                }
            }
        }));
        request.addParam("Token", token());
        // All eight filter values are sent as the caller gives them.
        request.addParam("DepositNumber", depositNumber);
        request.addParam("ChequeType", chequeType);
        request.addParam("FromSerial", fromSerial);
        request.addParam("ToSerial", toSerial);
        request.addParam("FromDate", fromDate);
        request.addParam("ToDate", toDate);
        request.addParam("FromAmount", fromAmount);
        request.addParam("ToAmount", toAmount);
        request.send();
    }
}
