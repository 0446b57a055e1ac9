/*
 * Serves GiftCardObject lists through the AppRepository singleton; although the interface has a
 * gift-card name, each method calls a charity-named repository query.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.model.responses.GiftCardObject;
import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.GiftCardDAO;

import java.util.ArrayList;

public class DB_Gift_Card implements GiftCardDAO {
    @Override
    public ArrayList<GiftCardObject> getAllCharities() {
        return AppRepository.getInstance().getCharityGroups();
    }

    @Override
    public ArrayList<GiftCardObject> getCharityListByKindId(int kindId) {
        // Kind ids and parent ids are resolved by separate repository queries, getCharityByKind
        // and getCharityByParent.
        return AppRepository.getInstance().getCharityByKind(kindId);
    }

    @Override
    public ArrayList<GiftCardObject> getCharityListByParentId(int parentId) {
        return AppRepository.getInstance().getCharityByParent(parentId);
    }

    @Override
    public ArrayList<GiftCardObject> getVipCharityList() {
        return AppRepository.getInstance().getVipCharities();
    }
}
