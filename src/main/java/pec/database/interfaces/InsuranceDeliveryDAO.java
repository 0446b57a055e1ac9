/*
 * Declares the same six methods with the same signatures as AddressDAO, over Address records, as a
 * separate interface.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.core.model.Address;

public interface InsuranceDeliveryDAO {
    void update(Address address);

    void updateAddressItem(Address address);

    void insert(Address address);

    ArrayList<Address> getAddresses(boolean onlyActives);

    void delete(long addressId);

    void deleteAll();
}
