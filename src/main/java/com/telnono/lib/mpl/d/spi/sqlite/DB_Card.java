package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.CardDAO;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

/**
 * Card DAO that forwards every call to the AppDatabase singleton.
 */
public class DB_Card implements CardDAO {
    @Override
    public void delete(int id) {
        AppDatabase.getInstance().deleteCard(id);
    }

    @Override
    public void deleteAll() {
        AppDatabase.getInstance().deleteAllCards();
    }

    @Override
    public ArrayList<Card> getAllCards(boolean isBill) {
        return AppDatabase.getInstance().getAllCards(String.valueOf(isBill));
    }

    @Override
    public Card getCardByNumber(String cardNo, boolean isBill) {
        return AppDatabase.getInstance().getCardByNumber(cardNo, String.valueOf(isBill));
    }

    @Override
    public String getCardName(String cardNumber) {
        return AppDatabase.getInstance().getCardName(cardNumber);
    }

    @Override
    public ArrayList<Card> getCards(boolean isBill) {
        return AppDatabase.getInstance().getCards(String.valueOf(isBill));
    }

    @Override
    public void insert(Card card) {
        AppDatabase.getInstance().insertCard(card);
    }

    @Override
    public boolean isCardExist(String cardNo, String cardName) {
        return AppDatabase.getInstance().isCardExist(cardNo, cardName);
    }

    @Override
    public void update(Card card) {
        AppDatabase.getInstance().updateCard(card);
    }

    @Override
    public void updateCardNameByCardNumber(String cardName, String cardNo, boolean isBill) {
        AppDatabase.getInstance().updateCardNameByCardNumber(cardName, cardNo, isBill);
    }
}
