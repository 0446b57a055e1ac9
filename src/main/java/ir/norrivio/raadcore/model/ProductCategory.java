package ir.norrivio.raadcore.model;

import java.io.Serializable;

import common.JsonName;

/**
 * Category as read from JSON. The getters return the fields unchanged.
 */
public class ProductCategory implements Serializable {

    @JsonName(value = "category_id")
    public String id;

    @JsonName(value = "category_name")
    public String name;

    @JsonName(value = "image_url")
    public String image;

    @JsonName(value = "has_child")
    public boolean hasChild;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
