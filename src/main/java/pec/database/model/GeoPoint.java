/*
 * Map point record with guild and group ids, and with both coordinates stored as strings.
 */
package pec.database.model;

public class GeoPoint {
    public int id;
    public int guild;
    public String title;
    public int group;
    public String latitude;
    public String longitude;
}
