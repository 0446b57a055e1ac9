/*
 * Implements CharityDAO by passing both lookups, the full charity list and a single charity
 * matched by termNo, to the AppRepository singleton.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.CharityDAO;
import com.telnono.lib.mpl.d.model.CharityListObject;

import java.util.ArrayList;

public class CharityDaoImpl implements CharityDAO {

    @Override
    public ArrayList<CharityListObject> getAllCharities() {
        return AppRepository.getInstance().getCharityList();
    }

    @Override
    public CharityListObject getAllCharityListByTermNo(String termNo) {
        return AppRepository.getInstance().getCharityByTermNo(termNo);
    }
}
