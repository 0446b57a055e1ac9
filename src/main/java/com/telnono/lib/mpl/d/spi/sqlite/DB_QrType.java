package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.QrTypeDAO;
import com.telnono.lib.mpl.ws.models.QrTypeResponse;

import java.util.ArrayList;

/**
 * QR type store that forwards to the AppDatabase singleton; entries go in one at a time through
 * insert, with no bulk method.
 */
public class DB_QrType implements QrTypeDAO {
    @Override
    public void deleteAll() {
        AppDatabase.getInstance().deleteAllQrTypes();
    }

    @Override
    public ArrayList<QrTypeResponse> getAll() {
        return AppDatabase.getInstance().getAllQrTypes();
    }

    @Override
    public int getCount() {
        return AppDatabase.getInstance().getQrTypeCount();
    }

    @Override
    public void insert(QrTypeResponse qrTypeResponse) {
        AppDatabase.getInstance().insertQrType(qrTypeResponse);
    }
}
