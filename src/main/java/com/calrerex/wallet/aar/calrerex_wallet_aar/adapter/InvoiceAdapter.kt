/*
 * Fills a ListView-style adapter with invoice rows, each row a title and value taken from one
 * MyKeyValue. The list given to the constructor is both handed to ArrayAdapter, which uses it for
 * counting, and indexed directly in getView.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.calrerex.wallet.aar.calrerex_wallet_aar.R
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.MyKeyValue

/**
 * The resource id 0 is never used for inflation, because getView supplies its own layout.
 */
class InvoiceAdapter(private val context1: Activity, private val list: List<MyKeyValue>) :
    ArrayAdapter<MyKeyValue>(context1, 0, list) {

    /**
     * Each call inflates a fresh item_invoice_calrerex row and fills it from list[i], key as title
     * and value as value.
     */
    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
        val inflater =
            context1.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater;
        // With a null parent, the row's root layout params are not taken from the list.
        val v = inflater.inflate(R.layout.item_invoice_calrerex, null)
        val item = list[i]

        val title = item.key
        // The safe calls mean that a row whose layout lacks either TextView is returned without
        // that text instead of failing.
        v?.findViewById<TextView>(R.id.tv_title_invoice)?.text= title
        val value = item.value
        v?.findViewById<TextView>(R.id.tv_value_invoice)?.text= value

        return v
    }
}
