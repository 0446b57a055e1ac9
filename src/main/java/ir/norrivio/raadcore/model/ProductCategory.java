/*
 * Gson model for a category with id, name, image and a has_child flag; its getters return the id
 * and name fields unchanged.
 */
package ir.norrivio.raadcore.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ProductCategory implements Serializable {

    @SerializedName(value = "category_id")
    public String id;

    @SerializedName(value = "category_name")
    public String name;

    @SerializedName(value = "image_url")
    public String image;

    @SerializedName(value = "has_child")
    public boolean hasChild;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
