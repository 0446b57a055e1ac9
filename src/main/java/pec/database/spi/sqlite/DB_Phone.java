/*
 * Phone number store covering insert, an existence check by mobile number, listing, usage lookup,
 * update and delete by number, each forwarded to DatabaseHelper.getInstance().
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.PhoneDAO;
import pec.database.model.Phone;

public class DB_Phone implements PhoneDAO {
    @Override
    public void insert(Phone item) {
        DatabaseHelper.getInstance().insertPhone(item);
    }

    @Override
    public boolean isExist(String mobileNumber) {
        return DatabaseHelper.getInstance().isPhoneExist(mobileNumber);
    }

    @Override
    public ArrayList<Phone> getPhones() {
        return DatabaseHelper.getInstance().getPhones();
    }

    /**
     * Returns the int that getPhoneUsage computes for the given Phone; nothing is cached here.
     */
    @Override
    public int getUsage(Phone basket) {
        return DatabaseHelper.getInstance().getPhoneUsage(basket);
    }

    @Override
    public void update(Phone basket) {
        DatabaseHelper.getInstance().updatePhone(basket);
    }

    /**
     * Deletion is keyed by the phone String, not by a numeric id.
     */
    @Override
    public void delete(String phone) {
        DatabaseHelper.getInstance().deletePhone(phone);
    }
}
