/*
 * Declares operations identical in signature to AddressDAO over the same Address type, so one
 * class could implement both interfaces.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.co.model.Address;

import java.util.ArrayList;

public interface InsuranceDeliveryDAO {
    void insert(Address address);
    void update(Address address);
    void updateAddressItem(Address address);
    void delete(long id);
    void deleteAll();
    ArrayList<Address> getAddresses(boolean isCodedAddress);
}
