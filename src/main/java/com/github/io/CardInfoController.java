/*
 * Sends a card's PAN and second PIN as a G5 request and shows the returned account balances as
 * options on the card list view.
 */
package com.github.io;

import com.google.gson.JsonObject;

import java.util.ArrayList;

public class CardInfoController {
    CardListView6 view;
    public String pan;


    public CardInfoController(CardListView6 view) {
        this.view = view;
    }

    public void sendCardInfo(String pin2, boolean isCVV2iNeeded) {
        // The dialog is dismissed before the request is built and sent.
        view.dismissDialog();
        ApiRequest req = new ApiRequest(view.getContext2(), RequestType.G5,
                new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<AccountBalance>>() {
                    @Override
                    public void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<ArrayList<AccountBalance>> response) {
                        view.hideLoading();
                        view.hideLoading();
                        // The response data list is passed to showOptions with a fixed title
                        // string.
                        view.showOptions(response.data, "موجودی پارسی کارت");
                    }

                }));
        JsonObject jsonObject = new JsonObject();
        // pan is a public field, so the caller must set it before calling sendCardInfo.
        jsonObject.addProperty("PAN", pan);
        jsonObject.addProperty("Pin2", pin2);
        req.addParam("CardInfo", jsonObject);
        req.send();


    }
}
