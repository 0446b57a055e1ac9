/*
 * Turns the text typed or scanned on this screen into a wallet restore, then runs a chain of
 * asynchronous checks on the restored account. The bottom button normalizes the input, wraps it
 * with the passphrase in StellarRecoveryString and starts WalletManagerActivity.restore for a
 * result. onActivityResult passes the account id that the restore left in WalletApplication.wallet
 * to checkStellarId, which may call getAccountStranger before register. register signs the "code"
 * extra, stores the returned profile in shared preferences and finishes this screen and the
 * launching one. While the user types, text watchers colour the phrase or secret key.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.zxing.integration.android.IntentIntegrator

import com.calrerex.wallet.aar.calrerex_wallet_aar.R
import com.calrerex.wallet.aar.calrerex_wallet_aar.WalletApplication
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.Bip0039
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.OnTextChanged
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.PassphraseDialogHelper
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.PublicMethods
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.StellarRecoveryString
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.curve.StellarSigner
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.AarRegisterCallback
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.OnLoadAccount
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.MnemonicType
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.aarregister.Data
import com.calrerex.wallet.aar.calrerex_wallet_aar.persianmnemonics.mnemonic.WordList
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.Horizon
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.CalrerexInterfaces.HaveCalrerexCallback
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.CalrerexRequestHandler
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.requests.ErrorResponse
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.AccountResponse
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.SharedPreferencesHandler
import com.calrerex.wallet.aar.calrerex_wallet_aar.views.MyToast

import java.text.Normalizer

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

import org.json.JSONException
import org.json.JSONObject

/**
 * Restores a wallet from a recovery phrase or a secret key, then checks its Calrerex id and
 * registers it with the host's code, when there is one. Every path that ends without success
 * hides the loader and enables bottomButton again. Success finishes this screen instead.
 */
class RecoverWalletActivity : BaseActivity() {

    /**
     * Holds the activity itself, so callbacks written as anonymous objects can pass it to MyToast
     * without a qualified this.
     */
    val context: Context = this
    /**
     * Request code that onActivityResult uses to tell the restore result apart from a QR scan
     * result.
     */
    private val RESTORE_REQUEST = 17
    /**
     * Created when the activity is constructed, before onCreate runs. register writes the profile
     * it receives into this instance.
     */
    private val memory = SharedPreferencesHandler(context)
    private var mnemonicString: String = ""
    /**
     * True means the screen takes a word phrase, false means a secret key. onCreate reads it from
     * the intent extra and defaults to the phrase mode.
     */
    private var isRecoveryPhrase: Boolean = true
    private var walletLength: MnemonicType = MnemonicType.WORD_12
    /**
     * Assigned only inside the bottom-button handler, just before the restore screen is started.
     */
    private lateinit var recoveryString: String
    /**
     * Either an extra passed in through newInstanceFileMnemonic or the value from the passphrase
     * dialog. It is sent both to StellarRecoveryString and to the restore intent.
     */
    var passphrase: String? = null
    /**
     * Each view getter calls findViewById on every access, so the views are usable only after
     * setContentView in onCreate.
     */
    private val loader get() = findViewById<View>(R.id.loader)
    private val bottomButton get() = findViewById<Button>(R.id.bottomButton)
    private val phraseEditText get() = findViewById<EditText>(R.id.phraseEditText)
    private val secretKeyEditText get() = findViewById<EditText>(R.id.secretKeyEditText)
    private val invalidPhraseTextView get() = findViewById<TextView>(R.id.invalidPhraseTextView)
    private val guidance_txt get() = findViewById<TextView>(R.id.guidance_txt)
    private val passphraseButton get() = findViewById<Button>(R.id.passphraseButton)
    private val cameraImageButton get() = findViewById<View>(R.id.cameraImageButton)
    private val recoverToolbar1 get() = findViewById<Toolbar>(R.id.recoverToolbar1)
    private val toolbar_text get() = findViewById<TextView>(R.id.toolbar_text)

    private object Extra {
        internal var INTENT_ARG_RECOVERY = "INTENT_ARG_RECOVERY"
        internal var FILE = "FILE"
        internal var PASSPHRASE = "PASSPHRASE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recover_wallet)
        isRecoveryPhrase = intent.getBooleanExtra(Extra.INTENT_ARG_RECOVERY, true)
        setupUI()
    }

