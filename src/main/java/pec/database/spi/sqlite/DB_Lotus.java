package pec.database.spi.sqlite;

import o.DatabaseManager;

import pec.database.interfaces.LotusDAO;
import pec.webservice.models.LotusConfig;

/**
 * Holds no state; insert, lookup by key and deleteAll all go straight to DatabaseManager.
 */
public class DB_Lotus implements LotusDAO {
    @Override
    public void insert(LotusConfig item) {
        DatabaseManager.getInstance().insertLotus(item);
    }

    @Override
    public String getLotus(String key) {
        return DatabaseManager.getInstance().getLotus(key);
    }

    @Override
    public void deleteAll() {
        DatabaseManager.getInstance().deleteAllLotus();
    }
}
