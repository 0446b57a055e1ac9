/*
 * A plain location record: id, type and group numbers, and latitude and longitude kept as strings.
 */
package data.db.entity;

public class LocationEntry {
    public String id;
    public int typeId;
    public int groupId;
    public String latitude;
    public String longitude;
}
