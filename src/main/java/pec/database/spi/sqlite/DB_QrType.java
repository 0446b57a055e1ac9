/*
 * QR type store that lists all, deletes all, inserts one and counts, each a direct call on
 * DatabaseHelper.getInstance() with no state held.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.QrTypeDAO;
import pec.webservice.models.QrTypeResponse;

public class DB_QrType implements QrTypeDAO {
    @Override
    public ArrayList<QrTypeResponse> getAll() {
        return DatabaseHelper.getInstance().getAllQrTypes();
    }

    @Override
    public void deleteAll() {
        DatabaseHelper.getInstance().deleteAllQrTypes();
    }

    @Override
    public void insert(QrTypeResponse item) {
        DatabaseHelper.getInstance().insertQrType(item);
    }

    /**
     * The count comes from getAllQrTypesCount, not from the size of the list getAll returns.
     */
    @Override
    public int getCount() {
        return DatabaseHelper.getInstance().getAllQrTypesCount();
    }

}
