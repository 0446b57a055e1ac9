/*
 * Holds a latitude and longitude pair in public, mutable double fields.
 */
package pec.core.model.old;

public class GeoPoint {

    public double Latitude;
    public double Longitude;

    public GeoPoint(double latitude, double longitude) {
        Latitude = latitude;
        Longitude = longitude;
    }

}
