/*
 * Stores one location: title, id, coordinates, phone, address and whether it is a branch. The
 * constructor sets every field, and the getters return them unchanged. The fields are
 * package-private, so code in the same package can also change them directly.
 */
package com.telnono.lib.mpl.co.model;

public class Branch {

    String Address;
    int Id;
    /**
     * Lat and Lon are boxed Float values and may hold null. Assigning them to a primitive float
     * then throws NullPointerException.
     */
    Float Lat;
    Float Lon;
    String Title;
    boolean IsBranch;

    String Tel;

    public Branch(String title, int id, Float lat, Float lon, boolean isBranch, String tel, String address) {
        Title = title;
        Id = id;
        Lat = lat;
        Lon = lon;
        IsBranch = isBranch;
        Tel = tel;
        Address = address;
    }

    public String getAddress() {
        return Address;
    }

    public int getId() {
        return Id;
    }

    public Float getLat() {
        return Lat;
    }

    public Float getLon() {
        return Lon;
    }

    public String getTel() {
        return Tel;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isBranch() {
        return IsBranch;
    }

}
