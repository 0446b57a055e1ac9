package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.model.responses.GiftCardObject;
import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.GiftCardDAO;

import java.util.ArrayList;

/**
 * Gift card DAO. Each interface method forwards to the gift card query of the same shape in
 * AppDatabase.
 */
public class DB_Gift_Card implements GiftCardDAO {
    @Override
    public ArrayList<GiftCardObject> getAllCharities() {
        return AppDatabase.getInstance().getAllGiftCards();
    }

    @Override
    public ArrayList<GiftCardObject> getCharityListByKindId(int kindId) {
        return AppDatabase.getInstance().getGiftCardsByKindId(kindId);
    }

    @Override
    public ArrayList<GiftCardObject> getCharityListByParentId(int parentId) {
        return AppDatabase.getInstance().getGiftCardsByParentId(parentId);
    }

    @Override
    public ArrayList<GiftCardObject> getVipCharityList() {
        return AppDatabase.getInstance().getVipGiftCards();
    }
}
