/*
 * Adapts AddressDAO to DatabaseHelper, forwarding each call to one helper method and adding no
 * logic of its own. It holds no state and fetches DatabaseHelper.getInstance() on every call.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.core.model.Address;
import pec.database.interfaces.AddressDAO;

public class DB_Address implements AddressDAO {


    @Override
    public void insert(Address address) {
        DatabaseHelper.getInstance().insertAddress(address);
    }

    @Override
    public void delete(long id) {
        DatabaseHelper.getInstance().deleteAddressItem(id);
    }

    /**
     * update and updateAddressItem both reach the helper's updateAddressItem, so they behave the
     * same.
     */
    @Override
    public void update(Address address) {
        DatabaseHelper.getInstance().updateAddressItem(address);
    }

    /**
     * The flag is not passed on, so true and false give the same list.
     */
    @Override
    public ArrayList<Address> getAddresses(boolean flag_ShowAllItems) {
        // TODO: flag_ShowAllItems
        return DatabaseHelper.getInstance().getAddresses();
    }

    @Override
    public void updateAddressItem(Address mItem) {
        DatabaseHelper.getInstance().updateAddressItem(mItem);
    }

    @Override
    public void deleteAll() {
        DatabaseHelper.getInstance().deleteAllAddresses();
    }
}
