package com.github.io;

import com.telnono.lib.mpl.d.interfaces.QrTypeDAO;

import java.util.ArrayList;

/**
 * This class holds no state; every call goes to the shared LocalDataStore instance.
 */
public class QrTypeDaoImpl implements QrTypeDAO {
    @Override
    public ArrayList<QrType> getAll() {
        return LocalDataStore.getInstance().getQrTypes();
    }

    @Override
    public void insert(QrType qrType) {
        LocalDataStore.getInstance().insertQrType(qrType);
    }

    @Override
    public void deleteAll() {
        LocalDataStore.getInstance().clearQrTypes();
    }

    @Override
    public int getCount() {
        return LocalDataStore.getInstance().countQrTypes();
    }
}
