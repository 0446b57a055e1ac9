/*
 * Shows a balance summary for one asset in a popup-style screen: the asset code, the amount in
 * sell offers, the total balance and the value from calculateAvailableBalanceExceptPMN. Callers
 * build the intent with getInstance. setupUI reads that intent's extras in onCreate after the base
 * class's onCreate has run. setContent hands the layout id to BasePopupActivity.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.calrerex.wallet.aar.calrerex_wallet_aar.R
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.PublicMethods
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.AccountUtils
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

class BalanceSummaryExceptPMNActivity : BasePopupActivity() {

    override fun setContent(): Int {
        return R.layout.activity_balance_summary_except_p_m_n
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUI()
    }

    /**
     * The up arrow acts as back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setupUI(){
        findViewById<LinearLayout>(R.id.ll_header).setBackgroundResource(R.drawable.calrerex_top_button_bg)
        // The warning text is hidden on this screen in every case.
        findViewById<TextView>(R.id.tv_warning).visibility = View.GONE
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        intent.extras?.getString(IMAGE_KEY)
        val assetCode = intent.extras?.getString(ASSETCODE_KEY)
        findViewById<TextView>(R.id.tv_assetCode).text = assetCode
        // assetCode!! throws if the activity was started without the ASSETCODE_KEY extra, so
        // launch it through getInstance. The amounts pass through PublicMethods.removeZero before
        // display.
        findViewById<TextView>(R.id.tv_sellOffer).text = PublicMethods.removeZero(AccountUtils.getOrderAmountSell(assetCode!!))
        findViewById<TextView>(R.id.minimumBalanceTextView).text = PublicMethods.removeZero(AccountUtils.getOrderAmountSell(assetCode))
        findViewById<TextView>(R.id.totalBalanceTextView).text = PublicMethods.removeZero(AccountUtils.getTotalBalance(assetCode))
        // The available balance is shown as returned, without removeZero.
        findViewById<TextView>(R.id.availableBalanceTextView).text = AccountUtils.calculateAvailableBalanceExceptPMN(assetCode)
    }

    companion object {
        private var IMAGE_KEY = "IMAGE_KEY"
        private var ASSETCODE_KEY = "ASSETCODE_KEY"
        /**
         * Puts both extras under the keys that setupUI reads; setupUI requires the asset code.
         */
        fun getInstance(context: Context ,image: String ,assetCode : String): Intent {
            val intent = Intent(context, BalanceSummaryExceptPMNActivity::class.java)
            intent.putExtra(IMAGE_KEY,image)
            intent.putExtra(ASSETCODE_KEY,assetCode)
            return intent
        }
    }

}
