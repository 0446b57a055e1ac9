/*
 * Shows a list of SourceItem entries as RecyclerView rows, each with an icon, the item's comment
 * as its name and its value as a number. onCreateViewHolder inflates item_hb_select_destination,
 * and BankViewHolder looks up the row's child views once. onBindViewHolder then fills those views
 * from items at the given position. The useBankLogo flag is fixed at construction and decides both
 * where the icon comes from and how the number is printed. Row taps pass the tapped item to the
 * OnBankClickListener.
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

import java.util.ArrayList;

public class BankListAdapter2 extends RecyclerView.Adapter<BankListAdapter2.BankViewHolder> {

    private Context context;
    /**
     * Public and read directly by getItemCount and by binding, so changing this list without
     * notifying the adapter leaves the rows stale.
     */
    public ArrayList<SourceItem> items;
    private OnBankClickListener listener;

    private boolean useBankLogo;

    public BankListAdapter2(Context context, ArrayList<SourceItem> items, boolean useBankLogo, OnBankClickListener listener) {
        new ArrayList<>();
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.useBankLogo = useBankLogo;
    }

    /**
     * Caches the row's child views when the row is inflated, so binding does not search the view
     * tree again.
     */
    public class BankViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainLayout;
        ImageView logoImage;
        ImageView optionMenu;
        TextViewPersian nameText;
        TextViewPersianBold numberText;
        TextViewPersian titleText;
        View divider;

        public BankViewHolder(View itemView) {
            super(itemView);
            this.mainLayout = itemView.findViewById(R.id.main);
            this.logoImage = itemView.findViewById(R.id.logo_imgview);
            this.nameText = itemView.findViewById(R.id.name_tv);
            this.numberText = itemView.findViewById(R.id.number_tv);
            this.optionMenu = itemView.findViewById(R.id.optionMenu);
            this.divider = itemView.findViewById(R.id.line);
        }
    }

    public interface OnBankClickListener {
        void onBankSelected(SourceItem cardPojo);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint({"ClickableViewAccessibility", "SuspiciousIndentation"})
    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        // Marks the holder as non-recyclable, so RecyclerView does not reuse this row view for
        // another position.
        holder.setIsRecyclable(false);

        // With useBankLogo every row gets the same fixed drawable; otherwise the icon is looked up
        // from the item's value through BankCardUtils.getIbanBankIcon.
        if (useBankLogo) {
            holder.logoImage.setImageDrawable(context.getResources().getDrawable(R.drawable.bank_parsian));
        } else {

            holder.logoImage.setImageDrawable(context.getResources().getDrawable(BankCardUtils.getIbanBankIcon(context, items.get(position).getValue())));

        }
        holder.nameText.setText(items.get(position).getComment());

        // Hides the separator only under the last row; for example, with 3 items position 2 has
        // none, while positions 0 and 1 show it.
        if (position == items.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        try {
            // With useBankLogo the value is shown as is; otherwise it gets an "IR" prefix, so a
            // value "123..." appears as "IR123...".
            if (useBankLogo) {
                holder.numberText.setText(items.get(position).getValue());

            } else {
                holder.numberText.setText("IR" + items.get(position).getValue());


            }


        } catch (Exception ex) {
            // Runs only if setting the text throws, and shows a mask plus the value from index 12
            // on; for example, a 16-character value "1234567812345678" becomes "**** **** ****
            // 5678".
            holder.numberText.setText("**** **** **** " + items.get(position).getValue().substring(12));
        }

        // The lambda captures the position given to this bind, and a null listener makes taps do
        // nothing.
        holder.mainLayout.setOnClickListener(v -> {
            if (this.listener != null) {
                listener.onBankSelected(items.get(position));
            }
        });


    }


    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_hb_select_destination, parent, false);
        return new BankViewHolder(itemView);
    }

}
