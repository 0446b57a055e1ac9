package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.CharitySubjectKindListDAO;
import com.telnono.lib.mpl.ws.models.CharityList;

import java.util.ArrayList;

/**
 * Write-only DAO: its one method hands the whole list to AppDatabase in a single call.
 */
public class DB_CharitySubjectKindList implements CharitySubjectKindListDAO {
    @Override
    public void insertCharityList(ArrayList<CharityList> charities) {
        AppDatabase.getInstance().insertCharityList(charities);
    }
}
