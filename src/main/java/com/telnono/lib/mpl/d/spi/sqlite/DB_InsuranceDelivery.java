package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.model.Address;
import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.InsuranceDeliveryDAO;

import java.util.ArrayList;

/**
 * Insurance delivery DAO. It reuses the Address model but reads and writes through AppDatabase's
 * insurance delivery calls.
 */
public class DB_InsuranceDelivery implements InsuranceDeliveryDAO {
    @Override
    public void delete(long id) {
        AppDatabase.getInstance().deleteInsuranceDelivery(id);
    }

    @Override
    public void deleteAll() {
        AppDatabase.getInstance().deleteAllInsuranceDeliveries();
    }

    @Override
    public ArrayList<Address> getAddresses(boolean isSingle) {
        return AppDatabase.getInstance().getInsuranceDeliveries();
    }

    @Override
    public void insert(Address address) {
        AppDatabase.getInstance().insertInsuranceDelivery(address);
    }

    @Override
    public void update(Address address) {
        AppDatabase.getInstance().updateInsuranceDelivery(address);
    }

    @Override
    public void updateAddressItem(Address address) {
        AppDatabase.getInstance().updateInsuranceDelivery(address);
    }
}
