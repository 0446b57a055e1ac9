/*
 * Builds spinner or list rows for saved bank cards, each showing the masked last four digits, the
 * bank logo and a display name. The adapter's own items only set the row count, while each row's
 * content comes from the cards list at the same position. The display name is looked up in two
 * card stores.
 */
package com.github.io;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;
import java.util.List;

public class CardListAdapter7<T> extends ArrayAdapter<T> {

    Context context;
    ArrayList<Card> cards;
    private int itemLayout;
    private T[] labels;

    /**
     * The cards list needs an entry for every position in array, because getView indexes it with
     * the same position; a shorter list throws IndexOutOfBoundsException.
     */
    public CardListAdapter7(Context context, List<T> array, ArrayList<Card> cards) {
        super(context, R.layout.item_cards, R.id.txtCardNumber, array);
        this.cards = cards;

        this.itemLayout = R.layout.item_cards;
        this.context = context;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Dropdown rows reuse the same layout and binding as the closed view.
        return getView(position, convertView, parent);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // The context must be an Activity or this cast fails; a new row is inflated on every call.
        View view = ((Activity) getContext()).getLayoutInflater().inflate(itemLayout, parent, false);

        TextView cardNumberTextView = (TextViewPersian) view.findViewById(R.id.txtCardNumber);
        TextView txtCardName = (TextViewPersian) view.findViewById(R.id.txtCardName);
        ImageView logoCard = view.findViewById(R.id.imgCardLogo);


        // A number ending in 1234 shows as "**** 1234".
        cardNumberTextView.setText("**** " + BankCardUtils.getCardLastFour(cards.get(position).number));
        logoCard.setImageResource(BankCardUtils.getBankIcon(context, cards.get(position).number));


        // A saved card name is shown when present, otherwise the bank name
        txtCardName.setText(BankCardUtils.getBankName(context, cards.get(position).number));
        // Each store replaces the bank name only if it has the card and its saved name is neither
        // empty nor the text "null". cardDao2 is checked last, so its name wins when both stores
        // have one.
        if (DaoRegistry.getInstance(context).cardDao.isCardExist(cards.get(position).number, "false")) {
            if (!DaoRegistry.getInstance(context).cardDao.getCardName(cards.get(position).number).equals("") &&
                    !DaoRegistry.getInstance(context).cardDao.getCardName(cards.get(position).number).equals("null")) {
                txtCardName.setText(DaoRegistry.getInstance(context).cardDao.getCardName(cards.get(position).number));
            } else {
                txtCardName.setText(BankCardUtils.getBankName(context, cards.get(position).number));
            }
        }
        if (DaoRegistry.getInstance(context).cardDao2.isCardExist(cards.get(position).number, "false")) {
            if (!DaoRegistry.getInstance(context).cardDao2.getCardName(cards.get(position).number).equals("") &&
                    !DaoRegistry.getInstance(context).cardDao2.getCardName(cards.get(position).number).equals("null")) {

                txtCardName.setText(DaoRegistry.getInstance(context).cardDao2.getCardName(cards.get(position).number));
            } else {
                txtCardName.setText(BankCardUtils.getBankName(context, cards.get(position).number));
            }
        }

        return view;


    }
}
