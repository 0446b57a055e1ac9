package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MegaSegResponse implements Serializable {

    /**
     * As an inner class, each instance keeps a reference to an enclosing MegaSegResponse.
     */
    public class SegmentList {
        @SerializedName("SegmentToken")
        public String SegmentToken;

        @SerializedName("Title")
        public String Title;

    }

    /**
     * It is null when the key is absent.
     */
    @SerializedName("SegmentList")
    public ArrayList<SegmentList> segmentList;
}
