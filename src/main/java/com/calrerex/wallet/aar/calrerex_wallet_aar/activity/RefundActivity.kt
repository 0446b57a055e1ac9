/*
 * Runs an asset refund screen: it loads refund terms from the server, shows a live price, fee and
 * total while the user types an amount, and checks that amount against the balance and limits. A
 * first server request returns a preview, which is shown in a dialog. Confirming it starts PIN
 * verification, and the preview data and type are kept in fields until the PIN result comes back.
 * After a verified PIN, the account is loaded and a send transaction is submitted to the preview's
 * destination with its refund id as memo. A final server request then returns an invoice, and
 * closing that invoice finishes this screen and the activity passed to getInstance. The submit
 * button and loader are switched off and on around every request, and stopLoading restores them
 * after each failure.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.google.gson.JsonElement
import com.calrerex.wallet.aar.calrerex_wallet_aar.R
import com.calrerex.wallet.aar.calrerex_wallet_aar.WalletApplication
import com.calrerex.wallet.aar.calrerex_wallet_aar.adapter.InvoiceAdapter
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.AssetsDecimalManager
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.DecimalDigitsInputFilter
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.MyKeyValue
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.PublicMethods
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.MarketRefundCallback
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.MarketRefundPost1Callback
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.OnLoadAccount
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.RefundFinalCallback
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.SuccessErrorCallback
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.HorizonException
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.MinimumBalance
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.marketrefundrequest.MarketRefundData
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.refundfinalrequest.RefundFinalData
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.refundpost1.RefundPostFirstData
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.Horizon
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.CalrerexRequestHandler
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.TransactionCallback
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.requests.ErrorResponse
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.AccountResponse
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.SubmitTransactionResponse
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.AccountUtils
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.SharedPreferencesHandler
import com.calrerex.wallet.aar.calrerex_wallet_aar.views.MyToast

import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import com.calrerex.wallet.aar.calrerex_wallet_aar.views.MyEditText

import org.json.JSONException
import org.json.JSONObject

/**
 * The activity is also the TransactionCallback handed to the send task, so failed submissions are
 * reported through callback at the end of this class.
 */
class RefundActivity : BaseActivity(), TransactionCallback {

    /**
     * Static state is shared by every instance of this activity, so a second launch overwrites
     * oldActivity for the first.
     */
    companion object {
        /**
         * Extra keys for the Intent built by getInstance; they are vars, so changing one after
         * launch would break the lookups in setup and in the listeners.
         */
        var codeKey: String = "codeKey"
        var imageKey: String = "imageKey"
        var balanceKey: String = "balanceKey"
        var issuerKey: String = "issuerKey"
        /**
         * Sent as the hash argument of the final refund request in finalSubmit; nothing in this
         * class assigns it.
         */
        var refundHash: String = ""
        /**
         * Set only by getInstance, and finished when the invoice dialog closes; starting this
         * activity any other way leaves it uninitialized, and that close click then throws.
         */
        lateinit var oldActivity: Activity

        fun getInstance(
            context: Context,
            code: String,
            image: String,
            balance: String,
            issuer: String,
            ac: Activity
        ): Intent {
            oldActivity = ac

            val intent = Intent(context, RefundActivity::class.java)

            intent.putExtra(codeKey, code)
            intent.putExtra(imageKey, image)
            intent.putExtra(balanceKey, balance)
            intent.putExtra(issuerKey, issuer)

            return intent
        }
    }

    /**
     * Preview returned by the first refund request; it is assigned when the preview is confirmed
     * and read by startRefundTransaction after the PIN check.
     */
    lateinit var data: RefundPostFirstData