    companion object {

        /**
         * Set only by newInstance. register finishes it after a successful registration, so the
         * host screen and this one close together.
         */
        lateinit var launchActivity: Activity

        /**
         * This is the only factory that adds the "code" extra, which register later signs and
         * sends.
         */
        fun newInstance(context: Context, isRecoveryPhrase: Boolean, launchActivity: Activity, code: String?): Intent {
            this.launchActivity = launchActivity
            val intent = Intent(context, RecoverWalletActivity::class.java)
            intent.putExtra("code", code)
            intent.putExtra(Extra.INTENT_ARG_RECOVERY, isRecoveryPhrase)
            return intent
        }

        /**
         * The FILE string is placed in whichever input field the mode shows, so the screen opens
         * already filled in.
         */
        fun newInstanceFileSeed(context: Context, isRecoveryPhrase: Boolean, file: String): Intent {
            val intent = Intent(context, RecoverWalletActivity::class.java)
            intent.putExtra(Extra.INTENT_ARG_RECOVERY, isRecoveryPhrase)
            intent.putExtra(Extra.FILE, file)
            return intent
        }

        /**
         * The mnemonic goes under the FILE key, the same key as the seed factory. The passphrase
         * is kept only when it is not empty.
         */
        fun newInstanceFileMnemonic(context: Context, isRecoveryPhrase: Boolean, mnemonic: String, passphrase: String): Intent {
            val intent = Intent(context, RecoverWalletActivity::class.java)
            intent.putExtra(Extra.INTENT_ARG_RECOVERY, isRecoveryPhrase)
            intent.putExtra(Extra.FILE, mnemonic)
            intent.putExtra(Extra.PASSPHRASE, passphrase)
            return intent
        }
    }


    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if (requestCode == RESTORE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                loader.visibility = View.VISIBLE
                bottomButton.isEnabled = false
                val stellarAccountId = WalletApplication.wallet.stellarAccountId
                // After a restore returns OK, a non-empty account id goes on to the Calrerex id
                // check. Otherwise the id is reset to "" and the button is enabled again for a
                // retry.
                if (stellarAccountId != null && stellarAccountId.isNotEmpty()) {
                    checkStellarId(stellarAccountId)
                } else {
                    WalletApplication.wallet.stellarAccountId = ""
                    loader.visibility = View.GONE
                    bottomButton.isEnabled = true
                }
            }
        } else {
            // parseActivityResult returns null when the request code does not belong to the
            // scanner, so any other results are ignored here.
            val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (scanResult != null) {
                if (scanResult.contents == null) {
                    Toast.makeText(this, getString(R.string.calrerex_scan_canceled), Toast.LENGTH_LONG).show()
                } else {
                    // The scanned text goes into both fields. Only the field that the current mode
                    // shows is read by getMnemonicString.
                    phraseEditText.setText(scanResult.contents)
                    secretKeyEditText.setText(scanResult.contents)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                // Up button in the action bar closes this screen.
                finish()
                return true
            }
            else -> return false
        }
    }

    private fun setupUI() {
        setupToolbar()
        val filename: String
        if (intent.hasExtra(Extra.FILE)) {
            filename = intent.extras?.getString(Extra.FILE)!!
        } else {
            filename = ""
        }

        if (intent.hasExtra(Extra.PASSPHRASE)) {
            if (!intent.extras?.getString(Extra.PASSPHRASE).isNullOrEmpty())
                passphrase = intent.extras?.getString(Extra.PASSPHRASE)
        }
        if (isRecoveryPhrase) {
            secretKeyEditText.visibility = View.GONE
            phraseEditText.visibility = View.VISIBLE
            // Lists the accepted word counts from every Bip0039 entry, joined by commas with no
            // spaces, inside the error text for phrase mode.
            invalidPhraseTextView.text = getString(R.string.calrerex_invalid_input_for_phrase, Bip0039.values().joinToString(",") {
                it.numberOfWords.toString()
            })
            guidance_txt.text = resources.getString(R.string.calrerex_recovery_guidance_txt)
            this.findViewById<EditText>(R.id.phraseEditText).setText(filename)
        } else {
            secretKeyEditText.visibility = View.VISIBLE
            phraseEditText.visibility = View.GONE
            invalidPhraseTextView.text = getString(R.string.calrerex_invalid_input_for_secret)
            passphraseButton.visibility = View.GONE
            guidance_txt.text = resources.getString(R.string.calrerex_recovery_with_secret_guidance_txt)
            secretKeyEditText.setText(filename)
        }

        bottomButton.setOnClickListener { view ->
            try {

                // NFKD turns composed and compatibility characters into one form. Phrases that
                // look the same on screen then produce the same string, whichever way they were
                // typed.
                val normalized = Normalizer.normalize(getMnemonicString(), Normalizer.Form.NFKD)
                recoveryString = StellarRecoveryString(normalized, this.isRecoveryPhrase, this.passphrase).string

                // The wallet is told which kind of input this is before the restore screen starts.
                WalletApplication.wallet.setIsRecoveryPhrase(isRecoveryPhrase)

                val intent = WalletManagerActivity.restore(view.context, recoveryString, passphrase)
                startActivityForResult(intent, RESTORE_REQUEST)

            } catch (e: Exception) {
                // Any exception thrown while the recovery string is built shows its message under
                // the field. The restore screen is then not started.
                showErrorMessage(e.message)
            }
        }
        val passphraseListener = object : PassphraseDialogHelper.PassphraseDialogListener {
            override fun onOK(passphrase: String) {
                this@RecoverWalletActivity.passphrase = passphrase
                val text = this@RecoverWalletActivity.getString(R.string.calrerex_passphrase_applied)
                passphraseButton.text = text
            }
        }
        passphraseButton.setOnClickListener {
            PassphraseDialogHelper(this, passphraseListener).show()

        }
        phraseEditText.addTextChangedListener(object : OnTextChanged() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // Replacing the text fires this watcher again, so runs of spaces shrink until none
                // are left. For example "a   b" first becomes "a  b" and then "a b". The cursor is
                // moved to the end after each pass.
                if (text.toString().contains("  ")) {
                    phraseEditText.setText(text.toString().replace("  ", " "))
                    phraseEditText.setSelection(phraseEditText.text.length)
                }
                highlightMnemonic()
            }
        })

        secretKeyEditText.addTextChangedListener(object : OnTextChanged() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                highlightSeed()
            }
        })
        cameraImageButton.setOnClickListener { initiateScan() }

    }

    private fun initiateScan() {
        IntentIntegrator(this)
                .setBeepEnabled(false)
                .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                .initiateScan()

    }

    private fun setupToolbar() {
        setSupportActionBar(recoverToolbar1)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(false)
            supportActionBar?.setDisplayShowTitleEnabled(false)

            if (isRecoveryPhrase) {
                toolbar_text.text = getString(R.string.calrerex_enter_phrase)
            } else
                toolbar_text.text = getString(R.string.calrerex_enter_secret_key)
        }
    }

    /**
     * When the message is null, the field keeps the mode-specific text that setupUI set, and only
     * its visibility changes.
     */
    private fun showErrorMessage(invalidSecret: String?) {
        if (invalidSecret != null) {
            invalidPhraseTextView.text = invalidSecret
        }
        invalidPhraseTextView.visibility = View.VISIBLE
    }


    /* Highlights the entered phrase while the user types.
     * A word is highlighted with color apricot if it is not in
     * the mnemonic word list (Persian or English, by the input's script).
     */
    private fun highlightMnemonic() {
        val inputText = this.findViewById<EditText>(R.id.phraseEditText)

        // The word list is chosen once for the whole input. A single Arabic-script character makes
        // every word be checked against the Persian list.
        val langWords =
                if (inputText.text.toString().isProbablyPersian())
                    WordList.PERSIAN.words.toHashSet()
                else
                    WordList.ENGLISH.words.toHashSet()

        var start = 0
        var startIndex = 0
        // Splitting on single spaces, with trailing empty pieces removed, means a trailing space
        // adds no word. For example "abc " gives just ["abc"].
        val words = phraseEditText.text.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
        for (word in words) {
            // start is the end index of the current word. For "abc def" the spans are 0..3, then
            // 4..7, because startIndex moves on by the word length plus one space.
            start = startIndex + word.length
            val color = if (!langWords
                            .contains(word)) {

                ForegroundColorSpan(
                        ContextCompat.getColor(
                                this,
                                R.color.calrerex_apricot
                        ))
            } else {

                ForegroundColorSpan(
                        ContextCompat.getColor(
                                this,
                                R.color.calrerex_regularTextColor
                        ))
            }

            // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. Setting a span does not change the text, so
            // it does not fire the text watcher again.
            phraseEditText.text.setSpan(color, startIndex, start, 17)
            startIndex += word.length + 1
            start += 1
        }


    }

    /**
     * Steps through the string by code point and returns true at the first one in U+0600..U+06E0,
     * part of the Arabic Unicode block. An empty string returns false.
     */
    fun String.isProbablyPersian(): Boolean {
        var i = 0

        while (i < this.length) {

            val c = Character.codePointAt(this, i)

            if (c >= 0x0600.toInt() && c <= 0x06E0.toInt())
                return true

            i += Character.charCount(c)
        }
        return false
    }

    /* Highlights the entered secret key while the user types.
     * The key is highlighted with color apricot unless it is
     * 56 characters long and starts with 'S'.
     */
    private fun highlightSeed() {

        val words = secretKeyEditText.text

        // A Stellar secret seed in StrKey form is 56 characters long and starts with 'S'. Only the
        // length and the first letter are checked here, not the checksum.
        val color = if (words.length == 56 && words[0] == 'S') {

            ForegroundColorSpan(
                    ContextCompat.getColor(
                            this,
                            R.color.calrerex_regularTextColor
                    ))
        } else {

            ForegroundColorSpan(
                    ContextCompat.getColor(
                            this,
                            R.color.calrerex_apricot
                    ))
        }
        // One span covers the whole key. An empty field gives the span 0..0.
        secretKeyEditText.text.setSpan(color, 0, words.length, 17)

    }

    private fun getMnemonicString(): String {
        val resultString: String

        if (isRecoveryPhrase)
            resultString = phraseEditText.text.toString()
        else
            resultString = secretKeyEditText.text.toString()

        return resultString
    }

    private fun getAccountStranger() {
        // Builds the request headers as a JSON object and passes them to Horizon as a string. The
        // Authorization value is the stored token.
        val memory = SharedPreferencesHandler(this)
        var headers = JSONObject()
        try {
            headers.put("Content-Type", "application/json")
            headers.put("Authorization", memory.loadTokenReal())
            headers.put("platform-version", PublicMethods.getAppVersion(this))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val onLoadAccount = object : OnLoadAccount {
            override fun onLoadAccount(account: AccountResponse?) {
                // A loaded account goes on to registration. A null account counts as nonexistent,
                // so the stored account id is cleared.
                if (account != null)
                    register()
                else {
                    loader.visibility = View.GONE
                    bottomButton.isEnabled = true
                    WalletApplication.wallet.stellarAccountId = ""
                    MyToast.showMessage(this@RecoverWalletActivity, getString(R.string.calrerex_account_not_exist))
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                // The error callback is sent to the UI thread before it touches the views. A 404
                // gets its own message and other codes get a generic server error. The stored
                // account id is not cleared on this path.
                runOnUiThread(Runnable {
                    this@RecoverWalletActivity?.let {
                        loader.visibility = View.GONE
                        bottomButton.isEnabled = true
                        if (errorResponse.code == 404) {
                            MyToast.showMessage(context, getString(R.string.calrerex_account_not_available))
                        } else {
                            MyToast.showMessage(context, getString(R.string.calrerex_server_error))
                        }
                    }
                })
            }
        }
        Horizon.getLoadAccountTaskCalrerex(onLoadAccount, headers.toString()).execute()
    }

    private fun checkStellarId(stellar: String) {

        CalrerexRequestHandler.getInstance(this).haveCalrerexId(stellar, object : HaveCalrerexCallback {
            override fun callback(success: Boolean, calrerexId: String?, code: Int) {
                // Success means the account already has a Calrerex id, so it goes straight to
                // registration. A 404 falls back to loading the account through Horizon. Any other
                // code shows calrerexId as the message and clears the stored account id.
                if (success)
                    register()
                else {
                    if (code == 404) {
                        getAccountStranger()
                    } else {
                        loader.visibility = View.GONE
                        bottomButton.isEnabled = true
                        MyToast.showMessage(context, calrerexId)
                        WalletApplication.wallet.stellarAccountId = ""
                    }
                }
            }
        })

    }

    fun register() {
        // The file factories put no "code" extra and set no launching screen: with no host user to
        // register for, the restored wallet opens as it does after a registration.
        val code = this.intent?.extras?.getString("code") ?: return launchWallet()
        // The signature is computed over the "code" value and sent to aarRegister together with
        // it.
        val signature = StellarSigner.sign(this, code)
        CalrerexRequestHandler.getInstance(this).aarRegister(code, signature, object : AarRegisterCallback {
            override fun callback(success: Boolean, data: Data?, message: String?) {
                if (success) {
                    loader.visibility = View.GONE
                    // Each saved field goes through safe calls, so a missing data or kyc object
                    // stores null instead of throwing.
                    memory.saveNationalCode(data?.kyc?.national_id)
                    memory.savePhoneNumber(data?.kyc?.mobile)
                    memory.saveTokenReal(data?.token)
                    memory.saveCalrerexID(data?.kyc?.calrerex_address)
                    memory.saveFirstName(data?.kyc?.first_name)
                    memory.saveFamily(data?.kyc?.last_name)
                    memory.saveIban(data?.kyc?.iban)
                    memory.saveBirthDate(data?.kyc?.birthdate)
                    memory.setIsRegister(true)
                    bottomButton?.let {
                        bottomButton.isEnabled = true
                    }

                    // Once the wallet is launched, this screen and the screen that started it are
                    // both finished. That launching screen was stored by newInstance, the same
                    // factory that supplied the code.
                    launchWallet()
                    finish()
                    launchActivity.finish()
                } else {
                    loader.visibility = View.GONE
                    bottomButton.isEnabled = true
                    MyToast.showMessage(context, message)
                    // A failed registration marks the user as not registered and clears the
                    // account id. The next press of the button then starts again from the restore.
                    memory.setIsRegister(false)
                    WalletApplication.wallet.stellarAccountId = ""
                }
            }
        })
    }

}
