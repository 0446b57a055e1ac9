/*
 * Groups the callbacks through which the wallet back end's calls report to the screens. Those that
 * declare a method hand back a success flag with the reply's fields: a confirmed MPL purchase, a
 * payment token with its price figures, a federation id or record, a KYC nonce and signature, or
 * an added id, together with an error code or message where the call has one.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.remote;

import com.calrerex.wallet.aar.calrerex_wallet_aar.model.ConfirmData;

import io.calrerex.messenger.models.GetFederationRequest.GetFederationData;

/** The answers of CalrerexRequestHandler's calls that the wallet screens receive. */
public interface CalrerexInterfaces {

    interface ConfirmMplCallback {
        void callback(boolean isSuccess, String message, ConfirmData data);
    }

    interface HaveCalrerexCallback {
        void callback(boolean success, String calrerexId, int code);
    }

    interface ICheckUserName {
        void checkUserNameResult(boolean result, GetFederationData data, String error, int code);
    }

    interface MplTokenCallback {
        /**
         * The unit price, price and quantity arrive as strings, as the back end sends them, so
         * callers format or parse them themselves.
         */
        void requestCallback(boolean isSuccess, String token, String message, String unitPrice, String price,
                             String quantity, String description, String contractLink);
    }

    interface ISendKYCDataResponse {
        /**
         * The nonce and signature come back together with the calrerex id they were issued for; on
         * failure, code and message explain why.
         */
        void sendKYCDataResponse(String nonce, String signature, String calrerexId, boolean isSuccess, int code, String message);
    }

    interface RegisterDeviceCallback {
    }

    interface VerifyDeviceCallback {
    }

    interface IAddIDCallback {
        void getAddIdResponse(String ID, boolean isSuccess, int errCode, String message);
    }
}