    /**
     * Refund terms copied from the server response in setAndManageDate; until that response
     * arrives they stay zero, so min blocks nothing and the fee reads as zero.
     */
    private var max = 0.0f
    private var min = 0.0f
    private var decimalPlaces = 0
    /**
     * Unit price per asset unit, used to show the amount's value in the price field.
     */
    private var price = 0
    /**
     * Refund type chosen with the preview, such as normal; like data, it is set only when the
     * preview is confirmed.
     */
    lateinit var type: String
    /**
     * Fee as a percentage of the amount; a null value makes the amount watcher fall into its catch
     * and show zeros.
     */
    private var fee_percentage: Float? = 0.0f
    private var iban = ""
    private var desc_top: String? = ""
    private var desc_bot: String? = ""
    private var desc_package: String? = ""
    /**
     * Supplies the authorization token for the account-loading request and is passed on to the
     * send task.
     */
    private var memory = SharedPreferencesHandler(null)

    /**
     * Reused for every invoice; manageDataForInvoice clears and refills this same list and returns
     * it.
     */
    var invoiceList: ArrayList<MyKeyValue> = ArrayList()

    /**
     * Gives each asset code's number of decimals, which is used for input filtering, fee and total
     * display, and the PMN balance.
     */
    var manager = AssetsDecimalManager.getInstance()

