/*
 * Shows the wallet's account id and its wallet ID with copy buttons and a QR code, and runs a
 * purchase of the selected asset in stages chained through asynchronous callbacks. onCreate starts
 * two requests: one saves KYC fields to preferences, and one fills min__Price and max__Price. The
 * buy button refuses to proceed until both bounds have arrived. A token reply feeds
 * showDialogPreInvois, whose confirm button launches a payment activity loaded by class name.
 * onActivityResult then passes that activity's transaction to confirmRequest, whose reply reaches
 * showDialogFactor; myToken carries the token between these steps, and isActivityRunning
 * suppresses both dialogs while the screen is paused.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.calrerex.wallet.aar.calrerex_wallet_aar.R
import com.calrerex.wallet.aar.calrerex_wallet_aar.WalletApplication
import com.calrerex.wallet.aar.calrerex_wallet_aar.adapter.InvoiceAdapter
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.AssetsDecimalManager
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.DecimalDigitsInputFilter
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.MyImageView
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.MyKeyValue
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.PublicMethods
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.ExchangeCallback
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.KycDataCallBack
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.ConfirmData
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.CalrerexInterfaces.ConfirmMplCallback
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.CalrerexInterfaces.MplTokenCallback
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.CalrerexRequestHandler
import org.apache.commons.codec.binary.Base64
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.SharedPreferencesHandler
import com.calrerex.wallet.aar.calrerex_wallet_aar.views.MyEditText
import com.calrerex.wallet.aar.calrerex_wallet_aar.views.MyToast

import io.calrerex.messenger.models.GetFederationRequest.GetFederationData

import com.journeyapps.barcodescanner.BarcodeEncoder
import com.google.zxing.BarcodeFormat

/**
 * Screen that shows the wallet's receive address and Calrerex ID as text and QR, and buys assetCode
 * through an external payment activity. The flow is: request a token, show the pro-forma invoice,
 * pay, confirm the payment, then show the final invoice.
 */
class ReceiveActivity : BaseActivity() {

    /**
     * Refers to this activity itself, so anonymous listeners and callbacks can pass it where an
     * Activity is needed without qualifying this.
     */
    val activity: Activity = this
    /**
     * True only between onResume and onPause. Both dialog methods check it and do nothing
     * otherwise, so a reply that lands while the screen is paused shows no dialog and is not
     * retried.
     */
    private var isActivityRunning: Boolean = false
    /**
     * Asset to buy. It defaults to PMN and is replaced, upper-cased, by the assetCode extra when
     * present, before the exchange bounds and decimal rules are looked up for it.
     */
    private var assetCode = "PMN"
    /**
     * Holds the quantity returned with the last successful token reply.
     */
    private var amountEvent = ""
    /**
     * Set to the token when the user confirms the pro-forma invoice, at the same moment the
     * payment activity is launched.
     */
    private var mplToken: String = ""
    /**
     * Token from the last successful token reply. onActivityResult passes this one to
     * confirmRequest, so it must still hold the token of the payment being confirmed.
     */
    private var myToken: String = ""
    /**
     * Lower and upper purchase bounds as strings, empty until getMinAndMAxPrice succeeds. While
     * either is empty, the buy button reports a server error instead of sending a request.
     */
    private var min__Price = ""
    private var max__Price = ""

    /**
     * KYC fields from getKycData are saved through this handler, which is created without a
     * context, while showDialogPreInvois reads them through a handler created with the activity.
     */
    private var memory = SharedPreferencesHandler(null)

    /**
     * Request code that ties onActivityResult back to the payment activity launched from the
     * invoice dialog; results with any other request code fall through without action.
     */
    private var TOP_REQUEST_CODE = 7365


    override fun onResume() {
        super.onResume()
        isActivityRunning = true
    }


    override fun onPause() {
        super.onPause()
        isActivityRunning = false
    }


