/*
 * A Gson model: the JSON array "SegmentList" fills segments, and each item reads "SegmentToken"
 * into token and "Title" into title.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SegmentListResponse implements Serializable {
    @SerializedName("SegmentList")
    public ArrayList<SegmentItem> segments;

    public class SegmentItem {
        @SerializedName("SegmentToken")
        public String token;
        @SerializedName("Title")
        public String title;

        /** The segment spinner shows the title. */
        @Override
        public String toString() {
            return title;
        }
    }
}
