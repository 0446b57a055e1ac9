package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.CardDAO;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

/**
 * Card store that forwards every call to the shared AppDatabase singleton and keeps no state, so
 * any instance reads and writes the same data.
 */
public class DB_ParsiCard implements CardDAO {

    public DB_ParsiCard(){
    }

    @Override
    public void delete(int id) {
        AppDatabase.getInstance().deleteCard(id);
    }

    @Override
    public void deleteAll() {
        AppDatabase.getInstance().deleteAllCards();
    }

    @Override
    public ArrayList<Card> getAllCards(boolean cvv2) {
        // The flag reaches the database as text, so false is passed as "false" and true as "true".
        return AppDatabase.getInstance().getCards(cvv2+"");
    }

    @Override
    public Card getCardByNumber(String cartNumber, boolean cvv2) {
        return AppDatabase.getInstance().getCardByNumber(cartNumber,cvv2+"");
    }

    @Override
    public String getCardName(String cartNumber) {
        return AppDatabase.getInstance().getCardName(cartNumber);
    }

    @Override
    public ArrayList<Card> getCards(boolean cvv2) {
        return AppDatabase.getInstance().getCards(cvv2+"");
    }

    @Override
    public void insert(Card card) {
        AppDatabase.getInstance().insertCard(card);
    }

    @Override
    public boolean isCardExist(String cartNumber, String name) {
        return AppDatabase.getInstance().isCardExist(cartNumber,name);
    }

    @Override
    public void update(Card card) {
        AppDatabase.getInstance().updateCard(card);
    }

    @Override
    public void updateCardNameByCardNumber(String name, String cartNumber, boolean cvv2) {
        // The name comes before the card number, and both are Strings, so swapped arguments still
        // compile.
        AppDatabase.getInstance().updateCardNameByCardNumber(name,cartNumber,cvv2);
    }

}
