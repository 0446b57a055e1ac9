/*
 * Declares storage for TopupResponse models: insert, count, listing by operatorId, and delete all.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.webservice.models.TopupResponse;

public interface TopupDAO {
    void insert(TopupResponse topupResponse);
    int getCount();
    ArrayList<TopupResponse> getAllByOperatorId(int operatorId);
    void deleteAll();
}
