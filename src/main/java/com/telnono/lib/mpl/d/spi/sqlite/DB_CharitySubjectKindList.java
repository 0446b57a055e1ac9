/*
 * Saves a list of TermInfo entries as the charity list by passing the whole list to
 * AppRepository's saveCharityList in one call.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.CharitySubjectKindListDAO;
import com.github.io.TermInfo;

import java.util.ArrayList;

public class DB_CharitySubjectKindList implements CharitySubjectKindListDAO {
    @Override
    public void insertCharityList(ArrayList<TermInfo> charities) {
        AppRepository.getInstance().saveCharityList(charities);
    }
}
