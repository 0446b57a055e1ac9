/*
 * Implements the insurance-address DAO by forwarding to the AppRepository singleton: insert stores
 * the given address there, and getAddresses returns the repository's list of insurance addresses.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.tempInsuranceAddress;
import com.telnono.lib.mpl.d.interfaces.InsuranceAddressDAO;

import java.util.ArrayList;

public class InsuranceAddressDaoImpl implements InsuranceAddressDAO {
    @Override
    public void insert(tempInsuranceAddress insuranceAddress) {
        // Looks up the singleton on each call, so this class keeps no repository reference of its
        // own.
        AppRepository.getInstance().insertInsuranceAddress(insuranceAddress);
    }

    @Override
    public void updateAddressItem(tempInsuranceAddress insuranceAddress) {

    }

    @Override
    public void delete(int InsuranceAddressId) {

    }

    @Override
    public void update(tempInsuranceAddress insuranceAddress) {

    }

    @Override
    public ArrayList<tempInsuranceAddress> getAddresses(boolean isBus) {
        return AppRepository.getInstance().getInsuranceAddresses();
    }

    @Override
    public void deleteAll() {

    }
}
