/*
 * Declares read queries returning GiftCardObject lists: all entries, VIP entries, and lists by
 * kind id or parent id. The method names match those in CharityDAO.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.core.model.responses.GiftCardObject;

public interface GiftCardDAO {
    ArrayList<GiftCardObject> getAllCharities();
    ArrayList<GiftCardObject> getCharityListByKindId(int KindId);
    ArrayList<GiftCardObject> getCharityListByParentId(int parentId);
    ArrayList<GiftCardObject> getVipCharityList();

}
