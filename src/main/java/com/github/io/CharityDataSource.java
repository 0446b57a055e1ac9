/*
 * Serves the GiftCardDAO charity queries by forwarding each one straight to the AppRepository
 * singleton. It holds no state of its own and returns whatever lists the repository returns.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.responses.GiftCardObject;

import com.telnono.lib.mpl.d.interfaces.GiftCardDAO;

import java.util.ArrayList;

public class CharityDataSource implements GiftCardDAO {

    @Override
    public ArrayList<GiftCardObject> getAllCharities() {
        return AppRepository.getInstance().getCharityGroups();
    }

    @Override
    public ArrayList<GiftCardObject> getCharityListByKindId(int id) {
        return AppRepository.getInstance().getCharityByKind(id);
    }

    @Override
    public ArrayList<GiftCardObject> getCharityListByParentId(int parent) {
        return AppRepository.getInstance().getCharityByParent(parent);
    }

    @Override
    public ArrayList<GiftCardObject> getVipCharityList() {
        return AppRepository.getInstance().getVipCharities();
    }
}
