/*
 * Generic Gson page of results, read from the result or Result key, with a next_page flag.
 */
package ir.norrivio.raadcore.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PaginateList<T> implements Serializable {

    @SerializedName(value = "result", alternate = "Result")
    public ArrayList<T> items;

    @SerializedName(value = "next_page")
    public boolean hasNextPage;

    /**
     * True only for a list that is both non-null and non-empty.
     */
    public boolean hasItems() {
        if (items != null && items.size() > 0)
            return true;
        return false;
    }
}
