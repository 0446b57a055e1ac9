/*
 * Shows the user agreement screen with linked help, terms and rules texts, and when the user
 * agrees, submits an agreement transaction for the asset coded SKYC from the wallet account.
 * Tapping agree gets a key pair from the stored secret seed, asking for the PIN first if that
 * fails. It then loads the account through Horizon and checks its balance against the session
 * minimum. Next it fetches the supported assets, finds the SKYC entry and submits through Horizon
 * with that entry's issuer. The loader is shown before this chain starts and the failure branches
 * hide it again, while success opens WalletActivity and finishes this screen; result codes come
 * back through callback() as toasts.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.google.gson.JsonObject
import com.calrerex.wallet.aar.calrerex_wallet_aar.R
import com.calrerex.wallet.aar.calrerex_wallet_aar.WalletApplication
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.MyImageView
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.PublicMethods
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.OnLoadAccount
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.OnSubmitTransactionCallback
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.AssetsResponse
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.SupportedAsset
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.SupportedAssetType
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.BlockEqRetrofit
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.Horizon
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.SupportedAssetsApi
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.Asset
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.TransactionCallback
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.requests.ErrorResponse
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.AccountResponse
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.SubmitTransactionResponse
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.AccountUtils
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.SharedPreferencesHandler
import com.calrerex.wallet.aar.calrerex_wallet_aar.views.MyToast

import org.json.JSONException
import org.json.JSONObject
import org.stellar.sdk.KeyPair

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserAgreementActivity : BaseActivity(), TransactionCallback {


    /**
     * Supplies the auth token read by getAccount and getAssetsRequest, and is handed to the
     * agreement task in submitTransaction.
     */
    var memory: SharedPreferencesHandler = SharedPreferencesHandler(this)

    val context: UserAgreementActivity = this

    /**
     * The agreement texts and their link spans are built before the click listeners are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_agreement)

        agreementManage()
        val mImageView = findViewById<View>(R.id.calrerex_logo_transparent) as MyImageView
        mImageView.loadImage("https://wallet.example/top/mipmap/logo_transparent.png")

        var memory: SharedPreferencesHandler = SharedPreferencesHandler(this)

        var stellarId = findViewById<View>(R.id.tv_stellarId) as TextView
        stellarId.text = "GCGX6HG346FYLVVLFQXO6KIS7CXW6TA2U5LY5FVHAI6UULDJRI2WMXXI";

        listeners()
    }

    /**
     * Wires the three buttons; only agree starts the account, assets and submit chain.
     */
    private fun listeners() {
        findViewById<View>(R.id.exit).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                // Calls BaseActivity's onBackPressed directly, not any override on this class.
                super@UserAgreementActivity.onBackPressed()
            }

        })
        // The loader is shown before getAccount, because every later branch that ends the attempt
        // calls stopLoading to hide it.
        findViewById<View>(R.id.agree).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                try {
                    // If reading the seed or building the key pair throws, nothing is loaded; the
                    // PIN screen is started with the REQUEST_SKYC code, and onActivityResult
                    // repeats these steps on success.
                    val sourceKeyPair = KeyPair.fromSecretSeed(AccountUtils.getSecretSeed(context))
                    (this@UserAgreementActivity.findViewById<View>(R.id.loader) as ProgressBar).visibility =
                        View.VISIBLE
                    this@UserAgreementActivity.getAccount(sourceKeyPair)
                } catch (e: Exception) {
                    // Secret seed not available: ask for the PIN first
                    startActivityForResult(
                        WalletManagerActivity.verifyPin(context),
                        RequestCode.REQUEST_SKYC.ordinal
                    )
                }
            }
        })
        findViewById<View>(R.id.btn_receive).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity(ReceiveActivity.getInstance(context, this@UserAgreementActivity))
            }
        })
    }

    /**
     * Builds the list of held assets: a fixed first entry, then one entry per non-native balance
     * that can be matched to the supported assets map. The map keys are looked up by the
     * lowercased asset code first.
     */
    private fun convertBalanceToSupportedAsset(balances: Array<AccountResponse.Balance>, map: Map<String, SupportedAsset>): List<SupportedAsset> {

        // These two localized strings, keyed by language, go into the argument slot that the other
        // constructor call below fills with description.
        val mapObject = JsonObject()
        mapObject.addProperty("fa","سلام")
        mapObject.addProperty("en","hello")

        // This entry always sits at index 0 with amount "0". The native balance, when present,
        // overwrites that amount.
        val paymonSupportedAsset = SupportedAsset(
            0,
            "PMN",
            "https://www.walletnetwork.example/wp-content/uploads/2019/07/paymon17@3x.png",
            "",
            "",
            "Paymon",
            "",
            "",
            "0",
            SupportedAssetType.ADDED,
            null,
            "",
            "",
            "", 7,
            false,"www.wallet.example",true,mapObject,0,true,true
        )
        // The first entry is added before mapping so that the native branch can reach it by index.
        val supportedAssets = ArrayList<SupportedAsset>()
        supportedAssets.add(paymonSupportedAsset)
        if (balances.isNotEmpty()) {
            supportedAssets.addAll(balances.map { balance ->
                var it: SupportedAsset? = null
                if (balance.assetType == "native") {
                    // The native balance is shown on the first (native) entry
                    supportedAssets[0].amount = balance.balance
                } else if (map.containsKey(balance.assetCode.toLowerCase())) {
                    // The object stored in the map is changed in place, so the same updated
                    // instance is also seen later through map.values. For example, balance code
                    // "SKYC" matches key "skyc".
                    it = map[balance.assetCode.toLowerCase()]!!
                    it.amount = balance.balance
                    it.type = SupportedAssetType.ADDED
                    it.asset = balance.asset
                } else {
                    // Reached only when the lowercased code is not a key. A code that is not a key
                    // exactly as given either adds no entry.
                    val supportedAsset = map[balance.assetCode] ?: return@map null
                    // A new entry is built from the balance's own code, issuer, limit and amount.
                    // Only domain, display, description, irr and the two display flags are copied
                    // from the map entry found under the exact code.
                    it = SupportedAsset(
                        0,
                        balance.assetCode.toLowerCase(),
                        "",
                        balance.assetIssuer.accountId,
                        balance.limit,
                        balance.assetCode,
                        "",
                        "",
                        balance.balance,
                        SupportedAssetType.ADDED,
                        balance.asset,
                        "",
                        "",
                        "", 0,
                        false,
                        supportedAsset.domain,
                        supportedAsset.display,
                        supportedAsset.description,
                        supportedAsset.irr,
                        supportedAsset.display_sale,
                        supportedAsset.display_info
                    )
                }
                // A native balance yields null here, so filterNotNull drops it from the mapped
                // list after its amount has been set on entry 0.
                it
            }.filterNotNull())
        }
        return supportedAssets
    }

    /**
     * The map's codes are uppercased and compared with the wallet's balance codes as they are. For
     * example, a map entry with code "skyc" is dropped when the wallet holds "SKYC".
     */
    private fun getFilteredSupportedAssets(map: Map<String, SupportedAsset>): List<SupportedAsset> {
        // Supported assets the wallet holds no balance of yet
        return map.values.filter {
            // The list of balance codes is rebuilt for every map value. This costs balances times
            // map size comparisons.
            !WalletApplication.getWallet().balances
                .map { balance -> balance.assetCode }
                .contains(it.code.toUpperCase())
        }
    }

    /**
     * Loads the account and, only when its balance reaches the session's transaction minimum,
     * moves on to the assets request; a null response or an error just hides the loader.
     */
    private fun getAccount(sourceKeyPair: KeyPair) {
        // The headers are passed to the Horizon task as one JSON string, not as separate
        // arguments.
        val params = JSONObject()
        try {
            params.put("Content-Type", "application/json")
            params.put("Authorization", memory.loadTokenReal())
            params.put("platform-version", PublicMethods.getAppVersion(this))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val onLoadAccount = object : OnLoadAccount {
            override fun onLoadAccount(response: AccountResponse?) {
                if (response != null) {
                    val minimumBalance = WalletApplication.getUserSession().minimumBalance
                    // Requires the user session to hold a minimumBalance with a
                    // totalAmountForTransaction. For example, a balance of 5.0 against a minimum
                    // of "2.5" proceeds, while 2.0 shows the not-enough message.
                    if (PublicMethods.getBalance(response) >= minimumBalance!!.totalAmountForTransaction!!.toDouble()) {
                        getAssetsRequest(response, sourceKeyPair)
                    } else {
                        MyToast.showMessage(
                            context,
                            context.getString(R.string.calrerex_balance_not_enough)
                        )
                        stopLoading()
                    }
                } else stopLoading()
            }

            override fun onError(error: ErrorResponse?) {
                stopLoading()
            }
        }

        // The result arrives through onLoadAccount or onError, which hand off to getAssetsRequest
        // or stopLoading.
        Horizon.getLoadAccountTaskCalrerex(onLoadAccount, params.toString()).execute()
    }

    /**
     * Fetches the supported assets and submits the agreement with the issuer of the first entry
     * whose code is exactly "SKYC" or "skyc". If no such entry is found, an error toast is shown.
     */
    private fun getAssetsRequest(
        accountResponse: AccountResponse,
        sourceKeyPair: KeyPair
    ) {

        val supportedAssetsApi = BlockEqRetrofit.create(
            SupportedAssetsApi::class.java
        )
        supportedAssetsApi.getAssets(memory.loadTokenReal() , PublicMethods.getPlatformVersion())
            .enqueue(object : Callback<AssetsResponse?> {
                override fun onResponse(
                    call: Call<AssetsResponse?>,
                    response: Response<AssetsResponse?>
                ) {
                    // Any status other than 200 is treated as a server error, including other 2xx
                    // codes.
                    if (response.code() == 200) {
                        // The list mixes SupportedAsset objects with one String header. The held
                        // assets come first, then the header and the supported assets not yet
                        // held.
                        val assets: ArrayList<Any> = ArrayList()
                        assets.addAll(
                            convertBalanceToSupportedAsset(
                                WalletApplication.getWallet().balances,
                                response.body()!!.data!!.map!!
                            )
                        )
                        val filteredSupportedAssets =
                            getFilteredSupportedAssets(response.body()!!.data!!.map!!)
                        // The header string is only added when at least one supported asset is not
                        // held.
                        if (filteredSupportedAssets.isNotEmpty()) {
                            assets.add(getString(R.string.calrerex_calrerex_supported_assets_header))
                            assets.addAll(filteredSupportedAssets)
                        }

                        // Find the SKYC asset and submit the agreement transaction with its issuer
                        var submitted = false
                        // Searching the held entries first means a held SKYC is found before an
                        // unheld one from the filtered part.
                        for(i in 0 until assets.size) {
                            try {
                                // The header String fails the cast and throws; the catch skips it,
                                // so the search goes on past the header into the supported assets.
                                if ((assets[i] as SupportedAsset).code.equals("SKYC") || (assets[i] as SupportedAsset).code.equals("skyc")) {
                                    submitTransaction(
                                        accountResponse,
                                        (assets[i] as SupportedAsset).issuer,
                                        sourceKeyPair
                                    )
                                    submitted = true
                                    break
                                }
                            } catch (e : Exception) {
                                continue
                            }
                        }
                        // Reached when no entry has the SKYC code, so the loader is hidden here;
                        // otherwise submitTransaction's callbacks hide it.
                        if (!submitted) {
                            MyToast.showMessage(
                                context,
                                getString(R.string.calrerex_error_supported_assets_message)
                            )
                            stopLoading()
                        }
                    } else {
                        MyToast.showMessage(
                            context,
                            getString(R.string.calrerex_server_error)
                        )
                        stopLoading()
                    }
                }

                override fun onFailure(call: Call<AssetsResponse?>, t: Throwable) {
                    MyToast.showMessage(
                        context,
                        getString(R.string.calrerex_error_supported_assets_message)
                    )
                    stopLoading()
                }
            })

    }

    /**
     * The asset code is fixed to SKYC and only the issuer comes from the assets list.
     */
    private fun submitTransaction(
        accountResponse: AccountResponse,
        issuer: String,
        sourceKeyPair: KeyPair
    ) {
        // fromAccountId expects a public account id, so the issuer string must be one.
        val asset = Asset.createNonNativeAsset("SKYC", KeyPair.fromAccountId(issuer))
        // On success the loader is hidden before WalletActivity starts, and finish removes this
        // screen from the back stack.
        val onSubmitTransactionCallback = object : OnSubmitTransactionCallback {
            override fun onComplete() {
                val intent = Intent(context, WalletActivity::class.java)
                stopLoading()
                startActivity(intent)
                finish()
            }

            override fun onError() {
                stopLoading()
            }
        }

        // The activity is passed twice, once as a context and once as the TransactionCallback
        // whose callback() turns result codes into toasts.
        Horizon.getAgreementTaskCalrerex(
            onSubmitTransactionCallback,
            asset,
            memory,
            accountResponse,
            this,
            "",
            sourceKeyPair,
           this
        ).execute()
    }

    /**
     * Resumes the agree flow after PIN verification. This repeats the agree button's steps but
     * without its try block.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled PIN screen or another request code does nothing, so the loader stays hidden.
        if (requestCode == RequestCode.REQUEST_SKYC.ordinal && resultCode == Activity.RESULT_OK) {
            val sourceKeyPair = KeyPair.fromSecretSeed(AccountUtils.getSecretSeed(context))
            (this.findViewById<View>(R.id.loader) as ProgressBar).visibility =
                View.VISIBLE
            this.getAccount(sourceKeyPair)
        }
    }

    /**
     * Hides the loader through runOnUiThread, so the Horizon and Retrofit callbacks can call it
     * whatever thread they run on.
     */
    fun stopLoading() {
        runOnUiThread{
            (this@UserAgreementActivity.findViewById<View>(R.id.loader) as ProgressBar).visibility =
                View.INVISIBLE
        }
    }

    /**
     * REQUEST_SKYC.ordinal, which is 0, is the request code used for the PIN screen.
     */
    enum class RequestCode {
        REQUEST_SKYC
    }

    /**
     * Builds three texts with one tappable, blue range each, opening the guide, the terms of
     * service and the white paper in WebViewActivity.
     */
    private fun agreementManage() {
        val ss = SpannableString(getString(R.string.calrerex_wallet_quidance))
        val clickableSpan = object : ClickableSpan() {

            override fun onClick(tv: View) {
                startActivity(
                    WebViewActivity.newIntent(
                        this@UserAgreementActivity,
                        getString(R.string.calrerex_walletGuide),
                        "https://wallet.example/help/wallet"
                    )
                )
            }
        }
        try {
            // The range 0 to 12 is fixed character offsets, so each translation of this string
            // must keep the link text there. Any exception in this block is ignored and leaves the
            // help text unset.
            ss.setSpan(clickableSpan, 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(
                ForegroundColorSpan(Color.BLUE),
                0,
                12,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The help view is only set when the layout contains it.
            if (findViewById<View>(R.id.tv_help) != null)
                findViewById<TextView>(R.id.tv_help).text = ss
            if (findViewById<View>(R.id.tv_help) != null)
                findViewById<TextView>(R.id.tv_help).movementMethod =
                    LinkMovementMethod.getInstance()
        } catch (e: Exception) {
        }

        // The title is given to the view here and again after its spans are added below;
        // LinkMovementMethod is what lets a ClickableSpan receive taps.
        val ssAgreementTitle = SpannableString(getString(R.string.calrerex_agreement_title))
        findViewById<TextView>(R.id.tv_titlee).text =  ssAgreementTitle
        findViewById<TextView>(R.id.tv_titlee).movementMethod = LinkMovementMethod.getInstance()

        val clickableSpanAgreementTitle = object : ClickableSpan() {

            override fun onClick(tv: View) {

                val intent = WebViewActivity.newIntent(
                    this@UserAgreementActivity,
                    getString(R.string.calrerex_terms_of_service),
                    "https://wallet.example/terms-of-service/"
                )
                startActivity(intent)
            }

        }
        val mModel = SharedPreferencesHandler(this)

        // The offsets 71 to 93 assume the agreement title string is at least 93 characters long.
        // This step has no try block around it.
        ssAgreementTitle.setSpan(clickableSpanAgreementTitle, 71, 93, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssAgreementTitle.setSpan(ForegroundColorSpan(Color.BLUE), 71, 93, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_titlee).text =  ssAgreementTitle
        findViewById<TextView>(R.id.tv_titlee).movementMethod = LinkMovementMethod.getInstance()



        val SSRules = SpannableString(getString(R.string.calrerex_agreement3))

        val clickableSpanRules = object : ClickableSpan() {
            override fun onClick(tv: View) {
                startActivity(WebViewActivity.newIntent(this@UserAgreementActivity, getString(R.string.calrerex_whitePaper), "https://www.walletnetwork.example/wp/"))
            }
        }
        // The offsets 3 to 12 mark the link inside the rules text, and the string must be at least
        // 12 characters long.
        SSRules.setSpan(clickableSpanRules, 3, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        SSRules.setSpan(ForegroundColorSpan(Color.BLUE), 3, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_skyc).text = SSRules
        findViewById<TextView>(R.id.tv_skyc).movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Turns a transaction result into a toast on the UI thread. For example, "tx_failed" with
     * operation codes ["op_underfunded"] shows the underfunded message, and a direct
     * "op_low_reserve" shows the low reserve message.
     */
    override fun callback(resultCodes: SubmitTransactionResponse.Extras.ResultCodes?, transactionResponse: String?) {
        runOnUiThread {
                  // "empty" shows nothing, and any unrecognized value falls through to the server
                  // error message.
                  when (transactionResponse) {
                      "empty" -> {
                      }
                      "tx_failed" -> when (resultCodes?.operationsResultCodes?.get(0)) {
                          // For "tx_failed" only the first operation's code is examined. A null
                          // list or a null first code shows nothing, and an unknown code shows the
                          // server error.
                          null -> {
                          }
                          "op_no_trust" -> MyToast.showMessage(
                              context,
                              getString(R.string.calrerex_calrerex_op_no_trust)
                          )
                          "op_line_full" -> MyToast.showMessage(
                              context,
                              getString(R.string.calrerex_op_line_full)
                          )
                          "op_no_destination" -> MyToast.showMessage(
                              context,
                              getString(R.string.calrerex_op_no_destination)
                          )
                          "op_no_trustline" -> MyToast.showMessage(
                              context,
                              getString(R.string.calrerex_op_no_trustline)
                          )
                          "op_not_authorized" -> MyToast.showMessage(
                              context,
                              getString(R.string.calrerex_auth_required)
                          )
                          "op_low_reserve" -> MyToast.showMessage(
                              context,
                              getString(R.string.calrerex_op_low_reserve)
                          )
                          "op_invalid_limit" -> MyToast.showMessage(
                              context,
                              getString(R.string.calrerex_op_invalid_limit)
                          )
                          "tx_too_late" -> MyToast.showMessage(
                              context,
                              getString(R.string.calrerex_tx_too_late)
                          )
                          "op_underfunded" -> MyToast.showMessage(
                              context,
                              getString(R.string.calrerex_op_underfunded)
                          )
                          "tx_insufficient_balance" -> MyToast.showMessage(
                              context,
                              getString(R.string.calrerex_tx_insufficient_balance)
                          )
                          else -> MyToast.showMessage(
                              context,
                              getString(R.string.calrerex_server_error)
                          )
                      }
                      "op_no_trust" -> MyToast.showMessage(
                          context,
                          getString(R.string.calrerex_calrerex_op_no_trust)
                      )
                      "op_line_full" -> MyToast.showMessage(
                          context,
                          getString(R.string.calrerex_op_line_full)
                      )
                      "op_no_destination" -> MyToast.showMessage(
                          context,
                          getString(R.string.calrerex_op_no_destination)
                      )
                      "op_no_trustline" -> MyToast.showMessage(
                          context,
                          getString(R.string.calrerex_op_no_trustline)
                      )
                      "op_not_authorized" -> MyToast.showMessage(
                          context,
                          getString(R.string.calrerex_auth_required)
                      )
                      "op_low_reserve" -> MyToast.showMessage(
                          context,
                          getString(R.string.calrerex_op_low_reserve)
                      )
                      "op_invalid_limit" -> MyToast.showMessage(
                          context,
                          getString(R.string.calrerex_op_invalid_limit)
                      )
                      "tx_too_late" -> MyToast.showMessage(
                          context,
                          getString(R.string.calrerex_tx_too_late)
                      )
                      "op_underfunded" -> MyToast.showMessage(
                          context,
                          getString(R.string.calrerex_op_underfunded)
                      )
                      "tx_insufficient_balance" -> MyToast.showMessage(
                          context,
                          getString(R.string.calrerex_tx_insufficient_balance)
                      )
                      else -> MyToast.showMessage(
                          context,
                          getString(R.string.calrerex_server_error)
                      )
                  }
              }
    }
}
