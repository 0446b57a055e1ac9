/*
 * Declares storage for CardKahroba records, looked up by card number or by token, plus a separate
 * transaction log written field by field through saveTrans and read back as
 * KahrobaTransactionData.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.d.model.CardKahroba;
import com.telnono.lib.mpl.d.model.KahrobaTransactionData;

import java.util.ArrayList;

public interface KahrobaCardDAO {

    ArrayList<CardKahroba> getCards();

    CardKahroba getCard(String cardNo);

    ArrayList<CardKahroba> getAllCards();

    CardKahroba getCardByToken(String token);

    void insert(CardKahroba cardKahroba);

    void delete(int id);

    void deleteAll();

    /**
     * Checks existence by token, not by card number.
     */
    boolean isCardExist(String token);

    /**
     * Takes every value as a String, amount included.
     */
    void saveTrans(String amount, String description, String token, String carNo);

    ArrayList<KahrobaTransactionData> getKahrobaCardTransaction();

    void deleteAllTransaction();

    void updateState(CardKahroba cardKahroba);
}
