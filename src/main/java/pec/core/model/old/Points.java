/*
 * Map marker that the Google Maps clustering utility can group. Gson fills the short-key fields l,
 * o, i, g and n. The clustering getters read mPosition and mTitle, which only the five-argument
 * constructor sets.
 */
package pec.core.model.old;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Points implements Serializable, ClusterItem {

    private LatLng mPosition = null;
    public String mTitle = null;

    @SerializedName("l")
    public String latitude;
    @SerializedName("o")
    public String longitude;

    @SerializedName("i")
    public int guild = 0;
    @SerializedName("g")
    public int group = 0;

    @SerializedName("n")
    public String title;


    public int mGuild=0;

    public int mGroup=0;

    public Points() {
    }

    /**
     * Converts the raw coordinates into a LatLng once. Instances built with the no-argument
     * constructor return null from getPosition and getTitle.
     */
    public Points(double lat, double lng, String title, int guild,int group) {
        mPosition = new LatLng(lat, lng);
        mTitle = title;

        this.mGuild=guild;
        this.mGroup=group;
    }
    public LatLng getPosition() {
        return mPosition;
    }
    public String getTitle() {
        return mTitle;
    }
    public String getSnippet() {
        return null;
    }

}
