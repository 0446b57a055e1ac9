/*
 * Declares storage for QrTypeResponse models: insert one, count, list all, delete all.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.webservice.models.QrTypeResponse;

public interface QrTypeDAO {
    void insert(QrTypeResponse qrTypeResponse);
    int getCount();
    ArrayList<QrTypeResponse> getAll();
    void deleteAll();
}
