/*
 * Holds the process-wide wallet store and a shared UserSession in a companion object, so any
 * screen can reach them without passing references around. initialize must run before wallet is
 * read, because the lateinit property throws until it has been set.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar

import android.content.Context
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.WalletStorageHelper
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.WalletStore
import core.WalletStoreImpl
import account.AccountStorage
import crypto.MnemonicCodec

class WalletApplication {

    companion object {
        @get:JvmName("wallet")
        lateinit var wallet: WalletStore

        fun getWallet(): WalletStore = wallet

        /** The asset the screens work on; NewWalletFragment resets it to the native one. */
        @get:JvmName("userSession")
        val userSession = UserSession()

        fun getUserSession(): UserSession = userSession

        /** Raised when the wallet screen closes (WalletActivity.onDestroy). */
        var appReturnedFromBackground = false

        fun initialize(context: Context) {
            wallet = WalletStoreImpl(WalletStorageHelper(context))
        }


        /**
         * Returns true only when the stored key, the first saved account, its key pair and the
         * decryption all succeed; any thrown exception, including one from a null hit by !!, gives
         * false.
         */
        fun saveWallet(context: Context): Boolean {
            try {
                val data: String = wallet.getStoredKey()!!
                val account = AccountStorage(context).getAccounts().firstOrNull()
                val keyPair = MnemonicCodec.getKeyPair(context, account)!!
                MnemonicCodec.decrypt(data, keyPair)
                return true
            } catch (e: Exception) {

            }
            return false
        }
    }


}