    /**
     * Builds the screen and starts both background requests before any listener is attached, so
     * the bounds may still be empty when the first tap on buy arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_receive)

        findViewById<MyImageView>(R.id.copyImageButton).loadImage("https://wallet.example/top/mipmap/ic_copy.png")
        findViewById<MyImageView>(R.id.copyCalrerexId).loadImage("https://wallet.example/top/mipmap/ic_copy.png")
        getKycData()

        val preferences = SharedPreferencesHandler(this)
        // The extra is read only when present. The value is upper-cased so later lookups by
        // assetCode see one spelling, e.g. pmn becomes PMN.
        if (intent.hasExtra("assetCode")) {
            assetCode = intent?.extras?.getString("assetCode")!!
            assetCode = assetCode.toUpperCase()
        }
        getMinAndMAxPrice(assetCode)
        (findViewById<TextView>(R.id.amountTitle)).text = "${getString(R.string.calrerex_coin_number)} ($assetCode)"

        (findViewById<Toolbar>(R.id.toolBar)).let { setSupportActionBar(it) }
        (supportActionBar)?.setDisplayHomeAsUpEnabled(true)
        (supportActionBar)?.setDisplayShowHomeEnabled(false)
        (supportActionBar)?.setDisplayShowTitleEnabled(false)
        // Get public key
        var pubAddress: String? = ""


        (findViewById<RelativeLayout>(R.id.qrLayout)).setBackgroundResource(R.color.calrerex_top_grey)
        (findViewById<TextView>(R.id.tv_warning)).visibility = View.GONE

        // Account id of the loaded wallet. It is shown as text, encoded into the QR code and
        // copied by the first copy button, and must be non-null because generateQRCode is called
        // with pubAddress!!.
        pubAddress = WalletApplication.getWallet().getStellarAccountId()
        (findViewById<LinearLayout>(R.id.ll_pay)).visibility = View.VISIBLE
        (findViewById<LinearLayout>(R.id.ll_testToken)).visibility = View.GONE
        (findViewById<Button>(R.id.btn_getTestToken)).setBackgroundResource(R.drawable.calrerex_top_button_bg)
        (findViewById<MyImageView>(R.id.copyImageButton)).setBackgroundResource(R.drawable.calrerex_top_button_bg)
        (findViewById<Button>(R.id.buyButton)).setBackgroundResource(R.drawable.calrerex_top_button_bg)
        (findViewById<LinearLayout>(R.id.ll_tablePrice)).visibility = View.VISIBLE

        // Set up QR code
        (findViewById<TextView>(R.id.addressEditText)).text = pubAddress
        (findViewById<TextView>(R.id.calrerexIdEditText)).text = "${preferences.loadCalrerexID()}*wallet.example"
        val qrImageView = findViewById<ImageView>(R.id.qrImageView)
        // Renders a 500 by 500 pixel QR bitmap synchronously on the main thread while onCreate
        // runs.
        generateQRCode(pubAddress!!, qrImageView, 500)

        // Set up public key copy button
        (findViewById<MyImageView>(R.id.copyImageButton)).setOnClickListener { copyAddressToClipBoard(pubAddress, "BlockEQ Address_Segment") }
        (findViewById<MyImageView>(R.id.copyCalrerexId)).setOnClickListener {
            // Copies the same ID string shown in calrerexIdEditText, read again from preferences
            // at click time.
            copyAddressToClipBoard(
                "${preferences.loadCalrerexID()}*wallet.example",
                "Wallet Id"
            )
        }

        (findViewById<Button>(R.id.buyButton)).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val amountEditText: EditText = findViewById<EditText>(R.id.amountEditText)
                val amount: String = amountEditText.text.toString()
                // An empty field, or a lone ".", only shows the "enter amount" message, and no
                // request is sent.
                if (amount.toDoubleOrNull() != null) {
                    // Bounds are checked before any request is sent. With min 10 and max 1000, an
                    // amount of 5 stops at the minimum check, 2000 stops at the maximum check, and
                    // 50 passes on to the token request. The comparison is numeric, so 10.0 and 10
                    // count as equal.
                    if (min__Price.isNotEmpty()) {
                        if (max__Price.isNotEmpty()) {
                            if (amount.toDouble() < min__Price.toDouble()) {
                                MyToast.showMessage(
                                    this@ReceiveActivity,
                                    "${resources.getString(R.string.calrerex_less_than_minimum)} . ${resources.getString(
                                        R.string.calrerex_min_value_is
                                    )} $min__Price"
                                )
                                return
                            }
                            if (amount.toDouble() > max__Price.toDouble()) {
                                MyToast.showMessage(
                                    this@ReceiveActivity,
                                    "${resources.getString(R.string.calrerex_more_than_maxmimum)} . ${resources.getString(
                                        R.string.calrerex_max_value_is
                                    )} $max__Price"
                                )
                                return
                            }
                        } else {
                            // Only the lower bound arrived, which is handled the same as having no
                            // bounds.
                            MyToast.showMessage(this@ReceiveActivity, getString(R.string.calrerex_server_error))
                            return
                        }
                    } else {
                        // Bounds are still empty, either because getMinAndMAxPrice has not
                        // answered yet or because it failed; no request is sent.
                        MyToast.showMessage(this@ReceiveActivity, getString(R.string.calrerex_server_error))
                        return
                    }


                    (findViewById<Button>(R.id.buyButton)).isEnabled = false
                    (findViewById<ProgressBar>(R.id.loader)).visibility = View.VISIBLE
                    // The button is disabled and the loader shown just above, so repeated taps
                    // cannot start a second purchase. Each branch of the callback below restores
                    // both.
                    PublicMethods.hideKeyboard(activity)
                    // Random order id in the range 0 to 899999999; e.g. a random value of 0.5
                    // gives 450000000. Nothing here checks it against earlier ids.
                    val orderId = (Math.random() * 900000000).toInt()
                    // Requests a token for the amount and asset. The same orderId string is passed
                    // on to the invoice dialog.
                    CalrerexRequestHandler.getInstance(
                        this@ReceiveActivity
                    )
                        .getTokenForMPL(
                            amount,
                            null,
                            orderId.toString(),
                            "",
                            object : MplTokenCallback {
                                override fun requestCallback(
                                    isSuccess: Boolean,
                                    token: String?,
                                    message: String?,
                                    unitPrice: String?,
                                    price: String?,
                                    quantity: String?,
                                    description: String?,
                                    contractLink: String?
                                ) {
                                    if (isSuccess) {
                                        // A success reply with a null or empty token only restores
                                        // the button and loader, with no message to the user.
                                        if (token != null && token.length > 0) {
                                            myToken = token
                                            (findViewById<Button>(R.id.buyButton)).isEnabled = true
                                            (findViewById<ProgressBar>(R.id.loader)).visibility =
                                                View.GONE
                                            amountEvent = quantity!!
                                            // Opens the pro-forma invoice. If the activity was
                                            // paused meanwhile, the dialog is skipped and the user
                                            // has to tap buy again.
                                            showDialogPreInvois(
                                                unitPrice,
                                                price,
                                                quantity,
                                                description,
                                                token,
                                                orderId.toString(),
                                                contractLink
                                            )
                                        } else {
                                            (findViewById<Button>(R.id.buyButton)).isEnabled = true
                                            (findViewById<ProgressBar>(R.id.loader)).visibility =
                                                View.GONE
                                        }
                                    } else {
                                        // On failure, the message from the request is shown
                                        // unchanged.
                                        MyToast.showMessage(applicationContext, message)
                                        (findViewById<Button>(R.id.buyButton)).isEnabled = true
                                        (findViewById<ProgressBar>(R.id.loader)).visibility =
                                            View.GONE
                                    }
                                }


                            },
                            assetCode
                        )

                } else {
                    // Reached for empty input or for text that does not parse as a number, such as
                    // a lone dot.
                    MyToast.showMessage(this@ReceiveActivity, getString(R.string.calrerex_enter_amount))
                }
            }
        })

        // Assets with zero decimals get an integer-only keyboard. Others get
        // DecimalDigitsInputFilter built with 20 and the asset's decimal count, which replaces any
        // filters set in the layout.
        if (AssetsDecimalManager.getInstance().getDecimal(assetCode) == 0) {
            (findViewById<EditText>(R.id.amountEditText)).inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            (findViewById<EditText>(R.id.amountEditText))
                .setFilters(
                    arrayOf<InputFilter>(
                        DecimalDigitsInputFilter(
                            20,
                            AssetsDecimalManager.getInstance().getDecimal(assetCode)
                        )
                    )
                )
        }
        // Tapping the background box hides the keyboard; the ?. skips this when the layout has no
        // ll_box.
        findViewById<RelativeLayout>(R.id.ll_box)?.setOnClickListener {
            PublicMethods.hideKeyboard(this)
        }
    }

    /**
     * Fetches KYC data and saves first name, last name, national id and mobile, storing an empty
     * string for each missing field. A failed request saves nothing, so the invoice dialog shows
     * whatever the preferences already hold, or the not-registered text.
     */
    private fun getKycData() {
        CalrerexRequestHandler.getInstance(this).getKycData(object : KycDataCallBack {
            override fun kvcCallback(inquiryModel: GetFederationData?, isSuccess: Boolean, message: String?) {
                if (isSuccess) {
                    memory.saveFirstName(inquiryModel?.firstName ?: "")
                    memory.saveFamily(inquiryModel?.lastName ?: "")
                    memory.saveNationalCode(inquiryModel?.nationalId ?: "")
                    memory.savePhoneNumber(inquiryModel?.mobile ?: "")
                }
            }
        })
    }

