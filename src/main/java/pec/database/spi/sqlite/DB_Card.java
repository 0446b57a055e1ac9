/*
 * Maps CardDAO onto DatabaseHelper.getInstance() calls. Boolean flags are turned into the text
 * "true" or "false" with String.valueOf before they reach the helper, which takes them as strings.
 * Every other argument and result passes through unchanged.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.CardDAO;
import pec.database.model.Card;

public class DB_Card implements CardDAO {

    @Override
    public void insert(Card card) {
        DatabaseHelper.getInstance().insertCard(card);
    }

    @Override
    public boolean isCardExist(String cardNumber, String phoneNumber) {
        return DatabaseHelper.getInstance().isCardExist(cardNumber, phoneNumber);
    }

    @Override
    public ArrayList<Card> getCards(boolean flag_ShowAllItems) {
        // For example, a false flag reaches getCards as the string "false".
        return DatabaseHelper.getInstance().getCards(String.valueOf(flag_ShowAllItems));
    }

    @Override
    public ArrayList<Card> getAllCards(boolean flag_ShowAllItems) {
        return DatabaseHelper.getInstance().getAllCards(String.valueOf(flag_ShowAllItems));
    }

    @Override
    public Card getCardByNumber(String selectedCard, boolean flag_AllCards) {
        return DatabaseHelper.getInstance().getCardByNumber(selectedCard, String.valueOf(flag_AllCards));

    }

    @Override
    public void delete(int card_id) {
        DatabaseHelper.getInstance().deleteCard(card_id);
    }

    @Override
    public void update(Card mItem) {
        DatabaseHelper.getInstance().updateCard(mItem);
    }

    /**
     * value, where and isId are passed unchanged; isId goes through as a boolean, unlike the
     * stringified flags elsewhere in this class.
     */
    @Override
    public void updateCardNameByCardNumber(String value, String where, boolean isId) {
        DatabaseHelper.getInstance().updateCardNameByCardNumber(value, where, isId);
    }

    @Override
    public String getCardName(String cardNumber) {
        return DatabaseHelper.getInstance().getCardName(cardNumber);
    }

    @Override
    public void deleteAll() {
        DatabaseHelper.getInstance().deleteAllCards();
    }
}
