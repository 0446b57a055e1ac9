/*
 * Declares only read queries for CharityListObject: all entries, one by TermNo, VIP entries, and
 * lists by kind id or parent id.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.database.model.CharityListObject;

public interface CharityDAO {
    ArrayList<CharityListObject> getAllCharities();
    CharityListObject getAllCharityListByTermNo(String TermNo);
    ArrayList<CharityListObject> getVipCharityList();
    ArrayList<CharityListObject> getCharityListByKindId(int kindId);
    ArrayList<CharityListObject> getCharityListByParentId(int parentId);
}
