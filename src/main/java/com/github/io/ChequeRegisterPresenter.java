package com.github.io;

import java.util.ArrayList;

/**
 * The cheque book request form (PaymentHistoryFragment): the user's deposits, the sheet counts a book can have, the
 * branches that deliver it, and the request itself.
 */
public class ChequeRegisterPresenter {

    public ArrayList<Deposit> deposits = new ArrayList<>();
    private final HomeView view;

    public ChequeRegisterPresenter(HomeView view) {
        this.view = view;
    }

    private String token() {
        return StringUtils.decode(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN));
    }

    public void loadDeposits() {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.DEPOSIT_LIST, new ErrorResponseListener(view.getContext2(), new ResultCallback6<DepositResponse>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<DepositResponse> response) {
                view.hideLoading();
                if (response.status == 0 && response.data != null && response.data.getDepositBeans() != null) {
                    deposits.clear();
                    deposits.addAll(response.data.getDepositBeans());
                } else if (response.status == -6) {
                    view.showPage();
                }
            }
        }));
        request.addParam("Token", token());
        request.send();
    }

    public void loadSheetCounts() {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CHEQUE_SHEET_COUNTS, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<String>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<String>> response) {
                view.hideLoading();
                if (response.status == 0 && response.data != null) {
                    view.showStringList(response.data);
                } else if (response.status == -6) {
                    view.showPage();
                }
            }
        }));
        request.addParam("Token", token());
        request.send();
    }

    public void loadBranches() {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CHEQUE_BRANCHES, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ChequeTypeList>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ChequeTypeList> response) {
                view.hideLoading();
                if (response.status == 0 && response.data != null && response.data.items != null) {
                    view.showServiceItems(response.data.items);
                } else if (response.status == -6) {
                    view.showPage();
                }
            }
        }));
        request.addParam("Token", token());
        request.send();
    }

    /** Requests a cheque book of sheetCount sheets for the deposit, delivered at the branch; the reply's message is shown. */
    public void registerCheque(String deposit, int sheetCount, String paymentType, String branchCode) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CHEQUE_REGISTER, new ErrorResponseListener(view.getContext2(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {
                view.hideLoading();
                if (response.status == -6) {
                    view.showPage();
                } else if (response.message != null) {
                    view.showMessage(response.message);
                }
            }
        }));
        request.addParam("Token", token());
        request.addParam("Deposit", deposit);
        request.addParam("SheetCount", sheetCount);
        request.addParam("PaymentType", paymentType);
        request.addParam("BranchCode", branchCode);
        request.send();
    }
}
