/*
 * Declares Phone storage: existence check and delete by phone number string, plus insert, update,
 * listing, and an int usage per Phone.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.database.model.Phone;

public interface PhoneDAO {
    ArrayList<Phone> getPhones();

    int getUsage(Phone phone);

    void insert(Phone phone);

    boolean isExist(String phoneNo);

    void update(Phone phone);

    void delete(String phoneNo);
}
