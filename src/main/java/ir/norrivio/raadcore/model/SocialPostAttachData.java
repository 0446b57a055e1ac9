package ir.norrivio.raadcore.model;

import common.JsonName;

/**
 * Same contents as SocialPostAttach, but keyed post, account and coupon, and with no type.
 */
public class SocialPostAttachData {

    @JsonName(value = "post")
    public TimeLineItem timeLineItem;

    @JsonName(value = "account")
    public Account account;

    @JsonName(value = "coupon")
    public Coupon coupon;
}
