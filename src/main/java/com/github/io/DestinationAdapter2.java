/*
 * Shows a list of SourceItem entries in a RecyclerView, one row per item, and reports a tapped row
 * to a listener. onCreateViewHolder inflates each row, and the holder looks up its child views
 * once. onBindViewHolder then fills those views from the item at the bound position. The items
 * list is public and is read on every bind and count, so changes to it appear only after the
 * adapter is notified of them.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

public class DestinationAdapter2 extends RecyclerView.Adapter<DestinationAdapter2.DestinationViewHolder> {
    private Context context;
    public ArrayList<SourceItem> items;
    private OnDestinationSelectedListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's views so each bind can set them without repeating the view lookups.
     */
    public class DestinationViewHolder extends RecyclerView.ViewHolder {
        ImageView logoImage, optionMenu;
        View divider;
        TextViewPersian nameText, balanceText;
        TextViewPersianBold numberText;
        LinearLayout mainLayout;
        TextViewPersian titleText;

        public DestinationViewHolder(View itemView) {
            super(itemView);

            mainLayout = itemView.findViewById(R.id.main);
            logoImage = itemView.findViewById(R.id.logo_imgview);
            nameText = itemView.findViewById(R.id.name_tv);
            balanceText = itemView.findViewById(R.id.balance);
            numberText = itemView.findViewById(R.id.number_tv);
            optionMenu = itemView.findViewById(R.id.optionMenu);
            divider = itemView.findViewById(R.id.line);

        }
    }

    /**
     * Receives the SourceItem of the row that was tapped.
     */
    public interface OnDestinationSelectedListener {
        void onDestinationSelected(SourceItem destinationItem);
    }

    public DestinationAdapter2(Context context, ArrayList<SourceItem> items, OnDestinationSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(DestinationViewHolder holder, final int position) {
        // Marking the holder non-recyclable keeps it from being reused for other positions.
        holder.setIsRecyclable(false);

        // Every row gets the same icon, looked up from a fixed literal rather than from the item.
        holder.logoImage.setImageDrawable(context.getResources().getDrawable(BankCardUtils.getBankIcon(context, "622106")));
        holder.nameText.setText(items.get(position).getComment());
        // The last row hides its divider, and the else branch restores it for every other row.
        if (position == items.size() - 1)
            holder.divider.setVisibility(View.GONE);
        else
            holder.divider.setVisibility(View.VISIBLE);

        holder.numberText.setText(items.get(position).getValue() + "");
        holder.balanceText.setVisibility(View.VISIBLE);

        // The pattern groups digits by thousands, so 1234567 becomes 1,234,567, with the separator
        // taken from the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("#,###,###,###,###");

        // The formatted balance is wrapped in a fixed prefix and suffix.
        holder.balanceText.setText("موجودی: " + String.format(Locale.getDefault(), "%s ریال", decimalFormat.format(items.get(position).getAvailableBalance())));

        // The handler reads the item at the position captured when the row was bound, and a null
        // listener makes taps do nothing.
        holder.mainLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDestinationSelected(items.get(position));
            }
        });
    }

    @Override
    public DestinationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_hb_select_destination, parent, false);
        return new DestinationViewHolder(view);
    }
}
