/*
 * Shows a list of AccountSettingItem rows in a RecyclerView, choosing a layout from each item's
 * type code. getItemViewType returns item.type. RecyclerView passes that code to
 * onCreateViewHolder, which inflates a header, signer or data layout, and then to
 * onBindViewHolder, which reads it back from holder.itemViewType, casts the holder and copies key
 * and value text into it. The companion constants are the link between the item list and these
 * methods, so every item must carry one of those codes to get a matching layout and binding.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calrerex.wallet.aar.calrerex_wallet_aar.R
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.AccountSettingItem

class AccountSettingAdapter(
    var context: Context, var items: ArrayList<AccountSettingItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Codes are compared against AccountSettingItem.type. Codes 3 to 7 all use item_data_setting
     * and DataViewHolder and differ only in how onBindViewHolder fills them.
     */
    companion object {
        var TYPE_HEADER = 1;
        var TYPE_SIGN = 2;
        var TYPE_DATA = 3;
        var TYPE_FLAG = 4;
        var TYPE_THRESHOLDER = 5;
        var TYPE_DOMAIN = 6;
        var TYPE_ID = 7;
    }

    /**
     * A header row shows only the item's value1, in tv_title.
     */
    class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tv_title = v.findViewById<TextView>(R.id.tv_title)
    }

    class DataViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tv_value1 = v.findViewById<TextView>(R.id.tv_value1)
        var tv_key1 = v.findViewById<TextView>(R.id.tv_key1)
    }

    /**
     * A signer row shows two key and value pairs, fed from key1, value1, key2 and value2.
     */
    class SignViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tv_value1 = v.findViewById<TextView>(R.id.tv_value1)
        var tv_value2 = v.findViewById<TextView>(R.id.tv_value2)
        var tv_key1 = v.findViewById<TextView>(R.id.tv_key1)
        var tv_key2 = v.findViewById<TextView>(R.id.tv_key2)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The code returned here comes back to onCreateViewHolder as its i argument and to
     * onBindViewHolder as holder.itemViewType.
     */
    override fun getItemViewType(i: Int): Int {
        val item = items[i]
        return item.type
    }

    /**
     * Here i is a view type code, not a list position. For example, an item with type 6 inflates
     * item_data_setting inside a DataViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view: View
        if (i == TYPE_HEADER) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_header_setting, parent, false)
            return HeaderViewHolder(view)
        } else if (i == TYPE_SIGN) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_signer_setting, parent, false)
            return SignViewHolder(view)
        } else if (i == TYPE_DATA) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_data_setting, parent, false)
            return DataViewHolder(view)
        }  else if (i == TYPE_FLAG) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_data_setting, parent, false)
            return DataViewHolder(view)
        } else if (i == TYPE_THRESHOLDER) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_data_setting, parent, false)
            return DataViewHolder(view)
        } else if (i == TYPE_DOMAIN) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_data_setting, parent, false)
            return DataViewHolder(view)
        } else if (i == TYPE_ID) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_data_setting, parent, false)
            return DataViewHolder(view)
        }
        // Unknown view types fall back to the header layout
        view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_header_setting, parent, false)
        return HeaderViewHolder(view)
    }

    /**
     * For a type outside 1 to 7, no branch runs, so the fallback header row keeps its inflated or
     * earlier bound text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val item: AccountSettingItem = items[i]
        // This matches item.type for this position because the holder was created for that code,
        // so each cast below succeeds.
        val type = holder.itemViewType;
        if (type == TYPE_HEADER) {
            val holderHeader: HeaderViewHolder = holder as HeaderViewHolder
            holderHeader.tv_title.text = item.value1
        } else if (type == TYPE_SIGN) {
            val holderSigner: SignViewHolder = holder as SignViewHolder
            holderSigner.tv_key1.text = item.key1
            holderSigner.tv_key2.text = item.key2
            holderSigner.tv_value1.text = item.value1
            holderSigner.tv_value2.text = item.value2
        } else if (type == TYPE_DATA) {
            val holderSigner: DataViewHolder = holder as DataViewHolder
            holderSigner.tv_key1.text = item.key1
            holderSigner.tv_value1.text = item.value1
        }
        else if (type == TYPE_FLAG) {
            val holderSigner: DataViewHolder = holder as DataViewHolder
            holderSigner.tv_key1.text = item.key1
            holderSigner.tv_value1.text = item.value1
        } else if (type == TYPE_THRESHOLDER) {
            val holderSigner: DataViewHolder = holder as DataViewHolder
            holderSigner.tv_key1.text = item.key1
            holderSigner.tv_value1.text = item.value1
        } else if (type == TYPE_DOMAIN) {
            val holderSigner: DataViewHolder = holder as DataViewHolder
            // Holders are pooled per view type, so a holder whose key is hidden here is reused
            // only for other domain rows and never for plain data rows.
            holderSigner.tv_key1.visibility = View.GONE
            holderSigner.tv_value1.text = item.value1
        } else if (type == TYPE_ID) {
            val holderSigner: DataViewHolder = holder as DataViewHolder
            // As with domain rows, only value1 is shown and key1 is ignored.
            holderSigner.tv_key1.visibility = View.GONE
            holderSigner.tv_value1.text = item.value1
        }
    }


}
