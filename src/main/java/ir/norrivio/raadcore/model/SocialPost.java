/*
 * Gson model of one social post with counters, images, a location, attachments and a type code; id
 * is read from _id or id. Its TYPE_ constants are the cases that TimeLineItem.getTitle switches on
 * to word a timeline title.
 */
package ir.norrivio.raadcore.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SocialPost implements Serializable {

    @SerializedName(value = "_id", alternate = "id")
    public String id;

    public String content;

    @SerializedName(value = "images")
    public String[] images;

    @SerializedName(value = "created_at_timestamp")
    public long createdMicroTime;

    @SerializedName(value = "like_count")
    public int likes;

    @SerializedName(value = "comment_count")
    public int comments;

    @SerializedName(value = "view_count")
    public int views;

    @SerializedName(value = "liked")
    public boolean isLiked;

    /**
     * Has no annotation, so Gson reads it from a location key as an array of doubles.
     */
    public double[] location;

    @SerializedName(value = "attachs")
    public SocialPostAttach[] attaches;

    public int type;

    public int rate;

    @SerializedName(value = "first_image")
    public String firstImage;

    @SerializedName(value = "is_share")
    public boolean isShare;

    public final static int TYPE_SHARED_POST = 0;
    public final static int TYPE_ACCOUNT = 1;
    public final static int TYPE_COUPON = 2;
    public final static int TYPE_SAVE_COUPON = 10;
    public final static int TYPE_USE_COUPON = 11;
    public final static int TYPE_PAYMENT = 12;
}
