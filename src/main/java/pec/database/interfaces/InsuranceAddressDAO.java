/*
 * Declares the same address operations as AddressDAO, but for tempInsuranceAddress. The one
 * difference is that delete takes an int id rather than a long.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.core.model.tempInsuranceAddress;

public interface InsuranceAddressDAO {
    void update(tempInsuranceAddress address);

    void updateAddressItem(tempInsuranceAddress address);
    void insert(tempInsuranceAddress address);

    ArrayList<tempInsuranceAddress> getAddresses(boolean onlyActives);

    void delete(int addressId);

    void deleteAll();
}
