/*
 * Implements GiftCardDAO, whose method names mention charity, while each method calls a gift-card
 * query on DatabaseHelper.getInstance(). The results are GiftCardObject lists for the vip, all,
 * by-parent and by-kind cases.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.core.model.responses.GiftCardObject;
import pec.database.interfaces.GiftCardDAO;

public class DB_Gift_Card implements GiftCardDAO {
    @Override
    public ArrayList<GiftCardObject> getVipCharityList() {
        return DatabaseHelper.getInstance().getVipGiftCardList();
    }

    @Override
    public ArrayList<GiftCardObject> getCharityListByParentId(int parentId) {
        return DatabaseHelper.getInstance().getAllGiftCardListByParent(parentId);
    }

    @Override
    public ArrayList<GiftCardObject> getAllCharities() {
        return DatabaseHelper.getInstance().getAllGiftCard();
    }

    /**
     * paramKindId is forwarded unchanged to getAllGiftCardListByKindId.
     */
    @Override
    public ArrayList<GiftCardObject> getCharityListByKindId(int paramKindId) {
        return DatabaseHelper.getInstance().getAllGiftCardListByKindId(paramKindId);
    }
}
