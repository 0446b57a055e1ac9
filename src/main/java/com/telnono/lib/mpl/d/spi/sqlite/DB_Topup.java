package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.TopupDAO;
import com.telnono.lib.mpl.ws.models.TopupResponse;

import java.util.ArrayList;

/**
 * Top-up store over the AppDatabase singleton; both list queries are filtered by operator id.
 */
public class DB_Topup implements TopupDAO {
    @Override
    public void deleteAll() {
        AppDatabase.getInstance().deleteAllTopups();
    }

    @Override
    public ArrayList<TopupResponse> getAllByOperatorId(int operatorId) {
        return AppDatabase.getInstance().getTopupsByOperatorId(operatorId);
    }

    @Override
    public int getCount() {
        return AppDatabase.getInstance().getTopupCount();
    }

    @Override
    public ArrayList<TopupResponse> getWonderFullByOperatorId(int operatorId) {
        // Uses the same operator filter as getAllByOperatorId but runs the database's
        // wonderful-topup query.
        return AppDatabase.getInstance().getWonderfulTopupsByOperatorId(operatorId);
    }

    @Override
    public void insert(TopupResponse topupResponse) {
        AppDatabase.getInstance().insertTopup(topupResponse);
    }
}
