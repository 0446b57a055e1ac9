/*
 * Declares one lookup returning a group name for a storeId and groupCode pair.
 */
package com.telnono.lib.mpl.d.interfaces;

public interface StoreGroupDAO {

    String getGroupName(int storeId, int groupCode);

}
