/*
 * Implements TopupDAO by delegating top-up storage to AppRepository without holding state. Items
 * are read per operator id through two repository queries, getTopups and getTopUpsByOid, and
 * written one PaymentItem at a time.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.TopupDAO;
import com.github.io.PaymentItem;

import java.util.ArrayList;

public class DB_Topup implements TopupDAO {
    @Override
    public void deleteAll() {
        AppRepository.getInstance().clearTopups();
    }

    @Override
    public ArrayList<PaymentItem> getAllByOperatorId(int operatorId) {
        return AppRepository.getInstance().getTopups(operatorId);
    }

    @Override
    public int getCount() {
        return AppRepository.getInstance().countTopups();
    }

    @Override
    public ArrayList<PaymentItem> getWonderFullByOperatorId(int operatorId) {
        // Takes the same operatorId as getAllByOperatorId but runs a separate repository query.
        return AppRepository.getInstance().getTopUpsByOid(operatorId);
    }

    @Override
    public void insert(PaymentItem topupResponse) {
        AppRepository.getInstance().insertTopUp(topupResponse);
    }
}
