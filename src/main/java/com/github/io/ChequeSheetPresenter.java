package com.github.io;

/**
 * Searches the user's cheque confirmation requests (ReportFragment) by registration and due date
 * ranges and sheet id, a page from offset.
 */
public class ChequeSheetPresenter {

    private final ChequeSheetView view;

    public ChequeSheetPresenter(ChequeSheetView view) {
        this.view = view;
    }

    public void loadStatement(int offset, String fromRegisterDate, String toRegisterDate, String fromDueDate, String toDueDate, String sayadId) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CHEQUE_CONFIRMATIONS, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ItemModel>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ItemModel> response) {
                view.hideLoading();
                if (response.status == 0 && response.data != null) {
                    if (response.data.items.isEmpty()) {
                        view.onEmpty();
                    } else {
                        view.showResults(response.data.items);
                    }
                } else if (response.status == -6) {
                    view.openPage();
                }
            }
        }));
        request.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.addParam("Offset", offset);
        request.addParam("FromRegisterDate", fromRegisterDate);
        request.addParam("ToRegisterDate", toRegisterDate);
        request.addParam("FromDueDate", fromDueDate);
        request.addParam("ToDueDate", toDueDate);
        request.addParam("SayadId", sayadId);
        request.send();
    }
}
