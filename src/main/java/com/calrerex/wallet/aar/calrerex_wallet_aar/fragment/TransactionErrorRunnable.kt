/*
 * Runs on the UI thread after a failed transaction and only hides the wallet progress bar of the
 * callback's fragment.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.fragment

import android.view.View
import android.widget.ProgressBar
import com.calrerex.wallet.aar.calrerex_wallet_aar.R

internal class TransactionErrorRunnable(private val callback: NewWalletTransactionCallback) : Runnable {

    override fun run() {
        callback.fragment.fragmentView.findViewById<ProgressBar>(R.id.progressBarWallet).visibility =
            View.GONE
    }

}
