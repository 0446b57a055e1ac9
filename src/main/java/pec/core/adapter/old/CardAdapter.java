/*
 * Fills a list of bank cards in which each row shows the masked last group of the card number, a
 * bank logo and a display name. ArrayAdapter counts rows from items, while getView reads the card
 * at the same index from cards, so cards needs at least as many entries as items. The name comes
 * from the Dao's Card and ParsiCard tables, with the bank name from CardClass as the fallback.
 */
package pec.core.adapter.old;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.List;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.old.CardClass;
import pec.database.Dao;
import pec.database.model.Card;

public class CardAdapter<T> extends ArrayAdapter<T> {

    private List<T> items;
    private ArrayList<Card> cards;
    private Context context;
    private int layoutResId = R.layout.item_cards;

    public CardAdapter(Context context, List<T> items , ArrayList<Card> cards) {
        super(context, R.layout.item_cards , R.id.txtCardNumber, items);
        this.items = items;
        this.cards = cards;
        this.context = context ;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getContext() is cast to Activity, so the adapter must be built with an Activity context
        // or this throws ClassCastException.
        LayoutInflater layoutInflater = ((Activity) getContext()).getLayoutInflater();
        convertView = layoutInflater.inflate(layoutResId, parent, false);

        TextViewPersian txtCardNumber = (TextViewPersian) convertView.findViewById(R.id.txtCardNumber);
        TextViewPersian txtCardName   = (TextViewPersian) convertView.findViewById(R.id.txtCardName);
        ImageView imgCardLogo     = (ImageView) convertView.findViewById(R.id.imgCardLogo);

        txtCardNumber.setText("**** " + CardClass.getBankEndGroupNumber(cards.get(position).number));
        imgCardLogo.setImageResource(CardClass.getBnakLogo(context, cards.get(position).number));

        // The Card lookup runs first and the ParsiCard lookup second, so when a number exists in
        // both tables the ParsiCard name is the one left on screen. A stored name that is empty or
        // the text "null" falls back to the bank name, and if neither table has the number the
        // name view keeps its layout default.
        if (Dao.getInstance().Card.isCardExist(cards.get(position).number, "false")) {
            if (!Dao.getInstance().Card.getCardName(cards.get(position).number).equals("") && !Dao.getInstance().Card.getCardName(cards.get(position).number).equals("null"))
                txtCardName.setText(Dao.getInstance().Card.getCardName(cards.get(position).number));
            else
                txtCardName.setText(CardClass.getBankName(context, cards.get(position).number));
        }

        if (Dao.getInstance().ParsiCard.isCardExist(cards.get(position).number, "false")) {
            if (!Dao.getInstance().ParsiCard.getCardName(cards.get(position).number).equals("") && !Dao.getInstance().ParsiCard.getCardName(cards.get(position).number).equals("null"))
                txtCardName.setText(Dao.getInstance().ParsiCard.getCardName(cards.get(position).number));
            else
                txtCardName.setText(CardClass.getBankName(context, cards.get(position).number));
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = ((Activity) getContext()).getLayoutInflater();
        convertView = layoutInflater.inflate(R.layout.item_cards, parent, false);
        return convertView;
    }
}
