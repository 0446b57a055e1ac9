/*
 * Shows a paged list of refund records fetched through CalrerexRequestHandler and opens a detail
 * dialog when one is tapped. setup attaches a RefundAdapter that reports taps through onClicked
 * and reaching the list end through endList, then requests page 1 in Persian or English. Each
 * successful response appends its payload to refundList and overwrites the dictionary, header,
 * footer and title that the dialog later reads. endList asks for another page only when no request
 * is running and the last response reported one. A tap maps the item's fields to labels from the
 * dictionary and lists them between header and footer views.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonObject
import com.calrerex.wallet.aar.calrerex_wallet_aar.R
import com.calrerex.wallet.aar.calrerex_wallet_aar.adapter.InvoiceAdapter
import com.calrerex.wallet.aar.calrerex_wallet_aar.adapter.RefundAdapter
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.MyKeyValue
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.CallbackRefundEffects
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.MyItemClickListener
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.OnEndListListener
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.CalrerexRequestHandler
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.SharedPreferencesHandler
import com.calrerex.wallet.aar.calrerex_wallet_aar.views.MyToast

import io.calrerex.messenger.models.refundHistoryRequest.RefundHistoryData

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

class RefundListActivity : BaseActivity(), MyItemClickListener, OnEndListListener {
    var context: Context = this
    var refundList = ArrayList<JsonObject>()
    var memory = SharedPreferencesHandler(context)
    /**
     * One-based page number; endList raises it before requesting the next page.
     */
    var currentPage = 1
    /**
     * Taken from the hasNextPage flag of the most recent response, success or failure.
     */
    var isExistNextPage: Boolean = false
    /**
     * False while a request is running, so endList cannot start a second request for the same
     * page.
     */
    var isRequestEnd: Boolean = false
    var invoiceList = ArrayList<MyKeyValue>()
    /**
     * Maps item field names to display labels; it is assigned before the first items are added to
     * refundList, so any tappable item finds it set.
     */
    lateinit var dictionary: JsonObject
    /**
     * Header, footer and title texts from the latest successful response, shown in the detail
     * dialog.
     */
    private var headerrr: String = ""
    private var footerrr: String = ""
    private var titleee: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refund_list)
        setup()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun setup() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar_refundList))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<RecyclerView>(R.id.rv_shaparak).layoutManager = LinearLayoutManager(this)
        // The activity is passed twice, as the tap listener and as the end-of-list listener.
        findViewById<RecyclerView>(R.id.rv_shaparak).adapter = RefundAdapter(context, refundList, this, this)
        // The language code sent with the request follows the stored preference: "fa" when isFa()
        // is true, otherwise "en".
        if (memory.isFa()) {
            getRefundList(currentPage, "fa")
        }else{
            getRefundList(currentPage, "en")
        }
    }

    fun getRefundList(page: Int, lang: String) {
        findViewById<View>(R.id.progressBar_shaparak).visibility = View.VISIBLE
        isRequestEnd = false
        CalrerexRequestHandler.getInstance(context)
            .getRefundList("", object : CallbackRefundEffects {
                override fun callback(isSuccess: Boolean, data: RefundHistoryData?, message: String?, hasNextPage: Boolean) {
                    // Safe call because the callback can arrive after the views are gone.
                    findViewById<View>(R.id.progressBar_shaparak)?.visibility = View.GONE
                    isRequestEnd = true
                    isExistNextPage = hasNextPage
                    if (isSuccess) {
                        dictionary = data!!.dictionary!!
                        headerrr = data.header!!
                        footerrr = data.footer!!
                        titleee = data.title!!
                        // Pages accumulate: each response is appended, never replacing earlier
                        // rows, so page 2 shows below page 1.
                        refundList?.addAll(data?.payload!!)
                        findViewById<RecyclerView>(R.id.rv_shaparak).adapter?.notifyDataSetChanged()

                        // The empty-state text appears only when the very first successful page
                        // brings no items.
                        if (refundList.size == 0) {
                            findViewById<View>(R.id.tv_nodata).visibility = View.VISIBLE
                        } else {
                            findViewById<View>(R.id.tv_nodata).visibility = View.GONE
                        }

                    } else {
                        findViewById<View>(R.id.progressBar_shaparak).visibility = View.GONE
                        MyToast.showMessage(context, message)
                    }
                }
            }, page, lang)
    }

    /**
     * Reuses and clears the shared invoiceList, so an earlier returned list changes too. Fields
     * without a dictionary entry are dropped, and quotes from the JSON text are stripped. For
     * example, item {"amount":"5000"} with dictionary {"amount":"Amount"} gives one pair with key
     * Amount and value 5000. A failing entry is skipped silently.
     */
    private fun manageDataForInvoice(jsonObject: JsonObject?): ArrayList<MyKeyValue> {
        invoiceList.clear()
        var set = jsonObject?.entrySet()
        set?.forEach {
            var value = MyKeyValue()
            try {
                var key = dictionary.get(it.key)
                var value_ = jsonObject?.get(it.key)
                if (key != null && value_ != null) {
                    value.key = key.toString().replace("\"", "")
                    value.value = value_.toString().replace("\"", "")
                    invoiceList.add(value)
                }
            } catch (e: Exception) {
            }

        }
        return invoiceList
    }

    companion object {
        private const val ARGS_INTENT_TITLE = "ARGS_INTENT_TITLE"
        private const val ARGS_INTENT_URL = "ARGS_INTENT_URL"

        /**
         * Builds an explicit intent with no extras.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, RefundListActivity::class.java)

        }
    }

    override fun onClicked(position: Int) {
        // position comes from the adapter, which shows refundList, so it indexes the same list.
        var jsonobject = refundList[position]
        showDialogDetails(manageDataForInvoice(jsonobject))
    }

    override fun endList() {

            // Both checks must hold: a finished request and a next page. Otherwise repeated
            // end-of-list events are ignored.
            if (isRequestEnd ) {
                if(isExistNextPage){
                    currentPage ++

                if (memory.isFa()) {
                    getRefundList(currentPage, "fa")
                } else {
                    getRefundList(currentPage, "en")
                }}
            }



    }

    private fun showDialogDetails(list: ArrayList<MyKeyValue>) {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_details, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        val dialog = dialogBuilder.show()
        // The transparent window background lets the layout's own background show, without the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        var iv_close = dialogView.findViewById<ImageView>(R.id.iv_close)
        iv_close?.setOnClickListener {
            dialog.dismiss()
        }

        var header = inflater.inflate(R.layout.calrerex_header_text, null)
        var footer = inflater.inflate(R.layout.calrerex_footer_text, null)
        header?.findViewById<TextView>(R.id.tv_header)?.text = headerrr
        footer?.findViewById<TextView>(R.id.tv_footer)?.text = footerrr
        dialogView.findViewById<TextView>(R.id.tv_title)?.text = titleee
        // Header and footer views go in before the adapter is set.
        dialogView.findViewById<ListView>(R.id.lv_factor)?.addFooterView(footer)
        dialogView.findViewById<ListView>(R.id.lv_factor)?.addHeaderView(header)
        dialogView.findViewById<ListView>(R.id.lv_factor)?.adapter =
            InvoiceAdapter(this, list)
    }
}
