package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.OtpCardDAO;
import com.telnono.lib.mpl.d.model.OtpCard;

import java.util.ArrayList;

/**
 * OTP card DAO that forwards every call to AppDatabase. delete takes an int id, and insert takes
 * the whole OtpCard.
 */
public class DB_OtpCard implements OtpCardDAO {
    @Override
    public void delete(int id) {
        AppDatabase.getInstance().deleteOtpCard(id);
    }

    @Override
    public ArrayList<OtpCard> getAllCards() {
        return AppDatabase.getInstance().getAllOtpCards();
    }

    @Override
    public void insert(OtpCard otpCard) {
        AppDatabase.getInstance().insertOtpCard(otpCard);
    }
}
