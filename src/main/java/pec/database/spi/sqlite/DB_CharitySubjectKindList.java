package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.CharitySubjectKindListDAO;
import pec.webservice.models.CharityList;

public class DB_CharitySubjectKindList implements CharitySubjectKindListDAO {




    /**
     * Takes webservice CharityList items, not the local CharitySubjectKindListObject model.
     */
    @Override
    public void insertCharityList(ArrayList<CharityList> mItemsList) {
        DatabaseHelper.getInstance().insertCharityList(mItemsList);
    }
}
