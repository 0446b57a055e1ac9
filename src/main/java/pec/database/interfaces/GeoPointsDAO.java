/*
 * Declares a bulk insert of GeoPoint lists and reading every stored point back.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.database.model.GeoPoint;

public interface GeoPointsDAO {
    void insert(ArrayList<GeoPoint> points);

    ArrayList<GeoPoint> getAll();
}
