package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.model.Address;
import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.AddressDAO;

import java.util.ArrayList;

/**
 * Address DAO backed by the shared AppDatabase instance. It holds no state, so each call fetches
 * the singleton again.
 */
public class DB_Address implements AddressDAO {
    @Override
    public void delete(long id) {
        AppDatabase.getInstance().deleteAddress(id);
    }

    @Override
    public void deleteAll() {
        AppDatabase.getInstance().deleteAllAddresses();
    }

    @Override
    public ArrayList<Address> getAddresses(boolean isSingle) {
        return AppDatabase.getInstance().getAddresses();
    }

    @Override
    public void insert(Address address) {
        AppDatabase.getInstance().insertAddress(address);
    }

    @Override
    public void update(Address address) {
        AppDatabase.getInstance().updateAddress(address);
    }

    @Override
    public void updateAddressItem(Address address) {
        AppDatabase.getInstance().updateAddress(address);
    }
}
