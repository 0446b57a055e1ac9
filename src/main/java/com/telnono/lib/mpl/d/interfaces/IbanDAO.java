/*
 * Declares storage for Iban records using the same method shapes as CardDAO, card-named methods
 * and isOtp flags included, but without a getAllCards method.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.d.model.Iban;

import java.util.ArrayList;

public interface IbanDAO {

    ArrayList<Iban> getCards(boolean isOtp);

    Iban getCardByNumber(String cardNumber, boolean isOtp);

    String getCardName(String cardNumber);

    void insert(Iban iban);

    void update(Iban iban);

    void delete(int id);

    void updateCardNameByCardNumber(String name, String cardNumber, boolean isOtp);

    void deleteAll();

    /**
     * Takes a version string alongside the number, as CardDAO does.
     */
    boolean isCardExist(String cardNumber, String version);


}
