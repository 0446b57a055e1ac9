/*
 * Lists, inserts and deletes OTP card records by passing each call straight to the AppRepository
 * singleton, which is fetched on each call and not held in a field.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.OtpCardDAO;
import com.telnono.lib.mpl.d.model.OtpCard;

import java.util.ArrayList;

public class DB_OtpCard implements OtpCardDAO {
    @Override
    public void delete(int id) {
        AppRepository.getInstance().deleteOtpCard(id);
    }

    @Override
    public ArrayList<OtpCard> getAllCards() {
        return AppRepository.getInstance().getOtpCards();
    }

    @Override
    public void insert(OtpCard otpCard) {
        AppRepository.getInstance().insertOtpCard(otpCard);
    }
}
