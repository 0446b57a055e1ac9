/*
 * Reads charity lists through DatabaseHelper.getInstance(), either all of them, a vip list, or
 * lists filtered by kind id or parent id. It stores nothing itself; each method returns the
 * helper's result directly.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.CharityDAO;
import pec.database.model.CharityListObject;

public class DB_Charity implements CharityDAO {
    @Override
    public ArrayList<CharityListObject> getAllCharities() {
        return DatabaseHelper.getInstance().getAllCharities();
    }

    /**
     * Despite the getAll prefix, this returns one CharityListObject for the given termNo. termNo
     * is a String here, although the model's term_no is an int.
     */
    @Override
    public CharityListObject getAllCharityListByTermNo(String termNo) {
        return DatabaseHelper.getInstance().getAllCharityListByTermNo(termNo);
    }

    @Override
    public ArrayList<CharityListObject> getVipCharityList() {
        return DatabaseHelper.getInstance().getVipCharityList();
    }

    @Override
    public ArrayList<CharityListObject> getCharityListByKindId(int kindId) {
        return DatabaseHelper.getInstance().getCharityListByKindId(kindId);
    }

    @Override
    public ArrayList<CharityListObject> getCharityListByParentId(int parentId) {
        return DatabaseHelper.getInstance().getCharityListByParentId(parentId);
    }
}
