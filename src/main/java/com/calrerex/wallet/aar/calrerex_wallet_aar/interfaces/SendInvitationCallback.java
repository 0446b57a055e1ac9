/*
 * Tells whether updateFederationOwner succeeded, with the back end's message.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

/** Answer of CalrerexRequestHandler.updateFederationOwner. */
public interface SendInvitationCallback {
    void callback(boolean success, String message);
}
