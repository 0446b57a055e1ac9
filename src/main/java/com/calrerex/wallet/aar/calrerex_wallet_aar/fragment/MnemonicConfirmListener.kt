/*
 * On click, hides the cancel-save button and shows the warning layout, both found under the view
 * in the shared reference, which must be non-null by then.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.fragment

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.calrerex.wallet.aar.calrerex_wallet_aar.R
import kotlin.jvm.internal.Ref

internal class MnemonicConfirmListener(private val rootView: Ref.ObjectRef<View>) : View.OnClickListener {
    override fun onClick(v: View) {
        rootView.element!!.findViewById<Button>(R.id.btn_cancel_save).visibility = View.GONE
        rootView.element!!.findViewById<LinearLayout>(R.id.ly_warn).visibility = View.VISIBLE
    }
}
