/*
 * Declares reads of GiftCardObject lists: all items, a vip subset, and lists filtered by parent id
 * or by kind id.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.co.model.responses.GiftCardObject;

import java.util.ArrayList;

/**
 * Read-only contract; every method returns GiftCardObject lists.
 */
public interface GiftCardDAO {

    ArrayList<GiftCardObject> getAllCharities();

    ArrayList<GiftCardObject> getVipCharityList();

    /**
     * Shares the single int parameter type with getCharityListByKindId, so the two are told apart
     * only by method name.
     */
    ArrayList<GiftCardObject> getCharityListByParentId(int kindId);

    ArrayList<GiftCardObject> getCharityListByKindId(int kindId);

}
