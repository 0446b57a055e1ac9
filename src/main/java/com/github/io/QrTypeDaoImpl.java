/*
 * QrTypeDAO backed by the AppRepository singleton. Each method fetches getInstance() and forwards
 * to the matching read, insert, clear or count call, and this class keeps no state of its own.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.QrTypeDAO;

import java.util.ArrayList;

public class QrTypeDaoImpl implements QrTypeDAO {
    @Override
    public ArrayList<QrType> getAll() {
        return AppRepository.getInstance().getQrTypes();
    }

    @Override
    public void insert(QrType qrType) {
        AppRepository.getInstance().insertQrType(qrType);
    }

    @Override
    public void deleteAll() {
        AppRepository.getInstance().clearQrTypes();
    }

    @Override
    public int getCount() {
        return AppRepository.getInstance().countQrTypes();
    }
}
