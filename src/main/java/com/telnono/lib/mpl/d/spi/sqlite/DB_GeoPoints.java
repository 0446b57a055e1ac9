/*
 * Reads and saves geographic points through the AppRepository singleton, with one call per method.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.GeoPointsDAO;
import com.telnono.lib.mpl.d.model.GeoPoint;

import java.util.ArrayList;

public class DB_GeoPoints implements GeoPointsDAO {
    @Override
    public ArrayList<GeoPoint> getAll() {
        return AppRepository.getInstance().getGeoPoints();
    }

    @Override
    public void insert(ArrayList<GeoPoint> gps) {
        // The whole list is passed in a single save call.
        AppRepository.getInstance().saveGeoPoints(gps);
    }
}
