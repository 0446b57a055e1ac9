/*
 * Shows a paged list of Shaparak records fetched from the server and, when a row is tapped, a
 * dialog that shows that record as labeled rows. setup attaches ShaparakAdapter to the
 * RecyclerView, with this activity as both the item-click and end-of-list listener, then requests
 * page 1. Each successful response replaces the dictionary, header, footer and title, and appends
 * its payload to shaparakList. endList asks for the next page only after the previous request has
 * finished and the server reported another page. manageDataForInvoice uses the latest dictionary
 * to turn a tapped record's keys into labels.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import com.calrerex.wallet.aar.calrerex_wallet_aar.adapter.ShaparakAdapter
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.MyKeyValue
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.CallbackShaparak
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.MyItemClickListener
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.OnEndListListener
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.CalrerexRequestHandler
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.SharedPreferencesHandler
import com.calrerex.wallet.aar.calrerex_wallet_aar.views.MyToast

import io.calrerex.messenger.models.shaparak.GetShaparakData

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

class ShaparakListActivity : BaseActivity(), MyItemClickListener, OnEndListListener {

    var context: Context = this
    /**
     * Assigned only in a successful callback, which is also the only place rows are added, so any
     * tapped row was loaded after this was set.
     */
    lateinit var dictionary: JsonObject
    /**
     * The adapter holds this same list, so pages appended here appear after notifyDataSetChanged;
     * it only grows and is never cleared.
     */
    var shaparakList = ArrayList<JsonObject>()
    var memory = SharedPreferencesHandler(context)
    var currentPage = 1
    /**
     * Together with isExistNextPage, this gates endList so a page is requested only when no
     * request is pending and the server said more data exists.
     */
    var isRequestEnd = false
    var isExistNextPage = false
    /**
     * Reused by every tap: it is cleared and refilled, so each call returns the same list object.
     */
    var invoiceList = ArrayList<MyKeyValue>()
    /**
     * headerrr, footerrr and titleee hold the values from the most recent successful page and are
     * shown in every details dialog.
     */
    private var headerrr = ""
    private var footerrr = ""
    private var titleee = ""

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, ShaparakListActivity::class.java)
        }

        private const val ARGS_INTENT_URL = "ARGS_INTENT_URL"
        private const val ARGS_INTENT_TITLE = "ARGS_INTENT_TITLE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shaparak_list)
        setup()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun setup() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar_shaparak))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<RecyclerView>(R.id.rv_shaparak).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_shaparak).adapter = ShaparakAdapter(
            context,
            shaparakList, this, this
        )
        // The language code comes from the stored preference; endList repeats the same choice for
        // later pages.
        if (memory.isFa()) {
            getShaparakList(currentPage, "fa")
        } else {
            getShaparakList(currentPage, "en")
        }
    }

    fun getShaparakList(page: Int, lang: String) {
        findViewById<View>(R.id.progressBar_shaparak).visibility = View.VISIBLE
        // Marks a request as in flight so endList ignores further end-of-list signals until the
        // callback runs.
        isRequestEnd = false
        CalrerexRequestHandler.getInstance(context).getShaparakList("",
            object : CallbackShaparak {
                override fun callback(
                    success: Boolean,
                    data: GetShaparakData?,
                    message: String?,
                    existNextPage: Boolean
                ) {

                    // The spinner and isRequestEnd are reset on failure too, and isExistNextPage
                    // takes the callback's value either way.
                    findViewById<View>(R.id.progressBar_shaparak)?.visibility = View.GONE
                    isRequestEnd = true
                    isExistNextPage = existNextPage
                    if (success) {
                        // A successful response must carry dictionary, header, footer, title and
                        // payload, because !! throws on any of them being null.
                        dictionary = data?.dictionary!!
                        headerrr = data?.header!!
                        footerrr = data?.footer!!
                        titleee = data?.title!!
                        shaparakList?.addAll(data?.payload!!)
                        findViewById<RecyclerView>(R.id.rv_shaparak).adapter?.notifyDataSetChanged()
                        // Checks the accumulated list, so an empty later page does not show the
                        // no-data text while earlier rows remain.
                        if (shaparakList.size == 0) {
                            findViewById<View>(R.id.tv_nodata).visibility = View.VISIBLE
                        } else {
                            findViewById<View>(R.id.tv_nodata).visibility = View.GONE
                        }
                    } else {
                        MyToast.showMessage(context, message)
                    }
                }

            }, page, lang)

    }

    /**
     * position indexes shaparakList directly, matching the list the adapter displays.
     */
    override fun onClicked(position: Int) {
        var shaparak = shaparakList[position]
        var list = manageDataForInvoice(shaparak)
        showDialogDetails(list)
    }

    private fun showDialogDetails(list: ArrayList<MyKeyValue>) {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_details, null)
        dialogBuilder.setView(dialogView)

        dialogBuilder.create()
        val alertDialog = dialogBuilder.show()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val iv_close = dialogView.findViewById<ImageView>(R.id.iv_close)
        iv_close?.setOnClickListener {
            alertDialog.dismiss()
        }
        // Header and footer views are inflated fresh for each dialog because a view can be
        // attached to only one parent.
        val viewHeader = inflater.inflate(R.layout.calrerex_header_text, null)
        val viewFooter = inflater.inflate(R.layout.calrerex_footer_text, null)
        viewHeader?.findViewById<TextView>(R.id.tv_header).let {
            it?.text = headerrr
        }

        viewFooter?.findViewById<TextView>(R.id.tv_footer).let {
            it?.text = footerrr

        }
        dialogView.findViewById<TextView>(R.id.tv_title).let {
            it?.text = titleee
        }
        // Footer and header are added before the adapter is assigned below, since older platform
        // versions require header views to be added before setAdapter.
        dialogView?.findViewById<ListView>(R.id.lv_factor).let {
            it?.addFooterView(viewFooter)
        }

        dialogView?.findViewById<ListView>(R.id.lv_factor).let {
            it?.addHeaderView(viewHeader)
        }

        var adapter = InvoiceAdapter(this, list)
        dialogView?.findViewById<ListView>(R.id.lv_factor)?.let { it?.adapter = adapter }

    }

    /**
     * Keeps only payload keys that also exist in the dictionary, in payload order; for example,
     * payload {"amount":"1200"} with dictionary {"amount":"Amount"} yields key Amount and value
     * 1200. toString on a JSON string includes quotes, which replace strips, along with any quotes
     * inside the text. An entry that throws is silently skipped.
     */
    private fun manageDataForInvoice(dataPayload: JsonObject?): ArrayList<MyKeyValue> {
        this.invoiceList.clear()
        val body = dataPayload?.entrySet()
        body?.forEach {
            val model = MyKeyValue()
            try {
                val keyITem = dictionary?.get(it.key)
                val valueItem = dataPayload?.get(it.key)
                if (keyITem != null && valueItem != null) {
                    model.key = keyITem.toString().replace("\"", "")
                    model.value = valueItem.toString().replace("\"", "")
                    this.invoiceList.add(model)
                }
            } catch (e: Exception) {
            }
        }
        return this.invoiceList
    }

    /**
     * currentPage is advanced before the request, so after page 1 finishes with another page
     * available, the next call requests page 2.
     */
    override fun endList() {
        if (isRequestEnd) {
            if (isExistNextPage) {
                currentPage++
                if (memory.isFa()) {
                    getShaparakList(currentPage, "fa")
                } else {
                    getShaparakList(currentPage, "en")
                }
            }
        }
    }


}
