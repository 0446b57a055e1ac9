/*
 * Implements the insurance-delivery interface over plain Address objects by forwarding each call
 * to the AppRepository singleton, and holds no state.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.model.Address;
import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.InsuranceDeliveryDAO;

import java.util.ArrayList;

public class DB_InsuranceDelivery implements InsuranceDeliveryDAO {
    @Override
    public void delete(long id) {
        AppRepository.getInstance().deleteInsuranceDelivery(id);
    }

    @Override
    public void deleteAll() {
        AppRepository.getInstance().clearInsuranceDeliveries();
    }

    @Override
    public ArrayList<Address> getAddresses(boolean isSingle) {
        return AppRepository.getInstance().getInsuranceDeliveries();
    }

    @Override
    public void insert(Address address) {
        AppRepository.getInstance().insertInsuranceDelivery(address);
    }

    @Override
    public void update(Address address) {
        // Updates go to updateInsuranceAddress rather than to a delivery-named call.
        // updateAddressItem below uses the same call, so the two methods behave the same.
        AppRepository.getInstance().updateInsuranceAddress(address);
    }

    @Override
    public void updateAddressItem(Address address) {
        AppRepository.getInstance().updateInsuranceAddress(address);
    }
}
