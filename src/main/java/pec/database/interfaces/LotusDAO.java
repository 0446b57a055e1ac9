/*
 * Declares a String lookup by key, insertion of a LotusConfig, and clearing all entries.
 */
package pec.database.interfaces;

import pec.webservice.models.LotusConfig;

public interface LotusDAO {
    String getLotus(String KEY_LOTUS);

    void deleteAll();

    void insert(LotusConfig payWayText);
}
