/*
 * Location record with a title, id, coordinates, phone number and address, set once by the
 * constructor and read through getters. Lat and Lon are boxed Float, so either can be null, and
 * unboxing a null one into a float throws NullPointerException.
 */
package pec.core.model;

public class Branch {
    String Title;
    int Id;
    Float Lat;
    Float Lon;
    boolean IsBranch;
    String Tel;
    String Address;

    public Branch(String title, int id, Float lat, Float lon, boolean isBranch, String tel
            , String address) {
        Title = title;
        Id = id;
        Lat = lat;
        Lon = lon;
        IsBranch = isBranch;
        Tel = tel;
        Address = address;
    }

    public String getTitle() {
        return Title;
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

    public boolean isBranch() {
        return IsBranch;
    }

    public String getTel() {
        return Tel;
    }

    public String getAddress() {
        return Address;
    }
}
