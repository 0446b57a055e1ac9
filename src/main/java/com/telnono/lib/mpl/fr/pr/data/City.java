package com.telnono.lib.mpl.fr.pr.data;

/**
 * A city of the profile form: its name, id and the province it is in (kept in the profile as Gson
 * JSON).
 */
public class City {
    private String name;
    private String id;
    private int provinceId;

    public City(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public int getProvinceId() {
        return provinceId;
    }
}
