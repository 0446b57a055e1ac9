/*
 * Declares create, update, delete and query operations for Address records, with getAddresses
 * filtered by a coded-address flag.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.co.model.Address;

import java.util.ArrayList;

public interface AddressDAO {

    void insert(Address address);
    void update(Address address);
    void updateAddressItem(Address address);
    /**
     * Takes a long id, while several other DAOs here delete by int.
     */
    void delete(long id);
    void deleteAll();
    ArrayList<Address> getAddresses(boolean isCodedAddress);

}
