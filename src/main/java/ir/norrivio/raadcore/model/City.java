package ir.norrivio.raadcore.model;

import common.JsonName;

/**
 * Maps the JSON keys city_id and city_name onto id and name.
 */
public class City {

    @JsonName(value = "city_id")
    public long id;

    @JsonName(value = "city_name")
    public String name;
}
