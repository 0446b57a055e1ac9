/*
 * Sends one CHEQUE_REGISTER_REPORT request per call, carrying the stored token and every filter
 * value. The reply is routed to the view as found items, an empty result, or the status -6 path.
 */
package com.github.io;

/**
 * Searches the registered cheques (ChequeFilterRegisterFragment) by registration and due date ranges, amount range
 * and sheet id, a page from offset.
 */
public class ReportPresenter {

    private final ReportSheetsView view;

    public ReportPresenter(ReportSheetsView view) {
        this.view = view;
    }

    public void loadReport(int offset, String fromRegisterDate, String toRegisterDate, String fromDueDate, String toDueDate,
                           String fromAmount, String toAmount, String sayadId) {
        // Closes the filter dialog before the request goes out. Loading is hidden both when the
        // request starts and when it returns.
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CHEQUE_REGISTER_REPORT, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ReportModel>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ReportModel> response) {
                view.hideLoading();
                // With status 0 and data present, an empty list calls onEmpty and a non-empty list
                // goes to showBills. Status -6 calls showCalendar. Any other status, or a null
                // data body, leaves the screen as it is apart from the hidden loading.
                if (response.status == 0 && response.data != null) {
                    if (response.data.items.isEmpty()) {
                        view.onEmpty();
                    } else {
                        view.showBills(response.data.items);
                    }
                } else if (response.status == -6) {
                    view.showCalendar();
                }
            }
        }));
        request.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.addParam("Offset", offset);
        request.addParam("FromRegisterDate", fromRegisterDate);
        request.addParam("ToRegisterDate", toRegisterDate);
        request.addParam("FromDueDate", fromDueDate);
        request.addParam("ToDueDate", toDueDate);
        request.addParam("FromAmount", fromAmount);
        request.addParam("ToAmount", toAmount);
        request.addParam("SayadId", sayadId);
        request.send();
    }
}
