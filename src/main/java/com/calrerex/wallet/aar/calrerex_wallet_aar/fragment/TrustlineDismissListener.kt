/*
 * Dismisses the dialog held in the shared reference, which must be set before a click or the !!
 * throws.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.fragment

import android.view.View
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

internal class TrustlineDismissListener(private val dialogRef: Ref.ObjectRef<AlertDialog>) : View.OnClickListener {
    override fun onClick(v: View) {
        dialogRef.element!!.dismiss()
    }
}
