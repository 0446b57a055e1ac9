/*
 * Two requests, made in order. submitFirstStep sends the PAN, the new PIN, the challenge key and
 * the first code, and on status 0 asks the view to show the OTP prompt. submitLastStep sends the
 * PAN and the second code. Both add the stored session token, hide loading in the callback, and
 * show the server message on any non-zero status.
 */
package com.github.io;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

/**
 * ChangePinFragment's two code steps of a card PIN change: the first sends the SMS code with the
 * challenge key and the new PIN; the last sends the second code, and on success the user is told
 * and taken back to the home screen.
 */
public class ChangePinPresenter {
    private final ChangePinView view;

    public ChangePinPresenter(ChangePinView view) {
        this.view = view;
    }

    /**
     * challenge is sent unchanged as ChallengeKey.
     */
    public void submitFirstStep(String challenge, String pan, String pin, String code) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CHANGE_PIN_VERIFY, new ErrorResponseListener(view.getContext2(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {
                view.hideLoading();
                if (response.status == 0) {
                    view.showOtpMessage();
                } else {
                    // A null message becomes an empty string, so showMessage never receives null.
                    view.showMessage(response.message == null ? "" : response.message);
                }
            }
        }));
        // PAN and PIN go nested in one CardInfo JSON object rather than as top-level parameters.
        // Gson's addProperty stores a null value as JsonNull.
        JsonObject cardInfo = new JsonObject();
        cardInfo.addProperty("PAN", pan);
        cardInfo.addProperty("Pin", pin);
        request.addParam("CardInfo", cardInfo);
        request.addParam("ChallengeKey", challenge);
        request.addParam("OtpCode", code);
        // The token is read from configuration storage on each call, so each step sends whatever
        // value is stored at that moment.
        request.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    /**
     * The callback captures activity and uses it after the reply arrives, for the toast and the
     * navigation, so it must still be usable then.
     */
    public void submitLastStep(String pan, String code, final AppCompatActivity activity) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CHANGE_PIN_CONFIRM, new ErrorResponseListener(view.getContext2(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {
                view.hideLoading();
                if (response.status == 0) {
                    ToastHelper.showMessage(activity, response.message == null ? "" : response.message, AppConstants5.MessageType.SUCCESSFUL);
                    // After the toast, openScreenByPreference takes the user away, and the view is
                    // not updated further.
                    FragmentNavigator.openScreenByPreference(activity, null);
                } else {
                    view.showMessage(response.message == null ? "" : response.message);
                }
            }
        }));
        // In this step CardInfo carries only the PAN; the PIN was sent with the first step.
        JsonObject cardInfo = new JsonObject();
        cardInfo.addProperty("PAN", pan);
        request.addParam("CardInfo", cardInfo);
        request.addParam("OtpCode", code);
        request.addParam("Token", StringUtils.decode(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }
}
