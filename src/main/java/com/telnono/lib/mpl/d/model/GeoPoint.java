/*
 * Public-field record of a titled map location whose latitude and longitude are strings, plus id,
 * group and guild integers.
 */
package com.telnono.lib.mpl.d.model;

public class GeoPoint {
    public int id;
    public String latitude;
    public String longitude;
    public int group;
    public int guild;
    public String title;

    public GeoPoint() {
    }

}
