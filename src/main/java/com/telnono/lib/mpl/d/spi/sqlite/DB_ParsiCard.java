/*
 * Adapts the CardDAO interface onto the shared AppRepository by forwarding each call to one
 * repository method and returning its result unchanged. The class keeps no fields, and every
 * method looks up AppRepository.getInstance() on each call, so the class itself needs no order of
 * calls. Most lookups turn their boolean cvv2 flag into a string first.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.CardDAO;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class DB_ParsiCard implements CardDAO {

    public DB_ParsiCard(){
    }

    @Override
    public void delete(int id) {
        AppRepository.getInstance().deleteParsiCard(id);
    }

    @Override
    public void deleteAll() {
        AppRepository.getInstance().clearParsiCards();
    }

    @Override
    public ArrayList<Card> getAllCards(boolean cvv2) {
        // cvv2+"" yields "true" or "false", so the repository receives the flag as text; getCards
        // below makes the identical call.
        return AppRepository.getInstance().getParsiCardsByDestination(cvv2+"");
    }

    @Override
    public Card getCardByNumber(String cartNumber, boolean cvv2) {
        return AppRepository.getInstance().getCard(cartNumber,cvv2+"");
    }

    @Override
    public String getCardName(String cartNumber) {
        return AppRepository.getInstance().getCardName2(cartNumber);
    }

    @Override
    public ArrayList<Card> getCards(boolean cvv2) {
        return AppRepository.getInstance().getParsiCardsByDestination(cvv2+"");
    }

    @Override
    public void insert(Card card) {
        AppRepository.getInstance().insertCard(card);
    }

    @Override
    public boolean isCardExist(String cartNumber, String name) {
        return AppRepository.getInstance().hasCard(cartNumber,name);
    }

    @Override
    public void update(Card card) {
        AppRepository.getInstance().updateCard(card);
    }

    @Override
    public void updateCardNameByCardNumber(String name, String cartNumber, boolean cvv2) {
        // Unlike the two lookups above, this call passes the cvv2 flag to the repository as a
        // boolean, not as text.
        AppRepository.getInstance().updateCardName(name,cartNumber,cvv2);
    }

}
