/*
 * Public-field record of a titled location with string latitude and longitude and group and guild
 * integers; unlike GeoPoint it has no id.
 */
package com.telnono.lib.mpl.d.model;

public class Point {
    public String title;
    public String latitude;
    public String longitude;
    public int group;
    public int guild;
}
