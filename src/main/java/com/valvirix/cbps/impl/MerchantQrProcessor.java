/*
 * Declares one call that turns a merchant ID and QR bytes into bytes.
 */
package com.valvirix.cbps.impl;

import androidx.annotation.NonNull;

interface MerchantQrProcessor {

    @NonNull byte[] processQrRequest(@NonNull String merchantId, @NonNull byte[] merchantQr);
}
