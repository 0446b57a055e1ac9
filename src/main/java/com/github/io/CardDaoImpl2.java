/*
 * Implements CardDAO by forwarding every call to the AppRepository singleton, which is fetched
 * again on each call; the class keeps no state of its own. The isTopCard flag is turned into the
 * string "true" or "false" with String.valueOf before it reaches the repository. The exception is
 * updateCardNameByCardNumber, which passes the boolean unchanged.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.CardDAO;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class CardDaoImpl2 implements CardDAO {
    @Override
    public void delete(int cardId) {
        AppRepository.getInstance().deleteCard(cardId);
    }

    @Override
    public void deleteAll() {
        AppRepository.getInstance().clearCards();
    }

    @Override
    public ArrayList<Card> getAllCards(boolean isTopCard) {
        // getAllCards and getCards differ only in the repository query they call:
        // getCardsByDestination2 here, getCardsByDestination below.
        return AppRepository.getInstance().getCardsByDestination2(String.valueOf(isTopCard));
    }

    @Override
    public Card getCardByNumber(String cardNumber, boolean isTopCard) {
        return AppRepository.getInstance().findCard(cardNumber, String.valueOf(isTopCard));
    }

    @Override
    public String getCardName(String cardNumber) {
        return AppRepository.getInstance().getCardName(cardNumber);
    }

    @Override
    public ArrayList<Card> getCards(boolean isTopCard) {
        return AppRepository.getInstance().getCardsByDestination(String.valueOf(isTopCard));
    }

    @Override
    public void insert(Card card) {
        AppRepository.getInstance().insertCard2(card);
    }

    @Override
    public boolean isCardExist(String cardNumber, String cvv2) {
        return AppRepository.getInstance().cardExists(cardNumber, cvv2);
    }

    @Override
    public void update(Card card) {
        AppRepository.getInstance().updateCard2(card);
    }

    @Override
    public void updateCardNameByCardNumber(String cardNumber, String newName, boolean isTopCard) {
        AppRepository.getInstance().renameCard(cardNumber, newName, isTopCard);
    }
}
