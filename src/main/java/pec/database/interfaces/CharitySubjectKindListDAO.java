package pec.database.interfaces;

import java.util.ArrayList;

import pec.webservice.models.CharityList;

/**
 * Takes the whole CharityList collection in one call rather than per item.
 */
public interface CharitySubjectKindListDAO {
    void insertCharityList(ArrayList<CharityList> list);
}
