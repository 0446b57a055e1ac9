package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.IbanDAO;
import com.telnono.lib.mpl.d.model.Iban;

import java.util.ArrayList;

/**
 * IBAN DAO. Most methods keep the card-style names from IbanDAO but call AppDatabase's IBAN
 * queries.
 */
public class DB_Iban implements IbanDAO {
    @Override
    public void delete(int id) {
        AppDatabase.getInstance().deleteIban(id);
    }

    @Override
    public void deleteAll() {
        AppDatabase.getInstance().deleteAllIbans();
    }

    @Override
    public Iban getCardByNumber(String cardNo, boolean isBill) {
        return AppDatabase.getInstance().getIbanByNumber(cardNo, String.valueOf(isBill));
    }

    @Override
    public String getCardName(String cardNumber) {
        return AppDatabase.getInstance().getCardName(cardNumber);
    }

    @Override
    public ArrayList<Iban> getCards(boolean isBill) {
        return AppDatabase.getInstance().getIbans(String.valueOf(isBill));
    }

    @Override
    public void insert(Iban iban) {
        AppDatabase.getInstance().insertIban(iban);
    }

    @Override
    public boolean isCardExist(String cardNo, String cardName) {
        return AppDatabase.getInstance().isIbanExist(cardNo, cardName);
    }

    @Override
    public void update(Iban iban) {
        AppDatabase.getInstance().updateIban(iban);
    }

    @Override
    public void updateCardNameByCardNumber(String ibanName, String cardNo, boolean isBill) {
        AppDatabase.getInstance().updateIbanNameByNumber(ibanName, cardNo,isBill);
    }
}
