/*
 * Stores tempInsuranceAddress entries through DatabaseHelper.getInstance(). insert and
 * getAddresses forward to the helper's insurance-address methods.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.core.model.tempInsuranceAddress;
import pec.database.interfaces.InsuranceAddressDAO;

public class DB_InsuranceAddress implements InsuranceAddressDAO {


    @Override
    public void insert(tempInsuranceAddress address) {
        DatabaseHelper.getInstance().insertInsuranceAddress(address);
    }

    @Override
    public void delete(int addressId) {

    }

    @Override
    public void update(tempInsuranceAddress address) {

    }

    /**
     * The flag is not passed on, so true and false give the same list.
     */
    @Override
    public ArrayList<tempInsuranceAddress> getAddresses(boolean flag_ShowAllItems) {
        return DatabaseHelper.getInstance().getInsuranceAddresses();
    }

    @Override
    public void updateAddressItem(tempInsuranceAddress mItem) {

    }

    @Override
    public void deleteAll() {

    }
}
