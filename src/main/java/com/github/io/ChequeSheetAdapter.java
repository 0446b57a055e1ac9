/*
 * Shows each cheque record as a card with its own nested list of label/value rows and a details
 * button. onBindViewHolder builds the rows from the item at the given position, shows the first
 * six inline through ItemSimpleAdapter, and passes a longer list to ChequeDetailFragment when the
 * button is tapped.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ChequeSheetAdapter extends RecyclerView.Adapter<ChequeSheetAdapter.ChequeSheetViewHolder> {

    /**
     * After the constructor runs, this field refers to the caller's own list, so changes made
     * here, including by replaceItems, appear in that list too.
     */
    public ArrayList<ChequeRecord.Item> items = new ArrayList<>();
    private Context context;

    public ChequeSheetAdapter(Context context, ArrayList<ChequeRecord.Item> items) {
        this.context = context;
        this.items = items;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(ChequeSheetViewHolder holder, int position) {

        holder.setIsRecyclable(false);
        ArrayList<KeyValuePair> itemDetail = new ArrayList<>();
        ArrayList<KeyValuePair> itemsList = new ArrayList<>();

        // amount must print as a decimal integer, or Long.parseLong throws. With comma grouping,
        // 1234567 becomes "1,234,567 ریال", and -500 becomes "-500 ریال" before the minus sign is
        // removed below.
        String price = String.format(Locale.getDefault(), "%s ریال",new DecimalFormat("#,###,###,###,###").format(Long.parseLong( String.valueOf(items.get(position).amount))));
        price = price.replace("-", "");

        itemDetail.add(new KeyValuePair("نام بانک متعهد",String.valueOf(items.get(position).obligorBankName)));
        itemDetail.add(new KeyValuePair("شماره سپرده",(items.get(position).depositNumber)));
        itemDetail.add(new KeyValuePair("وضعیت",(items.get(position).status)));
        itemDetail.add(new KeyValuePair("تاریخ چک",DateUtils.formatDateTime(String.valueOf(items.get(position).chequeDate))));
        itemDetail.add(new KeyValuePair("شماره برگه چک",String.valueOf(items.get(position).sheetNumber)));
        itemDetail.add(new KeyValuePair("مبلغ",price));


        // itemsList copies the six rows at this point, so rows appended to itemDetail later reach
        // only the detail page, which receives itemDetail itself.
        itemsList.addAll(itemDetail);
        // The inner list gets its own layout manager and has nested scrolling turned off, so it
        // moves with the outer list instead of scrolling separately.
        holder.binding.recyclerView.setNestedScrollingEnabled( false );
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        holder.binding.recyclerView.setLayoutManager( mLayoutManager);
        holder.binding.recyclerView.setItemAnimator( new DefaultItemAnimator());

        ItemSimpleAdapter mAdapter = new ItemSimpleAdapter(itemsList);
        holder.binding.recyclerView.setAdapter( mAdapter );

        holder.binding.detailsButton.setText("جزئیات");

        // These details are only shown on the detail page, not in the inline list
        itemDetail.add(new KeyValuePair("کد بانک متعهد", String.valueOf(items.get(position).obligorBankCode)));
        itemDetail.add(new KeyValuePair("شماره سپرده متعهد", String.valueOf(items.get(position).obligorDepositNumber) == "null" ? "-" :String.valueOf(items.get(position).obligorDepositNumber)));
        // A missing collection or issue date shows "-" and is never passed to
        // DateUtils.formatDateTime.
        itemDetail.add(new KeyValuePair("تاریخ وصول چک", items.get(position).collectionDate != null ? DateUtils.formatDateTime(String.valueOf(items.get(position).collectionDate)) : "-"));
        itemDetail.add(new KeyValuePair("تاریخ صدور چک", items.get(position).issueDate != null ? DateUtils.formatDateTime(String.valueOf(items.get(position).issueDate)) : "-"));

        holder.binding.detailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener holds itemDetail, so the detail page gets all ten rows built during
                // this bind.
                FragmentNavigator.showFragment(context,ChequeDetailFragment.newInstance(itemDetail));
            }

        });

    }
    @Override
    public ChequeSheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseChequeBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_hb_cheque_sheets_item,parent,false);
        ChequeSheetViewHolder holder = new ChequeSheetViewHolder(binding);

        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ChequeSheetViewHolder extends RecyclerView.ViewHolder {

        private BaseChequeBinding binding;

        public ChequeSheetViewHolder(BaseChequeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * clear() runs before addAll(), so the held list, and any caller list it shares, is emptied
     * first; notifyDataSetChanged then rebinds the visible rows.
     */
    public void replaceItems(ArrayList<ChequeRecord.Item> items) {

        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

}
