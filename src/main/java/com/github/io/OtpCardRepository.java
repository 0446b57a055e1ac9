/*
 * Implements OtpCardDAO by forwarding each call unchanged to the shared AppRepository instance, so
 * the class holds no state of its own.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.OtpCardDAO;
import com.telnono.lib.mpl.d.model.OtpCard;

import java.util.ArrayList;

public class OtpCardRepository implements OtpCardDAO {
    @Override
    public void delete(int cardId) {
        AppRepository.getInstance().deleteOtpCard(cardId);
    }

    @Override
    public ArrayList<OtpCard> getAllCards() {
        return AppRepository.getInstance().getOtpCards();
    }

    @Override
    public void insert(OtpCard card) {
        AppRepository.getInstance().insertOtpCard(card);
    }
}
