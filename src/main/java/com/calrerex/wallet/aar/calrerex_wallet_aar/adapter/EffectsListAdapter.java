/*
 * Binds a mixed list to rows built in code and picks each row's content by the item's class:
 * TotalBalance, AvailableBalance, a kotlin Pair of column titles, or anything else, which is cast
 * to EffectResponse. Every holder is one bare LinearLayout whose children and click handler are
 * reset on each bind. Effect rows report their operation link to the EffectClickListener, and the
 * optional info listener backs the button on the total-balance row.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrerex.wallet.aar.calrerex_wallet_aar.R;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.PublicMethods;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.EffectClickListener;
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.AvailableBalance;
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.TotalBalance;
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.effects.EffectResponse;

import java.util.List;

import kotlin.Pair;

/**
 * The rows of an asset's activity screen: its name and total balance (with the info button), the
 * available balance, the column titles, and one row per effect (type, signed amount) that opens the
 * effect's operation.
 */
public class EffectsListAdapter extends RecyclerView.Adapter<EffectsListAdapter.Row> {

    /**
     * Receives the info button's view and the row's adapter position at the time of the tap.
     */
    public interface OnInfoButtonListener {
        void onInfoButtonClicked(View view, int position);
    }

    private final Context context;
    private final List<Object> items;
    private final EffectClickListener listener;
    private final String assetName;
    private OnInfoButtonListener info;

    public EffectsListAdapter(Context context, List<Object> items, EffectClickListener listener,
                              String imageAsset, String descAsset, String assetName) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.assetName = assetName;
    }

    public void setOnInfoButtonListener(OnInfoButtonListener info) {
        this.info = info;
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        // No orientation is set, so the LinearLayout uses its default horizontal layout.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Row(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Row holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        row.removeAllViews();
        // Clears any click handler a recycled holder still carries from an effect row, so balance
        // and title rows do not open an operation.
        row.setOnClickListener(null);
        Object item = items.get(position);
        // The total row shows assetName as its label; the button appears only while an info
        // listener is set.
        if (item instanceof TotalBalance) {
            row.addView(text(assetName));
            row.addView(text(((TotalBalance) item).getBalance()));
            if (info != null) {
                Button button = new Button(context);
                button.setText(R.string.calrerex_token_info);
                button.setOnClickListener(v -> info.onInfoButtonClicked(v, holder.getAdapterPosition()));
                row.addView(button);
            }
        } else if (item instanceof AvailableBalance) {
            row.addView(text(((AvailableBalance) item).getBalance()));
        } else if (item instanceof Pair) {
            // Each half of the Pair goes through String.valueOf, so a null half shows as "null".
            row.addView(text(String.valueOf(((Pair<?, ?>) item).getFirst())));
            row.addView(text(String.valueOf(((Pair<?, ?>) item).getSecond())));
        } else {
            // Any item not matched above must be an EffectResponse; anything else fails this cast
            // with a ClassCastException.
            EffectResponse effect = (EffectResponse) item;
            row.addView(text(effect.getType()));
            // Effects without an amount show only their type.
            if (effect.getAmount() != null) {
                // The sign comes from the type name: an account_debited effect of "12.5000000"
                // shows "-12.5" followed by its asset code, and any other type with an amount gets
                // "+".
                String sign = effect.getType().endsWith("debited") ? "-" : "+";
                row.addView(text(sign + PublicMethods.removeZero(effect.getAmount()) + " " + effect.getAssetCode()));
            }
            // Only effects that have links can be tapped; the operation's href is read when the
            // row is tapped, not when it is bound.
            if (effect.getLinks() != null) row.setOnClickListener(v -> listener.click(effect.getLinks().getOperation().getHref()));
        }
    }

    private TextView text(String value) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setPadding(16, 16, 16, 16);
        return view;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Row extends RecyclerView.ViewHolder {
        Row(View itemView) {
            super(itemView);
        }
    }
}
