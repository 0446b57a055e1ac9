/*
 * Declares the same operations as AddressDAO but over tempInsuranceAddress records, and delete
 * here takes an int id where AddressDAO takes a long.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.co.model.tempInsuranceAddress;

import java.util.ArrayList;

public interface InsuranceAddressDAO {
        void insert(tempInsuranceAddress address);
        void update(tempInsuranceAddress address);
        void updateAddressItem(tempInsuranceAddress address);
        void delete(int id);
        void deleteAll();
        ArrayList<tempInsuranceAddress> getAddresses(boolean isCodedAddress);
}
