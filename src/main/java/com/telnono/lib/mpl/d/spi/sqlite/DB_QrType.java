/*
 * Implements QrTypeDAO by passing each call straight to AppRepository to clear, list, count and
 * insert QR type records. The class holds no state, so it imposes no order of calls itself.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.QrTypeDAO;
import com.github.io.QrType;

import java.util.ArrayList;

public class DB_QrType implements QrTypeDAO {
    @Override
    public void deleteAll() {
        AppRepository.getInstance().clearQrTypes();
    }

    @Override
    public ArrayList<QrType> getAll() {
        return AppRepository.getInstance().getQrTypes();
    }

    @Override
    public int getCount() {
        return AppRepository.getInstance().countQrTypes();
    }

    @Override
    public void insert(QrType qrTypeResponse) {
        AppRepository.getInstance().insertQrType(qrTypeResponse);
    }
}
