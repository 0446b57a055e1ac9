/*
 * Reports a wallet transaction's result back to NewWalletFragment. On success it reloads the
 * adapter data, shows a toast chosen by isRemove, hides the wallet progress bar and, for a
 * removal, resets the session's current asset. On error it hides the progress bar through
 * TransactionErrorRunnable on the UI thread.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.fragment

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import com.calrerex.wallet.aar.calrerex_wallet_aar.R
import com.calrerex.wallet.aar.calrerex_wallet_aar.WalletApplication
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.Constants.Companion.CALREREX_ASSET_NAME
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.Constants.Companion.CALREREX_ASSET_TYPE
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.SuccessErrorCallback
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.HorizonException

class NewWalletTransactionCallback(
    internal val fragment: NewWalletFragment,
    private val isRemove: Boolean
) :
    SuccessErrorCallback {
    override fun onSuccess() {

        fragment.reloadDataForAdapter()
        if (isRemove) {
            Toast.makeText(
                fragment.context!!,
                fragment.getString(R.string.calrerex_asset_removed),
                Toast.LENGTH_SHORT
            ).show()


        } else {
            Toast.makeText(
                fragment.context!!,
                fragment.getString(R.string.calrerex_success_trustline_changed),
                Toast.LENGTH_SHORT
            )
                .show()
        }

        fragment.fragmentView.findViewById<ProgressBar>(R.id.progressBarWallet).visibility =
            View.GONE
        // Only removals reset the current asset code, name and issuer to the native asset's
        // values; a trustline change leaves them unchanged.
        if (isRemove) {
            WalletApplication.userSession.currAssetCode = CALREREX_ASSET_TYPE
            WalletApplication.userSession.currAssetName = CALREREX_ASSET_NAME
            WalletApplication.userSession.currAssetIssuer = ""
        }
    }

    override fun onError(error: HorizonException) {
        // The view update is posted via runOnUiThread; when the fragment has no activity nothing
        // is posted and the progress bar stays visible.
        if (fragment.activity != null) {
            fragment.activity!!.runOnUiThread(TransactionErrorRunnable(this))
        }
    }

}