    /**
     * Encodes text as a square QR bitmap of size pixels per side and places it in imageView.
     */
    private fun generateQRCode(text: String, imageView: ImageView, size: Int) {
        // Generate QR code
        val qrCodeWriter = BarcodeEncoder()
        val encodedImage = qrCodeWriter.encodeBitmap(text, BarcodeFormat.QR_CODE, size, size)

        imageView.setImageBitmap(encodedImage)
    }


    /**
     * Puts address on the clipboard under the given label. The toast shows the same address-copied
     * message for both the account id and the wallet ID.
     */
    private fun copyAddressToClipBoard(address: String?, Label: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(Label, address)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
            this,
            getString(R.string.calrerex_address_copied_message),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Only the toolbar's up button is handled, by closing this screen; every other item returns
     * false.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return false
    }

    /**
     * walletActivity must be set through getInstance before this screen is shown, because closing
     * the final invoice calls walletActivity.finish(). Starting ReceiveActivity with a plain
     * Intent leaves the lateinit uninitialized, and that call then throws.
     */
    companion object {
        lateinit var walletActivity: Activity

        /**
         * Stores the calling activity for later finishing and returns an Intent with no extras;
         * callers add assetCode themselves when needed.
         */
        fun getInstance(context: Context, walletActivity: Activity): Intent {
            ReceiveActivity.walletActivity = walletActivity
            return Intent(context, ReceiveActivity::class.java)
        }
    }

