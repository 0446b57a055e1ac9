/*
 * Follows the card data-access shape for IBAN records and delegates each call to the AppRepository
 * singleton. The method names still say card, but every repository call is an IBAN one.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.IbanDAO;
import com.telnono.lib.mpl.d.model.Iban;

import java.util.ArrayList;

public class DB_Iban implements IbanDAO {
    @Override
    public void delete(int id) {
        AppRepository.getInstance().deleteIban(id);
    }

    @Override
    public void deleteAll() {
        AppRepository.getInstance().clearIbans();
    }

    @Override
    public Iban getCardByNumber(String cardNo, boolean isBill) {
        // isBill becomes the text "true" or "false" through String.valueOf before the lookup, so
        // getCardByNumber(x, true) searches under "true".
        return AppRepository.getInstance().getIbanByNumber(cardNo, String.valueOf(isBill));
    }

    @Override
    public String getCardName(String cardNumber) {
        return AppRepository.getInstance().getIbanName(cardNumber);
    }

    @Override
    public ArrayList<Iban> getCards(boolean isBill) {
        return AppRepository.getInstance().getIbansByDestination(String.valueOf(isBill));
    }

    @Override
    public void insert(Iban iban) {
        AppRepository.getInstance().insertIban(iban);
    }

    @Override
    public boolean isCardExist(String cardNo, String cardName) {
        return AppRepository.getInstance().ibanExists(cardNo, cardName);
    }

    @Override
    public void update(Iban iban) {
        AppRepository.getInstance().updateIban(iban);
    }

    @Override
    public void updateCardNameByCardNumber(String ibanName, String cardNo, boolean isBill) {
        // Unlike the lookups, the rename passes isBill to the repository as a boolean.
        AppRepository.getInstance().updateIbanName(ibanName, cardNo,isBill);
    }
}
