/*
 * Shows a list of cheque deposit items as cards in a RecyclerView. onCreateViewHolder inflates a
 * data-bound card, and onBindViewHolder builds labelled key/value rows from the item at that
 * position. A first group of rows fills a nested list on the card through ItemSimpleAdapter, and
 * the details button opens ChequeDetailFragment with the full, longer row list. updateItems
 * refills the shared items list in place and redraws every card.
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

public class ChequeSheetAdapter2 extends RecyclerView.Adapter<ChequeSheetAdapter2.ChequeSheetViewHolder> {
    private Context context;
    /**
     * Holds the list reference passed to the constructor rather than a copy, so updateItems
     * clearing and refilling it also changes the caller's list.
     */
    public ArrayList<ReportModel.DepositItem> items;

    public class ChequeSheetViewHolder extends RecyclerView.ViewHolder {
        private BaseChequeBinding binding;

        public ChequeSheetViewHolder(BaseChequeBinding baseChequeBinding) {
            super(baseChequeBinding.getRoot());
            this.binding = baseChequeBinding;
        }
    }

    public ChequeSheetAdapter2(Context context, ArrayList<ReportModel.DepositItem> arrayList) {
        new ArrayList();
        this.context = context;
        this.items = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @SuppressLint({"ClickableViewAccessibility"})
    public void onBindViewHolder(ChequeSheetViewHolder chequeSheetViewHolder, int position) {
        // The holder is kept out of the recycling pool, so each card keeps the nested adapter and
        // click listener built for its own position.
        chequeSheetViewHolder.setIsRecyclable(false);
        ArrayList detailRows = new ArrayList();
        ArrayList cardRows = new ArrayList();
        // The amount goes through String.valueOf and Long.parseLong, so its text must be a whole
        // number or NumberFormatException is thrown. The pattern adds grouping, for example
        // 1500000 becomes "1,500,000" before the label suffix.
        String amountText = String.format(Locale.getDefault(), "%s \u0631\u06cc\u0627\u0644", new DecimalFormat("#,###,###,###,###").format(Long.parseLong(String.valueOf(this.items.get(position).amount))));
        // Strips any minus sign, so -250000 is shown as "250,000" with the suffix.
        String unsignedAmount = amountText.replace("-", "");
        if (this.items.get(position).receivers != null && this.items.get(position).receivers.size() > 0) {
            String receiverNames = "";
            // Each name is prepended, so the order is reversed. Names [A, B] build "B , A , ", and
            // the substring below cuts the last two characters, giving "B , A ".
            for (int i2 = 0; i2 < this.items.get(position).receivers.size(); i2++) {
                receiverNames = this.items.get(position).receivers.get(i2).name + " , " + receiverNames;
            }
            detailRows.add(new KeyValuePair("\u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u0646\u062f\u06af\u0627\u0646", receiverNames.substring(0, receiverNames.length() - 2)));
        }
        detailRows.add(new KeyValuePair("\u06a9\u062f \u0635\u06cc\u0627\u062f \u0628\u0631\u06af\u0647 \u0686\u06a9", String.valueOf(this.items.get(position).sayadId)));
        detailRows.add(new KeyValuePair("\u0645\u0628\u0644\u063a", unsignedAmount));
        detailRows.add(new KeyValuePair("\u062a\u0627\u0631\u06cc\u062e \u0633\u0631\u0631\u0633\u06cc\u062f", DateUtils.formatDateTime(String.valueOf(this.items.get(position).dueDate))));
        // Shallow snapshot of the rows so far. Only these rows appear on the card, because later
        // additions go to detailRows alone.
        cardRows.addAll(detailRows);
        // Turning off nested scrolling lets the outer list handle scrolling instead of the inner
        // card list.
        chequeSheetViewHolder.binding.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        chequeSheetViewHolder.binding.recyclerView.setLayoutManager(linearLayoutManager);
        chequeSheetViewHolder.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A new layout manager and adapter are set on every bind, which replaces whatever the
        // inner list showed before.
        chequeSheetViewHolder.binding.recyclerView.setAdapter(new ItemSimpleAdapter(cardRows));
        chequeSheetViewHolder.binding.detailsButton.setText("\u062c\u0632\u0626\u06cc\u0627\u062a");
        // The rows added below only appear in the details view opened on click
        detailRows.add(new KeyValuePair("\u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627", String.valueOf(this.items.get(position).shebaNumber)));
        detailRows.add(new KeyValuePair("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a", String.valueOf(this.items.get(position).description)));
        if (this.items.get(position).accountOwners != null && this.items.get(position).accountOwners.size() > 0) {
            String ownerNames = "";
            // Uses the same prepend-then-trim joining as the receiver names, so owners also appear
            // in reverse order.
            for (int i3 = 0; i3 < this.items.get(position).accountOwners.size(); i3++) {
                ownerNames = this.items.get(position).accountOwners.get(i3).name + " , " + ownerNames;
            }
            detailRows.add(new KeyValuePair("\u0646\u0627\u0645 \u0635\u0627\u062d\u0628 \u062d\u0633\u0627\u0628", ownerNames.substring(0, ownerNames.length() - 2)));
        }
        detailRows.add(new KeyValuePair("\u062a\u0627\u0631\u06cc\u062e \u062f\u0631\u062e\u0648\u0627\u0633\u062a", DateUtils.formatDateTime(String.valueOf(this.items.get(position).requestDate))));
        chequeSheetViewHolder.binding.detailsButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Reads detailRows at click time, when it holds every row, including the ones added
                // after the copy for the card.
                FragmentNavigator.showFragment(ChequeSheetAdapter2.this.context, ChequeDetailFragment.newInstance(detailRows));
            }
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ChequeSheetViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot leaves it to RecyclerView to attach the inflated card to
        // the parent.
        return new ChequeSheetViewHolder((BaseChequeBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_hb_cheque_sheets_item, viewGroup, false));
    }

    /**
     * Copies the new entries into the existing list instead of replacing the reference, then
     * notifyDataSetChanged rebinds all visible cards.
     */
    public void updateItems(ArrayList<ReportModel.DepositItem> arrayList) {
        this.items.clear();
        this.items.addAll(arrayList);
        notifyDataSetChanged();
    }
}
