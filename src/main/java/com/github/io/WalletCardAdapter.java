/*
 * Shows each Wallet as a card in a RecyclerView. onCreateViewHolder inflates the card layout,
 * CardViewHolder looks its views up once, and onBindViewHolder fills in the name, balance and logo
 * and makes a tap open that wallet's details. The list is the caller's own instance, held by
 * reference.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class WalletCardAdapter extends RecyclerView.Adapter<WalletCardAdapter.CardViewHolder> {
    Context context;
    HostScreen clickListener;
    private ArrayList<Wallet> items = new ArrayList<>();

    public WalletCardAdapter(Context context, ArrayList<Wallet> items, HostScreen clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        // Replaces the empty initial list with the caller's list; if the list is null,
        // getItemCount reports 0.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        else return 0;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(final CardViewHolder holder, final int position) {

        holder.nameText.setText(items.get(position).groupWalletTitle);
        // Only wallets with a nonzero groupWalletId show a balance; e.g. amount 1500000 becomes
        // "1,500,000" plus the rial label, with the separator taken from the default locale. Both
        // branches set the text and visibility, so a recycled holder never keeps a previous card's
        // amount.
        if (items.get(position).groupWalletId != 0) {
            holder.rialText.setVisibility(View.VISIBLE);

            holder.amountText.setText(String.format("%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(items.get(position).amount)))));
        } else {
            holder.amountText.setText("");
            // INVISIBLE keeps the label's space in the card layout.
            holder.rialText.setVisibility(View.INVISIBLE);
        }

        // open the wallet details when the card is clicked
        holder.clickLayout.setOnClickListener(view -> {
            // Uses the position captured at bind time to pick the wallet passed to
            // WalletDetailsFragment.
            FragmentNavigator.showFragment(context, WalletDetailsFragment.newInstance(items.get(position)));
        });

        if (!items.get(position).imgLink.isEmpty()) {
            Picasso.get().load(items.get(position).imgLink).into(holder.image);
        } else {
            // Cancels any load still pending on this recycled ImageView, so a late image from an
            // earlier card cannot land on it.
            Picasso.get().cancelRequest(holder.image);
            holder.image.setImageDrawable(null);
        }
    }

    @Override
    public CardViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(parent.getContext().LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.item_top_wallet_card_item, parent, false);
        return new CardViewHolder(view);
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mainLayout;
        RelativeLayout clickLayout;
        TextViewPersian amountText;
        TextViewPersian rialText;
        TextViewPersian nameText;
        ImageView image;


        public CardViewHolder(View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.main);
            clickLayout = itemView.findViewById(R.id.click_lay);
            nameText = itemView.findViewById(R.id.name);
            amountText = itemView.findViewById(R.id.amount);
            rialText = itemView.findViewById(R.id.txtRial);
            image = itemView.findViewById(R.id.image);


        }

    }
}
