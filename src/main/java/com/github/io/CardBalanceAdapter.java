/*
 * RecyclerView adapter that shows each CardBalance's pan and expiry date in one row and hands the
 * tapped item to the OnCardClickListener given at construction. The list starts empty and is
 * filled through replaceItems; getItemCount and binding both read that same items list.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class CardBalanceAdapter extends RecyclerView.Adapter<CardBalanceAdapter.CardViewHolder> {

    Context context;
    ListDialogView cards;
    public ArrayList<CardBalance> items;
    private OnCardClickListener listener;

    public CardBalanceAdapter(Context context, ListDialogView cards, OnCardClickListener listener) {
        this.context = context;
        this.cards = cards;
        items = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Contents are replaced in place, so the list object stays the same; passing items itself
     * would leave it empty, because clear runs before addAll.
     */
    public void replaceItems(ArrayList<CardBalance> cardBalances) {
        items.clear();
        items.addAll(cardBalances);

    }

    @Override
    public void onBindViewHolder(CardViewHolder cardViewHolder, final int position) {

        cardViewHolder.panText.setText(items.get(position).getPan());
        cardViewHolder.expireText.setText(items.get(position).getExpireDate());

        // The item is looked up when the row is clicked, using the position captured at bind time.
        cardViewHolder.rlItem.setOnClickListener(view -> listener.onCardClick(items.get(position)));
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View v = inflater.inflate(R.layout.item_kaspian_card_balance, viewGroup, false);
        return new CardViewHolder(v);
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian panText;
        TextViewPersian expireText;

        View rlItem;

        /**
         * Views are found once per holder, so binding only sets text and listeners.
         */
        public CardViewHolder(View v) {
            super(v);
            rlItem = v.findViewById(R.id.rlItem);
            panText = (TextViewPersian) v.findViewById(R.id.pan);
            expireText = (TextViewPersian) v.findViewById(R.id.expire);
        }
    }

    public interface OnCardClickListener {
        void onCardClick(CardBalance card);
    }
}
