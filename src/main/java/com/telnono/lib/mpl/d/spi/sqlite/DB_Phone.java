package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.PhoneDAO;
import com.telnono.lib.mpl.d.model.Phone;

import java.util.ArrayList;

/**
 * Phone store that forwards to the AppDatabase singleton; delete and the existence check take the
 * phone number rather than an id.
 */
public class DB_Phone implements PhoneDAO {

    @Override
    public void delete(String phoneNumber) {
        AppDatabase.getInstance().deletePhone(phoneNumber);
    }

    @Override
    public void deleteAll() {
        AppDatabase.getInstance().deleteAllPhones();
    }

    @Override
    public ArrayList<Phone> getPhones() {
        return AppDatabase.getInstance().getPhones();
    }

    @Override
    public int getUsage(Phone phone) {
        // Usage is looked up with the whole Phone object, not only its number.
        return AppDatabase.getInstance().getPhoneUsage(phone);
    }

    @Override
    public void insert(Phone phone) {
        AppDatabase.getInstance().insertPhone(phone);
    }

    @Override
    public boolean isExist(String phoneNumber) {
        return AppDatabase.getInstance().isPhoneExist(phoneNumber);
    }

    @Override
    public void update(Phone phone) {
        AppDatabase.getInstance().updatePhone(phone);
    }
}
