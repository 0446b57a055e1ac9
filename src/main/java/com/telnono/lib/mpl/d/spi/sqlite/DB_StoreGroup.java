/*
 * Looks up a store group's name by store id and group id through AppRepository.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.StoreGroupDAO;

public class DB_StoreGroup implements StoreGroupDAO {
    @Override
    public String getGroupName(int storeId, int groupId) {
        return AppRepository.getInstance().getStoreGroupName(storeId, groupId);
    }
}
