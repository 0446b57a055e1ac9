/*
 * Implements PhoneDAO by delegating each operation on stored phone numbers to AppRepository, with
 * no state of its own. Deletion and existence checks key on the phone number string, while usage
 * reads and updates take a whole Phone.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.PhoneDAO;
import com.telnono.lib.mpl.d.model.Phone;

import java.util.ArrayList;

public class DB_Phone implements PhoneDAO {

    @Override
    public void delete(String phoneNumber) {
        AppRepository.getInstance().deletePhone(phoneNumber);
    }

    @Override
    public void deleteAll() {
        AppRepository.getInstance().clearPhones();
    }

    @Override
    public ArrayList<Phone> getPhones() {
        return AppRepository.getInstance().getPhones();
    }

    @Override
    public int getUsage(Phone phone) {
        return AppRepository.getInstance().getPhoneUsage(phone);
    }

    @Override
    public void insert(Phone phone) {
        AppRepository.getInstance().insertPhone(phone);
    }

    @Override
    public boolean isExist(String phoneNumber) {
        return AppRepository.getInstance().hasPhone(phoneNumber);
    }

    @Override
    public void update(Phone phone) {
        // update is routed to the repository's usage update, which pairs it with getUsage above.
        AppRepository.getInstance().updatePhoneUsage(phone);
    }
}
