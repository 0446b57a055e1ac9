/*
 * Gson page of timeline items from the timeline key, with a HasNextPage flag.
 */
package ir.norrivio.raadcore.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TimeLineList implements Serializable {

    @SerializedName(value = "timeline")
    public ArrayList<TimeLineItem> items;

    @SerializedName(value = "HasNextPage")
    public boolean hasNextPage;

    /**
     * Returns the post id of the last item, or null when the list is null or empty or that item
     * has no post.
     */
    public String getLastPostId() {
        if (items != null && items.size() > 0 && items.get(items.size() - 1).post != null)
            return items.get(items.size() - 1).post.id;
        return null;
    }

    public boolean hasItems() {
        if (items != null && items.size() > 0)
            return true;
        return false;
    }
}
