/*
 * Builds the settings page in code as a vertical column of four buttons, each of which starts
 * another screen: account settings, the user agreement, the refund list and the card payment list.
 * The fragment keeps no state, so newInstance is just the plain constructor, and the page is
 * rebuilt each time the view is created.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.calrerex.wallet.aar.calrerex_wallet_aar.R
import com.calrerex.wallet.aar.calrerex_wallet_aar.activity.AccountSettingsActivity
import com.calrerex.wallet.aar.calrerex_wallet_aar.activity.RefundListActivity
import com.calrerex.wallet.aar.calrerex_wallet_aar.activity.ShaparakListActivity
import com.calrerex.wallet.aar.calrerex_wallet_aar.activity.UserAgreementActivity

/** The wallet's settings page (the "more" button): opens the account settings, user agreement, refund list and card payment list screens. */
class SettingsFragment : Fragment() {
    companion object {
        /**
         * Takes no arguments, so nothing is put into a Bundle.
         */
        fun newInstance(): SettingsFragment = SettingsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = LinearLayout(requireContext())
        page.orientation = LinearLayout.VERTICAL
        // Buttons are added to the page in display order, from top to bottom.
        val button = Button(requireContext())
        button.setText(R.string.calrerex_account_settings)
        button.setOnClickListener {
            startActivity(AccountSettingsActivity.newIntent(requireContext()))
        }
        page.addView(button)
        val agreement = Button(requireContext())
        agreement.setText(R.string.calrerex_terms_of_service)
        // The agreement screen is started with a plain explicit Intent, while the other screens
        // get their intents from their own newIntent helpers.
        agreement.setOnClickListener { startActivity(Intent(requireContext(), UserAgreementActivity::class.java)) }
        page.addView(agreement)
        val refunds = Button(requireContext())
        refunds.setText(R.string.calrerex_refund_list)
        refunds.setOnClickListener { startActivity(RefundListActivity.newIntent(requireContext())) }
        page.addView(refunds)
        val cardPayments = Button(requireContext())
        cardPayments.setText(R.string.calrerex_card_payments)
        cardPayments.setOnClickListener { startActivity(ShaparakListActivity.newIntent(requireContext())) }
        page.addView(cardPayments)
        return page
    }
}
