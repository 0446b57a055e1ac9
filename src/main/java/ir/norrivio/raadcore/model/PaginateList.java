package ir.norrivio.raadcore.model;

import java.io.Serializable;
import java.util.ArrayList;

import common.JsonName;

/**
 * items is filled from either "result" or "Result". hasItems is false for both null and empty.
 */
public class PaginateList<T> implements Serializable {

    @JsonName(value = "result", alternate = "Result")
    public ArrayList<T> items;

    @JsonName(value = "next_page")
    public boolean hasNextPage;

    public boolean hasItems() {
        if (items != null && items.size() > 0)
            return true;
        return false;
    }
}
