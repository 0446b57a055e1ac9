/*
 * Binds a list of cheque sheet items to rows that each show a nested list of label/value pairs and
 * a details button. For each row, onBindViewHolder builds the pairs from the item and hands a copy
 * to an ItemSimpleAdapter on the row's inner RecyclerView. It then adds a request date to the
 * original list, which the button passes to a detail fragment. updateItems refills the shared
 * items list in place and redraws every row.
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

import java.util.ArrayList;

public class ChequeSheetsAdapter extends RecyclerView.Adapter<ChequeSheetsAdapter.ChequeSheetViewHolder> {

    private Context context;

    /**
     * The constructor replaces this initial list with the caller's list, so the adapter reads and
     * changes that same list object.
     */
    public ArrayList<ItemModel.Item> items = new ArrayList<>();

    public ChequeSheetsAdapter(Context context, ArrayList<ItemModel.Item> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(ChequeSheetViewHolder holder, int position) {

        // Keeps this holder out of the recycle pool, so it is not reused for another position.
        holder.setIsRecyclable(false);

        ArrayList<KeyValuePair> details = new ArrayList<>();
        ArrayList<KeyValuePair> detailItems = new ArrayList<>();

        // The acceptance flag becomes one of two fixed yes/no labels.
        String chequeStatus = items.get(position).accepted ? "بله" : "خیر";

        details.add(new KeyValuePair("کد صیاد برگه چک", String.valueOf(items.get(position).sayadId)));
        details.add(new KeyValuePair("وضعیت تایید چک", chequeStatus));
        // A null description is shown as a dash instead of a value.
        details.add(new KeyValuePair("توضیحات تایید چک", (items.get(position).description == null)? "-":String.valueOf(items.get(position).description)));
        details.add(new KeyValuePair("نام تایید کننده چک",String.valueOf(items.get(position).approver.name)));
        details.add(new KeyValuePair("کدملی تایید کننده",String.valueOf(items.get(position).approver.nationalCode)));

        // The copy is taken before the date pair is added, so the inline list holds five pairs and
        // the detail page gets six.
        detailItems.addAll(details);

        // Every bind gives the inner list a fresh vertical layout manager and adapter. Nested
        // scrolling is off, so scroll gestures go to the outer list.
        holder.binding.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(this.context);
        holder.binding.recyclerView.setLayoutManager(horizontalLayoutManagaer);
        holder.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        ItemSimpleAdapter adapter = new ItemSimpleAdapter(detailItems);
        holder.binding.recyclerView.setAdapter(adapter);

        holder.binding.detailsButton.setText("جزئیات");

        // The request date is only shown on the details page, not in the inline list
        details.add(new KeyValuePair("تاریخ درخواست", DateUtils.formatDateTime(String.valueOf(items.get(position).requestDate))));
        // The listener captures details, which already holds the date pair by the time the button
        // can be clicked.
        holder.binding.detailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showFragment(context, ChequeDetailFragment.newInstance(details));
            }
        });
    }

    @Override
    public ChequeSheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        BaseChequeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_hb_cheque_sheets_item, parent, false);
        return new ChequeSheetViewHolder(binding);
    }

    public class ChequeSheetViewHolder extends RecyclerView.ViewHolder {

        private BaseChequeBinding binding;

        public ChequeSheetViewHolder(BaseChequeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Clears and refills the existing list rather than swapping the reference, then
     * notifyDataSetChanged rebinds all rows.
     */
    public void updateItems(ArrayList<ItemModel.Item> listBill) {
        items.clear();
        items.addAll(listBill);
        notifyDataSetChanged();
    }
}
