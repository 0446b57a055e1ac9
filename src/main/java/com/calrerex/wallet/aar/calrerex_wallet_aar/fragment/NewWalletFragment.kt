/*
 * Shows the wallet screen: it loads the account's balances, fetches the server's list of supported
 * assets, and merges both into one list for a RecyclerView. Loading runs as a chain:
 * getAccountFirst loads the account and stores its balances on the global wallet, then
 * loadSupportedAssets fills map, then updateAdapter rebuilds assetsList. Adding or removing a
 * trustline starts from the adapter through changeTrustline and goes through a confirmation
 * dialog, then getAccount and transaction. A successful transaction reruns the load chain through
 * reloadDataForAdapter, and result codes arrive in callback as toasts. The fragment also hosts a
 * receive dialog with a QR code and a mnemonic backup dialog; saving the backup goes through a
 * storage permission check first.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.calrerex.wallet.aar.calrerex_wallet_aar.R
import com.calrerex.wallet.aar.calrerex_wallet_aar.WalletApplication
import com.calrerex.wallet.aar.calrerex_wallet_aar.activity.BalanceSummaryActivity
import com.calrerex.wallet.aar.calrerex_wallet_aar.activity.ReceiveActivity
import com.calrerex.wallet.aar.calrerex_wallet_aar.activity.StellarAddressActivity
import com.calrerex.wallet.aar.calrerex_wallet_aar.activity.WebViewActivity
import com.calrerex.wallet.aar.calrerex_wallet_aar.adapter.AssetsRecyclerViewAdapter
import com.calrerex.wallet.aar.calrerex_wallet_aar.adapter.TokenInfoAdapter
import com.calrerex.wallet.aar.calrerex_wallet_aar.encryption.KeyStoreWrapper
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.AssetsDecimalManager
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.MyImageView
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.MyKeyValue
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.PublicMethods
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.SaveMnemonicHelper
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.ChangeTrustlineListener
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.OnLoadAccount
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.OnMoreButtonClicked
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.SuccessErrorCallback
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.TokensInfoCallback
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.HorizonException
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.SupportedAsset
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.SupportedAssetType
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.BlockEqRetrofit
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.Horizon
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.CalrerexRequestHandler
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.SupportedAssetsApi
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.Asset
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.TransactionCallback
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.requests.ErrorResponse
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.AccountResponse
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.SubmitTransactionResponse
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.AccountUtils
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.SharedPreferencesHandler
import com.calrerex.wallet.aar.calrerex_wallet_aar.views.MyToast

import io.calrerex.messenger.utils.NetworkUtils

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment passes itself to AssetsRecyclerViewAdapter as the ChangeTrustlineListener in
 * bindAdapter. It passes itself to the change-trust task as the TransactionCallback in
 * transaction, so both sets of overrides are driven from those two places.
 */
class NewWalletFragment: Fragment(), ChangeTrustlineListener, TransactionCallback {
    /**
     * The Persian and English descriptions are put under the "fa" and "en" keys of the native
     * asset's description object in convertBalanceToSupportedAsset.
     */
    val pmn_fa_desc: String = "پیمان، توکن دارایی با پشتوانه طلا بوده که ارزش هر پیمان معادل یک سوت طلای 24 عیار می باشد. از این توکن به عنوان تنها گزینه پرداخت کارمزد تراکنش های درون شبکه نمونه استفاده می شود."
    val pmn_en_desc: String = "Paymon (PMN) is a gold-backed asset with the value of a milligram 24 carat gold. This token is used for fee payment within the Sample network."

    /**
     * This is assigned first thing in onCreateView. Because it is lateinit, any method here that
     * reads it before the view is inflated throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentView: View
    /**
     * Holds SupportedAsset rows, the supported-assets header String and a trailing "3" String, in
     * that order. updateAdapter clears and refills this same instance before notifying the adapter
     * that was built with it, instead of assigning a new list.
     */
    var assetsList: ArrayList<Any> = ArrayList()
    private lateinit var adapter: AssetsRecyclerViewAdapter
    /**
     * Supported assets keyed by asset code, as returned by the server. It stays null until a
     * successful loadSupportedAssets response. updateAdapter dereferences it with !!, so
     * updateAdapter must only run after that response.
     */
    var map: Map<String, SupportedAsset>? = null
    var memory: SharedPreferencesHandler = SharedPreferencesHandler(context)
    /**
     * This flag stops showDialogReceive from opening a second receive dialog while one is on
     * screen. The dismiss listener clears it again.
     */
    var isShow:Boolean=false

    /**
     * The adapter may call this off the main thread, so both branches post to the UI thread and
     * skip the work if the fragment has lost its context. Removal goes straight to the
     * confirmation dialog. Adding first shows the progress bar and fetches token info to show in
     * the dialog.
     */
    override fun changeTrustline(asset: Asset, isRemoveAsset: Boolean, code: String, name: String, link: String, limit: String) {
        if (isRemoveAsset) {
            activity?.runOnUiThread(object : Runnable {
                override fun run() {
                    if (context != null) {
                        showDialogTrustlineRemove(asset, isRemoveAsset, code, name, link, limit)

                    }
                }
            })
        } else {
            activity?.runOnUiThread(object : Runnable {
                override fun run() {
                    if (context != null) {
                        fragmentView.findViewById<ProgressBar>(R.id.progressBarWallet)?.visibility=View.VISIBLE
                        getTokensInfoRequest(asset, isRemoveAsset, code, name, link, limit)

                    }
                }
            })

        }
    }

