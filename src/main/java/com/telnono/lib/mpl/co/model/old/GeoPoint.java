/*
 * Mutable latitude and longitude pair, set by the constructor.
 */
package com.telnono.lib.mpl.co.model.old;

public class GeoPoint
{
    public double Latitude;
    public double Longitude;

    public GeoPoint(double latitude, double longitude)
    {
        Latitude = latitude;
        Longitude = longitude;
    }
}
