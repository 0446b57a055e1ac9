/*
 * Bulk-inserts a list of GeoPoint records and reads them all back through
 * DatabaseHelper.getInstance().
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.GeoPointsDAO;
import pec.database.model.GeoPoint;

public class DB_GeoPoints implements GeoPointsDAO {


    @Override
    public void insert(ArrayList<GeoPoint> points) {
        DatabaseHelper.getInstance().insertGeoPoints(points);
    }

    @Override
    public ArrayList<GeoPoint> getAll() {
        return DatabaseHelper.getInstance().getPoints();
    }

}
