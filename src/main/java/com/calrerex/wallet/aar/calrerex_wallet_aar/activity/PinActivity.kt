/*
 * Asks for a PIN twice, checks it, then decrypts the wallet's stored seed with the first saved
 * account's key pair. It re-encrypts that mnemonic with a key built from the PIN and hands it back
 * to the calling activity as a result extra. The extra's name comes from a companion-level key
 * shared by every instance, so a caller that changes it must do so before the result is delivered.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.calrerex.wallet.aar.calrerex_wallet_aar.WalletApplication
import com.calrerex.wallet.aar.calrerex_wallet_aar.R
import account.AccountStorage
import l.Encryptor
import crypto.MnemonicCodec
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class PinActivity : AppCompatActivity() {

    /**
     * Pads the hex digest to 32 characters because BigInteger drops leading zeros. A digest
     * starting with byte 0x0a would otherwise yield 31 characters beginning "a". If MD5 is
     * unavailable, md stays null and the !! throws.
     */
    private fun md5Hex(input: String): String {
        val md = try {
            MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            null
        }
        md!!.update(input.toByteArray())
        var m = BigInteger(1, md.digest()).toString(16)
        while (m.length < 32) {
            m = "0$m"
        }
        return m
    }
    private fun bindSubmitButton() {
        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            val etvPass = findViewById<EditText>(R.id.etv_pass)
            val pass = etvPass.getText().toString()
            val etvRepeat = findViewById<EditText>(R.id.etv_repeat)
            val repeat = etvRepeat.getText().toString()

            // The seed is decrypted on every click, before validation. It comes back as "" when
            // anything fails.
            val mnemonic2 = checkAccountExist()
            // Checks run in order: empty PIN, fewer than 6 characters, empty repeat, then
            // mismatch. The first failure shows a toast and leaves the screen open, so "12345"
            // gets the too-short message.
            if (pass.isEmpty()) {
                Toast.makeText(this@PinActivity, R.string.calrerex_enter_pass, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (pass.length < 6) {
                Toast.makeText(this@PinActivity, R.string.calrerex_is_short, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (repeat.isEmpty()) {
                Toast.makeText(this@PinActivity, R.string.calrerex_repeat_pass, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (pass != repeat) {
                Toast.makeText(this@PinActivity, R.string.calrerex_repeat_reject, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The MD5 hex of the PIN is the key that encrypts the mnemonic handed back to the caller
            val md5Hex = md5Hex(pass)
            val encryptor = Encryptor(md5Hex)
            val encrypted = encryptor.encrypt(mnemonic2)

            val intent = Intent()
            // Reports success only when both the mnemonic and its ciphertext are non-empty.
            // Otherwise it finishes with RESULT_CANCELED and an empty intent.
            if (!mnemonic2.isNullOrEmpty() && !encrypted.isNullOrEmpty()) {
                intent.putExtra(resultKey, encrypted)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
            }


        }
    }
    private fun setupViews() {
        bindSubmitButton()
    }

    /**
     * Any exception ends up logged with an empty result. That covers a null seed, no saved
     * accounts from first(), or a null key pair.
     */
    fun checkAccountExist():String? {

        try {

                val ciphertext: String = WalletApplication.getWallet().getEncryptedSeed()!!

                val accountStorage = AccountStorage(applicationContext)
                val firstAccount = accountStorage.getAccounts().first()
                val keyPair = MnemonicCodec.loadKeyPair(this,firstAccount)
                val mnemonic = MnemonicCodec.decrypt(ciphertext,keyPair!!)
                "Mnemonic is :" + mnemonic
                return mnemonic


        }catch (e:java.lang.Exception){
            Log.e("PinActivity", "Error is :" + e.message, e)
            return ""

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pin)

        setupViews()

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_pin))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(true)
    }
    /**
     * Going back without calling setResult leaves the caller with RESULT_CANCELED and no data.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    companion object {
        /**
         * Lives for the whole process, so a value passed to setResultKey applies to every later
         * result until it is changed again.
         */
        private var resultKey = "RESULT"
        fun newIntent(context: Context): Intent = Intent(context, PinActivity::class.java)

        fun getResultKey(): String {
            return resultKey
        }

        fun setResultKey(resultKey: String) {
            PinActivity.resultKey = resultKey
        }
    }
}
