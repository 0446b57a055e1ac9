/*
 * Adapts a list of saved cards for an autocomplete field, showing each one as a masked number, the
 * holder's name and a bank logo, and filtering by card-number prefix. The list passed in backs the
 * ArrayAdapter and is changed in place by publishResults, while a clone taken at construction is
 * the source that every filter pass scans. performFiltering builds filteredCards on the filter's
 * worker thread, publishResults copies it into the adapter, and getNumber reads filteredCards by
 * position.
 */
package pec.core.custom_view.autocomplete_textview;

import android.content.Context;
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

public class CardAutoCompleteAdapter extends ArrayAdapter<Card> {

    private int layoutResource;
    private ArrayList<Card> cards;
    private ArrayList<Card> originalCards;
    private ArrayList<Card> filteredCards;

    public CardAutoCompleteAdapter(Context context, int layoutResource, ArrayList<Card> cards) {
        super(context, layoutResource, cards);
        this.cards = cards;
        // A shallow copy, so the clear and add calls in publishResults, which edit the shared
        // cards list, don't shrink the set that later filters search.
        this.originalCards = (ArrayList<Card>) cards.clone();
        this.filteredCards = new ArrayList<Card>();
        this.layoutResource = layoutResource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(layoutResource, null);
        }
        // Reads the list the adapter itself holds, so positions match the adapter's count after
        // filtering.
        Card card = cards.get(position);
        if (card != null) {
            TextViewPersian txtNumber = (TextViewPersian) convertView.findViewById(R.id.number);
            // Only the card number's ending group is shown, after a fixed mask.
            txtNumber.setText("**** "+CardClass.getBankEndGroupNumber(card.number));
            TextViewPersian txtName = (TextViewPersian) convertView.findViewById(R.id.name);
            txtName.setText(card.name);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.image);
            // Dashes are removed before taking the prefix that picks the logo.
            String number = card.number.replace( "-" ,"" );
            String firstSixNumber = CardClass.getPureNumber(number);
            imageView.setImageResource(CardClass.getBnakLogo(getContext(),firstSixNumber));
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    private Filter filter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            Card contact = (Card)(resultValue);
            return contact.number;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // A null constraint gives empty results with count 0, which publishResults ignores.
            if (constraint != null) {
                filteredCards = new ArrayList<Card>();
                for (Card contact : originalCards){
                    // Case-insensitive prefix match on the stored number, dashes included.
                    if(contact.number.toLowerCase().startsWith(constraint.toString().toLowerCase())){
                        filteredCards.add(contact);
                    }
                }

                filterResults.values = filteredCards;
                filterResults.count = filteredCards.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            ArrayList<Card> filterList = (ArrayList<Card>)results.values;
            // With zero matches the previous suggestions stay in the adapter.
            if (results != null && results.count > 0) {
                clear();
                for (Card c : filterList) {
                    add(c);
                }
                notifyDataSetChanged();
            }
        }
    };

    /**
     * The position indexes the result of the last filter pass, not the adapter's list.
     */
    public String getNumber(int position) {
        return filteredCards.get(position).number;
    }
}
