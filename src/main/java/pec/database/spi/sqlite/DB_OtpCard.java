/*
 * OTP card store that inserts one card, reads all cards and deletes one card by int id, each
 * through DatabaseHelper.getInstance().
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.OtpCardDAO;
import pec.database.model.OtpCard;

public class DB_OtpCard implements OtpCardDAO {
    @Override
    public void insert(OtpCard item) {
        DatabaseHelper.getInstance().insertOtpCard(item);
    }

    @Override
    public ArrayList<OtpCard> getAllCards() {
        return DatabaseHelper.getInstance().getOtpCards();
    }

    /**
     * cardId goes straight to deleteOtpCard.
     */
    @Override
    public void delete(int cardId) {
        DatabaseHelper.getInstance().deleteOtpCard(cardId);
    }
}
