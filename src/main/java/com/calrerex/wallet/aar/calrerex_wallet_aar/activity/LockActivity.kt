/*
 * Shows a lock screen that counts down what is left of a lock period and then asks for PIN
 * verification. Each resume adds timeLock to the stored start time and compares the sum with the
 * clock. If the period is over, verification opens at once; otherwise the countdown runs and opens
 * it when it ends. Success launches the wallet, and anything else stops automatic prompts.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.iwgang.countdownview.CountdownView

import com.calrerex.wallet.aar.calrerex_wallet_aar.R
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.MyImageView
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.SharedPreferencesHandler

import java.math.BigInteger

class LockActivity : BaseActivity() {

    companion object {
        /**
         * Added to millisecond timestamps, so it is in milliseconds, and it is shared by every
         * instance through the companion object.
         */
        var timeLock = BigInteger("1200000")
        fun newInstance(context: Context): Intent {
            return Intent(context, LockActivity::class.java)
        }
    }

    var memory = SharedPreferencesHandler(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lock)
        findViewById<MyImageView>(R.id.iv_fingerOrLogo).loadImage("https://assets.example/top/mipmap/lock_icon.png")
    }

    private val VERIFY_PIN_REQUEST = 1
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == VERIFY_PIN_REQUEST) {
            // Any other result keeps the user on the lock screen, which then asks no more, so Back
            // leaves it.
            if (resultCode == Activity.RESULT_OK) {
                launchWallet()
            } else {
                // Without this flag, returning here would resume the activity and reopen
                // verification straight away.
                pinCancelled = true
            }
        }
    }


    /**
     * Cleared in onPause, so a countdown end reached while not resumed opens nothing.
     */
    var isLive = false
    private var pinCancelled = false
    override fun onResume() {
        super.onResume()
        isLive = true
        var nowTime = BigInteger.valueOf(System.currentTimeMillis())
        var startTime = memory.getStartLockTime()
        // Time left until the lock period that began at startTime expires
        var remainingTime = startTime + timeLock - nowTime

        // Start 1000 with now 1300000 gives -99000, so verification opens; with now 500000, the
        // countdown runs 701000 ms.
        if (remainingTime.signum() <= 0 && !pinCancelled) {
            startActivityForResult(
                WalletManagerActivity.verifyPin(this@LockActivity),
                VERIFY_PIN_REQUEST
            )
            return
        }

        findViewById<CountdownView>(R.id.timer).start(remainingTime.toLong())

        // The listener is registered again on every resume.
        findViewById<CountdownView>(R.id.timer).setOnCountdownEndListener {
            if (isLive) {
                startActivityForResult(
                    WalletManagerActivity.verifyPin(this@LockActivity),
                    VERIFY_PIN_REQUEST
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isLive = false
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
