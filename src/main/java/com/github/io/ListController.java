/*
 * Adapter for the receipt's rows. It adds one extra view type to TransactionDetailsAdapter: a
 * field of type 8 with a null dto becomes a promotion row, and every other field is passed to the
 * parent class. Type choice, holder creation and binding all branch on the same TYPE_PROMO value,
 * so the three overrides must stay in step. A tap on a promotion row gives the listener the
 * service id the adapter was built with.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;

import java.util.ArrayList;

/**
 * The receipt's rows (TransactionDetailsFragment): the detail rows as TransactionDetailsAdapter draws them, plus
 * the promotion row (type 8 without a plaque) that offers the service again; a tap on it reports the service id
 * to the listener.
 */
public class ListController extends TransactionDetailsAdapter {

    /**
     * Must not equal any type the parent returns, or the parent's rows would be drawn as promotion
     * rows.
     */
    private static final int TYPE_PROMO = 100;
    /**
     * The same list given to the parent, kept here so the overrides can read a field by position.
     */
    private final ArrayList<TransactionFields> items;
    /**
     * The id handed to the listener on every promotion-row tap, whichever row was tapped.
     */
    private final int service;
    private final OnItemActionListener listener;
    /** The transaction status the rows were built for. */
    public final int status;

    public interface OnItemActionListener {
        void onDialogResult(int responseId);
    }

    public ListController(Context context, ArrayList<TransactionFields> items, int service, OnItemActionListener listener, int status) {
        super(context, items);
        this.items = items;
        this.service = service;
        this.listener = listener;
        this.status = status;
    }

    @Override
    public int getItemViewType(int position) {
        TransactionFields field = items.get(position);
        // Both conditions are needed. For example, type 8 with dto null returns 100, while type 8
        // with a dto set, or any other type, returns the parent's type.
        return field.type == 8 && field.dto == null ? TYPE_PROMO : super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != TYPE_PROMO) {
            return super.onCreateViewHolder(parent, viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trans_title_adapter, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the inflated view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's view type rather than recomputing it from the field, matching
        // the holder created above.
        if (holder.getItemViewType() != TYPE_PROMO) {
            super.onBindViewHolder(holder, position);
            return;
        }
        TransactionFields field = items.get(position);
        TextView title = holder.itemView.findViewById(R.id.title);
        TextView value = holder.itemView.findViewById(R.id.value);
        // The layout's title and value views are looked up on every bind, and a missing view is
        // skipped instead of throwing. The field's name goes in title, and its title goes in
        // value.
        if (title != null) title.setText(field.name);
        if (value != null) value.setText(field.title);
        holder.itemView.setOnClickListener(v -> {
            // The listener is optional: with a null listener the tap does nothing.
            if (listener != null) listener.onDialogResult(service);
        });
    }
}
