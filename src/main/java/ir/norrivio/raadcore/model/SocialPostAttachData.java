/*
 * Gson holder for the post, account and coupon keys of an attachment.
 */
package ir.norrivio.raadcore.model;

import com.google.gson.annotations.SerializedName;

public class SocialPostAttachData {

    @SerializedName(value = "post")
    public TimeLineItem timeLineItem;

    @SerializedName(value = "account")
    public Account account;

    @SerializedName(value = "coupon")
    public Coupon coupon;
}
