/*
 * Declares storage for Card records, where three of the four reads and the rename by card number
 * take an isOtp flag, but getCardName and isCardExist do not.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public interface CardDAO {

    ArrayList<Card> getCards(boolean isOtp);
    Card getCardByNumber(String cardNumber, boolean isOtp);
    String getCardName(String cardNumber);

    ArrayList<Card> getAllCards(boolean isOtp);
    void insert(Card card);
    void update(Card card);
    void delete(int id);
    void updateCardNameByCardNumber(String name, String cardNumber, boolean isOtp);
    void deleteAll();
    /**
     * Checks by card number together with a version string, not by the isOtp flag.
     */
    boolean isCardExist(String cardNumber, String version);


}
