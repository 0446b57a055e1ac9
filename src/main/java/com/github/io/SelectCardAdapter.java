/*
 * RecyclerView adapter that shows one row per CardBalance: a bank icon and a title derived from
 * the card's PAN or owner name, a masked number and a divider. onCreateViewHolder inflates
 * item_select_card, and CardViewHolder looks up its views once. onBindViewHolder fills them for a
 * position and reports a tap on the row's container to the optional OnCardClickListener.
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

/**
 * Lists CardBalance items. The list passed to the constructor is kept by reference, so the caller's
 * later edits show up here.
 */
public class SelectCardAdapter extends RecyclerView.Adapter<SelectCardAdapter.CardViewHolder> {

    private Context context;
    public ArrayList<CardBalance> items = new ArrayList<>();
    private OnCardClickListener listener;

    private boolean showDividers;

    public SelectCardAdapter(Context context, ArrayList<CardBalance> items,
                             final OnCardClickListener listener, boolean showDividers) {
        this.context = context;
        this.items = items;
        this.showDividers = showDividers;
        this.listener = listener;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(final CardViewHolder holder, final int position) {
        // Marking the holder non-recyclable keeps RecyclerView from reusing this row's views for
        // another position while the flag is false.
        holder.setIsRecyclable(false);
        ImageView image = holder.logo;

        image.setImageDrawable(context.getResources()
                .getDrawable(BankCardUtils.getBankIcon(context, items.get(position).getPan())));

        String cardTitle;
        // Uses the bank name derived from the PAN when the first name is empty or the last name is
        // the text "null"; otherwise shows first and last name separated by a space.
        if (items.get(position).getCustomerFirstName().equals("")
                || items.get(position).getCustomerLastName().equals("null")) {
            cardTitle = BankCardUtils.getBankName(context, items.get(position).getPan());
        } else {
            cardTitle =
                    items.get(position).getCustomerFirstName() + " " + items.get(position).getCustomerLastName();
        }

        holder.name.setText(cardTitle);
        // The last row hides its divider and every other row shows one; both branches set
        // visibility explicitly.
        if (position == items.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }


        try {
            // Only 16-character PANs get a number. If maskCardNumber throws, the fallback shows
            // three masked groups followed by characters 12 to 15, the last four.
            if (items.get(position).getPan().length() == 16) {
                holder.number.setText(
                        BankCardUtils.maskCardNumber(items.get(position).getPan()));
            }
        } catch (Exception e) {
            if (items.get(position).getPan().length() == 16) {
                holder.number.setText(
                        "**** **** **** " + items.get(position).getPan().substring(12));
            }
        }
        // The card is looked up by the bound position at the moment of the click; without a
        // listener the tap does nothing.
        holder.container.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCardClick(items.get(position));
            }
        });
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent false lets RecyclerView add the row itself, while the parent still
        // supplies its layout params.
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new CardViewHolder(
                inflater.inflate(R.layout.item_select_card, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnCardClickListener {
        void onCardClick(CardBalance model);
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView logo, dragHandle, optionMenu;
        TextViewPersian name;
        TextViewPersianBold number;
        View divider;

        public CardViewHolder(View itemView) {
            super(itemView);
            // Each view is found once per holder; a cast fails with ClassCastException if an id
            // refers to a view of another type.
            container = (LinearLayout) itemView.findViewById(R.id.main);

            logo = (ImageView) itemView.findViewById(R.id.logo_imgview);

            name = (TextViewPersian) itemView.findViewById(R.id.name_tv);

            number = (TextViewPersianBold) itemView.findViewById(R.id.number_tv);

            dragHandle = (ImageView) itemView.findViewById(R.id.drag_handle);
            optionMenu = (ImageView) itemView.findViewById(R.id.optionMenu);
            divider = itemView.findViewById(R.id.line);
        }
    }
}
