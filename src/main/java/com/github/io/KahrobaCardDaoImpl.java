/*
 * Implements the Kahroba card and transaction data-access interface with no state of its own. Each
 * method fetches the repository singleton again at the moment it is called and returns whatever
 * that repository returns, so results, ordering and failures all come from the repository.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.KahrobaCardDAO;
import com.telnono.lib.mpl.d.model.CardKahroba;
import com.telnono.lib.mpl.d.model.KahrobaTransactionData;

import java.util.ArrayList;

/**
 * Every call forwards to the shared AppRepository instance (tables kahroba and kahroba_trans).
 */
public class KahrobaCardDaoImpl implements KahrobaCardDAO {

    @Override
    public ArrayList<CardKahroba> getCards() {
        // Returns the repository's list as-is. getAllCards below uses a different repository
        // query.
        return AppRepository.getInstance().getKahrobaCards();
    }

    @Override
    public CardKahroba getCard(String cardNo) {
        // Looks the card up by its card number.
        return AppRepository.getInstance().getKahrobaById(cardNo);
    }

    @Override
    public ArrayList<CardKahroba> getAllCards() {
        return AppRepository.getInstance().getAllKahrobas();
    }

    @Override
    public CardKahroba getCardByToken(String token) {
        // Finds the card whose stored token matches.
        return AppRepository.getInstance().getKahrobaByToken(token);
    }

    @Override
    public void insert(CardKahroba cardKahroba) {
        AppRepository.getInstance().insertKahroba(cardKahroba);
    }

    @Override
    public void delete(int id) {
        // Deletes by numeric id, unlike the lookups, which take a card number or token.
        AppRepository.getInstance().deleteKahroba(id);
    }

    @Override
    public void deleteAll() {
        AppRepository.getInstance().clearKahroba();
    }

    @Override
    public boolean isCardExist(String token) {
        // Checks existence through the repository's number check, passing the token as its
        // argument.
        return AppRepository.getInstance().hasKahrobaNumber(token);
    }

    @Override
    public void saveTrans(String amount, String description, String token, String carNo) {
        // The repository method takes its arguments in a different order (description, amount, car
        // number, token), so the interface's parameters are rearranged here.
        AppRepository.getInstance().insertKahrobaTransaction(description, amount, carNo, token);
    }

    @Override
    public ArrayList<KahrobaTransactionData> getKahrobaCardTransaction() {
        return AppRepository.getInstance().getKahrobaTransactions();
    }

    @Override
    public void deleteAllTransaction() {
        // Clears only the transaction table; the cards stay.
        AppRepository.getInstance().clearKahrobaTrans();
    }

    @Override
    public void updateState(CardKahroba cardKahroba) {
        // Stores the card's replenishment state through the repository.
        AppRepository.getInstance().updateKahrobaReplenishment(cardKahroba);
    }
}
