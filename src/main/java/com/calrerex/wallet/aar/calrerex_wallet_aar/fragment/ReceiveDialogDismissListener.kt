/*
 * Click listener whose only action is to dismiss the dialog it was built with.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.fragment

import android.app.AlertDialog
import android.view.View

internal class ReceiveDialogDismissListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