    /**
     * On failure it still opens the add dialog, with an empty list, so the user can confirm the
     * trustline without the token details. On success the list is passed through as received,
     * which may be null.
     */
    private fun getTokensInfoRequest(asset: Asset, isRemoveAsset: Boolean, code: String, name: String, link: String, limit: String) {
        CalrerexRequestHandler.getInstance(activity).getTokensInfo(object : TokensInfoCallback {
            override fun callBack(success: Boolean, list: List<MyKeyValue>?, message: String?) {
                if (success) {
                    showDialogTrustline(asset, isRemoveAsset, code, name, link, limit, list)
                } else {
                    // This local list shadows the callback's null-or-failed list parameter, so the
                    // dialog gets an empty adapter instead.
                    val list = ArrayList<MyKeyValue>()
                    showDialogTrustline(asset, isRemoveAsset, code, name, link, limit, list)
                }
            }
        }, code)
    }

    /**
     * The listener lives in the companion object, so one value is shared by every instance. A
     * fragment the system recreates through the no-argument constructor keeps whatever listener
     * newInstance stored last.
     */
    companion object {
        lateinit var onMoreButtonClicked: OnMoreButtonClicked

        /**
         * This lets the ll_more click handler check the lateinit listener before calling it.
         * Without the check, a fragment created without newInstance would throw
         * UninitializedPropertyAccessException on tap.
         */
        private fun isMoreListenerSet(): Boolean = ::onMoreButtonClicked.isInitialized

        fun newInstance(onMoreButtonClicked: OnMoreButtonClicked): NewWalletFragment {
            this.onMoreButtonClicked = onMoreButtonClicked
            return NewWalletFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(R.layout.fragment_new_wallet, container, false)
        // setupUI and getAccountFirst both read fragmentView, so the inflate above must come
        // first.
        setupUI()
        getAccountFirst()


        fragmentView.findViewById<MyImageView>(R.id.iv_help).loadImage("https://app.example/top/mipmap/help_icon.png")
        fragmentView.findViewById<MyImageView>(R.id.more_button).loadImage("https://app.example/top/mipmap/more_dot.png")

        return fragmentView
    }

    /**
     * Each time the screen returns, this resets the session's current asset to the native one. The
     * reset is wrapped so a session failure is ignored and manageSendButton still runs against
     * whatever code the session then holds.
     */
    override fun onResume() {
        super.onResume()
        try {
            WalletApplication.getUserSession().setCurrAssetCode("native")
            WalletApplication.getUserSession().setCurrAssetName("Paymon")
            WalletApplication.getUserSession().setCurrAssetIssuer("")
        } catch (e: Exception) {

        }

        manageSendButton()

    }

    /**
     * This casts the host activity to AppCompatActivity, so the fragment can only be hosted by
     * one. The progress bar is shown before the adapter is bound, and it stays visible until
     * updateAdapter or one of the error paths hides it.
     */
    private fun setupUI() {
        (activity as AppCompatActivity).setSupportActionBar(fragmentView.findViewById(R.id.toolBar_wallet))
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        fragmentView.findViewById<Toolbar>(R.id.toolBar_wallet)?.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                activity?.onBackPressed()
            }

        })
        fragmentView.findViewById<TextView>(R.id.tv_ToolbarTitle).text = getString(R.string.calrerex_calrerexWallet)
        fragmentView.findViewById<RelativeLayout>(R.id.ll_send_receive).setBackgroundResource(R.color.calrerex_top_grey)
        fragmentView.findViewById<TextView>(R.id.txt_account_value).visibility = View.VISIBLE

        fragmentView.findViewById<ProgressBar>(R.id.progressBarWallet).visibility= View.VISIBLE
        bindAdapter()
        listeners()
        // The more button forwards to the static listener only when newInstance has set it;
        // otherwise the tap does nothing.
        fragmentView.findViewById<LinearLayout>(R.id.ll_more)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (isMoreListenerSet())
                    onMoreButtonClicked.moreButtonClicked()
            }

        })
    }

    private fun listeners() {
        fragmentView.findViewById<Button>(R.id.receiveButton)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                // The activity check guards the !! calls inside ReceiveActivity.getInstance
                // against a click that arrives after the fragment has detached.
                if (activity != null) {

                    startActivity(ReceiveActivity.getInstance(context!!, activity!!))
                    activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
                }
            }

        })


        fragmentView.findViewById<Button>(R.id.sendButton)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (activity != null) {
                    // The send screen receives a list whose only element is the host activity.
                    val sendList = ArrayList<Any>()
                    sendList.add(activity!!)
                    startActivity(StellarAddressActivity.toSend(p0!!.context, sendList))
                    activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
                }
            }

        })

        // Pull-to-refresh reruns the whole load chain. The refresh indicator is cleared in
        // getAccountFirst's callbacks, not here.
        fragmentView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh_wallet)?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                getAccountFirst()
            }
        })

        fragmentView.findViewById<MyImageView>(R.id.iv_help)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // ACTION_DIAL only opens the dialer with the number filled in. It places no call,
                // so no call permission is requested.
                var number = "tel:" + "02155501234"
                val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse(number))
                startActivity(dialIntent)
            }
        })
    }

    /**
     * Requests the supported assets with the stored token, platform version, account id and the
     * "fa-IR" locale, and it uses !! on the wallet and its account id. Only a successful, non-null
     * response received while the fragment is still added replaces map and rebuilds the list.
     * updateAdapter then hides the progress bar; every other outcome hides it directly.
     */
    internal fun loadSupportedAssets() {
        fragmentView.findViewById<ProgressBar>(R.id.progressBarWallet)?.visibility= View.VISIBLE
        val api = BlockEqRetrofit.create(SupportedAssetsApi::class.java)
        api.getAssetsWithQuery(memory.loadTokenReal(), PublicMethods.getPlatformVersion(), WalletApplication.getWallet()!!.stellarAccountId!!, "fa-IR").enqueue(
            object : Callback<MutableMap<String, SupportedAsset>> {
                override fun onResponse(call: Call<MutableMap<String, SupportedAsset>>, response: Response<MutableMap<String, SupportedAsset>>) {
                    if (isAdded && response.isSuccessful && response.body() != null) {
                        map = response.body()
                        updateAdapter()
                    } else {
                        fragmentView.findViewById<ProgressBar>(R.id.progressBarWallet)?.visibility = View.GONE
                    }
                }

                override fun onFailure(call: Call<MutableMap<String, SupportedAsset>>, t: Throwable) {
                    fragmentView.findViewById<ProgressBar>(R.id.progressBarWallet)?.visibility = View.GONE
                }
            })
    }



    /**
     * Builds the add-trustline confirmation. It lists tokensInfo through TokenInfoAdapter, adds
     * two links into the description text, and starts the trustline chain when the user confirms.
     * It needs a non-null context, because of the !! on the first line.
     */
    fun showDialogTrustline(asset: Asset, isRemoveAsset: Boolean, code: String, name: String, link: String, limit: String, tokensInfo: List<MyKeyValue>?) {

        val builder = AlertDialog.Builder(context!!)
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_trastline, null)
        builder.setView(view)
        var dialog = builder.create()
        // builder.show() creates and shows a second dialog from the same builder. The listeners
        // below dismiss this shown instance, not the one from create().
        dialog = builder.show()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val tokenAdapter = TokenInfoAdapter(context, tokensInfo)
        val lvToken = view.findViewById<ListView>(R.id.lv_tokens)
        lvToken.adapter = tokenAdapter
        // This hides the progress bar that changeTrustline turned on before the token info
        // request.
        fragmentView.findViewById<ProgressBar>(R.id.progressBarWallet)?.visibility=View.GONE
        val res=getString(R.string.calrerex_add_tra_dis)
        val recourse = SpannableString(res)
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view:View) {


                // The token link opens only when the caller supplied a non-empty link; otherwise
                // tapping that span does nothing.
                if (link.isNotEmpty()) {
                    val intent = WebViewActivity.newIntent(context!!, getString(R.string.calrerex_whitePaperToken), link)
                    startActivity(intent)
                }

            }
        }
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view:View) {
                val intent = WebViewActivity.newIntent(context!!, getString(R.string.calrerex_whitePaper), "https://www.site.example/wp/")
                startActivity(intent)

            }
        }

        SharedPreferencesHandler(context!!)
        // The spans cover fixed character ranges of calrerex_add_tra_dis. Any translation must
        // keep its link words at exactly these offsets and be at least 122 characters long, or
        // setSpan throws IndexOutOfBoundsException.
        recourse.setSpan(clickableSpan1, 81, 100, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        recourse.setSpan(ForegroundColorSpan(Color.BLUE), 81, 100, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        recourse.setSpan(clickableSpan2, 103, 122, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        recourse.setSpan(ForegroundColorSpan(Color.BLUE), 103, 122, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.findViewById<TextView>(R.id.tv_dis).setText(recourse)
        // LinkMovementMethod is what makes the ClickableSpans respond to taps; without it the
        // colored text is inert.
        view.findViewById<TextView>(R.id.tv_dis).setMovementMethod(LinkMovementMethod.getInstance())
        view.findViewById<TextView>(R.id.tv_assetCode).setText(name + " (" + code.toUpperCase() + ")")
        view.findViewById<Button>(R.id.btn_confirm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dialog!!.dismiss()
                fragmentView.findViewById<ProgressBar>(R.id.progressBarWallet).visibility=View.VISIBLE
                // The secret seed is fetched as a CharArray at confirm time and passed down the
                // chain as changeTrustLine's response parameter.
                changeTrustLine(AccountUtils.getSecretSeed(context!!), asset, isRemoveAsset, limit)

            }

        })
        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dialog!!.dismiss()
            }

        })
    }

    /**
     * This reuses the add-trustline layout for removal. It blanks the description (so no links
     * appear), sets the removal title and relabels the confirm button, then runs the same
     * changeTrustLine chain with isRemoveAsset passed through unchanged.
     */
    fun showDialogTrustlineRemove(asset: Asset, isRemoveAsset: Boolean, code: String, name: String, link: String, limit: String) {

        val builder = AlertDialog.Builder(context!!)
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_trastline, null)
        builder.setView(view)

        var dialog = builder.create()
        dialog = builder.show()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.findViewById<TextView>(R.id.tv_dis).setText("")
        view.findViewById<TextView>(R.id.tv_title_re).setText(getString(R.string.calrerex_AreYouSureToRemoveThisToken))
        view.findViewById<TextView>(R.id.tv_dis).setMovementMethod(LinkMovementMethod.getInstance())
        (view.findViewById(R.id.btn_confirm) as Button).text = getString(R.string.calrerex_remove)
        view.findViewById<TextView>(R.id.tv_assetCode).setText(name + " (" + code.toUpperCase() + ")")
        view.findViewById<Button>(R.id.btn_confirm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dialog!!.dismiss()
                fragmentView.findViewById<ProgressBar>(R.id.progressBarWallet).visibility=View.VISIBLE
                // The context check avoids the !! throwing when the fragment detached while the
                // dialog was open; in that case the progress bar stays shown.
                if (context != null)
                    changeTrustLine(AccountUtils.getSecretSeed(context!!), asset, isRemoveAsset, limit)

            }

        })

        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dialog!!.dismiss()
            }

        })
    }

    /**
     * This does nothing when the wallet has no account id. Otherwise it sends the JSON headers as
     * a string to the account-loading task. A JSONException from put stops filling headers at that
     * point, and the task runs with whatever was added.
     */
    private fun getAccountFirst() {
        val p = WalletApplication.getWallet()!!.stellarAccountId
        if (!p.isNullOrEmpty()) {
            var headers: JSONObject? = null
            headers = JSONObject()
            try {
                headers.put("Content-Type", "application/json")
                headers.put("Authorization", memory.loadTokenReal())
                headers.put("Accept-language", "fa-IR")
                headers.put("platform-version", PublicMethods.getAppVersion(context!!))
            } catch (e1: JSONException) {
                e1.printStackTrace()
            }
            Horizon.getLoadAccountTaskCalrerex(object : OnLoadAccount {
                override fun onLoadAccount(result: AccountResponse?) {
                    // The balances must be stored on the wallet before loadSupportedAssets,
                    // because updateAdapter and getFilteredSupportedAssets read them from there. A
                    // null result or a detached fragment ends the chain here.
                    if (result != null && isAdded) {
                        WalletApplication.getWallet()!!.setBalances(result.balances)
                        fragmentView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh_wallet)?.isRefreshing = false
                        loadSupportedAssets()
                    }
                }

                override fun onError(error: ErrorResponse) {
                    fragmentView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh_wallet)?.isRefreshing = false
                    fragmentView.findViewById<ProgressBar>(R.id.progressBarWallet)?.visibility = View.GONE
                }
            }, headers.toString()).execute()
        }
    }

    /**
     * The CharArray named response here is the secret seed from AccountUtils.getSecretSeed; it is
     * forwarded unchanged.
     */
    private fun changeTrustLine(response: CharArray, asset: Asset, isRemoveAsset: Boolean, limit: String) {
        getAccount(response, asset, isRemoveAsset, limit)
    }

    /**
     * Reloads the account just before building the transaction, and the loaded AccountResponse is
     * handed to transaction. These headers carry PublicMethods.getPlatformVersion and no language,
     * unlike getAccountFirst.
     */
    private fun getAccount(response: CharArray, asset: Asset, isRemoveAsset: Boolean, limit: String) {

        var headers: JSONObject? = null
        headers = JSONObject()
        try {
            headers.put("Content-Type", "application/json")
            headers.put("Authorization", memory.loadTokenReal())
            headers.put("platform-version", PublicMethods.getPlatformVersion())
        } catch (e1: JSONException) {
            e1.printStackTrace()
        }
        Horizon.getLoadAccountTaskCalrerex(object : OnLoadAccount {
            override fun onLoadAccount(result: AccountResponse?) {
                if (result != null && isAdded) {
                    transaction(result, response, asset, isRemoveAsset, limit)
                }
            }

            override fun onError(error: ErrorResponse) {
                fragmentView.findViewById<ProgressBar>(R.id.progressBarWallet)?.visibility = View.GONE
            }
        }, headers.toString()).execute()

    }

    /**
     * With no network it shows the no-network message and hides the progressBar view instead of
     * starting the task. Otherwise the change-trust task gets this fragment as its
     * TransactionCallback. On success the task triggers reloadDataForAdapter, and on error it
     * hides the wallet progress bar.
     */
    internal fun transaction(response: AccountResponse, secretSeed: CharArray?, asset: Asset, isRemoveAsset: Boolean, limit: String) {


        if (NetworkUtils(context!!).isNetworkAvailable) {
           Horizon.getChangeTrustCalrerexCallback(object : SuccessErrorCallback {
                override fun onSuccess() {
                    reloadDataForAdapter()
                }

                override fun onError(error: HorizonException) {
                    fragmentView.findViewById<ProgressBar>(R.id.progressBarWallet)?.visibility = View.GONE
                }
            },
                asset, isRemoveAsset, secretSeed, SharedPreferencesHandler(context!!), "", context!!, response, this, limit).execute()
        } else {

                NetworkUtils(context!!).displayNoNetwork()
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility=View.GONE

        }
    }

    /**
     * This turns a failed submission into a toast on the UI thread, and only while the fragment is
     * added. For "tx_failed" only the first operation code is read; if there is none, no toast is
     * shown. Any other fail value is matched directly, where "empty" shows nothing and unknown
     * codes show the server error. Example: fail "tx_failed" with operation codes
     * ["op_low_reserve"] gives the low-reserve message, and fail "op_bad_auth" gives the server
     * error.
     */
    override fun callback(resultCodes: SubmitTransactionResponse.Extras.ResultCodes?, fail: String?) {

        if (isAdded) {

            activity?.runOnUiThread(object : Runnable {
                override fun run() {
                    val context = getContext()
                    if (fail == "tx_failed") {
                        // get(0) throws IndexOutOfBoundsException if the list is present but
                        // empty; a null list or null resultCodes gives a null operation, which is
                        // skipped.
                        val operation: String? = resultCodes?.operationsResultCodes?.get(0)
                        if (operation != null) {
                            when (operation) {
                                "op_no_trust" -> MyToast.showMessage(context, getString(R.string.calrerex_calrerex_op_no_trust))
                                "op_line_full" -> MyToast.showMessage(context, getString(R.string.calrerex_op_line_full))
                                "op_underfunded" -> MyToast.showMessage(context, getString(R.string.calrerex_op_underfunded))
                                "op_no_destination" -> MyToast.showMessage(context, getString(R.string.calrerex_op_no_destination))
                                "op_no_trustline" -> MyToast.showMessage(context, getString(R.string.calrerex_op_no_trustline))
                                "op_not_authorized" -> MyToast.showMessage(context, getString(R.string.calrerex_auth_required))
                                "op_invalid_limit" -> MyToast.showMessage(context, getString(R.string.calrerex_op_invalid_limit))
                                "tx_too_late" -> MyToast.showMessage(context, getString(R.string.calrerex_tx_too_late))
                                "tx_insufficient_balance" -> MyToast.showMessage(context, getString(R.string.calrerex_tx_insufficient_balance))
                                "op_low_reserve" -> MyToast.showMessage(context, getString(R.string.calrerex_op_low_reserve))
                                else -> MyToast.showMessage(context, getString(R.string.calrerex_server_error))
                            }
                        }
                    } else {

                        // The "empty" branch returns from run(), so that value produces no toast
                        // at all.
                        when (fail) {

                            "op_line_full" -> MyToast.showMessage(context, getString(R.string.calrerex_op_line_full))
                            "op_no_destination" -> MyToast.showMessage(context, getString(R.string.calrerex_op_no_destination))
                            "op_no_trust" -> MyToast.showMessage(context, getString(R.string.calrerex_calrerex_op_no_trust))
                            "op_no_trustline" -> MyToast.showMessage(context, getString(R.string.calrerex_op_no_trustline))
                            "op_not_authorized" -> MyToast.showMessage(context, getString(R.string.calrerex_auth_required))
                            "op_invalid_limit" -> MyToast.showMessage(context, getString(R.string.calrerex_op_invalid_limit))
                            "tx_too_late" -> MyToast.showMessage(context, getString(R.string.calrerex_tx_too_late))
                            "tx_insufficient_balance" -> MyToast.showMessage(context, getString(R.string.calrerex_tx_insufficient_balance))
                            "op_low_reserve" -> MyToast.showMessage(context, getString(R.string.calrerex_op_low_reserve))
                            "op_underfunded" -> MyToast.showMessage(context, getString(R.string.calrerex_op_underfunded))
                            "empty" -> return
                            else -> MyToast.showMessage(context, getString(R.string.calrerex_server_error))
                        }
                    }

                }
            })
        }
    }

    /**
     * Runs after a successful trustline change and repeats the balance-then-assets load. It does
     * nothing when the fragment is detached or offline, and it does not touch the swipe-refresh
     * indicator.
     */
    fun reloadDataForAdapter() {

        if (isAdded) {

            if (NetworkUtils(context!!).isNetworkAvailable) {
                var headers: JSONObject? = null
                headers = JSONObject()
                try {
                    headers.put("Content-Type", "application/json")
                    headers.put("Authorization", memory.loadTokenReal())
                    headers.put("platform-version", PublicMethods.getAppVersion(context!!))
                } catch (e1: JSONException) {
                    e1.printStackTrace()
                }
                Horizon.getLoadAccountTaskCalrerex(object : OnLoadAccount {
                    override fun onLoadAccount(result: AccountResponse?) {
                        // The isAdded recheck matters because the account load finishes
                        // asynchronously, possibly after the fragment was removed.
                        if (result != null && isAdded) {
                            WalletApplication.getWallet()!!.setBalances(result.balances)
                            loadSupportedAssets()
                        }
                    }

                    override fun onError(error: ErrorResponse) {
                        fragmentView.findViewById<ProgressBar>(R.id.progressBarWallet)?.visibility = View.GONE
                    }
                },
                    headers.toString()).execute()
            }
        }
    }

    /**
     * Requires an attached activity, because of the !!. The learn-more click ignores the row
     * position and always opens the balance summary; it casts the clicked view's context to
     * Activity for the transition.
     */
    private fun bindAdapter() {
        adapter = AssetsRecyclerViewAdapter(activity!!, this, assetsList)

        adapter.setOnLearnMoreButtonListener(object : AssetsRecyclerViewAdapter.OnLearnMoreButtonListener {
            override fun onLearnMoreButtonClicked(view: View,position:Int) {

                startActivity(Intent(view.context, BalanceSummaryActivity::class.java))
                (view.context as Activity).overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
            }
        })
        adapter.setOnImgInfoListener(object : AssetsRecyclerViewAdapter.OnImgInfoClickListener {
            override fun onInfoImgClicked(view: View, url: String) {
                val intent = WebViewActivity.newIntent(context!!, getString(R.string.calrerex_token_info), url)
                startActivity(intent)
            }
        })
        fragmentView.findViewById<RecyclerView>(R.id.assetsRecyclerView).adapter = adapter
        fragmentView.findViewById<RecyclerView>(R.id.assetsRecyclerView).layoutManager=(LinearLayoutManager(context))
    }

    /**
     * Rebuilds assetsList in place. Owned assets come first, sorted by id. The header is added
     * when any supported asset is unowned, even if none of them is displayed. Then come the
     * displayable unowned assets sorted by id, and finally the "3" marker. Example: native, owned
     * "abc", unowned "def" (display true) and "ghi" (display false) gives [native, abc, header,
     * def, "3"]. A null context skips the rebuild and leaves the progress bar as it was.
     */
    internal fun updateAdapter() {
        val context = getContext()

        if (context != null) {
            assetsList.clear()
            val balances = WalletApplication.getWallet()!!.getBalances()
            assetsList.addAll(convertBalanceToSupportedAsset(balances, map!!))
            val supportedAssetsList: List<SupportedAsset> = getFilteredSupportedAssets(map!!)

            val supportedAssetsListTaked = ArrayList<SupportedAsset>()
            for (i in supportedAssetsList) {
                if (i.display)
                    supportedAssetsListTaked.add(i)
            }

            if (supportedAssetsList.isNotEmpty()) {
                assetsList.add(context.getString(R.string.calrerex_calrerex_supported_assets_header))

                if (supportedAssetsListTaked.size>1)
                    supportedAssetsListTaked.sortWith(compareBy { it.id })
                assetsList.addAll(supportedAssetsListTaked)
            }
            assetsList.add("3")
            adapter.notifyDataSetChanged()
            fragmentView.findViewById<ProgressBar>(R.id.progressBarWallet).visibility=View.GONE
        }
    }

    /**
     * Always returns the native PMN row first, with id 0. Each non-native balance whose lowercase
     * code is a map key reuses that map object and overwrites its amount, type and asset. An
     * exact-case key match builds a new SupportedAsset only when that asset's display flag is
     * true. Balances matching neither key are dropped. The list is handed to AssetsDecimalManager
     * before the final sort by id.
     */
    private fun convertBalanceToSupportedAsset(balances: Array<AccountResponse.Balance>, supportedAssetsMap: Map<String, SupportedAsset>): List<SupportedAsset> {
        val desc=JsonObject()
        desc.addProperty("fa",pmn_fa_desc)
        desc.addProperty("en",pmn_en_desc)

        val native:SupportedAsset=SupportedAsset(0,
                "PMN",
                "https://www.site.example/wp-content/uploads/2019/07/paymon17@3x.png",
                "",
            "","پیمان", "", "", "0", SupportedAssetType.ADDED, null, "", "", "",
            7, true, "www.app.example", true,
            desc,0,true,true
        )

        val assetList = ArrayList<SupportedAsset>()

        if (assetList.size>1)
            assetList.sortWith(compareBy { it.id })
        assetList.add(native)

        if (balances != null && balances.isNotEmpty()) {

            val others = balances.map { balance ->
                when {
                    balance.assetType == "native" -> {
                        // Index 0 is the native row because it is the only element until the
                        // others are appended below.
                        assetList[0].amount = balance.balance
                        null
                    }
                    // Because this branch changes the SupportedAsset object held in map, the same
                    // instance carries the balance when map is read again later.
                    supportedAssetsMap.containsKey(balance.assetCode.toLowerCase()) -> {
                        val supportedAsset = supportedAssetsMap[balance.assetCode.toLowerCase()]
                        supportedAsset?.amount = balance.balance
                        supportedAsset?.type = SupportedAssetType.ADDED
                        supportedAsset?.asset = balance.asset

                        supportedAsset

                    }

                    supportedAssetsMap.keys.contains(balance.assetCode) -> {
                        // The !! calls here throw if the matched entry lacks any of these fields,
                        // and that aborts the whole list build.
                        if (supportedAssetsMap[balance.assetCode]?.display!!)
                            SupportedAsset(
                                supportedAssetsMap[balance.assetCode]?.id!!,
                                balance.assetCode.toUpperCase(),
                                supportedAssetsMap[balance.assetCode]?.image,
                                balance.assetIssuer.accountId,
                                balance.limit,
                                supportedAssetsMap[balance.assetCode]?.name,
                                "",
                                "",
                                balance.balance,
                                SupportedAssetType.ADDED,
                                balance.asset,
                                supportedAssetsMap[balance.assetCode]?.whitepaper!!,
                                supportedAssetsMap[balance.assetCode]?.contract!! ,
                                supportedAssetsMap[balance.assetCode]?.anchor!! ,
                                supportedAssetsMap[balance.assetCode]?.decimal!!,
                                supportedAssetsMap[balance.assetCode]?.display_refund!!,
                                supportedAssetsMap[balance.assetCode]?.domain!!,
                                supportedAssetsMap[balance.assetCode]?.display!!,
                                supportedAssetsMap[balance.assetCode]?.description!!,
                                supportedAssetsMap[balance.assetCode]?.irr!!,
                                supportedAssetsMap.get(balance.assetCode)?.display_sale!!,
                                supportedAssetsMap.get(balance.assetCode)?.display_info!!

                                )
                        else
                            null
                    }
                    else -> null


                }
            }
            assetList.addAll(others.filterNotNull())
        }

        AssetsDecimalManager.getInstance().updateList(assetList)

        if (assetList.size>1)
            assetList.sortWith(compareBy { it.id })

        return assetList
    }

    /**
     * Keeps every supported asset whose uppercased code is not among the wallet's balance codes.
     * Example: balances ["USD"] with map codes "usd" and "eur" returns only the "eur" asset. The
     * comparison is case-sensitive on the balance side, so a balance stored as "usd" would not
     * exclude it.
     */
    private fun getFilteredSupportedAssets(supportedAssetsMap: Map<String, SupportedAsset>): List<SupportedAsset> {
        val supportedAssets = ArrayList<SupportedAsset>()
        for (asset in supportedAssetsMap.values) {
            val balanceCodes = WalletApplication.getWallet()!!.balances.map { it.assetCode }
            if (!balanceCodes.contains(asset.code.toUpperCase())) {
                supportedAssets.add(asset)
            }
        }
        return supportedAssets

    }

    /**
     * Encodes the text as a square QR bitmap with side QRcodeWidth pixels. ZXing throws
     * WriterException if encoding fails.
     */
    private fun generateQRCode(address: String, qrImageView: ImageView, QRcodeWidth: Int) {
        val bitmap = BarcodeEncoder().encodeBitmap(address, BarcodeFormat.QR_CODE, QRcodeWidth, QRcodeWidth)
        qrImageView.setImageBitmap(bitmap)
    }

    /**
     * Returns true as soon as any balance has code "SKYC". It returns false for an empty array and
     * throws NullPointerException for a null one, because of the !!.
     */
    internal fun checkBalanceAssetCode(balances: Array<AccountResponse.Balance>?): Boolean {
        var scale = false

        for (balance: AccountResponse.Balance in balances!!) {
            if (balance.assetCode == "SKYC") {
                scale = true
                break
            } else {
                scale = false
            }
        }

        return scale

    }

    /**
     * Enables the send button only when the total balance for the session's current asset is above
     * zero. For example "12.5" enables it and "0.0000000" disables it. A non-numeric balance
     * throws NumberFormatException. Before the view exists, the ?. calls on view do nothing.
     */
    internal fun manageSendButton() {
        val asset = WalletApplication.getUserSession().getCurrAssetCode()
        val bal = AccountUtils.getTotalBalance(asset)

        if (bal!!.toDouble() > 0.0) {
            view?.findViewById<Button>(R.id.sendButton)?.isClickable = true
            view?.findViewById<Button>(R.id.sendButton)?.setBackgroundResource(R.drawable.calrerex_top_button_bg)
        } else {
            view?.findViewById<Button>(R.id.sendButton)?.isClickable = false
            view?.findViewById<Button>(R.id.sendButton)?.setTextColor(context?.let { ContextCompat.getColor(it,R.color.calrerex_regularTextColor) }!!)
        }

    }

    /**
     * The save-mnemonic dialog set in showDialogSaveMnemonic. checkPermission and
     * onRequestPermissionsResult dismiss it, so they must only run after that method has assigned
     * it.
     */
    lateinit var show: AlertDialog
    /**
     * Resets the wallet's available balance to "0.0" on every call, even when a receive dialog is
     * already open and no new one is shown.
     */
    fun showDialogReceive() {
        WalletApplication.getWallet()!!.setAvailableBalance("0.0")
        activity?.let {
            if(isShow==false) {
                fragmentView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh_wallet).isRefreshing=false
                val builder = android.app.AlertDialog.Builder(it)
                val inflater = it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogLayout = inflater.inflate(R.layout.dialog_receive, null)
                builder.setView(dialogLayout)
                var dialog = builder.create()
                val chkDont = dialogLayout.findViewById<ImageView>(R.id.qrImageView)
                val btn_exit = dialogLayout.findViewById<Button>(R.id.btn_exit)
                val btn_receive = dialogLayout.findViewById<Button>(R.id.btn_receive)
                dialog = builder.show()
                isShow=true
                dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val title = SpannableString(getString(R.string.calrerex_receiveDialogTitle))
                // Red spans the title's characters 16 to 25; a shorter translated title throws
                // here, and the catch then leaves it uncolored.
                try {
                    title.setSpan(ForegroundColorSpan(Color.RED), 16, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } catch (e: Exception) {
                }
                dialogLayout.findViewById<TextView>(R.id.title).text=title
                val qr = WalletApplication.getWallet()!!.stellarAccountId
                // The QR code encodes the wallet's account id at 500 by 500 pixels, and it throws
                // if that id is null.
                generateQRCode(qr!!, chkDont, 500)
                btn_exit.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        dialog!!.dismiss()
                    }
                })
                btn_receive.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        dialog!!.dismiss()
                        startActivity(ReceiveActivity.getInstance(it, it))
                    }
                })
                // Clearing isShow on dismiss, rather than in each button, also covers back-press
                // and outside-tap dismissals.
                dialog!!.setOnDismissListener(object : DialogInterface.OnDismissListener {
                    override fun onDismiss(p0: DialogInterface?) {
                        isShow=false
                    }
                })
            }
        }
    }

    /**
     * Assigned in showDialogSaveMnemonic and read again in onRequestPermissionsResult to uncheck
     * the box after a denial.
     */
    lateinit var cb_deviceStorage: CheckBox
    /**
     * Shows a non-cancelable prompt offering to back up the mnemonic. Confirm marks first-run
     * done, closes the prompt and, if device storage is checked, starts the permission check that
     * leads to saveInFile. Cancel only reveals the close button, and close marks first-run done
     * without saving.
     */
    fun showDialogSaveMnemonic() {
        activity?.let {
            val builder = AlertDialog.Builder(it )
            val inflater = it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.dialog_save_mnemonic, null)
            builder.setView(view)
            builder.create()
            // setCancelable is set after create(), but builder.show() builds a fresh dialog, so
            // the shown dialog does get it.
            builder.setCancelable(false)
            show = builder.show()
            show.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val res=getString(R.string.calrerex_term_of_use)
            val recourse = SpannableString(res)

            val clickableSpan1: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view:View) {
                    val intent = WebViewActivity.newIntent(context!!, getString(R.string.calrerex_fileStoringPolicy), "https://app.example/tos-local-backup-file")
                    startActivity(intent)
                }
            }

            try {
                // Links the first 22 characters of the terms text; if setSpan throws, the text
                // stays plain.
                recourse.setSpan(clickableSpan1,0,22,33)
                recourse.setSpan(ForegroundColorSpan(Color.BLUE),0,22,33)
            } catch (e: Exception) {
            }

            view.findViewById<TextView>(R.id.txt_term).setText(recourse)
            view.findViewById<TextView>(R.id.txt_term) .setMovementMethod(LinkMovementMethod.getInstance())
            cb_deviceStorage = view.findViewById<CheckBox>(R.id.cb_deviceStorage)
            cb_deviceStorage.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

                }
            })
            view.findViewById<Button>(R.id.btn_confirm).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {

                    memory.setIsFirstTime(false)
                    show.dismiss()
                    if (cb_deviceStorage.isChecked) {
                        checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, rcPermission)
                    }
                }

            })



            view.findViewById<Button>(R.id.btn_cancel_save).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    view.findViewById<Button>(R.id.btn_close_warn).visibility = View.VISIBLE
                }

            })
            view.findViewById<Button>(R.id.btn_close_warn).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {

                    memory.setIsFirstTime(false)
                    show.dismiss()

                }

            })
        }

    }

    /**
     * Request code matched in onRequestPermissionsResult to recognize the storage permission
     * request.
     */
    val rcPermission=100

     /**
      * When the permission is already granted, it saves immediately and dismisses show. Otherwise
      * the save waits for onRequestPermissionsResult.
      */
     fun  checkPermission(permission:String, rcName:Int) {
        if (ContextCompat.checkSelfPermission(context!!, permission) == PackageManager.PERMISSION_DENIED)
            requestPermissions(arrayOf(permission), rcName)
        else {
            context?.let { saveInFile(it) }
            show.dismiss()
        }
    }


        /**
         * Takes the first key-store alias as hasedPin and uses it to get the master pin. It
         * decrypts the mnemonic and the optional passphrase, using "" when none is stored, and
         * derives the key pair's secret seed. The mnemonic, joined seed, public account id and
         * passphrase go into one JSON string passed to SaveMnemonicHelper with hasedPin. Any
         * exception along the way shows the access error toast.
         */
        fun saveInFile(context: Context) {
        try {
            val hasedPin =KeyStoreWrapper(context).getAliases()[0]

            val masterpin=AccountUtils.getPinMasterKey(context,hasedPin)
             val mnemonics=AccountUtils.getDecryptedString(WalletApplication.getWallet()!!.encryptedPhrase!!,masterpin!!)

             val passphrase:String
            val encryptedPassphrase=WalletApplication.getWallet()!!.encryptedPassphrase
            if (encryptedPassphrase != null) {
                passphrase = AccountUtils.getDecryptedString(encryptedPassphrase, masterpin!!)
            } else {
                passphrase = ""
            }
            val seed=AccountUtils.getStellarKeyPair(mnemonics!!,passphrase)!!.secretSeed
            val seedText=seed.joinToString(separator = "")
            val value= JSONObject()
           value.put("mnemonics",mnemonics)
            value.put("seed",seedText)
            value.put("public",WalletApplication.getWallet()!!.stellarAccountId)
            value.put("passphrase",passphrase)


                // SaveMnemonicHelper.path is read only after a successful save, and it is what the
                // share dialog sends.
                if (SaveMnemonicHelper(activity!! as Activity).saveMnemonic(value.toString(),hasedPin))
                    showShareDialog(SaveMnemonicHelper.path)
                else
                MyToast.showMessage(context, getString(R.string.calrerex_error_in_save_file))


        } catch (e: Exception) {
            MyToast.showMessage(activity!!, getString(R.string.calrerex_access_error))


        }
    }





    /**
     * When the storage permission is granted, it saves the backup and dismisses show. A denial, or
     * an empty result from a cancelled request, unchecks the device-storage box instead.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == rcPermission) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                context?.let { saveInFile(it) }
                show.dismiss()
            } else cb_deviceStorage.isChecked = false

        }


    }
    /**
     * Offers to share the saved backup file, passing the path parsed as a Uri in EXTRA_STREAM with
     * a wildcard MIME type through a chooser.
     */
    private fun showShareDialog(path:String) {
        var dialog:AlertDialog? = null
        activity?.let {
            val builder =  AlertDialog.Builder(it)
            val inflater = it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.dialog_share_mnemonic, null)
            builder.setView(view)
            builder.create()
             dialog  = builder.show()
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            view.findViewById<Button>(R.id.btn_cancel).setOnClickListener(object:View.OnClickListener{
                override fun onClick(p0: View?) {
                    dialog!!.dismiss()
                }

            })
            view.findViewById<Button>(R.id.btn_share).setOnClickListener(object:View.OnClickListener{
                override fun onClick(p0: View?) {
                    dialog!!.dismiss()

                    val shareIntent = Intent(Intent.ACTION_SEND)
                    val uri = Uri.parse(path)
                    shareIntent.setType("*/*")
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    startActivity(Intent.createChooser(shareIntent, "Share file using"))
                }

            })
        }


    }

    /**
     * This only calls through to super; views and dialogs are not released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
