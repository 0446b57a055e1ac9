/*
 * Exposes charity records read-only by handing each query to the shared AppRepository: either the
 * full charity list or a single entry looked up by its termNo string.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.CharityDAO;
import com.telnono.lib.mpl.d.model.CharityListObject;

import java.util.ArrayList;

public class DB_Charity implements CharityDAO {
    @Override
    public ArrayList<CharityListObject> getAllCharities() {
        return AppRepository.getInstance().getCharityList();
    }

    @Override
    public CharityListObject getAllCharityListByTermNo(String termNo) {
        return AppRepository.getInstance().getCharityByTermNo(termNo);
    }
}
