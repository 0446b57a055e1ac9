/*
 * Card store for the CardDAO contract that forwards every call to the Parsi-card methods of
 * DatabaseHelper.getInstance(). Boolean status arguments are turned into text with String.valueOf
 * before they reach the helper.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.CardDAO;
import pec.database.model.Card;

public class DB_ParsiCard implements CardDAO {
    @Override
    public void insert(Card card) {
        DatabaseHelper.getInstance().insertParsiCard(card);
    }

    @Override
    public boolean isCardExist(String cardNumber, String cardName) {
        return DatabaseHelper.getInstance().isParsiCardExist(cardNumber, cardName);
    }

    /**
     * String.valueOf turns status into "true" or "false", so when status is true the helper
     * receives the text "true".
     */
    @Override
    public ArrayList<Card> getCards(boolean status) {
        return DatabaseHelper.getInstance().getParsiCards(String.valueOf(status));
    }

    /**
     * Makes the same getParsiCards call as getCards, with the same text-converted status.
     */
    @Override
    public ArrayList<Card> getAllCards(boolean status) {
        return DatabaseHelper.getInstance().getParsiCards(String.valueOf(status));
    }

    @Override
    public Card getCardByNumber(String cardNumber, boolean status) {
        return DatabaseHelper.getInstance().getParsiCardByNumber(cardNumber, String.valueOf(status));
    }

    @Override
    public void delete(int cardId) {
        DatabaseHelper.getInstance().deleteParsiCard(cardId);
    }

    @Override
    public void update(Card item) {
        DatabaseHelper.getInstance().updateParsiCard(item);
    }

    /**
     * Arguments pass to updateParsiCardNameByCardNumber in the same order; here status stays a
     * String and showFlag stays a boolean.
     */
    @Override
    public void updateCardNameByCardNumber(String status, String cardName, boolean showFlag) {
        DatabaseHelper.getInstance().updateParsiCardNameByCardNumber(status, cardName, showFlag);
    }

    @Override
    public String getCardName(String cardNumber) {
        return DatabaseHelper.getInstance().getParsiCardName(cardNumber);
    }

    @Override
    public void deleteAll() {
        DatabaseHelper.getInstance().deleteAllParsiCards();
    }
}
