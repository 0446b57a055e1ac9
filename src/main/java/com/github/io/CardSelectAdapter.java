/*
 * Lists Deposit cards in a RecyclerView, one row per entry in cards, and shows each card's name
 * and number beside the same logo drawable. Only the last row hides its divider line. Tapping a
 * row passes that row's Deposit to the CardSelectListener, when one was given.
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

public class CardSelectAdapter extends RecyclerView.Adapter<CardSelectAdapter.CardViewHolder> {

    /**
     * Holds the caller's list itself rather than a copy, and each bind reads it. It must not be
     * null, since getItemCount reads its size.
     */
    public ArrayList<Deposit> cards;

    private Context context;
    private CardSelectListener listener;
    private boolean multiSelect;

    public CardSelectAdapter(Context context, ArrayList<Deposit> cards, CardSelectListener listener, boolean multiSelect) {
        new ArrayList<>();
        this.context = context;
        this.cards = cards;
        this.multiSelect = multiSelect;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return cards.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {

        // Keeps holders out of reuse, so each row's views stay tied to the position bound here.
        holder.setIsRecyclable(false);

        holder.logoView.setImageDrawable(context.getResources().getDrawable(R.drawable.parsian_new));

        String bankName = cards.get(position).getName();
        holder.nameView.setText(bankName);
        holder.numberView.setText(cards.get(position).getNumber());

        // With three cards only position 2 hides the line. Visibility is set in both branches, so
        // no row keeps an earlier state.
        if (position == cards.size() - 1) holder.lineView.setVisibility(View.GONE);
        else holder.lineView.setVisibility(View.VISIBLE);

        // The lambda reads cards at the position captured at bind time, so if the list shrinks
        // without a rebind, a click can index past the end.
        holder.rootLayout.setOnClickListener(view -> {
            if (listener != null)
                listener.onCardSelected(cards.get(position));
        });
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new CardViewHolder(inflater.inflate(R.layout.item_select_card, parent, false));
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootLayout;
        ImageView logoView;
        TextViewPersian nameView;
        TextViewPersianBold numberView;
        ImageView dragHandleView;
        ImageView optionMenuView;
        View lineView;
        TextViewPersian hubView;

        /**
         * Looks each view up once per holder, so binds reuse these references.
         */
        public CardViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.main);
            logoView = itemView.findViewById(R.id.logo_imgview);
            nameView = itemView.findViewById(R.id.name_tv);
            numberView = itemView.findViewById(R.id.number_tv);
            dragHandleView = itemView.findViewById(R.id.drag_handle);
            optionMenuView = itemView.findViewById(R.id.optionMenu);
            lineView = itemView.findViewById(R.id.line);
            hubView = itemView.findViewById(R.id.hub);

        }
    }

    /**
     * The adapter calls this with the tapped row's Deposit.
     */
    public interface CardSelectListener {
        void onCardSelected(Deposit card);
    }
}
