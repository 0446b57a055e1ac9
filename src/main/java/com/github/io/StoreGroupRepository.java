/*
 * Implements StoreGroupDAO by passing both ids to the AppRepository singleton's getStoreGroupName.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.StoreGroupDAO;

public class StoreGroupRepository implements StoreGroupDAO {

    @Override
    public String getGroupName(int id, int ommid) {
        return AppRepository.getInstance().getStoreGroupName(id, ommid);
    }
}
