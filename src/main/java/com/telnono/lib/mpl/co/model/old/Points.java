/*
 * Model for a map marker used by the marker clustering library, holding two parallel sets of data.
 * The constructor fills the m-prefixed fields and a LatLng position. Gson fills title, longitude,
 * latitude, group and guild from short JSON keys. Java serialization saves the listed fields
 * normally and writes the position by hand.
 */
package com.telnono.lib.mpl.co.model.old;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.google.maps.android.clustering.ClusterItem;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;

public class Points implements ClusterItem , Serializable {

    /**
     * Only these eight fields are saved by default serialization. mPosition is left out, so
     * writeObject and readObject must carry it themselves.
     */
    private static final ObjectStreamField[] serialPersistentFields = {
            new ObjectStreamField("mTitle", String.class),
            new ObjectStreamField("mGuild", int.class),
            new ObjectStreamField("mGroup", int.class),
            new ObjectStreamField("title", String.class),
            new ObjectStreamField("longitude", String.class),
            new ObjectStreamField("latitude", String.class),
            new ObjectStreamField("group", int.class),
            new ObjectStreamField("guild", int.class)
    };

    /**
     * Set only by the coordinate constructor or by readObject. An object built with the
     * no-argument constructor reports a null position.
     */
    private LatLng mPosition=null;
    public String mTitle=null;
    public int mGuild=0;
    public int mGroup=0;
    /**
     * Gson reads and writes this field under the key "n" instead of its Java name. The same holds
     * for the keys on the four fields below.
     */
    @SerializedName("n")
    public String title;
    @SerializedName("o")
    public String longitude;
    @SerializedName("l")
    public String latitude;
    @SerializedName("g")
    public int group;
    @SerializedName("i")
    public int guild;

    public Points(double lat, double lng, String title,int Guild,int Group) {
        mPosition = new LatLng(lat, lng);
        mTitle = title;
        mGuild = Guild;
        mGroup = Group;
    }
    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    /**
     * Returns mTitle from the constructor, not the Gson-filled title field.
     */
    public String getTitle() {
        return mTitle;
    }

    // ClusterItem of android-maps-utils 2.x also asks for a snippet; a point has none.
    public String getSnippet() {
        return null;
    }

    /**
     * Writes a presence flag and then latitude and longitude. readObject must read them back in
     * exactly this order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeBoolean(mPosition != null);
        if (mPosition != null) {
            out.writeDouble(mPosition.latitude);
            out.writeDouble(mPosition.longitude);
        }
    }

    /**
     * Reads the flag written by writeObject. The two doubles follow only when it is true, so a
     * null position stays null.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        if (in.readBoolean()) {
            double lat = in.readDouble();
            double lng = in.readDouble();
            mPosition = new LatLng(lat, lng);
        }
    }


    /**
     * Leaves every field at its default, including a null position.
     */
    public Points() {

    }
}
