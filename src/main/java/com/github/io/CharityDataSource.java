package com.github.io;

import com.telnono.lib.mpl.d.interfaces.GiftCardDAO;

import java.util.ArrayList;

/**
 * Implements GiftCardDAO by passing every call straight to the AppRepository singleton and
 * returning its lists unchanged.
 */
public class CharityDataSource implements GiftCardDAO {

    @Override
    public ArrayList<CharityItem2> getAllCharities() {
        return AppRepository.getInstance().getCharityGroups();
    }

    @Override
    public ArrayList<CharityItem2> getCharityListByKindId(int id) {
        return AppRepository.getInstance().getCharityByKind(id);
    }

    @Override
    public ArrayList<CharityItem2> getCharityListByParentId(int parent) {
        return AppRepository.getInstance().getCharityByParent(parent);
    }

    @Override
    public ArrayList<CharityItem2> getVipCharityList() {
        return AppRepository.getInstance().getVipCharities();
    }
}
