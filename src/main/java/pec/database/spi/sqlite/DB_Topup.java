/*
 * Topup option store covering listing by operator id, delete-all, single insert and count, each
 * forwarded to DatabaseHelper.getInstance() with no state in the class.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.TopupDAO;
import pec.webservice.models.TopupResponse;

public class DB_Topup implements TopupDAO {
    /**
     * operatorId goes unchanged to getTopupByOperator, which returns the matching TopupResponse
     * list.
     */
    @Override
    public ArrayList<TopupResponse> getAllByOperatorId(int operatorId) {
        return DatabaseHelper.getInstance().getTopupByOperator(operatorId);
    }

    @Override
    public void deleteAll() {
        DatabaseHelper.getInstance().deleteAllTopup();
    }


    @Override
    public void insert(TopupResponse item) {
        DatabaseHelper.getInstance().insertTopup(item);
    }

    @Override
    public int getCount() {
        return DatabaseHelper.getInstance().getTopupCount();
    }

}
