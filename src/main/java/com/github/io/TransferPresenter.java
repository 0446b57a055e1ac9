/*
 * Sends a transfer request and routes the result. Parameters come from the TransferRequest plus
 * the email. When a static password is needed, an AuthInfo blob is added. The stored MB_TOKEN goes
 * along as "Token".
 */
package com.github.io;

import com.google.gson.JsonObject;

public class TransferPresenter {
    DepositConfirmView view;

    public TransferPresenter(DepositConfirmView view) {
        this.view = view;
    }

    /**
     * A result with status 0 saves the transaction and shows the last-transaction screen. Status
     * -6 opens the view's dialog, and any other status only hides loading here.
     */
    public void transfer(TransferRequest request, String fourFactor,String email) {
        view.dismissDialog();
        ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.TRANSFER,
                new ErrorResponseListener<>(view.getContext2(), new ResultCallback6<ServiceItem>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<ServiceItem> response) {
                        view.hideLoading();
                        if (response.status == 0) {
                            TransactionHelper.saveHtTransaction(view.getContext2(), response.data);
                            FragmentNavigator.showSecondaryWithLastTransaction(view.getContext2());
                        }  else if (response.status == -6) {
                            view.openDialog();
                        }
                    }
                }));
        apiRequest.addParam("transferType", request.getTransferType());
        apiRequest.addParam("source", request.getSource());
        apiRequest.addParam("destination", request.getDestination());
        apiRequest.addParam("inquiryToken", request.getInquiryToken());
        apiRequest.addParam("description", request.getNote());
        apiRequest.addParam("amount", request.getAmount());
        apiRequest.addParam("email", email);
        apiRequest.addParam("referenceNumber", request.getReference());
        // AuthInfo is built from JSON with an empty "tkn" and "pas" set to fourFactor, then passed
        // through StringUtils.buildAuthInfo. It is sent only when the request needs a static
        // password.
        if(request.isStaticPasswordNeeded()){
            JsonObject auth = new JsonObject();
            auth.addProperty("tkn", "");
            auth.addProperty("pas", fourFactor);
            apiRequest.addParam("AuthInfo", StringUtils.buildAuthInfo(view.getContext2(), auth));
        }

        apiRequest.addParam("Token", StringUtils.toSafeString(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));

        apiRequest.send();
    }
}
