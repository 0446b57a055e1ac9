package com.calrerex.wallet.aar.calrerex_wallet_aar.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.calrerex.wallet.aar.calrerex_wallet_aar.R

/** The wallet's settings page (the "more" button): opens the account settings screen. */
class SettingsFragment : Fragment() {
    companion object {
        fun newInstance(): SettingsFragment = SettingsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val button = Button(requireContext())
        button.setText(R.string.calrerex_account_settings)
        button.setOnClickListener {
            startActivity(Intent().setClassName(requireContext(), "com.calrerex.wallet.aar.calrerex_wallet_aar.activity.AccountSettingsActivity"))
        }
        return button
    }
}
