/*
 * Gets Horizon's account load on the main thread: onLoadAccount with the parsed account on a 2xx
 * reply; otherwise onError, with code 0 for transport failures.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces;

import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.requests.ErrorResponse;
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.AccountResponse;

/** Answer of Horizon's account load. */
public interface OnLoadAccount {
    void onLoadAccount(AccountResponse account);

    void onError(ErrorResponse error);
}
