/*
 * Enables the confirm button while the toggle is checked and disables it when unchecked.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.fragment

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import com.calrerex.wallet.aar.calrerex_wallet_aar.R
import kotlin.jvm.internal.Ref

/**
 * The Ref is read on every event, so it must hold a non-null view before the first toggle, or the
 * !! throws.
 */
internal class MnemonicCheckedChangeListener(private val rootView: Ref.ObjectRef<View>) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, checked: Boolean) {
        if (checked) {
            rootView.element!!.findViewById<Button>(R.id.btn_confirm).isEnabled = true
        } else {
            rootView.element!!.findViewById<Button>(R.id.btn_confirm).isEnabled = false
        }
    }
}
