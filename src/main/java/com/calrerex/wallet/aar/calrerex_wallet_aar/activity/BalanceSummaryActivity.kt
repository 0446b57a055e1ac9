/*
 * A popup screen that fills in the native asset's balance figures once, when it is created.
 * setupUI styles the header and makes the toolbar the action bar, showing only an up arrow. It
 * then reads the shared user session and AccountUtils to show the total balance, the sell-offer
 * amount, the reserve and the spendable amount, each with trailing zeros removed by
 * PublicMethods.removeZero.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.calrerex.wallet.aar.calrerex_wallet_aar.R
import com.calrerex.wallet.aar.calrerex_wallet_aar.WalletApplication
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.Constants
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.PublicMethods
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.AccountUtils
import java.math.BigDecimal

/** The native asset's balance summary (the wallet's learn-more): total, sell offers, the reserve the account keeps, and what is left to spend. */
class BalanceSummaryActivity : BasePopupActivity() {

    override fun setContent(): Int {
        return R.layout.activity_balance_summary_except_p_m_n
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUI()
    }

    /**
     * The up arrow acts as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setupUI(){
        findViewById<LinearLayout>(R.id.ll_header).setBackgroundResource(R.drawable.calrerex_top_button_bg)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val assetCode = Constants.CALREREX_ASSET_CODE
        // The reserve comes from the stored balances through the shared session and is read once
        // here, then used both for display and for the spendable amount.
        val minimum = BigDecimal.valueOf(WalletApplication.userSession.minimumBalance.minBalanceForPaymentNotNative)
        findViewById<TextView>(R.id.tv_assetCode).text = assetCode
        findViewById<TextView>(R.id.tv_sellOffer).text = PublicMethods.removeZero(AccountUtils.getOrderAmountSell(assetCode))
        findViewById<TextView>(R.id.minimumBalanceTextView).text = PublicMethods.removeZero(minimum.toPlainString())
        findViewById<TextView>(R.id.totalBalanceTextView).text = PublicMethods.removeZero(AccountUtils.getTotalBalance(assetCode))
        // The spendable amount is the available figure minus the reserve, floored at zero. For
        // example, available 3 and reserve 5 give 0, not -2.
        // UserSession.getFormattedCurrentAvailableBalance applies the same rule for the native
        // asset.
        val available = BigDecimal(AccountUtils.calculateAvailableBalanceExceptPMN(assetCode)).subtract(minimum).max(BigDecimal.ZERO)
        findViewById<TextView>(R.id.availableBalanceTextView).text = PublicMethods.removeZero(available.toPlainString())
    }
}