    var assetCode: String? = ""
    /**
     * Request code that pairs the PIN screen's result with the refund start in onActivityResult.
     */
    var verifyPinRequestCode = 101

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_refund)

        // setup must run before listeners, because it reads the asset code and starts the terms
        // request that the watcher and submit handler depend on.
        setup()

        listeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful PIN verification continues the refund; a cancelled or failed PIN
        // leaves the screen as it was, with the button enabled.
        if (requestCode == verifyPinRequestCode && resultCode == Activity.RESULT_OK) {
            startRefundTransaction()
        }
    }

    private fun listeners() {
        // Read once when the listeners are attached, so the submit check uses the session minimum
        // balance as it was at that moment.
        val minimumBalance = WalletApplication.userSession.minimumBalance

        findViewById<MyEditText>(R.id.etv_amount)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(amountText: Editable?) {
                try {
                    // Fee is the amount times the percentage over 100; for example, an amount of
                    // 200 with fee_percentage 1.5 gives 200 / 100 * 1.5 = 3.0.
                    val priceFee = (amountText.toString().toDouble() / 100) * (fee_percentage?.toDouble()!!)

                    amountText.toString().toDouble()

                    // The shown value is amount times unit price, cut to an integer before
                    // formatting; for example, 2.5 times 40000 gives 100000.
                    findViewById<TextView>(R.id.etv_price)?.setText(
                        PublicMethods.convert(
                            (amountText.toString().toDouble() * price)
                                .toInt().toString()
                        )
                    )

                    val numberOfDecimalFee = manager.numberOfDecimal(priceFee.toString())

                    // When the fee has more decimals than the asset allows, it is passed through
                    // PublicMethods.getDecimalToN with the asset's decimal count; otherwise it is
                    // shown as computed.
                    if (numberOfDecimalFee > manager.getDecimal(intent?.extras?.getString(
                            codeKey
                        ))) {
                        val fee = PublicMethods.getDecimalToN(
                            priceFee,
                            manager.getDecimal(intent?.extras?.getString(
                                codeKey
                            )),
                            manager
                        )

                        findViewById<TextView>(R.id.etv_refund_fee)?.setText(fee.toString())
                    } else {
                        findViewById<TextView>(R.id.etv_refund_fee)?.setText(priceFee.toString())
                    }

                    // Total the user gives up is amount plus fee; with the example above, 200 +
                    // 3.0 = 203.0, which is then limited to the asset's decimals in the same way
                    // as the fee.
                    val allAssets = amountText.toString().toDouble() + priceFee

                    val numberOfDecimalAllAssets = manager.numberOfDecimal(allAssets.toString())

                    if (numberOfDecimalAllAssets > manager.getDecimal(intent?.extras?.getString(
                            codeKey
                        ))) {
                        val allTokenFee = PublicMethods.getDecimalToN(
                            allAssets,
                            manager.getDecimal(intent?.extras?.getString(
                                codeKey
                            )),
                            manager
                        )

                        findViewById<TextView>(R.id.etv_allToken)?.setText(allTokenFee.toString())
                    } else {
                        findViewById<TextView>(R.id.etv_allToken)?.setText(allAssets.toString())
                    }
                } catch (e: Exception) {
                    findViewById<TextView>(R.id.etv_price)?.setText("0")
                    findViewById<TextView>(R.id.etv_refund_fee)?.setText("0")
                    findViewById<TextView>(R.id.etv_allToken)?.setText("0")
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        findViewById<View>(R.id.submitIRR)?.setOnClickListener {
            val amount = findViewById<MyEditText>(R.id.etv_amount).text()

            if (findViewById<MyEditText>(R.id.etv_amount).text.isNullOrEmpty() || amount.toDoubleOrNull() == null) {
                MyToast.showMessage(this@RefundActivity, getString(R.string.calrerex_enter_the_amount))
                return@setOnClickListener
            }

            // Compared against the balance shown on screen, which for PMN is already reduced by
            // setAndManageDate.
            val balance = findViewById<TextView>(R.id.tv_balance).text.toString().toDouble()
            if (amount.toDouble() <= balance) {
                // Only the lower limit is enforced here; the minimum comes from the terms response
                // and is shown with the asset code in the message.
                if (amount.toDouble() < min.toDouble()) {
                    MyToast.showMessage(this@RefundActivity,
                        getString(R.string.calrerex_minimpRequestIs) + " " + min + "" + intent?.extras?.getString(
                            codeKey
                        ))

                    return@setOnClickListener
                }

                // Second check against the raw balance passed in at launch: it must cover the
                // amount plus the session's minimum balance for non-native payments; for example,
                // 50 against 1 + 49.5 = 50.5 fails and shows the too-high message.
                val asset = intent?.extras?.getString(balanceKey)!!.toDouble()

                if (asset >= (minimumBalance?.minBalanceForPaymentNotNative?.toDouble()!! + findViewById<MyEditText>(R.id.etv_amount).text().toDouble())) {

                    PublicMethods.hideKeyboard(this@RefundActivity)

                    // This path always requests the normal refund type, which is what makes the
                    // preview show the refund price row.
                    marketRefundPost1(
                        assetCode!!,
                        amount.toDouble(),
                        "normal"
                    )
                } else {
                    MyToast.showMessage(this@RefundActivity, getString(R.string.calrerex_tooHigh))
                }
            } else {
                MyToast.showMessage(this@RefundActivity,
                    getString(R.string.calrerex_balance_not_enough))
            }
        }

        findViewById<View>(R.id.ll_box)?.setOnClickListener {
            PublicMethods.hideKeyboard(this@RefundActivity)
        }
    }

    /**
     * Locks the submit button and shows the loader while the preview request runs; the callback
     * undoes both whatever the outcome, then shows either the preview dialog or the server's
     * message.
     */
    private fun marketRefundPost1(assetCode: String, amount: Double, type: String) {
        findViewById<View>(R.id.submitIRR)?.isEnabled = false

        findViewById<View>(R.id.loader)?.visibility = View.VISIBLE

        CalrerexRequestHandler.getInstance(this)
            .marketRefundPost(assetCode, amount, type,
                object : MarketRefundPost1Callback {
                    override fun callback(success: Boolean, data: RefundPostFirstData?, message: String) {
                        if (null != this@RefundActivity) {
                            findViewById<View>(R.id.submitIRR)?.isEnabled = true

                            findViewById<View>(R.id.loader)?.visibility = View.GONE

                            if (success) {
                                this@RefundActivity.showDialogPreviewRefund(data, type)
                            } else {
                                MyToast.showMessage(this@RefundActivity, message)
                            }
                        }
                    }
                })
    }

    /**
     * Shows the preview returned by marketRefundPost1 in a dialog that cannot be cancelled; only
     * its cancel and submit buttons close it.
     */
    private fun showDialogPreviewRefund(data: RefundPostFirstData?, type: String) {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val dialogLayout = inflater.inflate(R.layout.calrerex_dialog_preview_refund, null)
        dialogBuilder.setView(dialogLayout)
        dialogBuilder.create()
        dialogBuilder.setCancelable(false)

        val dialog = dialogBuilder.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogLayout?.findViewById<TextView>(R.id.tv_refundTitle)?.text = data?.preview_desc

        dialogLayout?.findViewById<TextView>(R.id.tv_refund_code)?.text = data?.code

        // The amount is shown through PublicMethods.removeZero, and if that formatting throws, the
        // plain double text is used instead.
        if (dialogLayout != null) {
            try {
                dialogLayout.findViewById<TextView>(R.id.tv_refund_amount)?.text =
                    PublicMethods.removeZero(data?.total_amount?.toDouble().toString())
            } catch (e: Exception) {
                dialogLayout.findViewById<TextView>(R.id.tv_refund_amount)?.text = data?.total_amount?.toDouble().toString()
            }
        }

        // The fee is always labelled PMN, whatever asset is being refunded.
        dialogLayout?.findViewById<TextView>(R.id.tv_refund_fee)?.text =
            "${PublicMethods.convert(
                data?.fee_amount?.toDouble().toString()
            )}(PMN)"

        // Only the normal type shows a refund price in IRR; any other type hides that row.
        if (type == "normal") {
            dialogLayout?.findViewById<TextView>(R.id.tv_refund_price)?.text = "${PublicMethods.convert(
                data?.refund_price.toString()
            )}${getString(R.string.calrerex_IRR)}"
        } else {
            dialogLayout?.findViewById<View>(R.id.ll_refundPrice)?.visibility = View.GONE
        }

        dialogLayout?.findViewById<View>(R.id.btn_cancel)?.setOnClickListener {
            dialog.dismiss()
        }

        // The PIN screen returns asynchronously, so data and type are stored before
        // onActivityResult can read them; a null preview throws here on the !!.
        dialogLayout?.findViewById<View>(R.id.btn_submit)?.setOnClickListener {
            dialog.dismiss()

            startActivityForResult(WalletManagerActivity.verifyPin(this), verifyPinRequestCode)

            this.data = data!!
            this.type = type
        }
    }

    /**
     * Runs after a verified PIN and turns the stored preview into a payment: it locks the UI,
     * reads the secret seed and starts loading the account.
     */
    private fun startRefundTransaction() {
        // Guards against a PIN result arriving without a confirmed preview, which would otherwise
        // throw on the lateinit fields.
        if (!this::data.isInitialized ||
            !this::type.isInitialized || type.isNullOrEmpty()) {

            MyToast.showMessage(this@RefundActivity, getString(R.string.calrerex_server_error))
            return
        }

        findViewById<View>(R.id.submitIRR)?.isEnabled = false

        findViewById<View>(R.id.loader)?.visibility = View.VISIBLE

        val secretSeedChars = AccountUtils.getSecretSeed(this)

        getAccount(false, secretSeedChars,
            data.total_amount.toDouble().toString(),
            data.refund_id!!,
            data.destination,
            type)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()

        return true
    }

    /**
     * Reads the asset from the launch extras, sets up the toolbar, hides the form behind the
     * loader until the terms arrive, and sets how the amount field accepts input.
     */
    private fun setup() {
        assetCode = intent?.extras?.getString(codeKey)
        decimalPlaces = manager.getDecimal(intent?.extras?.getString(codeKey))

        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar_refund))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The form stays hidden until getPriceFromServer succeeds; if it fails, only the loader is
        // removed and the form remains hidden.
        findViewById<View>(R.id.ll_box).visibility = View.GONE

        findViewById<View>(R.id.loader).visibility = View.VISIBLE

        getPriceFromServer(assetCode)

        val manager = this.manager
        // Assets with zero decimals accept digits only; others allow a decimal point, with
        // DecimalDigitsInputFilter applied using 20 and the asset's decimal count.
        if (manager.getDecimal(intent?.extras?.getString(codeKey)) == 0) {
            findViewById<MyEditText>(R.id.etv_amount).inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            findViewById<MyEditText>(R.id.etv_amount).inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            findViewById<MyEditText>(R.id.etv_amount).filters = arrayOf<InputFilter>(
                DecimalDigitsInputFilter(
                    20, AssetsDecimalManager.getInstance().getDecimal(
                        intent?.extras?.getString(
                            codeKey
                        )
                    )
                )
            )
        }
    }

    /**
     * Fetches the refund terms for the asset; success reveals the form and fills it through
     * setAndManageDate, and failure shows the server message.
     */
    private fun getPriceFromServer(assetCode: String?) {
        CalrerexRequestHandler.getInstance(this)
            .marketRefund(assetCode, object: MarketRefundCallback {
                override fun callback(
                    success: Boolean,
                    data: MarketRefundData?,
                    message: String
                ) {
                    if (success) {
                        if (null != this@RefundActivity) {
                            findViewById<View>(R.id.ll_box).visibility = View.VISIBLE

                            findViewById<View>(R.id.loader)?.visibility = View.GONE

                            // A success response with null data throws here on the !!.
                            this@RefundActivity.setAndManageDate(data!!)
                        }
                    } else {
                        MyToast.showMessage(this@RefundActivity, message)

                        findViewById<View>(R.id.loader)?.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Copies the refund terms into the fields used by the watcher and submit handler, then fills
     * the on-screen labels, the balance and the optional descriptions.
     */
    fun setAndManageDate(data: MarketRefundData) {
        price = data.unit_price
        max = data.refund_limit_max
        min = data.refund_limit_min
        fee_percentage = data.fee_percentage
        desc_top = data.top_desc
        desc_bot = data.bot_desc
        desc_package = data.package_desc

        // Limits are shown through PublicMethods.removeZero, falling back to the plain float text
        // if it throws.
        try {
            findViewById<TextView>(R.id.tv_max).text = PublicMethods.removeZero(max.toString())
        } catch (e: Exception) {
            findViewById<TextView>(R.id.tv_max).text = max.toString()
        }

        try {
            findViewById<TextView>(R.id.tv_min).text = PublicMethods.removeZero(min.toString())
        } catch (e: Exception) {
            findViewById<TextView>(R.id.tv_min).text = min.toString()
        }

        findViewById<TextView>(R.id.tv_percentage)?.text = data.fee_percentage.toString() + "%"

        findViewById<TextView>(R.id.tv_assetCode)?.text = assetCode

        findViewById<TextView>(R.id.tv_refundRate)?.text = "${PublicMethods.convert(price.toString())} ${getString(R.string.calrerex_IRR)}"

        // The asset code extra must be present, or the !! throws; PMN derives its balance from the
        // wallet, and every other asset shows the balance extra unchanged.
        when (intent?.extras?.getString(codeKey)!!) {
            "PMN" -> {
                val amount: Double =
                    WalletApplication.wallet.availableBalance.toDouble()

                val pmnBalance = 0.01
                val operationCost = 0.005

                // Available balance minus 1 percent minus a fixed 0.005; for example, 100 gives
                // 100 - 1 - 0.005 = 98.995, and with 2 decimal places that has too many digits, so
                // PublicMethods.getDecimalToN is applied.
                val balance: Double = amount - (amount * pmnBalance) - operationCost

                if (manager.numberOfDecimal(balance.toString()) > decimalPlaces) {
                    findViewById<TextView>(R.id.tv_balance)?.text = PublicMethods.getDecimalToN(balance, decimalPlaces, manager)
                } else {
                    findViewById<TextView>(R.id.tv_balance)?.text = balance.toString()
                }
            }
            else -> {
                findViewById<TextView>(R.id.tv_balance)?.text = intent?.extras?.getString(balanceKey)
            }
        }

        // An empty top or bottom description hides both its text and its matching view.
        if (desc_top.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_top).visibility = View.GONE
            findViewById<View>(R.id.v_top).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_top).text = desc_top
        }

        if (desc_bot.isNullOrEmpty()) {
            findViewById<View>(R.id.v_bottom).visibility = View.GONE
            findViewById<TextView>(R.id.tv_bottom).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_bottom).text = desc_bot
        }
    }

    /**
     * Loads the account with request headers passed as a JSON string, then submits the transaction
     * only if the account balance covers the session's minimum for non-native payments.
     */
    private fun getAccount(
        isCreateAccount: Boolean,
        secretSeed: CharArray?,
        finalAmount: String,
        memo: String,
        address: String?,
        type: String
    ) {
        // The header names and values are put into a JSON object and serialized as one string for
        // Horizon.getLoadAccountTaskCalrerex.
        val jsonObject = JSONObject()

        try {
            jsonObject.put("Content-Type", "application/json")
            jsonObject.put("Authorization", memory.loadTokenReal())
            jsonObject.put("platform-version", PublicMethods.getPlatformVersion())
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }

        val onLoadAccount = object : OnLoadAccount {
            override fun onLoadAccount(responseAccount: AccountResponse?) {
                // A null account and a load error both end in the generic server error, and
                // stopLoading re-enables the submit button.
                if (responseAccount != null) {
                    val minimumBalance: MinimumBalance? = WalletApplication.userSession.minimumBalance

                    // The account balance is read with PublicMethods.getBalance, and a null
                    // minimum balance throws here on the !!.
                    if (PublicMethods.getBalance(responseAccount) >= minimumBalance?.minBalanceForPaymentNotNative?.toDouble()!!) {
                        submitTransaction(
                            responseAccount,
                            isCreateAccount,
                            secretSeed,
                            finalAmount,
                            memo,
                            address,
                            type)
                    } else {
                        stopLoading(getString(R.string.calrerex_balance_not_enough))
                    }
                } else {
                    stopLoading(getString(R.string.calrerex_server_error))
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                stopLoading(getString(R.string.calrerex_server_error))
            }
        }

        Horizon.getLoadAccountTaskCalrerex(onLoadAccount, jsonObject.toString()).execute()
    }

    /**
     * Builds and runs the send task; success moves on to the final server request, and failure
     * shows the generic server error.
     */
    private fun submitTransaction(
        responseAccount: AccountResponse,
        isCreateAccount: Boolean,
        secretSeed: CharArray?,
        finalAmount: String,
        memo: String,
        address: String?,
        type: String
    ) {
        // The activity is passed as the last two arguments, where it serves both as the Android
        // context and as the TransactionCallback whose callback method handles failed submissions.
        Horizon
            .getSendTaskCalrerex(
                object : SuccessErrorCallback {
                    override fun onSuccess() {
                        if (this@RefundActivity != null) {
                            this@RefundActivity.finalSubmit(finalAmount, type)
                        }
                    }

                    override fun onError(exception: HorizonException) {
                        stopLoading(getString(R.string.calrerex_server_error))
                    }
                }, address,
                secretSeed,
                memo,
                finalAmount,
                responseAccount,
                isCreateAccount,
                memory,
                "",
                this,
                this)
            .execute()
    }

    /**
     * Reports the finished payment to the server using the asset code, the amount and the
     * companion refundHash; success leads to the invoice, and failure shows the server's message.
     */
    private fun finalSubmit(
        amountInlined: String,
        typeInlined: String
    ) {
        CalrerexRequestHandler.getInstance(this)
            .marketRefundPostFinal(assetCode, amountInlined.toDouble(), refundHash, typeInlined,
                object : RefundFinalCallback {
                    override fun callback(
                        success: Boolean,
                        data: RefundFinalData?,
                        message: String?
                    ) {
                        if (success) {
                            // An empty message resets the button and loader without showing a
                            // toast.
                            stopLoading("")

                            val list = this@RefundActivity.manageDataForInvoice(data)

                            showDialogInvoice(data, list)
                        } else {
                            // A failed response with a null message throws here on the !!.
                            stopLoading(message!!)
                        }
                    }
                })
    }

    /**
     * Pairs each payload key with its label from dictionary; for example, dictionary amt to Amount
     * and payload amt to 12.5 give the row Amount, 12.5. Keys without a label are skipped.
     */
    private fun manageDataForInvoice(data: RefundFinalData?): ArrayList<MyKeyValue> {
        invoiceList.clear()

        val set: Set<Map.Entry<String, JsonElement>>? = data?.payload?.entrySet()

        // A missing payload returns the list already cleared, so the invoice shows no rows.
        if (set == null) {
            return invoiceList
        }

        for (entry in set) {
            val myKeyValue = MyKeyValue()

            try {
                val key = data?.dictionary?.get(entry.key)
                val value = data?.payload?.get(entry.key)

                if (key != null && value != null) {
                    // JSON string values keep their quotes in toString, so every double quote is
                    // removed, including any quotes inside the text.
                    myKeyValue.key = key.toString().replace("\"", "")
                    myKeyValue.value = value.toString().replace("\"", "")
                    invoiceList.add(myKeyValue)
                }
            } catch (ignored: Exception) {
            }
        }

        return invoiceList
    }

    /**
     * Shows the invoice dialog, which can be closed only through iv_close; that ends the refund
     * flow and returns to the wallet.
     */
    private fun showDialogInvoice(data: RefundFinalData?, invoiceList: ArrayList<MyKeyValue>?) {
        val context = this@RefundActivity

        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val dialogLayout: View = inflater.inflate(R.layout.dialog_details, null)
        dialogBuilder.setView(dialogLayout)
        dialogBuilder.create()

        val dialog = dialogBuilder.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Closing finishes the activity passed to getInstance, then this one, then calls
        // BaseActivity's launchWallet.
        dialogLayout.findViewById<View>(R.id.iv_close)?.setOnClickListener {
            dialog.dismiss()
            oldActivity.finish()
            finish()
            super.launchWallet()
        }

        val headerLayout = inflater.inflate(R.layout.calrerex_header_text, null)
        val footerLayout = inflater.inflate(R.layout.calrerex_footer_text, null)

        try {
            headerLayout?.findViewById<TextView>(R.id.tv_header)?.text = data?.header
            footerLayout?.findViewById<TextView>(R.id.tv_footer)?.text = data?.footer
        } catch (ignored: Exception) {
        }

        dialogLayout.findViewById<TextView>(R.id.tv_title)?.text = data?.title
        // Header and footer views are added before the adapter is set, which older ListView
        // versions require.
        dialogLayout.findViewById<ListView>(R.id.lv_factor)?.addFooterView(footerLayout)
        dialogLayout.findViewById<ListView>(R.id.lv_factor)?.addHeaderView(headerLayout)

        val adapter =
            InvoiceAdapter(
                context,
                invoiceList!!
            )

        dialogLayout.findViewById<ListView>(R.id.lv_factor)?.adapter = adapter
    }

    /**
     * Posts to the UI thread, so it can be called from any thread; it shows a toast only for a
     * non-empty message, then re-enables submit and hides the loader.
     */
    fun stopLoading(message: String) {
        runOnUiThread {
            if (null != this@RefundActivity) {
                if (!message.isNullOrEmpty()) {
                    MyToast.showMessage(
                        this@RefundActivity,
                        message
                    )
                }

                findViewById<View>(R.id.submitIRR)?.isEnabled = true

                findViewById<View>(R.id.loader)?.visibility = View.GONE
            }
        }
    }

    /**
     * Translates transaction failure codes into toasts on the UI thread; it does not touch the
     * loader or the submit button.
     */
    override fun callback(resultCodes: SubmitTransactionResponse.Extras.ResultCodes?, transaction: String?) {
        runOnUiThread runBlock@{
            // For tx_failed or empty, the code comes from the first operation result; otherwise
            // the transaction string itself is matched as the code.
            if ((transaction != null && transaction == "tx_failed")
                || (transaction != null && transaction == "empty")
            ) {
                // a failed transaction is explained by the first operation's result code
                val transactionResultCode = resultCodes?.operationsResultCodes?.get(0) as String?

                if (transactionResultCode != null) {
                    when (resultCodes?.operationsResultCodes?.get(0) as String?) {
                        "op_underfunded" -> {
                            MyToast.showMessage(
                                this@RefundActivity,
                                getString(R.string.calrerex_op_underfunded))

                            return@runBlock
                        }
                        "op_low_reserve" -> {
                            MyToast.showMessage(
                                this@RefundActivity,
                                getString(R.string.calrerex_op_low_reserve))

                            return@runBlock
                        }
                        "op_no_trust" -> {
                            MyToast.showMessage(
                                this@RefundActivity,
                                getString(R.string.calrerex_calrerex_op_no_trust))

                            return@runBlock
                        }
                        "op_no_trustline" -> {
                            MyToast.showMessage(
                                this@RefundActivity,
                                getString(R.string.calrerex_op_no_trustline))

                            return@runBlock
                        }
                        "op_line_full" -> {
                            MyToast.showMessage(
                                this@RefundActivity,
                                getString(R.string.calrerex_op_line_full))

                            return@runBlock
                        }
                        "op_no_destination" -> {
                            MyToast.showMessage(
                                this@RefundActivity,
                                getString(R.string.calrerex_op_no_destination))

                            return@runBlock
                        }
                        "op_invalid_limit" -> {
                            MyToast.showMessage(
                                this@RefundActivity,
                                getString(R.string.calrerex_op_invalid_limit))

                            return@runBlock
                        }
                        "op_not_authorized" -> {
                            MyToast.showMessage(this@RefundActivity,
                                getString(R.string.calrerex_auth_required))

                            return@runBlock
                        }
                        "tx_too_late" -> {
                            MyToast.showMessage(this@RefundActivity,
                                getString(R.string.calrerex_tx_too_late))

                            return@runBlock
                        }
                        "tx_insufficient_balance" -> {
                            MyToast.showMessage(this@RefundActivity,
                                getString(R.string.calrerex_tx_insufficient_balance))

                            return@runBlock
                        }
                        else -> {
                            MyToast.showMessage(this@RefundActivity,
                                getString(R.string.calrerex_server_error))

                            return@runBlock
                        }
                    }
                }
            } else {
                // Here the transaction string itself is the code, and it is matched against the
                // same messages as the operation codes above.
                when (transaction) {
                    "op_underfunded" -> {
                        MyToast.showMessage(
                            this@RefundActivity,
                            getString(R.string.calrerex_op_underfunded)
                        )

                        return@runBlock
                    }
                    "op_low_reserve" -> {
                        MyToast.showMessage(
                            this@RefundActivity,
                            getString(R.string.calrerex_op_low_reserve)
                        )

                        return@runBlock
                    }
                    "op_no_trust" -> {
                        MyToast.showMessage(
                            this@RefundActivity,
                            getString(R.string.calrerex_calrerex_op_no_trust)
                        )

                        return@runBlock
                    }
                    "op_no_trustline" -> {
                        MyToast.showMessage(
                            this@RefundActivity,
                            getString(R.string.calrerex_op_no_trustline)
                        )

                        return@runBlock
                    }
                    "op_line_full" -> {
                        MyToast.showMessage(
                            this@RefundActivity,
                            getString(R.string.calrerex_op_line_full)
                        )

                        return@runBlock
                    }
                    "op_no_destination" -> {
                        MyToast.showMessage(
                            this@RefundActivity,
                            getString(R.string.calrerex_op_no_destination)
                        )

                        return@runBlock
                    }
                    "op_invalid_limit" -> {
                        MyToast.showMessage(
                            this@RefundActivity,
                            getString(R.string.calrerex_op_invalid_limit)
                        )

                        return@runBlock
                    }
                    "op_not_authorized" -> {
                        MyToast.showMessage(
                            this@RefundActivity,
                            getString(R.string.calrerex_auth_required)
                        )

                        return@runBlock
                    }
                    "tx_too_late" -> {
                        MyToast.showMessage(
                            this@RefundActivity,
                            getString(R.string.calrerex_tx_too_late)
                        )

                        return@runBlock
                    }
                    "tx_insufficient_balance" -> {
                        MyToast.showMessage(
                            this@RefundActivity,
                            getString(R.string.calrerex_tx_insufficient_balance)
                        )

                        return@runBlock
                    }
                    "empty" -> {
                        return@runBlock
                    }
                    else -> {
                        MyToast.showMessage(
                            this@RefundActivity,
                            getString(R.string.calrerex_server_error)
                        )

                        return@runBlock
                    }
                }
            }
        }
    }
}
