/*
 * Declares bulk insert and full read of GeoPoint records.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.d.model.GeoPoint;

import java.util.ArrayList;

public interface GeoPointsDAO {

    ArrayList<GeoPoint> getAll();
    void insert(ArrayList<GeoPoint> items);

}
