/*
 * RecyclerView adapter that lists cards for selection and reports the tapped card to an optional
 * listener. onCreateViewHolder inflates one row layout, and CardViewHolder looks up its views
 * once. For each row, onBindViewHolder shows the bank icon and name derived from the card number,
 * adds an alias, masks the 16-digit number and hides the divider on the last row. The hub area is
 * shown only for non-destination cards when showOptions is set. The adapter reads the caller's
 * list directly and never calls any notify method itself.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;
import com.telnono.lib.binding.R;

public class SelectCardAdapter2 extends RecyclerView.Adapter<SelectCardAdapter2.CardViewHolder> {
    private Context context;

    /**
     * The constructor replaces this empty default with the caller's list itself, so edits to that
     * list change what getItemCount and onBindViewHolder see.
     */
    public ArrayList<Card> cards = new ArrayList<>();
    private OnCardClickListener listener;
    private boolean showOptions=false;

    public SelectCardAdapter2(Context context, ArrayList<Card> cards, OnCardClickListener listener, boolean showOptions) {
        this.context = context;
        this.cards = cards;
        this.showOptions = showOptions;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return cards.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Holders are kept from being reused for other positions. hubLayout and numberView are not
        // set on every path below, so a reused holder could otherwise show an earlier row's state.
        holder.setIsRecyclable(false);

        holder.logoView.setImageDrawable(context.getResources().getDrawable(BankCardUtils.getBankIcon(context,cards.get(position).number)));
        String name;
        // Both an empty name and the literal text "null" count as missing, and then the bank name
        // is derived from the card number instead.
        if (cards.get(position).name.equals("") || cards.get(position).name.equals("null")) {
            name = BankCardUtils.getBankName(context, cards.get(position).number);
        } else {
            name = cards.get(position).name;
        }
        // An alias is appended in parentheses with surrounding spaces, e.g. name "Bank" and alias
        // "Salary" give "Bank (Salary) ".
        if (!cards.get(position).alias.isEmpty() && !cards.get(position).alias.equals("null"))
            name = name.concat(String.format(" (%s) ", cards.get(position).alias));
        holder.nameView.setText(name);
        if (position==cards.size()-1)
            holder. dividerView.setVisibility(View.GONE);
        else
            holder. dividerView.setVisibility(View.VISIBLE);
        // Without braces, the else belongs to the inner if: tsm true hides the hub and tsm false
        // shows it. Destination cards, or showOptions false, leave the hub as inflated.
        if(cards.get(position).is_destination.equals("false")&&showOptions)
            if(cards.get(position).tsm)
            holder.hubLayout.setVisibility(View.GONE);
            else
                holder.hubLayout.setVisibility(View.VISIBLE);
        // Only numbers of exactly 16 characters are shown. If maskWithDashes throws, the fallback
        // keeps the last four, e.g. "**** **** **** " + substring(12).
        try {
            if (cards.get(position).number.length()==16)
                holder.numberView.setText(BankCardUtils.maskWithDashes(cards.get(position).number));
        } catch (Exception e) {
            if (cards.get(position).number.length()==16)
                holder.numberView.setText("**** **** **** " + cards.get(position).number.substring(12));

        }
        // The lambda captures the position from bind time and looks the card up when tapped; a
        // null listener makes taps do nothing.
        holder.mainLayout.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCardSelected(cards.get(position));
            }
        });
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new CardViewHolder(inflater.inflate(R.layout.item_select_card, parent, false));
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not search the
     * view tree again.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainLayout;
        ImageView logoView;
        TextViewPersian nameView;
        TextViewPersianBold numberView;
        ImageView dragHandle;
        ImageView optionMenu;
        View dividerView;
        LinearLayout hubLayout;
        TextViewPersian hubView;

        public CardViewHolder(@NonNull View item) {
            super(item);
            mainLayout = item.findViewById(R.id.main);
            logoView = item.findViewById(R.id.logo_imgview);
            nameView = item.findViewById(R.id.name_tv);
            numberView = item.findViewById(R.id.number_tv);
            dragHandle = item.findViewById(R.id.drag_handle);
            optionMenu = item.findViewById(R.id.optionMenu);
            dividerView = item.findViewById(R.id.line);
            hubLayout = item.findViewById(R.id.hub_lay);
            hubView = item.findViewById(R.id.hub);

        }
    }

    public interface OnCardClickListener {
        void onCardSelected(Card card);
    }

}
