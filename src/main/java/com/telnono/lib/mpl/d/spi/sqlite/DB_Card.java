/*
 * Stores and looks up saved cards through the AppRepository singleton, with one forwarding call
 * per method. Several methods take a boolean isBill flag and turn it into the text "true" or
 * "false" with String.valueOf before calling the repository, so the repository receives that flag
 * as a string.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.CardDAO;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class DB_Card implements CardDAO {
    @Override
    public void delete(int id) {
        AppRepository.getInstance().deleteCard(id);
    }

    @Override
    public void deleteAll() {
        AppRepository.getInstance().clearCards();
    }

    @Override
    public ArrayList<Card> getAllCards(boolean isBill) {
        // String.valueOf(false) gives "false", so getAllCards(false) asks for cards filed under
        // "false". This method uses getCardsByDestination2, while getCards uses
        // getCardsByDestination.
        return AppRepository.getInstance().getCardsByDestination2(String.valueOf(isBill));
    }

    @Override
    public Card getCardByNumber(String cardNo, boolean isBill) {
        return AppRepository.getInstance().findCard(cardNo, String.valueOf(isBill));
    }

    @Override
    public String getCardName(String cardNumber) {
        return AppRepository.getInstance().getCardName(cardNumber);
    }

    @Override
    public ArrayList<Card> getCards(boolean isBill) {
        return AppRepository.getInstance().getCardsByDestination(String.valueOf(isBill));
    }

    @Override
    public void insert(Card card) {
        AppRepository.getInstance().insertCard2(card);
    }

    @Override
    public boolean isCardExist(String cardNo, String cardName) {
        return AppRepository.getInstance().cardExists(cardNo, cardName);
    }

    @Override
    public void update(Card card) {
        AppRepository.getInstance().updateCard2(card);
    }

    @Override
    public void updateCardNameByCardNumber(String cardName, String cardNo, boolean isBill) {
        // Here isBill is passed to renameCard as a boolean, unlike the lookups, which pass it as a
        // string.
        AppRepository.getInstance().renameCard(cardName, cardNo, isBill);
    }
}
