/*
 * Implements the card data-access interface by forwarding every operation to the shared
 * AppRepository singleton, adding no logic of its own. The boolean display flags become the
 * strings "true" or "false" through String.valueOf before they reach the repository. getAllCards
 * and getCards make the identical repository call.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.CardDAO;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class CardDaoImpl implements CardDAO {

    @Override
    public void insert(Card card) {
        AppRepository.getInstance().insertCard(card);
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
    public ArrayList<Card> getAllCards(boolean safeInfoShown) {
        // The flag travels as text, so the repository receives "true" or "false" rather than a
        // boolean.
        return AppRepository.getInstance().getParsiCardsByDestination(String.valueOf(safeInfoShown));
    }

    @Override
    public  Card getCardByNumber(String number, boolean safeInfoShown)
    {
        return AppRepository.getInstance().getCard(number, String.valueOf(safeInfoShown));
    }

    @Override
    public String getCardName(String number)
    {
        return AppRepository.getInstance().getCardName2(number);
    }

    @Override
    public ArrayList<Card> getCards(boolean safeInfoShown)
    {
        // Same call and argument as getAllCards, so both methods return the same result.
        return AppRepository.getInstance().getParsiCardsByDestination(String.valueOf(safeInfoShown));
    }


    @Override
    public void update(Card card) {
        AppRepository.getInstance().updateCard(card);
    }

    @Override
    public boolean isCardExist(String number, String name)
    {
        return AppRepository.getInstance().hasCard(number, name);
    }

    @Override
    public void updateCardNameByCardNumber(String number, String name, boolean isShowSafeInfo)
    {
        // Unlike the getters, this passes the display flag on as a boolean rather than as text.
        AppRepository.getInstance().updateCardName(number, name, isShowSafeInfo);
    }


}
