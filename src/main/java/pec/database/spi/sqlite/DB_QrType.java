package pec.database.spi.sqlite;

import java.util.ArrayList;

import o.DatabaseManager;

import pec.database.interfaces.QrTypeDAO;
import pec.webservice.models.QrTypeResponse;

/**
 * Items are stored one insert at a time; getCount asks the manager rather than sizing the list
 * from getAll().
 */
public class DB_QrType implements QrTypeDAO {
    @Override
    public ArrayList<QrTypeResponse> getAll() {
        return DatabaseManager.getInstance().getAllQrTypes();
    }

    @Override
    public void deleteAll() {
        DatabaseManager.getInstance().deleteAllQrTypes();
    }

    @Override
    public void insert(QrTypeResponse item) {
        DatabaseManager.getInstance().insertQrType(item);
    }

    @Override
    public int getCount() {
        return DatabaseManager.getInstance().getAllQrTypesCount();
    }

}
