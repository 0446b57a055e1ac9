/*
 * Implements LotusDAO by forwarding each insert, clear and title lookup by code to the
 * AppRepository singleton, with no logic of its own.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.LotusDAO;

public class LotusDaoImpl implements LotusDAO {
    @Override
    public void insert(ApiRecord data) {
        AppRepository.getInstance().insertLotus(data);
    }

    @Override
    public void deleteAll() {
        AppRepository.getInstance().clearLotus();
    }

    @Override
    public String getLotus(String code) {
        return AppRepository.getInstance().getLotusTitleByCode(code);
    }
}
