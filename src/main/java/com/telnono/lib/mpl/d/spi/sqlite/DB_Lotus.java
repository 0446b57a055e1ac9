package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.LotusDAO;
import com.telnono.lib.mpl.ws.models.LotusConfig;

/**
 * Lotus DAO. Values are read one key at a time through getLotus, while insert takes a whole
 * LotusConfig.
 */
public class DB_Lotus implements LotusDAO {
    @Override
    public void deleteAll() {
        AppDatabase.getInstance().deleteAllLotus();
    }

    @Override
    public String getLotus(String key) {
        return AppDatabase.getInstance().getLotus(key);
    }

    @Override
    public void insert(LotusConfig config) {
        AppDatabase.getInstance().insertLotus(config);
    }
}
