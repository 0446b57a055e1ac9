/*
 * Writes webservice charity lists and subject kinds into the database and reads the subject kinds
 * back. Inserts take pec.webservice.models types, while the read returns the database model
 * CharitySubjectKindListObject; this class does no conversion itself.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.CharitySubjectKindListDAO;
import pec.database.model.CharitySubjectKindListObject;
import pec.webservice.models.CharityList;
import pec.webservice.models.CharitySubjectKindList;

public class DB_CharitySubjectKindList implements CharitySubjectKindListDAO {




    /**
     * Charity rows are written through this class, because DB_Charity has no insert.
     */
    @Override
    public void insertCharityList(ArrayList<CharityList> mItemsList) {
        DatabaseHelper.getInstance().insertCharityList(mItemsList);
    }

    @Override
    public void insertCharitySubjectList(ArrayList<CharitySubjectKindList> list) {
        DatabaseHelper.getInstance().insertCharitySubjectList(list);
    }

    @Override
    public ArrayList<CharitySubjectKindListObject> getAllCharitySubjectKindList() {
        return DatabaseHelper.getInstance().getAllCharitySubjectKindList();
    }
}
