/*
 * TopupDAO that forwards every call to the AppRepository singleton, fetching it with getInstance
 * on each call and keeping no state of its own.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.TopupDAO;

import java.util.ArrayList;

public class TopupDaoWrapper implements TopupDAO {
    @Override
    public void deleteAll() {
        AppRepository.getInstance().clearTopups();
    }

    @Override
    public ArrayList<PaymentItem> getAllByOperatorId(int id) {
        return AppRepository.getInstance().getTopups(id);
    }

    @Override
    public int getCount() {
        return AppRepository.getInstance().countTopups();
    }

    @Override
    public ArrayList<PaymentItem> getWonderFullByOperatorId(int id) {
        // Calls getTopUpsByOid, a different repository query from the getTopups used by
        // getAllByOperatorId, though both take the same id.
        return AppRepository.getInstance().getTopUpsByOid(id);
    }

    @Override
    public void insert(PaymentItem topup) {
        AppRepository.getInstance().insertTopUp(topup);
    }
}
