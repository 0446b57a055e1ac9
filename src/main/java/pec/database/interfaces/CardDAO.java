/*
 * Declares storage for Card records: listing by an active flag or with deleted ones, lookup by
 * card number, a name by key, and renaming by card number. It also declares insert, update,
 * delete, and an existence check that takes a profile key.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.database.model.Card;

public interface CardDAO {

    //Getter

    ArrayList<Card> getCards(boolean active);

    ArrayList<Card> getAllCards(boolean withIsDeleted);

    Card getCardByNumber(String cardNo, boolean active);

    String getCardName(String key);

    //Updates
    void updateCardNameByCardNumber(String cardNo, String title, boolean withDeleted);

    //Inserts
    void insert(Card card);

    boolean isCardExist(String newCardNo, String profileKey);

    void update(Card card);

    void delete(int cardId);

    void deleteAll();



}
