package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.ConfigurationDAO;

/**
 * Key-value configuration DAO. get returns whatever getConfiguration yields for the key.
 */
public class DB_Configuration implements ConfigurationDAO {
    @Override
    public void deleteAll() {
        AppDatabase.getInstance().deleteAllConfigurations();
    }

    @Override
    public String get(String key) {
        return AppDatabase.getInstance().getConfiguration(key);
    }

    @Override
    public void set(String key, String value) {
        AppDatabase.getInstance().setConfiguration(key, value);
    }
}
