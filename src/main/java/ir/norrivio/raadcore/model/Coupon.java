/*
 * Gson model for one coupon. Annotated fields take the key given in their @SerializedName; title
 * and description use their own field names. Keys absent from the JSON leave the Java defaults of
 * 0, false or null. It is Serializable so it can be embedded in SocialPostAttach.
 */
package ir.norrivio.raadcore.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Coupon implements Serializable {

    public final static int VALUE_TYPE_PERCENTAGE = 0;
    public final static int VALUE_TYPE_CASH = 1;

    public final static int COUPON_TYPE_PRIVATE = 0;
    public final static int COUPON_TYPE_PUBLIC = 1;

    @SerializedName(value = "_id")
    public String id;

    public String title;

    @SerializedName(value = "value")
    public long value;

    @SerializedName(value = "merchant_id")
    public String merchantId;

    public String description;

    @SerializedName(value = "value_type")
    public int valueType;

    @SerializedName(value = "expiration_date")
    public long expirationDate;

    /**
     * isRedeemable and isRedeemed come from separate keys and are not tied to each other here.
     */
    @SerializedName(value = "redeemable")
    public boolean isRedeemable;

    @SerializedName(value = "is_redeemed")
    public boolean isRedeemed;

    @SerializedName(value = "created_at_iso")
    public String createdISOTime;

    /**
     * Here this is a long, unlike the float field of the same name in Account.
     */
    @SerializedName(value = "created_at_timestamp")
    public long createdMicroTime;

    /**
     * Filled from the coupon_type key, not from a key named type.
     */
    @SerializedName(value = "coupon_type")
    public int type;

    @SerializedName(value = "punch")
    public boolean isPunch;

    @SerializedName(value = "max_punch")
    public int maxPunch;

    @SerializedName(value = "stock")
    public int stock;

    @SerializedName(value = "start_date")
    public String startDate;

    @SerializedName(value = "redeem_count")
    public int redeemCount;

    @SerializedName(value = "multi_use")
    public int multiUse;

    @SerializedName(value = "saved")
    public boolean isSaved;

    @SerializedName(value = "publish_state")
    public boolean isPublished;

    @SerializedName(value = "coupon_ref_code")
    public String refCode;

    @SerializedName(value = "sub_title")
    public String subtitle;

    @SerializedName(value = "max_value")
    public float maxValue;

    @SerializedName(value = "min_value")
    public float minValue;

    @SerializedName(value = "digital_code")
    public String digitalCode;
}
