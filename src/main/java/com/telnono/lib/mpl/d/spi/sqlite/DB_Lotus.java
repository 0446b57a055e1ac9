/*
 * Keeps ApiRecord entries and looks up a title by code through the AppRepository singleton, with
 * getLotus passing its key as that code.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.LotusDAO;
import com.github.io.ApiRecord;

public class DB_Lotus implements LotusDAO {
    @Override
    public void deleteAll() {
        AppRepository.getInstance().clearLotus();
    }

    @Override
    public String getLotus(String key) {
        return AppRepository.getInstance().getLotusTitleByCode(key);
    }

    @Override
    public void insert(ApiRecord config) {
        AppRepository.getInstance().insertLotus(config);
    }
}
