/*
 * Implements the address data-access interface by forwarding every call to the shared
 * AppRepository instance, which is fetched on each call, so the class holds no state of its own
 * and its methods can be called in any order.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.model.Address;
import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.AddressDAO;

import java.util.ArrayList;

public class DB_Address implements AddressDAO {
    @Override
    public void delete(long id) {
        // The id goes to the repository's receiver-keyed delete, deleteAddressesByReceiver, rather
        // than to a per-address delete.
        AppRepository.getInstance().deleteAddressesByReceiver(id);
    }

    @Override
    public void deleteAll() {
        AppRepository.getInstance().deleteAllAddresses();
    }

    @Override
    public ArrayList<Address> getAddresses(boolean isSingle) {
        return AppRepository.getInstance().getAddresses();
    }

    @Override
    public void insert(Address address) {
        AppRepository.getInstance().insertAddress(address);
    }

    @Override
    public void update(Address address) {
        AppRepository.getInstance().updateAddress(address);
    }

    @Override
    public void updateAddressItem(Address address) {
        // Routes to the same updateAddress call as update, so the two methods behave identically.
        AppRepository.getInstance().updateAddress(address);
    }
}
