package com.github.io;

import com.google.gson.JsonObject;

/**
 * CardNewRequestPreviewFragment's presenter: sends the previewed card request (Card_Reissue, as
 * ResendCardDetailsFragment sends it) with the card and its second password, the request type, the
 * national code and the chosen agency (a representative office, "ن" and its code). The new
 * request's id is posted as RequestSubmitEvent, then the screen closes.
 */
public class CardRequestPresenter2 {

    private final BaseProvider view;

    public CardRequestPresenter2(BaseProvider view) {
        this.view = view;
    }

    public void start() {
        view.init();
        view.hideProgress();
    }

    public void submitRequest(String card, String pass, String nationalCode, int requestType, Agency agency) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.Card_Reissue, new ErrorResponseListener(view.getContext2(), new ResultCallback6<Integer>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Integer> response) {
                view.hideLoading();
                if (response.status != 0)
                    return;
                ToastHelper.show(view.getActivityCompat(), response.message, AppConstants5.MessageType.SUCCESSFUL);
                MainThreadDispatcher.getInstance().post(new RequestSubmitEvent(response.data));
                view.onSuccess();
            }
        }));
        JsonObject cardInfo = new JsonObject();
        cardInfo.addProperty("PAN", card);
        cardInfo.addProperty("Pin2", pass);
        request.addParam("CardInfo", cardInfo);
        request.addParam("RequestType", requestType);
        request.addParam("NationalCode", nationalCode);
        if (agency != null)
            request.addParam("Description", "ن " + agency.agencyCode);
        request.send();
    }
}
