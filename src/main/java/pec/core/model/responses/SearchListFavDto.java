/*
 * A Gson model of a favourite-able list row. The key names match the field names, and the type
 * parameter E is not used by any member. The fav flag is read through isActive and written through
 * setFav.
 */
package pec.core.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of a searchable list with a favourite toggle (SearchListFav); the database keeps the
 * favourites in favorites_list, with the toggle in its fav column.
 */
public class SearchListFavDto<E> implements Serializable {

    /**
     * Set only by setId or Gson; both constructors leave it at 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("itemId")
    private int itemId;
    @SerializedName("parentId")
    private int parentId;
    @SerializedName("fav")
    private boolean fav;

    public SearchListFavDto() {
    }

    /**
     * Sets every field except id, which stays 0 until setId is called.
     */
    public SearchListFavDto(String name, int itemId, int parentId, boolean fav) {
        this.name = name;
        this.itemId = itemId;
        this.parentId = parentId;
        this.fav = fav;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    /**
     * Returns the fav flag under a different name; JSON still uses the key "fav".
     */
    public boolean isActive() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }
}
