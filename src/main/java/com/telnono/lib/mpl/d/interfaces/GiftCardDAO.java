package com.telnono.lib.mpl.d.interfaces;

import com.github.io.CharityItem2;

import java.util.ArrayList;

/**
 * Read-only contract; every method returns CharityItem2 lists.
 */
public interface GiftCardDAO {

    ArrayList<CharityItem2> getAllCharities();

    ArrayList<CharityItem2> getVipCharityList();

    ArrayList<CharityItem2> getCharityListByParentId(int kindId);

    ArrayList<CharityItem2> getCharityListByKindId(int kindId);

}
