/*
 * Declares storage for Address records: insert, two update variants, delete by long id or all, and
 * a listing that takes an onlyActives flag.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.core.model.Address;

public interface AddressDAO {
    void update(Address address);

    void updateAddressItem(Address address);

    void insert(Address address);

    ArrayList<Address> getAddresses(boolean onlyActives);

    void delete(long addressId);

    void deleteAll();
}
