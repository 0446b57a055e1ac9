/*
 * Requests a deposit statement for a ReportFilterView and hands the returned StatementResponse to
 * view.onStatementLoaded. The deposit number is state that must be set through setDepositNumber
 * before loadTransactions; otherwise the request carries an empty string. Every request asks for
 * the first page of ten entries, at offset 0.
 */
package com.github.io;

import java.util.ArrayList;

public class DepositReportPresenter {
    public ArrayList<Deposit> items = new ArrayList<>();
    String depositNumber = "";
    Integer selectedId = -1;
    ReportFilterView view;

    public DepositReportPresenter(ReportFilterView view) {
        this.view = view;
    }

    public void loadTransactions(String toAmount, String fromAmount, String fromDate, String toDate) {

        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(),
                RequestType.DEPOSIT_STATEMENT,
                new ErrorResponseListener(view.getContext2(), new ResultCallback6<StatementResponse>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<StatementResponse> response) {
                        view.hideLoading();

                        // Status 0 hands the data to the view, status -6 only hides loading again,
                        // and any other status gets no handling here.
                        if (response.status == 0) {
                            view.onStatementLoaded(response.data);

                        } else if (response.status == -6) {
                            view.hideLoading();
                        }
                    }
                }));
        // ActionType is sent only when the stored value is non-empty, and it is parsed with
        // Integer.valueOf, so a non-numeric stored value throws NumberFormatException before the
        // request is sent.
        if (!DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.ACTION_TYPE).equals(""))
            request.addParam("ActionType", Integer.valueOf(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.ACTION_TYPE)));
        request.addParam("DepositNumber", depositNumber);
        // The amount and date strings are passed through exactly as the caller gives them, with no
        // parsing or checks.
        request.addParam("FromAmount", fromAmount);
        request.addParam("ToAmount", toAmount);
        request.addParam("FromDate", fromDate);
        request.addParam("ToDate", toDate);
        request.addParam("Length", 10);
        request.addParam("Offset", 0);
        request.addParam("Token", StringUtils.decodeToken(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    public void setDepositNumber(String number) {
        depositNumber = number;
    }
}
