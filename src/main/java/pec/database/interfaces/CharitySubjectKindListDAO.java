/*
 * Declares bulk inserts taking the webservice models CharityList and CharitySubjectKindList, and a
 * read returning CharitySubjectKindListObject, a type different from either one inserted.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.database.model.CharitySubjectKindListObject;
import pec.webservice.models.CharityList;
import pec.webservice.models.CharitySubjectKindList;

public interface CharitySubjectKindListDAO {
    void insertCharityList(ArrayList<CharityList> list);
    void insertCharitySubjectList(ArrayList<CharitySubjectKindList> list);
    ArrayList<CharitySubjectKindListObject> getAllCharitySubjectKindList();
}
