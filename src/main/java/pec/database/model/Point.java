/*
 * Carries the same fields as GeoPoint, minus the id.
 */
package pec.database.model;

public class Point {
    public int guild;
    public String title;
    public int group;
    public String latitude;
    public String longitude;
}
