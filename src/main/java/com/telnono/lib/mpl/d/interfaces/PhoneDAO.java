/*
 * Declares storage for Phone records, where delete and isExist take the phone as a String and
 * getUsage takes the whole Phone.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.d.model.Phone;

import java.util.ArrayList;

public interface PhoneDAO {

    ArrayList<Phone> getPhones();
    void insert(Phone phone);
    void update(Phone phone);
    void delete(String phone);
    int getUsage(Phone phone);
    boolean isExist(String phone);
    void deleteAll();

}
