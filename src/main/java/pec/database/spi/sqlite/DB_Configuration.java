/*
 * Key-value configuration access backed by DatabaseHelper.getInstance(): get reads one value by
 * key, and set writes through updateConfiguration.
 */
package pec.database.spi.sqlite;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.ConfigurationDAO;

public class DB_Configuration implements ConfigurationDAO {

    @Override
    public String get(String key) {
        return DatabaseHelper.getInstance().getConfiguration(key);
    }

    @Override
    public void set(String key, String value) {
        DatabaseHelper.getInstance().updateConfiguration(key, value);
    }
}
