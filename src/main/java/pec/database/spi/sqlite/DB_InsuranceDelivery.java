/*
 * Maps InsuranceDeliveryDAO onto DatabaseHelper's ID-address methods, using the same Address model
 * as DB_Address but a separate set of helper calls. Each call fetches DatabaseHelper.getInstance()
 * and forwards its argument unchanged.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.core.model.Address;
import pec.database.interfaces.InsuranceDeliveryDAO;

public class DB_InsuranceDelivery implements InsuranceDeliveryDAO {


    @Override
    public void insert(Address address) {
        DatabaseHelper.getInstance().insertIDAddress(address);
    }

    /**
     * The parameter named address is a long id, forwarded to deleteIDAddressItem.
     */
    @Override
    public void delete(long address) {
        DatabaseHelper.getInstance().deleteIDAddressItem(address);
    }

    /**
     * update and updateAddressItem both reach the helper's updateIDAddressItem, so they behave the
     * same.
     */
    @Override
    public void update(Address address) {
        DatabaseHelper.getInstance().updateIDAddressItem(address);
    }

    /**
     * The flag is not passed on, so true and false give the same list.
     */
    @Override
    public ArrayList<Address> getAddresses(boolean flag_ShowAllItems) {
        return DatabaseHelper.getInstance().getIDAddresses();
    }

    @Override
    public void updateAddressItem(Address address) {
        DatabaseHelper.getInstance().updateIDAddressItem(address);
    }

    @Override
    public void deleteAll() {
        DatabaseHelper.getInstance().deleteAllIDAddresses();
    }
}
