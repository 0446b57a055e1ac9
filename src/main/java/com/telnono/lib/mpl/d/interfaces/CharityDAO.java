/*
 * Declares read access to CharityListObject entries: the full list, or a single entry looked up by
 * termNo.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.d.model.CharityListObject;

import java.util.ArrayList;

public interface CharityDAO {

    ArrayList<CharityListObject> getAllCharities();
    CharityListObject getAllCharityListByTermNo(String termNo);

}
