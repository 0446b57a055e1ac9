/*
 * Shows saved cards as rows with name, bank logo and a number grouped in fours, and narrows them
 * by a case-insensitive substring match on name or number. Two lists are kept: allCards, the full
 * list given at construction, and cards, the list on screen. Filtering always builds a new list
 * from allCards, and publishResults swaps it into cards and refreshes the view. An empty or null
 * query restores the full list, and a tapped row hands its Card to the OnItemClickListener.
 */
package pec.fragment.newPayment.fromBankCard.SearchCardBank;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.List;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.old.CardClass;
import pec.database.model.Card;

public class SearchBankCardAdapter extends RecyclerView.Adapter<SearchBankCardAdapter.ViewHolder> implements Filterable {
    private Context context;
    private List<Card> cards;

    private OnItemClickListener itemClickListener;

    SearchBankCardAdapter(Context context, ArrayList<Card> cards, OnItemClickListener itemClickListener) {
        this.context = context;
        this.cards = cards;
        // Both fields start as the same list, and the filter always searches allCards, so a new
        // query never narrows an earlier result further.
        this.allCards = cards;
        this.itemClickListener = itemClickListener;
    }

    private List<Card> allCards;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_bankcard_recycle_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Card cardItem = cards.get(position);
        String name, number;
        number = cardItem.number;
        name = cardItem.name;
        holder.titleView.setText(name);
        // Dashes are removed before the number is passed to the CardClass helpers that pick the
        // logo.
        holder.bankLogoView.setImageResource(CardClass.getBnakLogo(context, CardClass.getPureNumber(number.replace("-", ""))));
        String computedNumber = "";
        // Only a 16-character number is regrouped, e.g. "1234567812345678" becomes
        // "1234-5678-1234-5678"; any other length, including a number that already has dashes,
        // shows an empty string.
        if (number.length() == 16)
            computedNumber = number.substring(0, 4) + "-" + number.substring(4, 8) + "-" + number.substring(8, 12) + "-" + number.substring(12, 16);
        holder.cardNumberView.setText(computedNumber);
        holder.cardNumberView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // The lambda captures this row's Card, so the listener gets the item bound at this
        // position, not one looked up later.
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(cardItem));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextViewPersian titleView;
        private TextViewPersian cardNumberView;
        private ImageView bankLogoView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            cardNumberView = itemView.findViewById(R.id.card_number);
            bankLogoView = itemView.findViewById(R.id.bank_logo);

        }
    }

    @Override
    public Filter getFilter() {
        final SearchBankCardAdapter adapter = this;
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                List<Card> tempList = new ArrayList<>();
                // A card matches when the query, lowercased, occurs in its lowercased name or
                // number; e.g. "12" keeps a card whose number contains "12" whatever its name.
                if (charSequence != null && charSequence.length() > 0) {
                    for (int i = 0; i < allCards.size(); i++) {
                        if (allCards.get(i).name.toLowerCase().contains(charSequence.toString().toLowerCase()) || allCards.get(i).number.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            tempList.add(allCards.get(i));
                        }
                    }
                    filterResults.count = tempList.size();
                    filterResults.values = tempList;
                } else {
                    // A null result marks an empty query, which publishResults turns back into the
                    // full list.
                    filterResults = null;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults == null) {
                    adapter.cards = SearchBankCardAdapter.this.allCards;
                } else {
                    // Results whose values are null leave the shown list as it was, but the view
                    // is still refreshed.
                    if (filterResults.values != null) {
                        adapter.cards = (List<Card>) filterResults.values;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        };
    }

    public interface OnItemClickListener {
        void onItemClick(Card card);
    }
}