    /**
     * Loads the exchange data for assetCode, shows the price and both bounds, and fills min__Price
     * and max__Price for the buy button's checks. It is called once, from onCreate.
     */
    fun getMinAndMAxPrice(assetCode: String) {
        CalrerexRequestHandler.getInstance(this)
            .getExchange(assetCode, object : ExchangeCallback {
                override fun callback(
                    isSuccess: Boolean,
                    topId: Int,
                    percentUserToEq: Float,
                    percentEqToUser: Float,
                    message: String?,
                    price: Int,
                    min_price: Float,
                    max_price: Float
                ) {
                    if (isSuccess) {
                        (findViewById<MyEditText>(R.id.price_txt)).setText(PublicMethods.convert(price.toString()))

                        // If removeZero throws, the raw float text is used, e.g. a float of 10 is
                        // kept as 10.0. Either form still parses as a double in the buy button's
                        // comparison.
                        try {
                            (findViewById<MyEditText>(R.id.min_price_txt)).setText(PublicMethods.removeZero(min_price.toString()))
                            min__Price = PublicMethods.removeZero(min_price.toString())
                        } catch (e: Exception) {
                            (findViewById<MyEditText>(R.id.min_price_txt)).setText(min_price.toString())
                            min__Price = min_price.toString()
                        }

                        try {
                            (findViewById<MyEditText>(R.id.max_price_txt)).setText(PublicMethods.removeZero(max_price.toString()))
                            max__Price = PublicMethods.removeZero(max_price.toString())
                        } catch (e: Exception) {
                            (findViewById<MyEditText>(R.id.max_price_txt)).setText(max_price.toString())
                            max__Price = max_price.toString()
                        }


                    } else {
                        // On failure the bounds stay empty, so every later buy attempt on this
                        // screen ends with the server error message.
                        MyToast.showMessage(this@ReceiveActivity, message)
                    }
                }

            })
    }


