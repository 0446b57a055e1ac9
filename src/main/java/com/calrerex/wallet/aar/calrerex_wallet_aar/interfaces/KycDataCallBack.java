/*
 * Receives the KYC federation record from getKycData, along with a success flag and the back end's
 * message.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

import io.calrerex.messenger.models.GetFederationRequest.GetFederationData;

/** Answer of CalrerexRequestHandler.getKycData. */
public interface KycDataCallBack {
    void kvcCallback(GetFederationData inquiryModel, boolean isSuccess, String message);
}
