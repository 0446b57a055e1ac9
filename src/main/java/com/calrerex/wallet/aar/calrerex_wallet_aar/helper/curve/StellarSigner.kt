/*
 * Signs a string with the Stellar key pair built from the secret seed AccountUtils supplies for
 * the given context, and returns the signature as Base64 text.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper.curve

import android.content.Context
import org.apache.commons.codec.binary.Base64
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.AccountUtils
import org.stellar.sdk.KeyPair

class StellarSigner {
    companion object {
        fun sign(context: Context, data: String): String {
            // The data is signed as UTF-8 bytes; any exception while reading the seed, building
            // the key pair or signing is swallowed, and an empty string is returned instead.
            return try {
                val secretSeed = AccountUtils.getSecretSeed(context)
                val keyPair = KeyPair.fromSecretSeed(secretSeed)
                val bytes = keyPair.sign(data.toByteArray(Charsets.UTF_8))
                val base64 = Base64.encodeBase64(bytes)
                return String(base64, Charsets.UTF_8)
            } catch (e: Exception) {
                ""
            }
        }
    }
}
