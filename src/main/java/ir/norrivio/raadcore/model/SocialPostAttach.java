/*
 * Serializable post attachment that may hold a timeline item (read from timeline_item), an account
 * or a coupon, plus a type code.
 */
package ir.norrivio.raadcore.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SocialPostAttach implements Serializable {

    @SerializedName(value = "timeline_item")
    public TimeLineItem timeLineItem;

    public Account account;

    public Coupon coupon;

    public int type;

    public final static int TYPE_SHARED_POST = 0;
    public final static int TYPE_ACCOUNT = 1;
    public final static int TYPE_COUPON = 2;
}
