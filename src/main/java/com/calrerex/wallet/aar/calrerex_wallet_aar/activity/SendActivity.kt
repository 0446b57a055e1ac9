/*
 * Screen that sends a payment of a chosen asset to a destination address passed in the launch
 * intent. onResume fills shared asset, balance and issuer lists from the wallet, binds them to a
 * spinner and then applies any prefilled memo, asset, issuer and amount extras. Pressing send
 * checks the typed amount against the selected balance, may ask for a PIN, and then runs a chain
 * of background tasks: checkAccount, then getAccount, then submitTransaction or
 * submitTransactionNotNative. The send task reports back through onSuccess, onError and callback,
 * which hide the progress bar and show a message.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.calrerex.wallet.aar.calrerex_wallet_aar.R
import com.calrerex.wallet.aar.calrerex_wallet_aar.WalletApplication
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.AssetsDecimalManager
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.DecimalDigitsInputFilter
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.PublicMethods
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.Checker
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.OnLoadAccount
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.SuccessErrorCallback
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.HorizonException
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.Horizon
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.CalrerexInterfaces.ICheckUserName
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.CalrerexRequestHandler
import org.apache.commons.codec.binary.Base64
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.TransactionCallback
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.requests.ErrorResponse
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.AccountResponse
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.SubmitTransactionResponse
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.AccountUtils
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.SharedPreferencesHandler
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.StringFormat
import com.calrerex.wallet.aar.calrerex_wallet_aar.views.MyEditText
import com.calrerex.wallet.aar.calrerex_wallet_aar.views.MyToast

import io.calrerex.messenger.models.GetFederationRequest.GetFederationData
import io.calrerex.messenger.utils.NetworkUtils

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements TransactionCallback and SuccessErrorCallback so the activity can pass itself straight
 * to the send tasks as their result listener.
 */
class SendActivity : BaseActivity(), TransactionCallback, SuccessErrorCallback {


