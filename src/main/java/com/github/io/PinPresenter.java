package com.github.io;

import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * ChangePinFragment2's requests: the user's cards, then the new PIN for the picked card. The server
 * answers the PIN with a challenge key and sends an SMS code, which ChangePinFragment asks for.
 */
public class PinPresenter {
    // the picked card's number without dashes; set by the screen when the card is not masked
    public String pin;
    private final ChangePinView view;

    public PinPresenter(ChangePinView view) {
        this.view = view;
    }

    public void start() {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CARD_LIST, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ArrayList<CardBalance>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<CardBalance>> response) {
                view.hideLoading();
                if (response.status == 0 && response.data != null)
                    view.onItemsLoaded(response.data);
            }
        }));
        request.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    public void changePin(final String newPin, final CardBalance card) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CHANGE_PIN, new ErrorResponseListener(view.getContext2(), new ResultCallback6<ChallengeRequest>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ChallengeRequest> response) {
                view.hideLoading();
                if (response.status == 0 && response.data != null) {
                    view.onStepResult(response.data.challengeKey, card, newPin);
                } else {
                    view.showMessage(response.message == null ? "" : response.message);
                }
            }
        }));
        JsonObject cardInfo = new JsonObject();
        cardInfo.addProperty("PAN", pin != null ? pin : card.getPan());
        cardInfo.addProperty("Pin", newPin);
        request.addParam("CardInfo", cardInfo);
        request.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }
}
