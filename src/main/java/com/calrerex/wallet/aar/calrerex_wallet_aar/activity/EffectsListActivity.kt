/*
 * Shows the transaction effects of the current wallet asset in a RecyclerView and opens a details
 * dialog for any one of them. setup builds an EffectssHeterogeneousArray from the total balance, a
 * pair of column titles and effectsList, then starts a Horizon load whose callback refills that
 * same list in place. A tapped row reaches click(link), which asks Helper1PresenterImpl for the
 * operation. The presenter answers through onSuccess, onError or onFailure. The presenter's view
 * is attached again on every onResume, and isActivityRunning keeps a dialog from opening while the
 * activity is paused. The companion list holds the chain of activities that is handed on to the
 * send flow.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ListView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.calrerex.wallet.aar.calrerex_wallet_aar.R
import com.calrerex.wallet.aar.calrerex_wallet_aar.WalletApplication
import com.calrerex.wallet.aar.calrerex_wallet_aar.adapter.EffectsListAdapter
import com.calrerex.wallet.aar.calrerex_wallet_aar.adapter.InvoiceAdapter
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.MyKeyValue
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.PublicMethods
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile.Helper1Contract
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile.Helper1PresenterImpl
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile.operations_sub_models.ChangeTrustOperationSubModel
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile.operations_sub_models.CreateAccountOperationSubModel
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile.operations_sub_models.ManageOfferOperationSubModel
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile.operations_sub_models.OperationBaseObjResponse
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile.operations_sub_models.PaymentOperationSubModel
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.EffectClickListener
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.AvailableBalance
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.EffectssHeterogeneousArray
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.TotalBalance
import com.calrerex.wallet.aar.calrerex_wallet_aar.mvvm.effects.remote.OnLoadEffects
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.Horizon
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.effects.EffectResponse
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.AccountUtils
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.SharedPreferencesHandler
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.StringFormat
import com.calrerex.wallet.aar.calrerex_wallet_aar.views.MyToast

import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import org.json.JSONException
import org.json.JSONObject

class EffectsListActivity : BaseActivity(), Helper1Contract.Helper1View, EffectClickListener {

    /**
     * Created once in setup; listeners() registers the info-button callback on it, so it must be
     * assigned before listeners() runs.
     */
    private var adapter: EffectsListAdapter? = null
    /**
     * True only between onResume and onPause; onSuccess reads it to decide whether to show the
     * details dialog.
     */
    private var isActivityRunning = false

    /**
     * This instance is shared with recyclerViewArrayList, so getEffects clears and refills it
     * rather than replacing it, and the adapter keeps seeing the same backing data.
     */
    private var effectsList = ArrayList<EffectResponse>()
    /**
     * lateinit, so setup uses isInitialized to choose between building the rows for the first time
     * and refreshing the existing ones.
     */
    private lateinit var recyclerViewArrayList: EffectssHeterogeneousArray

    /**
     * Holds the activity itself; it must be set before memory below is constructed with it, which
     * Kotlin's top-to-bottom field initialisation ensures.
     */
    private var context: Context? = this@EffectsListActivity
    /**
     * Supplies the auth token for the effects request and the isFa flag that picks the Persian
     * labels in the details dialog.
     */
    private val memory = SharedPreferencesHandler(context)
    /**
     * Becomes bound to this activity only in onResume via setView, so its results come back
     * through the Helper1View callbacks below.
     */
    private val presenterImpl = Helper1PresenterImpl()

    /**
     * Asset extras read in setup from the keys written by newIntent; imageAsset, descAsset and
     * assetName go to the adapter, and domainAsset goes to the info button.
     */
    private var imageAsset = ""
    private var descAsset: String? = ""
    private var domainAsset: String? = ""
    private var assetName: String? = ""


    /**
     * setContentView must come first, because setup looks up the toolbar, list, progress bar and
     * buttons in this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_effects_list)
        setup()
    }

    /**
     * Marks the activity as running and attaches it to the presenter again, so operation results
     * that arrive after a resume reach this instance.
     */
    override fun onResume() {
        super.onResume()
        isActivityRunning = true
        presenterImpl.setView(this)
    }

    /**
     * Clearing the flag makes onSuccess drop any result that arrives while the activity is paused.
     */
    override fun onPause() {
        super.onPause()
        isActivityRunning = false
    }

    /**
     * Makes the toolbar's up arrow act exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Runs once from onCreate: it configures the toolbar, reads the asset extras, builds or
     * refreshes the list rows, shows the progress bar, starts the effects request and finally
     * wires the click listeners.
     */
    private fun setup() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar_effects))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The !! makes the imageAsset extra mandatory, since a missing one throws
        // NullPointerException here. descAsset and assetName are likewise forced with !! when the
        // adapter is built, while domainAsset is only forced when the info button is tapped.
        imageAsset = intent.extras?.getString("imageAsset")!!
        descAsset = intent?.extras?.getString("descAsset")
        domainAsset = intent?.extras?.getString("domainAsset")
        assetName = intent?.extras?.getString("assetName")

        // The session's current asset code selects whose total balance is shown in the header row.
        val assetCode = WalletApplication.userSession.currAssetCode
        if (!this::recyclerViewArrayList.isInitialized) {
            // Wraps the total balance for this asset after StringFormat.truncateDecimalPlaces has
            // shortened its decimals.
            val balance = TotalBalance(
                StringFormat.truncateDecimalPlaces(AccountUtils.getTotalBalance(assetCode))
            )
            val totalBalance = AvailableBalance(WalletApplication.wallet.availableBalance)
            // Column headings for the rows that follow the balance header.
            val pairOfTitles = Pair("Activity", "Amount")
            // Combines the header rows and effectsList into one array; the adapter is given
            // recyclerViewArrayList.array, so any later updates to this object show up in the same
            // adapter.
            this.recyclerViewArrayList =
                EffectssHeterogeneousArray(balance, totalBalance, pairOfTitles, effectsList)
            // This screen shows the total balance but not the available-balance row.
            this.recyclerViewArrayList.hideAvailableBalance()
            // Passing this activity as the EffectClickListener is what routes row taps to
            // click(link).
            adapter = EffectsListAdapter(
                context!!,
                recyclerViewArrayList.array,
                this@EffectsListActivity,
                imageAsset,
                descAsset!!,
                assetName!!
            )
            findViewById<RecyclerView>(R.id.effectsRecyclerView).adapter = adapter
            findViewById<RecyclerView>(R.id.effectsRecyclerView).layoutManager = LinearLayoutManager(context)
        } else {
            recyclerViewArrayList.hideAvailableBalance()
            recyclerViewArrayList.updateTotalBalance(
                TotalBalance(
                    StringFormat.truncateDecimalPlaces(AccountUtils.getTotalBalance(assetCode))
                )
            )
            recyclerViewArrayList.updateEffectsList(effectsList)
            findViewById<RecyclerView>(R.id.effectsRecyclerView).adapter?.notifyDataSetChanged()
        }
        // Stays visible until the effects callback hides it.
        findViewById<ProgressBar>(R.id.effectsProgressBar).visibility = View.VISIBLE
        getEffects()

        // Called last so that adapter is already set when setOnInfoButtonListener is reached
        // through adapter?.
        listeners()
    }

    /**
     * Wires three actions: pull-to-refresh reloads the effects, the send button opens the address
     * screen, and the adapter's info button opens the asset's domain in a web view.
     */
    private fun listeners() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh_effects).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                getEffects()
            }
        })
        findViewById<View>(R.id.sendButton_effects).setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                val assetCode = WalletApplication.userSession.currAssetCode
                // Only a total balance strictly greater than zero opens the send flow; a zero
                // balance shows the not-enough-balance toast instead.
                if (AccountUtils.getTotalBalance(assetCode).toDouble() > 0) {
                    // Appends this activity to the shared companion list before handing that list
                    // to StellarAddressActivity.toSend, and each tap appends it once more.
                    list.add(this@EffectsListActivity)
                    startActivity(
                        StellarAddressActivity.toSend(
                            it!!.context,
                            list
                        )
                    )
                    // The send screen slides up while this one stays in place.
                    overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
                } else {
                    MyToast.showMessage(
                        context,
                        getString(R.string.calrerex_balance_not_enough)
                    )
                }
            }
        })
        // domainAsset is forced with !!, so the domainAsset extra must be present by the time the
        // info button is tapped.
        adapter?.setOnInfoButtonListener(object : EffectsListAdapter.OnInfoButtonListener {
            override fun onInfoButtonClicked(view: View, position: Int) {
                startActivity(
                    WebViewActivity.newIntent(
                        context!!,
                        getString(R.string.calrerex_token_info),
                        domainAsset!!
                    )
                )
            }
        })

    }

    /**
     * Builds a JSON header with the content type, the stored token and the app version, then runs
     * a Horizon effects task and serialises the header to a string for it. The callback updates
     * the list in place.
     */
    private fun getEffects() {
        val header = JSONObject()
        try {
            header.put("Content-Type", "application/json")
            header.put("Authorization", memory.loadTokenReal())
            header.put("platform-version", PublicMethods.getAppVersion(context))
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }

        Horizon.getLoadEffectsTaskCalrerex(
            "",
            200,
            object : OnLoadEffects {
                // Both the progress bar and the swipe-refresh spinner are turned off first, so
                // they stop whether the result is empty or not.
                override fun onLoadEffects(list: ArrayList<EffectResponse>?) {

                    findViewById<ProgressBar>(R.id.effectsProgressBar).visibility = View.GONE
                    findViewById<SwipeRefreshLayout>(R.id.swipeRefresh_effects).isRefreshing = false
                    list?.firstOrNull()?.links?.operation?.href
                    // A null or empty result only shows the no-transactions text; effectsList is
                    // not cleared, so any rows from an earlier load stay on screen.
                    if (list != null && list.size > 0) {
                        findViewById<TextView>(R.id.noTransactionsTextView).visibility = View.GONE
                        // Clearing and refilling in place keeps the list instance that
                        // recyclerViewArrayList already holds.
                        effectsList.clear()
                        effectsList.addAll(list)
                        recyclerViewArrayList.updateEffectsList(effectsList)
                        findViewById<RecyclerView>(R.id.effectsRecyclerView).adapter?.notifyDataSetChanged()

                    } else {
                        findViewById<TextView>(R.id.noTransactionsTextView).visibility = View.VISIBLE
                    }
                }
            },
            header.toString()
        ).execute()
    }

    /**
     * Inflates dialog_details and shows it with a close icon. It fills a list of label/value rows
     * chosen by response.type and hands them to an InvoiceAdapter. A type outside the four handled
     * cases produces a dialog with no rows.
     */
    private fun showDialogDetailsEffect(response: OperationBaseObjResponse) {

        val builder = AlertDialog.Builder(this)
        @SuppressLint("InflateParams") val view = (getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.dialog_details,
            null
        )
        builder.setView(view)
        builder.create()
        val dialog = builder.show()

        // Makes the dialog window background transparent, so only the inflated layout draws any
        // background.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }

        val payment = ArrayList<MyKeyValue>()
        // Each branch casts the response with as, so a type string that does not match the
        // subclass throws ClassCastException.
        when (response.type) {
            "payment" -> {
                val payment1 = response as PaymentOperationSubModel

                // When isFa is set, the type row shows a fixed Persian label instead of the raw
                // type string.
                if (memory.isFa)
                    payment.add(
                        MyKeyValue(
                            getString(R.string.calrerex_efect_type),
                            "پرداخت"
                        )
                    )
                else
                    payment.add(
                        MyKeyValue(
                            getString(R.string.calrerex_efect_type),
                            payment1.type
                        )
                    )


                payment.add(
                    MyKeyValue(
                        getString(R.string.calrerex_efect_source_account),
                        payment1.sourceAccount
                    )
                )
                payment.add(
                    MyKeyValue(
                        getString(R.string.calrerex_efect_transaction_hash),
                        payment1.transaction_hash
                    )
                )
                payment.add(MyKeyValue(getString(R.string.calrerex_efect_from), payment1.from))
                payment.add(MyKeyValue(getString(R.string.calrerex_efect_to), payment1.to))
                payment.add(MyKeyValue(getString(R.string.calrerex_efect_amount), payment1.amount))
                // Converts fee_charged with peanutsToPmn and adds a " PMN" suffix; this branch
                // alone uses the sender-fee label.
                payment.add(
                    MyKeyValue(
                        getString(R.string.calrerex_fee_sender),
                        "${peanutsToPmn(payment1.fee_charged)} PMN"
                    )
                )
                // created_at is forced with !!, so a null value throws. A trailing Z marks UTC, so
                // the value is converted to local time before slicing. For the shape
                // yyyy-MM-ddTHH:mm:ssZ, chars 0 to 9 give the date, removeRange(0, 11) drops the
                // date and the T to leave HH:mm:ssZ, and subSequence(0, 8) keeps HH:mm:ss. Strings
                // shorter than 19 chars throw StringIndexOutOfBoundsException.
                if (payment1.created_at!!.endsWith("Z")) {
                    val localDate =
                        PublicMethods.convertUtcDateToLocalTimeZone(payment1.created_at)
                    val date = localDate.subSequence(0, 10).toString()
                    val time =
                        localDate.removeRange(0, 11).toString().subSequence(0, 8).toString()
                    payment.add(
                        MyKeyValue(
                            getString(R.string.calrerex_efect_created_at),
                            "${PublicMethods.convertDate(date)}\n$time"
                        )
                    )
                } else {
                    // Without a trailing Z the raw string is sliced the same way with no time-zone
                    // conversion.
                    val date = payment1.created_at?.subSequence(0, 10).toString()
                    val time =
                        payment1.created_at?.removeRange(0, 11)?.toString()?.subSequence(0, 8)
                            .toString()
                    payment.add(
                        MyKeyValue(
                            getString(R.string.calrerex_efect_created_at),
                            "${PublicMethods.convertDate(date)}\n$time"
                        )
                    )
                }
            }
            "change_trust" -> {
                // A trust change adds the asset code, asset issuer and limit, plus the fee under
                // the plain fee label.
                val changeTrust = response as ChangeTrustOperationSubModel

                if (memory.isFa)
                    payment.add(
                        MyKeyValue(
                            getString(R.string.calrerex_efect_type),
                            "تغییر خط اعتماد"
                        )
                    )
                else
                    payment.add(
                        MyKeyValue(
                            getString(R.string.calrerex_efect_type),
                            changeTrust.type
                        )
                    )
                payment.add(
                    MyKeyValue(
                        getString(R.string.calrerex_efect_source_account),
                        changeTrust.sourceAccount
                    )
                )
                payment.add(
                    MyKeyValue(
                        getString(R.string.calrerex_efect_transaction_hash),
                        changeTrust.transaction_hash
                    )
                )
                payment.add(MyKeyValue(getString(R.string.calrerex_efect_asset_code), changeTrust.assetCode))
                payment.add(MyKeyValue(getString(R.string.calrerex_efect_asset_issuer), changeTrust.assetIssuer))
                payment.add(MyKeyValue(getString(R.string.calrerex_efect_limit), changeTrust.limit))
                payment.add(
                    MyKeyValue(
                        getString(R.string.calrerex_fee),
                        "${peanutsToPmn(changeTrust.fee_charged)} PMN"
                    )
                )
                changeTrust.created_at?.removeRange(0, 11)?.toString()
                // Same UTC check and date/time slicing as the payment branch, with the same
                // non-null and minimum-length requirements.
                if (changeTrust.created_at!!.endsWith("Z")) {
                    val localDate =
                        PublicMethods.convertUtcDateToLocalTimeZone(changeTrust.created_at)
                    val date = localDate.subSequence(0, 10).toString()
                    val time =
                        localDate.removeRange(0, 11).toString().subSequence(0, 8).toString()
                    payment.add(
                        MyKeyValue(
                            getString(R.string.calrerex_efect_created_at),
                            "${PublicMethods.convertDate(date)}\n$time"
                        )
                    )
                } else {
                    val date = changeTrust.created_at?.subSequence(0, 10).toString()
                    val time =
                        changeTrust.created_at?.removeRange(0, 11)?.toString()
                            ?.subSequence(0, 8).toString()
                    payment.add(
                        MyKeyValue(
                            getString(R.string.calrerex_efect_created_at),
                            "${PublicMethods.convertDate(date)}\n$time"
                        )
                    )
                }
            }
            "manage_offer" -> {
                // An offer adds the amount, price, buying asset details and offer id, plus the
                // fee.
                val manageOffer = response as ManageOfferOperationSubModel

                if (memory.isFa)
                    payment.add(
                        MyKeyValue(
                            getString(R.string.calrerex_efect_type),
                            "پیشنهاد مبادله"
                        )
                    )
                else
                    payment.add(
                        MyKeyValue(
                            getString(R.string.calrerex_efect_type),
                            manageOffer.type
                        )
                    )
                payment.add(
                    MyKeyValue(
                        getString(R.string.calrerex_efect_source_account),
                        manageOffer.sourceAccount
                    )
                )
                payment.add(
                    MyKeyValue(
                        getString(R.string.calrerex_efect_transaction_hash),
                        manageOffer.transaction_hash
                    )
                )
                payment.add(MyKeyValue(getString(R.string.calrerex_efect_amount), manageOffer.amount))
                payment.add(MyKeyValue(getString(R.string.calrerex_efect_price), manageOffer.price))
                payment.add(
                    MyKeyValue(
                        getString(R.string.calrerex_efect_buying_asset_type),
                        manageOffer.buyingAssetType
                    )
                )
                payment.add(
                    MyKeyValue(
                        getString(R.string.calrerex_efect_buying_asset_code),
                        manageOffer.buyingAssetCode
                    )
                )
                payment.add(
                    MyKeyValue(
                        getString(R.string.calrerex_efect_buying_asset_issuer),
                        manageOffer.buyingAssetIssuer
                    )
                )
                // The selling-asset row takes its value from the session's current asset code, not
                // from a field of the response.
                payment.add(
                    MyKeyValue(
                        getString(R.string.calrerex_efect_selling_asset_type),
                        WalletApplication.userSession.currAssetCode
                    )
                )
                // offerId is shown through toString(), so it appears as plain digits.
                payment.add(MyKeyValue(getString(R.string.calrerex_efect_offer_id), manageOffer.offerId.toString()))
                payment.add(
                    MyKeyValue(
                        getString(R.string.calrerex_fee),
                        "${peanutsToPmn(manageOffer.fee_charged)} PMN"
                    )
                )
                manageOffer.created_at?.removeRange(0, 11)?.toString()
                // Same UTC check and date/time slicing as the other branches.
                if (manageOffer.created_at!!.endsWith("Z")) {
                    val localDate =
                        PublicMethods.convertUtcDateToLocalTimeZone(manageOffer.created_at)
                    val date = localDate.subSequence(0, 10).toString()
                    val time =
                        localDate.removeRange(0, 11).toString().subSequence(0, 8).toString()
                    payment.add(
                        MyKeyValue(
                            getString(R.string.calrerex_efect_created_at),
                            "${PublicMethods.convertDate(date)}\n$time"
                        )
                    )
                } else {
                    val date = manageOffer.created_at?.subSequence(0, 10).toString()
                    val time =
                        manageOffer.created_at?.removeRange(0, 11)?.toString()
                            ?.subSequence(0, 8).toString()
                    payment.add(
                        MyKeyValue(
                            getString(R.string.calrerex_efect_created_at),
                            "${PublicMethods.convertDate(date)}\n$time"
                        )
                    )
                }
            }
            "create_account" -> {
                // An account creation adds the starting balance and the funder, plus the fee.
                val createAccount = response as CreateAccountOperationSubModel

                if (memory.isFa)
                    payment.add(
                        MyKeyValue(
                            getString(R.string.calrerex_efect_type),
                            "ایجاد حساب"
                        )
                    )
                else
                    payment.add(
                        MyKeyValue(
                            getString(R.string.calrerex_efect_type),
                            createAccount.type
                        )
                    )

                payment.add(
                    MyKeyValue(
                        getString(R.string.calrerex_efect_source_account),
                        createAccount.sourceAccount
                    )
                )
                payment.add(
                    MyKeyValue(
                        getString(R.string.calrerex_efect_transaction_hash),
                        createAccount.transaction_hash
                    )
                )
                payment.add(
                    MyKeyValue(
                        getString(R.string.calrerex_efect_starting_balance),
                        createAccount.startingBalance
                    )
                )
                payment.add(MyKeyValue(getString(R.string.calrerex_efect_funder), createAccount.funder))
                payment.add(
                    MyKeyValue(
                        getString(R.string.calrerex_fee),
                        "${peanutsToPmn(createAccount.fee_charged)} PMN"
                    )
                )
                createAccount.created_at?.removeRange(0, 11)?.toString()
                // Same UTC check and date/time slicing as the other branches.
                if (createAccount.created_at!!.endsWith("Z")) {
                    val localDate =
                        PublicMethods.convertUtcDateToLocalTimeZone(createAccount.created_at)
                    val date = localDate.subSequence(0, 10).toString()
                    val time =
                        localDate.removeRange(0, 11).toString().subSequence(0, 8).toString()
                    payment.add(
                        MyKeyValue(
                            getString(R.string.calrerex_efect_created_at),
                            "${PublicMethods.convertDate(date)}\n$time"
                        )
                    )
                } else {
                    val date = createAccount.created_at?.subSequence(0, 10).toString()
                    val time =
                        createAccount.created_at?.removeRange(0, 11)?.toString()
                            ?.subSequence(0, 8).toString()
                    payment.add(
                        MyKeyValue(
                            getString(R.string.calrerex_efect_created_at),
                            "${PublicMethods.convertDate(date)}\n$time"
                        )
                    )
                }
            }
        }


        // Rows are shown in the order they were added. The safe call on lv_factor skips setting
        // the adapter if the layout has no such list.
        val adapter = InvoiceAdapter(this, payment)
        view.findViewById<ListView>(R.id.lv_factor)?.adapter = adapter

    }

    // Fees arrive in units of 1/10^7 PMN.
    private fun peanutsToPmn(fee: Int?): Float {
        // A null fee throws because of !!. The value is divided by 10^7 in Float, so 100 becomes
        // 1.0E-5; Float.toString uses E notation below 0.001, so that is how it appears before "
        // PMN".
        return fee!!.toFloat() / 10000000f
    }

    /**
     * Presenter success callback. The details dialog opens only while the activity is running; a
     * result that arrives during a pause is dropped and the progress bar is not touched.
     */
    override fun onSuccess(operationBaseObjResponse: OperationBaseObjResponse) {
        if (isActivityRunning) {
            findViewById<ProgressBar>(R.id.effectsProgressBar)?.visibility = View.GONE
            showDialogDetailsEffect(operationBaseObjResponse)
        }
    }

    /**
     * Switches to the UI thread, hides the progress bar and shows a generic server-error toast;
     * the code and error body are not displayed.
     */
    override fun onError(code: Int, errorBody: String?) {
        runOnUiThread(object : Runnable {
            override fun run() {
                findViewById<ProgressBar>(R.id.effectsProgressBar).visibility = View.GONE
                MyToast.showMessage(context!!, getString(R.string.calrerex_server_error))
            }
        })

    }

    /**
     * Handled the same way as onError, and message is not displayed.
     */
    override fun onFailure(message: String?) {
        runOnUiThread(object : Runnable {
            override fun run() {
                findViewById<ProgressBar>(R.id.effectsProgressBar).visibility = View.GONE
                MyToast.showMessage(context!!, getString(R.string.calrerex_server_error))
            }
        })

    }

    /**
     * Called from the adapter with the tapped effect's link. It shows the progress bar until a
     * presenter callback hides it, then asks the presenter to fetch that operation.
     */
    override fun click(link: String) {
        findViewById<ProgressBar>(R.id.effectsProgressBar).visibility = View.VISIBLE
        presenterImpl.getOperationData(link)
    }

    /**
     * list is shared by every instance through the companion, so its contents outlive any single
     * activity.
     */
    companion object {
        var list = ArrayList<Activity>()
        fun newIntent(
            context: Context,
            imageAsset: String,
            descAsset: String,
            domainAsset: String,
            assetName: String,
            list: List<Activity>
        ): Intent {
            // Replaces rather than merges: the list passed by the caller becomes the whole chain,
            // and the send button later appends this activity to it.
            this.list.clear()
            this.list.addAll(list)
            // The extra keys here must match the ones setup reads, or those extras arrive as null.
            val intent = Intent(context, EffectsListActivity::class.java)
            intent.putExtra("imageAsset", imageAsset)
            intent.putExtra("descAsset", descAsset)
            intent.putExtra("domainAsset", domainAsset)
            intent.putExtra("assetName", assetName)
            return intent
        }
    }
}
