/*
 * Lists settlement options in a RecyclerView. Each row shows a title and an amount and expands on
 * tap to show a nested label/value list of its additionalData. Tapping the subtitle opens a
 * confirmation dialog, and only its confirm button passes the row's item to the listener. The
 * items list is read by position both when a row is bound and when it is clicked.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

public class CreditSelectionAdapter extends RecyclerView.Adapter<CreditSelectionAdapter.CreditViewHolder> {
    public ArrayList<SettlementResponse.Settlement> items;
    Context context;
    OnCreditSelectedListener itemListener;

    public CreditSelectionAdapter(Context context, ArrayList<SettlementResponse.Settlement> items, OnCreditSelectedListener itemListener) {
        this.context = context;
        this.items = items;
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        if (items != null)
            return items.size();
        else
            return 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(CreditViewHolder holder, int position) {

        // The title is prefixed with two spaces.
        holder.getBinding().label.setText(String.format("  %s", items.get(position).title));
        // Null or empty amounts set empty text explicitly. A recycled holder would otherwise keep
        // the amount of the row it showed before.
        if (items.get(position).amount != null&& items.get(position).amount.length()>0) {
            holder.getBinding().title.setText(items.get(position).amount);
        } else {
            holder.getBinding().title.setText("");
        }

        holder.getBinding().root.setOnClickListener(v -> {
            holder.getBinding().expandable.toggle();
            // The arrow follows the state after the toggle: up when expanded, down when collapsed.
            if (holder.getBinding().expandable.isExpanded()) {
                holder.getBinding().label.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_orange, 0);
            } else {
                holder.getBinding().label.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_orange, 0);
            }
        });
        // Each bind gives the nested list a new layout manager and adapter. Rows without extra
        // data get a null adapter, so recycled holders drop old entries.
        if (items.get(position).additionalData != null&& items.get(position).additionalData.size()>0) {
            holder.getBinding().list.setLayoutManager(new LinearLayoutManager(context));
            LabelValueAdapter labelAdapter = new LabelValueAdapter(context, items.get(position).additionalData);
            holder.getBinding().list.setAdapter(labelAdapter);
        } else {
            holder.getBinding().list.setAdapter(null);
        }

        holder.getBinding().subtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MessageOkCancelDialog dialog = new MessageOkCancelDialog();
                // The message and the confirmed item use the position captured when this row was
                // bound.
                dialog.setMessage("شما روش "+items.get(position).title+" را انتخاب کردید.\n" +
                        "از انتخاب خود اطمینان دارید؟");
                dialog.setConfirmText("اطمینان دارم");
                dialog.setCancelText("بازگشت");
                dialog.setListener(new DialogCallback() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {itemListener.onCreditSelected(items.get(position));
                    }
                });
                UiHelper.showLoadingDialog(dialog,context);

            }
        });

    }

    @Override
    public CreditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is inflated without attaching to the parent, because the RecyclerView adds
        // the view itself.
        CreditSelectionBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_credit_selection, parent, false);
        return new CreditViewHolder(binding);
    }

    public class CreditViewHolder extends RecyclerView.ViewHolder {
        private CreditSelectionBinding binding;

        CreditSelectionBinding getBinding() {
            return binding;
        }

        public CreditViewHolder(CreditSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
    public interface OnCreditSelectedListener {

        void onCreditSelected(SettlementResponse.Settlement voucher);
    }

}