    /**
     * Parsed value of the last amount accepted by updateAmount or set from the QR extras; send
     * validation reads this field, not the edit box.
     */
    private var amount: Double = 0.0
    private var amountText: String = ""
    private var address: String = ""
    private var memo: String = ""
    private var code: String = ""
    private var amountQR: String = ""
    private var issuer: String = ""
    private var currentAsset: String = ""
    /**
     * Created when the activity is constructed and used later to load the auth token for request
     * headers.
     */
    private val memory = SharedPreferencesHandler(this)
    /**
     * True until the first spinner selection after each onResume, so that selection does not clear
     * the amount field.
     */
    private var isFirsSelect: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_funds)
        setupUI()
        AssetsDecimalManager.getInstance().showLog()
    }

    /**
     * Looks up a federation name for the destination address; on success it shows the name with a
     * fixed domain suffix appended, and on failure the row keeps its layout visibility.
     */
    private fun getCalrerexId(address: String) {
        CalrerexRequestHandler.getInstance(this).checkStellarId(address, object : ICheckUserName {
            override fun checkUserNameResult(result: Boolean, data: GetFederationData?, error: String?, code: Int) {
                if (result) {
                    try {
                        findViewById<LinearLayout>(R.id.ly_calrerex_id).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_calrerex_id).text = data?.calrerexAddress + "*wallet.example"
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Balance string of the selected asset, starting at "0.0" so isAmountValid parses a number
     * before any selection is made.
     */
    private var stringCurrentBalanc: String = "0.0"

    override fun onResume() {
        super.onResume()
        // Rebuilds the companion lists on every resume; they stay aligned by index, so entry i of
        // each list describes the same asset.
        val list = WalletApplication.wallet.getBalances()
        if (list != null) {
            StrIssuer.clear()
            StrBalances.clear()
            StrAssets.clear()
            for (assetBalance in list) {
                if (assetBalance.getAssetType() != "native") {
                    StrAssets.add(assetBalance.getAssetCode())
                    StrBalances.add(assetBalance.getBalance())
                    StrIssuer.add(assetBalance.assetIssuer.accountId)
                } else {
                    // the native asset is always listed first
                    StrAssets.add(0, "PMN")
                    // Insertions at index 0 keep the lists aligned. For example, wallet balances
                    // in the order USD, native, EUR give [USD], then [PMN, USD], then [PMN, USD,
                    // EUR], with an empty issuer at index 0.
                    StrBalances.add(0, assetBalance.getBalance())
                    StrIssuer.add(0, "")
                }
            }
        }
        val aa = ArrayAdapter(this,
            android.R.layout.simple_spinner_item, StrAssets)
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // Reset before attaching the adapter, because the spinner reports an initial selection
        // once it is bound.
        isFirsSelect = true
        findViewById<Spinner>(R.id.AssteTypeSpinner).adapter = aa
        findViewById<Spinner>(R.id.AssteTypeSpinner)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Recolors the text of the spinner's shown item to black on each selection.
                val textView = parent?.getChildAt(0) as TextView
                textView.setTextColor(Color.BLACK)
                findViewById<TextView>(R.id.assetCodeTextView).setText(StrAssets[position])
                stringCurrentBalanc = StrBalances[position]
                findViewById<TextView>(R.id.titleText).setText(getString(R.string.calrerex_Balance) + stringCurrentBalanc)
                // Copies the choice into the companion fields that isAmountValidBalance,
                // sendPayment and submitTransactionNotNative read later.
                CurrentAssetBalanceSelected = StrBalances[position]
                CurrentAssetCodeSelected = StrAssets[position]
                CurrentAssetIssuerSelected = StrIssuer[position]
                CurrentAssetIndex = position.toString()
                // Uppercased name of the selected item; it drives the input type and the session
                // asset code set below.
                currentAsset = aa.getItem(position)?.toUpperCase()!!

                findViewById<TextView>(R.id.tv_assetType).setText(currentAsset)
                editTextManager(currentAsset)
                findViewById<View>(R.id.amountTextView)?.requestFocus();
                PublicMethods.showKeyboard(this@SendActivity, findViewById<MyEditText>(R.id.amountTextView))
                // the first selection comes from setting up the spinner and keeps the entered amount
                if (!isFirsSelect) updateAmount("") else isFirsSelect = false
                if (currentAsset == "PMN") {
                    // The session stores "native" for the PMN entry. The restore loop after the
                    // listener compares against list names, so "native" matches nothing and the
                    // spinner stays on index 0, which is PMN.
                    WalletApplication.userSession.currAssetCode = "native"
                    WalletApplication.userSession.currAssetName = "Paymon"
                    WalletApplication.userSession.currAssetIssuer = ""
                } else {
                    WalletApplication.userSession.currAssetCode = currentAsset
                    WalletApplication.userSession.currAssetIssuer = CurrentAssetIssuerSelected
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Shows the first asset name as a default before the session asset is looked up.
        if (aa.count > 0) {
            findViewById<TextView>(R.id.tv_assetType).setText(aa.getItem(0))

        }
        // Reselects the asset saved in the session by the listener, matching by code only; the
        // first entry with that code wins.
        val assetCode = WalletApplication.userSession.currAssetCode
        for ((index, value) in StrAssets.withIndex()) {
            if (value == assetCode) {
                findViewById<Spinner>(R.id.AssteTypeSpinner).setSelection(index)
                findViewById<TextView>(R.id.tv_assetType).setText(aa.getItem(index))
                break
            }
        }
        // Runs after the spinner is bound, because the QR extras select spinner entries by their
        // position in the adapter.
        checkIsQrCode()
    }

    private fun setupUI() {

        setSupportActionBar(findViewById(R.id.toolBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Shows the session's formatted balance and code until the spinner listener overwrites
        // them.
        findViewById<TextView>(R.id.titleText).text = WalletApplication.userSession.getFormattedCurrentAvailableBalance(applicationContext)
        findViewById<TextView>(R.id.assetCodeTextView).text = WalletApplication.userSession.getFormattedCurrentAssetCode()

        // check throws IllegalStateException when the address extra is absent, so this screen must
        // be started with an intent from newIntent.
        check(intent.hasExtra(ARG_ADDRESS_DATA)) { "failed to parse the arguments, please use ${SendActivity::class.java.simpleName}#newIntent(...)" }
         address = intent.getStringExtra(ARG_ADDRESS_DATA)

        findViewById<TextView>(R.id.addressEditText).setText(address)

        getCalrerexId(address)
        findViewById<Button>(R.id.send_button).setOnClickListener { view ->


            updateAmount(findViewById<MyEditText>(R.id.amountTextView)?.text() ?: throw NullPointerException())
            if (isAmountValidBalance()) {

                // When the wallet requires a PIN, the payment is sent only from onActivityResult
                // after REQUEST_PIN returns RESULT_OK.
                if (WalletApplication.wallet.showPinOnSend) {
                    startActivityForResult(WalletManagerActivity.verifyPin(view.context), REQUEST_PIN)
                } else {
                    val amountValue = findViewById<MyEditText>(R.id.amountTextView).text()
                    sendPayment(amountValue)
                }
            } else {
                // An amount that is zero or above the selected balance shakes the field instead of
                // sending.
                val shakeAnimation = AnimationUtils.loadAnimation (this,
                    R.anim.shake)
                findViewById<MyEditText>(R.id.amountTextView).startAnimation(shakeAnimation)
            }
        }
        findViewById<TextView>(R.id.tv_warning).visibility = View.GONE

    }


    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return if (item?.itemId == android.R.id.home) {
            finish()
            true
        } else false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the PIN request is handled. RESULT_OK sends the current field text, and any other
        // result closes the screen without sending.
        when (requestCode) {
            REQUEST_PIN -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val amountValue = findViewById<MyEditText>(R.id.amountTextView).text()
                        sendPayment(amountValue)
                    }
                    else -> {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Empty or non-numeric text counts as 0.0. Negative values and text with more than
     * MAX_ALLOWED_DECIMALS decimals, as StringFormat.getNumDecimals counts them, are ignored, so
     * amount, amountText and the field keep their earlier values.
     */
    private fun updateAmount(amountStr: String) {

        val amountDouble = if (amountStr.isEmpty()) 0.0 else amountStr.toDoubleOrNull() ?: 0.0
        if (amountDouble < 0.0) {
            return
        }
        if (StringFormat.getNumDecimals(amountStr) > MAX_ALLOWED_DECIMALS)
            return


        amountText = amountStr
        amount = amountDouble
        showAmount(amountStr)
    }

    /**
     * Writes the text back to the field and colors it by validity. For example, with balance
     * "5.0", an amount of 5 shows black and 5.1 shows apricot.
     */
    private fun showAmount(amountStr: String) {

        findViewById<MyEditText>(R.id.amountTextView).apply {
            setText(if (amountStr.isEmpty()) "" else amountStr)
            if (isAmountValid()) {
                setTextColor(ContextCompat.getColor(this@SendActivity, R.color.calrerex_top_black))
            } else {
                setTextColor(ContextCompat.getColor(this@SendActivity, R.color.calrerex_apricot))
            }
        }
    }

    /**
     * Valid means a nonzero amount no larger than stringCurrentBalanc; a balance string that fails
     * to parse counts as invalid.
     */
    private fun isAmountValid(): Boolean {
        return try {
            amount <= stringCurrentBalanc.toDouble() && amount != 0.0
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Same rule as isAmountValid but measured against the companion balance, with no exception
     * handling around the parse.
     */
    private fun isAmountValidBalance(): Boolean {
        return amount <= CurrentAssetBalanceSelected.toDouble() && amount != 0.0
    }

    /**
     * Does nothing but show the no-network message when offline; otherwise it shows the progress
     * bar, which the later callbacks hide.
     */
    private fun sendPayment(amountStr: String) {
        if (NetworkUtils(applicationContext).isNetworkAvailable()) {
            findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.VISIBLE)
            // Only the native entry "PMN" takes the native path.
            if (CurrentAssetCodeSelected == "PMN")
                checkAccount(true, amountStr)
            else
                checkAccount(false, amountStr)
        } else {
            NetworkUtils(applicationContext).displayNoNetwork()
        }
    }

    /**
     * Waits one second so the toast is seen, then flags the forward navigation, opens the wallet,
     * and finishes this screen and every activity stored in list by newIntent.
     */
    override fun onSuccess() {
        findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.GONE)
        Toast.makeText(applicationContext, getString(R.string.calrerex_calrerex_send_success_message), Toast.LENGTH_LONG).show()
        Handler().postDelayed({
            BaseActivity.fromForward = true
            launchWallet()
            finish()
            list.forEach {
                it.finish()
            }
        }, 1000)
    }

    override fun onError(error: HorizonException) {
        findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.GONE)
    }

    override fun callback(resultCodes: SubmitTransactionResponse.Extras.ResultCodes?, type: String?) {

        // Runs on the main thread, since toasts and views must be touched there whatever thread
        // calls the callback.
        runOnUiThread {
            try {
                // A type other than "tx_failed" or "empty" is shown as its own message. Otherwise
                // the first operation result code picks the message. If that code is null, no
                // message is shown.
                when {

                    type != "tx_failed" && type != "empty" -> {
                        when (type) {
                            "op_low_reserve" -> {
                                MyToast.showMessage(this, getString(R.string.calrerex_op_low_reserve))
                            }
                            "op_no_trust" -> {
                                MyToast.showMessage(this, getString(R.string.calrerex_calrerex_op_no_trust))

                            }
                            "op_line_full" -> {
                                MyToast.showMessage(this, getString(R.string.calrerex_op_line_full))

                            }
                            "op_invalid_limit" -> {
                                MyToast.showMessage(this, getString(R.string.calrerex_op_invalid_limit))

                            }
                            "tx_too_late" -> {
                                MyToast.showMessage(this, getString(R.string.calrerex_tx_too_late))

                            }
                            "op_not_authorized" -> {
                                MyToast.showMessage(this, getString(R.string.calrerex_auth_required))

                            }
                            "tx_insufficient_balance" -> {
                                MyToast.showMessage(this, getString(R.string.calrerex_tx_insufficient_balance))

                            }
                            "op_no_destination" -> {
                                MyToast.showMessage(this, getString(R.string.calrerex_op_no_destination))

                            }
                            "empty" -> {
                            }
                            "op_no_trustline" -> {
                                MyToast.showMessage(this, getString(R.string.calrerex_op_no_trustline))

                            }
                            "op_underfunded" -> {
                                MyToast.showMessage(this, getString(R.string.calrerex_op_underfunded))

                            }

                            else -> {
                                MyToast.showMessage(this, getString(R.string.calrerex_server_error))
                            }
                        }

                    }
                    resultCodes?.operationsResultCodes?.get(0) != null -> {
                        when (resultCodes?.operationsResultCodes?.get(0)) {

                            "op_low_reserve" -> {
                                MyToast.showMessage(this, getString(R.string.calrerex_op_low_reserve))
                            }
                            "op_no_trust" -> {
                                MyToast.showMessage(this, getString(R.string.calrerex_calrerex_op_no_trust))

                            }
                            "op_line_full" -> {
                                MyToast.showMessage(this, getString(R.string.calrerex_op_line_full))

                            }
                            "op_invalid_limit" -> {
                                MyToast.showMessage(this, getString(R.string.calrerex_op_invalid_limit))

                            }
                            "tx_too_late" -> {
                                MyToast.showMessage(this, getString(R.string.calrerex_tx_too_late))

                            }
                            "op_not_authorized" -> {
                                MyToast.showMessage(this, getString(R.string.calrerex_auth_required))

                            }
                            "tx_insufficient_balance" -> {
                                MyToast.showMessage(this, getString(R.string.calrerex_tx_insufficient_balance))

                            }
                            "op_no_destination" -> {
                                MyToast.showMessage(this, getString(R.string.calrerex_op_no_destination))

                            }
                            "op_no_trustline" -> {
                                MyToast.showMessage(this, getString(R.string.calrerex_op_no_trustline))

                            }
                            "op_underfunded" -> {
                                MyToast.showMessage(this, getString(R.string.calrerex_op_underfunded))

                            }

                            else -> {
                                MyToast.showMessage(this, getString(R.string.calrerex_server_error))
                            }
                        }

                    }
                }
            } catch (exception: Exception) {
                // Any exception while picking a message falls back to the generic server error
                // toast.
                MyToast.showMessage(this, getString(R.string.calrerex_server_error))
            }
        }

    }

    /**
     * Uses the mode-flag overload on API 24 and above and the deprecated single-argument overload
     * below that.
     */
    private fun fromHtml(html: String): Spanned {
        val result: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(html)
        }
        return result
    }

    /**
     * First step of the send chain. It builds JSON headers with the stored token and app version,
     * then asks Horizon.CheckIsCreateAccount whether the destination address exists; the Checker
     * callback carries that flag into getAccount.
     */
    private fun checkAccount(isNative: Boolean, amountStr: String) {

        val headers = JSONObject()
        try {
            headers.put("Content-Type", "application/json")
            headers.put("Authorization", memory.loadTokenReal())
            headers.put("platform-version", PublicMethods.getAppVersion(this))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The secret seed is read as a CharArray and passed unchanged through getAccount into the
        // send task.
        val secretSeed = AccountUtils.getSecretSeed(applicationContext)

        val checkAddress = object : Checker {
            override fun isCreateAccount(created: Boolean) {
                getAccount(created, secretSeed, isNative, amountStr)
            }

        }

        val check = Horizon.CheckIsCreateAccount(checkAddress, address, secretSeed, headers)
        check.execute()
    }

    /**
     * Builds the same headers again and loads the sender's account; the load task receives the
     * headers as a JSON string.
     */
    private fun getAccount(created: Boolean, secretSeed: CharArray, isNative: Boolean, amountStr: String) {

        val headers = JSONObject()
        try {
            headers.put("Content-Type", "application/json")
            headers.put("Authorization", memory.loadTokenReal())
            headers.put("platform-version", PublicMethods.getAppVersion(this))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val onLoadAccount = object : OnLoadAccount {
            override fun onLoadAccount(accountResponse: AccountResponse?) {
                if (accountResponse != null) {
                    // A null minimum balance throws NullPointerException inside this callback,
                    // since neither branch can test funds without it.
                    val minimumBalance = WalletApplication.userSession.getMinimumBalance()
                    if (isNative) {
                        val balance = PublicMethods.getBalance(accountResponse)
                        // A native send needs the minimum plus the amount. For example, a minimum
                        // of 1.5 and an amount of 10 need a balance of at least 11.5.
                        if (balance >= (minimumBalance?.minBalanceForPaymentNotNative
                                ?: throw java.lang.NullPointerException()) + amountStr.toDouble()) {
                            submitTransaction(accountResponse, created, secretSeed, amountStr)
                        } else {
                            MyToast.showMessage(this@SendActivity, getString(R.string.calrerex_balance_not_enough))
                            findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.INVISIBLE)
                        }
                    } else {
                        val balance = PublicMethods.getBalance(accountResponse)
                        // For other assets only the minimum is compared, because the amount is in
                        // a different asset from the balance PublicMethods.getBalance reads.
                        if (balance >= (minimumBalance?.minBalanceForPaymentNotNative
                                ?: throw java.lang.NullPointerException())) {
                            submitTransactionNotNative(accountResponse, created, secretSeed, amountStr)
                        } else {
                            MyToast.showMessage(this@SendActivity, getString(R.string.calrerex_balance_not_enough))
                            findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.INVISIBLE)
                        }
                    }

                } else {
                    MyToast.showMessage(this@SendActivity, getString(R.string.calrerex_server_error))
                    findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.INVISIBLE)
                }
            }

            // Error callbacks are moved to the main thread before a toast is shown or the progress
            // bar is hidden.
            override fun onError(error: ErrorResponse) {
                runOnUiThread {
                    if (this@SendActivity != null) {
                        MyToast.showMessage(this@SendActivity, getString(R.string.calrerex_server_error))
                        findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.INVISIBLE)
                    }
                }
            }
        }

        val getLoadAccountTask = Horizon.getLoadAccountTaskCalrerex(onLoadAccount, headers.toString())
        getLoadAccountTask.execute()
    }

    private fun submitTransaction(accountResponse: AccountResponse, created: Boolean, secretSeed: CharArray, amountStr: String) {
        val textViewMemo = findViewById<EditText>(R.id.memoTextView).text.toString()
        var memoText = textViewMemo
        // The memo is cut to its first 14 characters. For example, "payment for lunch" is sent as
        // "payment for lu".
        if (memoText.length > 14)
            memoText = memoText.substring(0, 14)
        // Passes this activity as the context and as both result listeners, so callback, onSuccess
        // and onError receive the outcome.
        val sendTask = Horizon.getSendTaskCalrerex(this, address, secretSeed,
            memoText, amountStr, accountResponse, created, memory, "", this, this)
        sendTask.execute()
    }

    private fun submitTransactionNotNative(accountResponse: AccountResponse, created: Boolean, secretSeed: CharArray, amountStr: String) {
        val textViewMemo = findViewById<EditText>(R.id.memoTextView).text.toString()
        var memoText = textViewMemo
        if (memoText.length > 14)
            memoText = memoText.substring(0, 14)
        // Adds the selected asset code and issuer from the companion fields so the task pays in
        // that asset, not the native one.
        val sendTask = Horizon.getSendTaskNotNativeCalrerexCallback(this, address, secretSeed, memoText, amountStr,
            CurrentAssetCodeSelected, CurrentAssetIssuerSelected, false, accountResponse, created, memory, "", this, this)
        sendTask.execute()
    }

    /**
     * Selects the first adapter item whose text equals code and returns true; it returns false
     * when no item matches.
     */
    private fun selectThisToken(code: String): Boolean {
        for (i in 0 until findViewById<Spinner>(R.id.AssteTypeSpinner).adapter.count) {
            if (findViewById<Spinner>(R.id.AssteTypeSpinner).adapter.getItem(i).toString() == code) {
                findViewById<Spinner>(R.id.AssteTypeSpinner).setSelection(i)
                return true
            }
        }
        return false
    }


    private fun checkIsQrCode() {
        if (intent.hasExtra(MEMO)) {
            // The memo extra is Base64 text. It is decoded, shown, and locked against editing.
            memo = decodeData(intent.extras?.getString(MEMO) ?: throw NullPointerException())
            findViewById<EditText>(R.id.memoTextView).setText(memo)
            findViewById<EditText>(R.id.memoTextView).setEnabled(false)
        }


        // A prefilled asset locks the spinner. If that asset is not in the wallet's list, the
        // screen is closed through onBackPressed.
        if (intent.hasExtra(ASSET_CODE)) {
            code = intent.extras?.getString(ASSET_CODE) ?: throw NullPointerException()
            findViewById<Spinner>(R.id.AssteTypeSpinner).setEnabled(false)
            if (!selectThisToken(code))
                onBackPressed()
        }


        if (intent.hasExtra(AMOUNT_TOKEN)) {
            amountQR = intent.extras?.getString(AMOUNT_TOKEN) ?: throw NullPointerException()
            amount = amountQR.toDouble()
            amountText = amountQR
            findViewById<MyEditText>(R.id.amountTextView).setText(amountQR)
            findViewById<MyEditText>(R.id.amountTextView).setEnabled(false)
        }

        // Narrows the selection to the entry matching both code and issuer, which separates assets
        // that share a code. It relies on code having been set by the ASSET_CODE block above.
        if (intent.hasExtra(ISSUER_TOKEN)) {
            issuer = intent.extras?.getString(ISSUER_TOKEN) ?: throw NullPointerException()
            for (i in StrAssets.indices) {
                if (StrAssets[i] == code && StrIssuer[i] == issuer) {
                    findViewById<Spinner>(R.id.AssteTypeSpinner).setSelection(i)
                    break
                }
            }
        }

    }

    /**
     * Decodes Base64 with commons-codec and reads the resulting bytes as UTF-8.
     */
    private fun decodeData(encodedData: String): String {
        val url = encodedData.toByteArray(charset = Charsets.UTF_8)
        val decodedData = Base64.decodeBase64(url)
        return String(decodedData, Charsets.UTF_8)
    }

    /**
     * Assets with 0 decimals accept whole numbers only. Other assets allow a decimal point and get
     * a DecimalDigitsInputFilter built with 20 and the asset's decimal count. Filters set earlier
     * are not cleared when switching to a 0-decimal asset.
     */
    fun editTextManager(currentToken: String) {
        if (AssetsDecimalManager.getInstance().getDecimal(currentToken) == 0) {
            findViewById<MyEditText>(R.id.amountTextView).setInputType(InputType.TYPE_CLASS_NUMBER)
        } else {
            findViewById<MyEditText>(R.id.amountTextView).setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            findViewById<MyEditText>(R.id.amountTextView).setFilters(arrayOf<InputFilter>(DecimalDigitsInputFilter(20, AssetsDecimalManager.getInstance().getDecimal(currentToken))))
        }
    }

    companion object {
        /**
         * Request code that matches the PIN result in onActivityResult.
         */
        private const val REQUEST_PIN = 0

        private const val ARG_ADDRESS_DATA = "ARG_ADDRESS_DATA"
        private const val MEMO = "MEMO"
        private const val ASSET_CODE = "ASSET_CODE"
        private const val ISSUER_TOKEN = "ISSUER_TOKEN"
        private const val AMOUNT_TOKEN = "AMOUNT_TOKEN"
        private const val MAX_ALLOWED_DECIMALS = 7

        /**
         * Static and shared across instances; onResume refills these lists and the spinner adapter
         * is built on StrAssets.
         */
        var StrAssets = ArrayList<String>()

        var StrBalances = ArrayList<String>()
        var StrIssuer = ArrayList<String>()
        var CurrentAssetBalanceSelected: String = ""
        var CurrentAssetCodeSelected: String = ""
        var CurrentAssetIssuerSelected: String = ""
        var CurrentAssetIndex: String = ""
        /**
         * Activities to finish after a successful send. Each newIntent call replaces the contents
         * with a copy of its argument.
         */
        var list = ArrayList<Activity>();

        fun newIntent(context: Context, address: String, list: List<Activity>): Intent {
            this.list.clear();
            this.list.addAll(list)
            val intent = Intent(context, SendActivity::class.java)
            intent.putExtra(ARG_ADDRESS_DATA, address)
            return intent
        }

        /**
         * QR variant. It adds the asset code, issuer, amount and Base64 memo extras, which
         * checkIsQrCode applies and locks on every resume.
         */
        fun newIntent(context: Context, address: String, code: String, issuer: String, amount: String, memo: String, list: List<Activity>): Intent {
            this.list.clear();
            this.list.addAll(list)
            val intent = Intent(context, SendActivity::class.java)
            intent.putExtra(ARG_ADDRESS_DATA, address)
            intent.putExtra(ASSET_CODE, code)
            intent.putExtra(ISSUER_TOKEN, issuer)
            intent.putExtra(AMOUNT_TOKEN, amount)
            intent.putExtra(MEMO, memo)
            return intent
        }
    }

}
