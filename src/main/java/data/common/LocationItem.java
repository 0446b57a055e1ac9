package data.common;

/** One store location of the location list reply. */
public class LocationItem {
    public String id;
    public String latitude;
    public String longitude;
}
