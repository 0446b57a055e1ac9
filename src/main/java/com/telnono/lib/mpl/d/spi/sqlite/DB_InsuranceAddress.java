/*
 * Reads and inserts insurance addresses, typed as tempInsuranceAddress, through the AppRepository
 * singleton, which is fetched on each call.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.model.tempInsuranceAddress;
import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.InsuranceAddressDAO;

import java.util.ArrayList;

public class DB_InsuranceAddress implements InsuranceAddressDAO {
    @Override
    public void delete(int id) {

    }

    @Override
    public void deleteAll() {

    }

    @Override
    public ArrayList<tempInsuranceAddress> getAddresses(boolean isSingle) {
        // Reads the list through getInsuranceAddresses, which is a different query from
        // getInsuranceDeliveries, the one used for the Address-typed deliveries.
        return AppRepository.getInstance().getInsuranceAddresses();
    }

    @Override
    public void insert(tempInsuranceAddress address) {
        // The address object is handed to the repository unchanged.
        AppRepository.getInstance().insertInsuranceAddress(address);
    }

    @Override
    public void update(tempInsuranceAddress address) {

    }

    @Override
    public void updateAddressItem(tempInsuranceAddress address) {

    }

}
