/*
 * Closes the dialog and, if the fragment still has an activity, opens ReceiveActivity with a
 * slide-up enter animation over a stationary exit.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.fragment

import android.app.AlertDialog
import android.view.View
import com.calrerex.wallet.aar.calrerex_wallet_aar.R
import com.calrerex.wallet.aar.calrerex_wallet_aar.activity.ReceiveActivity

internal class ReceiveDialogButtonListener(private val dialog: AlertDialog, private val walletFragment: NewWalletFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        val activity = walletFragment.getActivity()
        // Without an activity the dialog still closes but nothing starts, so the !! calls below
        // are skipped.
        if (activity != null) {
            walletFragment.startActivity(ReceiveActivity.getInstance(walletFragment.getContext()!!, walletFragment.getActivity()!!))
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
        }
    }
}
