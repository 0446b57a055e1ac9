/*
 * Backs an auto-complete field with saved cards: the Filter matches typed text, ignoring case,
 * against the start of each card number and swaps the matches into the shown list, and getView
 * draws a masked number, the holder name and a logo for each row. The list passed to the
 * constructor is the one ArrayAdapter edits on clear and addAll, and cards points at it, so
 * getCount, getView and getNumber read the current filtered set. allCards is cloned once, so every
 * filter run searches the full starting set.
 */
package pec.core.adapter.refactor;

import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.old.CardClass;
import pec.database.model.Card;

public class CardAutoCompleteAdapter
extends ArrayAdapter<pec.database.model.Card>
{
    /**
     * When a suggestion is picked, AutoCompleteTextView fills the field through
     * convertResultToString, so the card's number is what appears.
     */
    private Filter filter = new Filter()
    {
        public CharSequence convertResultToString(Object resultValue)
        {
            return CardAutoCompleteAdapter.cardNumberOf(resultValue);
        }

        protected Filter.FilterResults performFiltering(CharSequence constraint)
        {
            // A null constraint gives empty results with count 0, which publishResults ignores, so
            // the previous list stays.
            if (constraint != null)
            {
                // A new filteredCards list is made on every run and returned as results.values,
                // so a later run never changes a result being shown.
                filteredCards = new ArrayList<>();
                // Prefix match on lowercased strings: typing "12" keeps "1234-5678" but drops
                // "5123-4000". It searches allCards rather than the shown list, so deleting
                // characters can bring cards back.
                for (pec.database.model.Card card : CardAutoCompleteAdapter.this.allCards)
                    if (card.number.toLowerCase().startsWith(constraint.toString().toLowerCase()))
                        filteredCards.add(card);
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredCards;
                filterResults.count = filteredCards.size();
                return filterResults;
            }
            else
                return new FilterResults();
        }

        protected void publishResults(CharSequence constraint, Filter.FilterResults results)
        {
            ArrayList<pec.database.model.Card> arrayList = (ArrayList<pec.database.model.Card>) results.values;
            // Runs on the UI thread. Only a non-empty result replaces the adapter contents; with
            // zero matches the last shown list is left as it was.
            if (results != null && results.count > 0)
            {
                CardAutoCompleteAdapter.this.clear();
                CardAutoCompleteAdapter.this.addAll(arrayList);
                notifyDataSetChanged();
            }
        }
    };
    private ArrayList<pec.database.model.Card> cards;
    private ArrayList<pec.database.model.Card> allCards;
    private ArrayList<pec.database.model.Card> filteredCards;
    private int layoutResId;

    public CardAutoCompleteAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull ArrayList<pec.database.model.Card> objects)
    {
        super(context, resource, objects);
        cards = objects;
        // Shallow clone: the Card objects are shared, but clear and addAll on the shown list leave
        // allCards whole.
        allCards = (ArrayList<Card>) objects.clone();
        filteredCards = new ArrayList<>();
        layoutResId = resource;
    }

    /**
     * Returns "" instead of throwing when resultValue is null or is not a Card.
     */
    private static String cardNumberOf(Object resultValue)
    {
        String cardNo = "";
        try
        {
            pec.database.model.Card card = (pec.database.model.Card) resultValue;
            cardNo = card.number;
        } catch (Exception ex)
        {
        }
        return cardNo;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View v = convertView;
        if (v == null)
        {
            LayoutInflater vi;
            vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(layoutResId, null);
        }
        // position indexes cards, the filtered list, so rows follow the last published filter
        // result.
        Card card = cards.get(position);
        if (card != null)
        {
            TextViewPersian number = v.findViewById(R.id.number);
            number.setText("**** " + CardClass.getBankEndGroupNumber(cards.get(position).number));
            TextViewPersian name = v.findViewById(R.id.name);
            name.setText(cards.get(position).name);
            ImageView imageView = v.findViewById(R.id.image);
            // Dashes are removed before the number goes to getPureNumber, and that result picks
            // the logo resource.
            imageView.setImageResource(CardClass.getBnakLogo(getContext(), CardClass.getPureNumber(card.number.replace("-", ""))));
        }
        return v;
    }

    @Override
    public Filter getFilter()
    {
        return filter;
    }

    public String getNumber(int position)
    {
        return cards.get(position).number;
    }

    @Override
    public int getCount()
    {
        return cards.size();
    }
}
