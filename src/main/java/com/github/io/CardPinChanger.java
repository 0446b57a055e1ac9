/*
 * Sends a card PIN2 change request and reports the server's message through the MessageListener.
 * The caller must set pan before calling submitChangePin. pan goes into the CardInfo object with
 * the current, new and confirmation PINs. Loading is hidden in both the start and the result
 * callbacks.
 */
package com.github.io;

import com.google.gson.JsonObject;
import com.telnono.lib.mpl.co.model.ChangePin2;

public class CardPinChanger {


    public String pan;
    MessageListener view;


    public CardPinChanger(MessageListener view) {
        this.view = view;
    }

    public void submitChangePin(String pin, String newPin, String confirmPin) {

        view.showProgress();
        ApiRequest request = new ApiRequest(view.getContext(), RequestType.CHANGE_PIN2, new ErrorResponseListener(view.getContext(), new ResultCallback6<ChangePin2>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ChangePin2> response) {
                view.hideLoading();

                view.showMessage21(response.message);

            }
        }));
        JsonObject object = new JsonObject();
        object.addProperty("PAN", pan);
        object.addProperty("Pin2", pin);
        object.addProperty("NPin2", newPin);
        object.addProperty("CNPin2", confirmPin);
        request.addParam("CardInfo", object);
        request.send();


    }
}
