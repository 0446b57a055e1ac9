/*
 * Lotus configuration store offering insert, single-key lookup and bulk delete, each forwarded to
 * DatabaseHelper.getInstance() with no state kept here.
 */
package pec.database.spi.sqlite;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.LotusDAO;
import pec.webservice.models.LotusConfig;

public class DB_Lotus implements LotusDAO {
    @Override
    public void insert(LotusConfig item) {
        DatabaseHelper.getInstance().insertLotus(item);
    }

    /**
     * Returns the helper's String for key unchanged.
     */
    @Override
    public String getLotus(String key) {
        return DatabaseHelper.getInstance().getLotus(key);
    }

    @Override
    public void deleteAll() {
        DatabaseHelper.getInstance().deleteAllLotus();
    }
}
