/*
 * Sends a card activation request to the server and reacts to its result. requestActivation
 * dismisses the host's dialog, posts the card number and code, and on a result shows the server
 * message as a toast before navigating to the screen chosen by preference.
 */
package com.github.io;

import android.widget.Toast;

public class ActivationPresenter {

    ActivationView host;

    public ActivationPresenter(ActivationView host) {
        this.host = host;
    }


    public void requestActivation(final int activationCode, String cardNumber) {
        host.dismissDialog();
        ApiRequest request = new ApiRequest(host.getContext2(), RequestType.ACTIVATE_CARD
                , new ErrorResponseListener(host.getContext2(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                host.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {
                host.hideLoading();
                ToastHelper.makeText(host.getContext2(), response.message, Toast.LENGTH_SHORT).show();
                FragmentNavigator.openScreenByPreference(host.getContext2(), null);
            }
        }));
        // The card number goes under "CreditCard" and the int code under "ActiveCode". Both are
        // added before send(), since parameters added after sending would not be included.
        request.addParam("CreditCard", cardNumber);
        request.addParam("ActiveCode", activationCode);
        request.send();
    }

}
