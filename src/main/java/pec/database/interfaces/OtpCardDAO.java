/*
 * Declares insert, delete by int id, and listing every OtpCard.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.database.model.OtpCard;

public interface OtpCardDAO {

    void insert(OtpCard cards);

    void delete(int id);

    ArrayList<OtpCard> getAllCards();

}
