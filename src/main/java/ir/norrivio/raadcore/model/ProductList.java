/*
 * Gson page of products, read from products_list or products, with a next_page flag.
 */
package ir.norrivio.raadcore.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ProductList implements Serializable {

    @SerializedName(value = "products_list", alternate = "products")
    public ArrayList<Product> items;

    @SerializedName(value = "next_page")
    public boolean hasNextPage;

    /**
     * Has no annotation, so Gson reads it from a lastPage key.
     */
    public int lastPage;

    public boolean hasItems() {
        if (items != null && items.size() > 0)
            return true;
        return false;
    }
}