    /**
     * Shows the pro-forma invoice from the token reply next to the saved KYC fields. Confirm
     * launches payment with this token and price, and cancel only dismisses the dialog.
     */
    fun showDialogPreInvois(
        unitPrice: String?,
        price: String?,
        quantity: String?,
        description: String?,
        token: String,
        orderId: String?,
        contractLink: String?
    ) {
        // Nothing is shown while paused, and nothing records the skipped invoice.
        if (isActivityRunning) {
            val dialogBuilder = AlertDialog.Builder(this)
            val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_proforma_invoice, null)
            dialogBuilder.setView(dialogView)
            dialogBuilder.create()
            // show() builds and displays the dialog. The returned instance is the one dismissed by
            // the buttons and by the contract link.
            val alertDialog = dialogBuilder.show()
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val preferences = SharedPreferencesHandler(this)
            (dialogView.findViewById<TextView>(R.id.tv_unitPrice)).text = "$unitPrice ${getString(R.string.calrerex_IRR)}"
            (dialogView.findViewById<TextView>(R.id.tv_quantity)).text = quantity
            (dialogView.findViewById<TextView>(R.id.tv_description)).text = description
            (dialogView.findViewById<TextView>(R.id.tv_sum)).text = "$price ${getString(R.string.calrerex_IRR)}"
            // Each missing KYC field, null or empty, is shown in red with the not-registered text
            // instead of a value; the phone number has no such check.
            if (preferences.loadFirstName().isNullOrEmpty()) {
                (dialogView.findViewById<TextView>(R.id.tv_name))
                    .setTextColor(
                        resources
                            .getColor(R.color.calrerex_md_red_400)
                    )
                (dialogView.findViewById<TextView>(R.id.tv_name))
                    .setText(
                        resources
                            .getString(R.string.calrerex_not_registered)
                    )
            } else {
                (dialogView.findViewById<TextView>(R.id.tv_name)).text = preferences.loadFirstName()
            }
            if (preferences.loadFamily().isNullOrEmpty()) {
                (dialogView.findViewById<TextView>(R.id.tv_surname))
                    .setTextColor(
                        resources
                            .getColor(R.color.calrerex_md_red_400)
                    )
                (dialogView.findViewById<TextView>(R.id.tv_surname))
                    .setText(
                        resources
                            .getString(R.string.calrerex_not_registered)
                    )
            } else {
                (dialogView.findViewById<TextView>(R.id.tv_surname)).text = preferences.loadFamily()
            }
            if (preferences.loadNationalCode().isNullOrEmpty()) {
                (dialogView.findViewById<TextView>(R.id.tv_nationalId))
                    .setTextColor(
                        resources
                            .getColor(R.color.calrerex_md_red_400)
                    )
                (dialogView.findViewById<TextView>(R.id.tv_nationalId))
                    .setText(
                        resources
                            .getString(R.string.calrerex_not_registered)
                    )
            } else {
                (dialogView.findViewById<TextView>(R.id.tv_nationalId)).text = preferences.loadNationalCode()
            }
            (dialogView.findViewById<TextView>(R.id.tv_phone)).text = preferences.loadPhoneNumber()

            // The first 19 characters of the contract sentence become a blue clickable link. That
            // string resource must therefore be at least 19 characters long, or setSpan throws.
            val ss = SpannableString(getString(R.string.calrerex_IAcceptTheSalesContract))
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Requires a non-null contractLink from the token reply. The dialog is
                    // dismissed before the contract page opens, so the user has to start the
                    // purchase again afterwards.
                    val intent = WebViewActivity.newIntent(
                        this@ReceiveActivity, getString(R.string
                            .calrerex_SalesContract), contractLink!!
                    )
                    alertDialog.dismiss()
                    this@ReceiveActivity.startActivity(intent)
                }
            }
            ss.setSpan(clickableSpan, 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(ForegroundColorSpan(Color.BLUE), 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val textView = dialogView.findViewById<TextView>(R.id.textView)
            // LinkMovementMethod is what lets the clickable span receive taps.
            textView.text = ss
            (dialogView.findViewById<TextView>(R.id.textView)).movementMethod = LinkMovementMethod.getInstance()

            (dialogView.findViewById<CheckBox>(R.id.cb_agreement))
                .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                    // Confirm is enabled only while the agreement box is checked.
                    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                        (dialogView.findViewById<Button>(R.id.btn_confirm)).isEnabled = isChecked
                    }
                })


            (dialogView.findViewById<Button>(R.id.btn_confirm)).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // The dialog is dismissed before launching, so a failed launch leaves only the
                    // error toast.
                    alertDialog.dismiss()
                    mplToken = token


                    try {

                        // The payment activity is found by class name at runtime. If the class is
                        // absent from the app, the exception is caught below and a server error is
                        // shown.
                        val intent = Intent(
                            this@ReceiveActivity,
                            Class.forName("pec.activity.trans.TransActivity")
                        )

                        intent.putExtra("Action", 0)
                        intent.putExtra("ServiceId", 181)
                        // The sum is sent as an Int parsed from price. Text that is not a plain
                        // integer, such as 1,000 or 12.5, throws and ends in the same server-error
                        // toast.
                        var p = price?.let { Integer.parseInt(it) }
                        intent.putExtra("Amount", p)
                        intent.putExtra("Token", token)


                        // Its result comes back through onActivityResult under TOP_REQUEST_CODE.
                        startActivityForResult(
                            intent, TOP_REQUEST_CODE
                        )
                    } catch (ex: java.lang.Exception) {
                        MyToast.showMessage(
                            this@ReceiveActivity, getString(
                                R.string.calrerex_server_error
                            )
                        )
                    }
                }
            })
            (dialogView.findViewById<Button>(R.id.btn_cancel)).setOnClickListener(View.OnClickListener {
                alertDialog.dismiss()
            })
        }
    }

    /**
     * Routes the payment result. OK starts confirmation with the returned transaction text and
     * myToken, CANCELED shows the error extra, and any other result code shows the fixed failure
     * message. Any exception along the way shows the server error.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when (requestCode) {
                TOP_REQUEST_CODE -> {
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            (findViewById<ProgressBar>(R.id.loader)).visibility = View.VISIBLE
                            // The loader stays visible until confirmRequest's callback hides it.
                            confirmRequest(data?.getStringExtra("transaction"), myToken)

                        }
                        Activity.RESULT_CANCELED -> {
                            try {
                                // The error extra is passed to showMessage unchanged; the fixed
                                // message is used only if reading or showing it throws.
                                var error = data?.getStringExtra("error")
                                MyToast.showMessage(this, error)
                            } catch (ex: Exception) {
                                MyToast.showMessage(this, "پرداخت انجام نشد در صورت کسر موجودی طی 72 ساعت آینده وجه به حساب شما باز می گردد.")
                            }
                        }
                        else -> {
                            MyToast.showMessage(this, "پرداخت انجام نشد در صورت کسر موجودی طی 72 ساعت آینده وجه به حساب شما باز می گردد.")
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            MyToast.showMessage(this, getString(R.string.calrerex_server_error))
        }
    }

    /**
     * Base64-encodes the transaction text, e.g. abc becomes YWJj, and sends it with the token for
     * confirmation. The reply decides between the final invoice and the fixed failure message.
     */
    private fun confirmRequest(transaction: String?, myToken: String) {
        val data = Base64.encodeBase64(transaction?.toByteArray())
        val message = String(data, Charsets.UTF_8)
        CalrerexRequestHandler.getInstance(this)
            .confirmForMPL(message, myToken, "", object : ConfirmMplCallback {
                // The loader is hidden first, before any branch runs.
                override fun callback(isSuccess: Boolean, message: String?, data: ConfirmData?) {
                    (findViewById<ProgressBar>(R.id.loader)).visibility = View.GONE
                    if (isSuccess) {
                        // A success reply without data is handled like a failed payment.
                        if (data != null) {

                            showDialogFactor(data)
                        } else {
                            MyToast.showMessage(
                                activity,
                                "پرداخت انجام نشد در صورت کسر موجودی طی 72 ساعت آینده وجه به حساب شما باز می گردد."
                            )
                        }
                    } else {
                        MyToast.showMessage(
                            activity,
                            "پرداخت انجام نشد در صورت کسر موجودی طی 72 ساعت آینده وجه به حساب شما باز می گردد."
                        )
                    }
                }
            })
    }


    /**
     * Shows the final invoice rows. Its close icon is the only exit wired here, and it hands
     * control back to the wallet.
     */
    private fun showDialogFactor(data: ConfirmData?) {
        if (isActivityRunning) {
            val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(activity)
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_invoice, null)
            dialogBuilder.setView(dialogView)
            dialogBuilder.create()
            val alertDialog = dialogBuilder.show()
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogView.findViewById<ImageView>(R.id.iv_close).setOnClickListener(View.OnClickListener {
                alertDialog.dismiss()
                // launch wallet actvivity
                BaseActivity.fromForward = true
                // fromForward is set before launchWallet runs; after that, both this screen and
                // the stored walletActivity are finished.
                launchWallet()
                finish()
                walletActivity.finish()
            })

            // getListFromJson always returns a list, so the !! here does not throw.
            val rows = getListFromJson(data)
            val adapter = InvoiceAdapter(activity, rows!!)
            val lvParamsDataSelect: ListView = dialogView.findViewById(R.id.lv_factor)
            lvParamsDataSelect.adapter = adapter

        }
    }

    /**
     * Builds up to seven rows in a fixed order: status, price, receiver, asset code, amount, hash
     * and ledger. Each row has its own try, so a getter that throws drops only that row.
     */
    private fun getListFromJson(json: ConfirmData?): List<MyKeyValue>? {
        val rows: MutableList<MyKeyValue> = ArrayList<MyKeyValue>()
        try {
            // Status 0 means successful. Any other value, including a null data object, is shown
            // as unsuccessful.
            if (json?.getStatus() == "0") rows.add(
                MyKeyValue(
                    getString(R.string.calrerex_status),
                    getString(R.string.calrerex_successful)
                )
            )
            else rows.add(
                MyKeyValue(
                    getString(R.string.calrerex_status), getString(
                        R.string.calrerex_unsuccessful
                    )
                )
            )
        } catch (ex: java.lang.Exception) {
        }
        // The price is formatted with PublicMethods.convert and followed by the currency label,
        // with no space between them.
        try {
            rows.add(
                MyKeyValue(
                    getString(R.string.calrerex_price),
                    PublicMethods.convert(json?.getPrice()) + getString(R.string.calrerex_IRR)
                )
            )
        } catch (ex: java.lang.Exception) {
        }

        try {
            // A null value from a getter is still added, as a row whose value is null.
            rows.add(MyKeyValue(getString(R.string.calrerex_receiver), json?.getDestination()))
        } catch (ex: java.lang.Exception) {
        }
        try {
            rows.add(MyKeyValue(getString(R.string.calrerex_asset_code), json?.getCode()))
        } catch (ex: java.lang.Exception) {
        }
        try {
            rows.add(MyKeyValue(getString(R.string.calrerex_asset_amount), json?.getAmount()))
        } catch (ex: java.lang.Exception) {
        }
        try {
            rows.add(MyKeyValue(getString(R.string.calrerex_hash), json?.getHash()))
        } catch (ex: java.lang.Exception) {
        }
        try {
            rows.add(MyKeyValue(getString(R.string.calrerex_ledger), json?.getLedger()))
        } catch (ex: java.lang.Exception) {
        }
        return rows
    }
}
