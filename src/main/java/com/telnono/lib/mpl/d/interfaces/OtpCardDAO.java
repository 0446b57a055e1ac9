/*
 * Declares insert, delete by int id and full read of OtpCard records.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.d.model.OtpCard;

import java.util.ArrayList;

public interface OtpCardDAO {

    ArrayList<OtpCard> getAllCards();

    void insert(OtpCard card);

    void delete(int id);
}
