package pec.database.spi.sqlite;

import java.util.ArrayList;

import o.DatabaseManager;

import pec.database.interfaces.TopupDAO;
import pec.webservice.models.TopupResponse;

/**
 * Holds no state; topups are inserted one at a time, listed per operator id and counted by the
 * manager.
 */
public class DB_Topup implements TopupDAO {
    @Override
    public ArrayList<TopupResponse> getAllByOperatorId(int operatorId) {
        return DatabaseManager.getInstance().getTopupByOperator(operatorId);
    }

    @Override
    public void deleteAll() {
        DatabaseManager.getInstance().deleteAllTopup();
    }


    @Override
    public void insert(TopupResponse item) {
        DatabaseManager.getInstance().insertTopup(item);
    }

    @Override
    public int getCount() {
        return DatabaseManager.getInstance().getTopupCount();
    }

}
