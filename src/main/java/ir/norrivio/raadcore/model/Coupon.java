package ir.norrivio.raadcore.model;

import java.io.Serializable;

import common.JsonName;

/**
 * Coupon as read from JSON. The JsonName annotations give the key wherever it differs from the
 * field name.
 */
public class Coupon implements Serializable {

    /**
     * valueType takes these values and says whether value is a percentage or a cash amount.
     */
    public final static int VALUE_TYPE_PERCENTAGE = 0;
    public final static int VALUE_TYPE_CASH = 1;

    /**
     * type, read from coupon_type, takes these values.
     */
    public final static int COUPON_TYPE_PRIVATE = 0;
    public final static int COUPON_TYPE_PUBLIC = 1;

    @JsonName(value = "_id")
    public String id;

    public String title;

    @JsonName(value = "value")
    public long value;

    @JsonName(value = "merchant_id")
    public String merchantId;

    public String description;

    @JsonName(value = "value_type")
    public int valueType;

    @JsonName(value = "expiration_date")
    public long expirationDate;

    @JsonName(value = "redeemable")
    public boolean isRedeemable;

    @JsonName(value = "is_redeemed")
    public boolean isRedeemed;

    @JsonName(value = "created_at_iso")
    public String createdISOTime;

    @JsonName(value = "created_at_timestamp")
    public long createdMicroTime;

    @JsonName(value = "coupon_type")
    public int type;

    @JsonName(value = "punch")
    public boolean isPunch;

    @JsonName(value = "max_punch")
    public int maxPunch;

    @JsonName(value = "stock")
    public int stock;

    @JsonName(value = "start_date")
    public String startDate;

    @JsonName(value = "redeem_count")
    public int redeemCount;

    @JsonName(value = "multi_use")
    public int multiUse;

    @JsonName(value = "saved")
    public boolean isSaved;

    /**
     * publish_state is read into a boolean, not a state code.
     */
    @JsonName(value = "publish_state")
    public boolean isPublished;

    @JsonName(value = "coupon_ref_code")
    public String refCode;

    @JsonName(value = "sub_title")
    public String subtitle;

    @JsonName(value = "max_value")
    public float maxValue;

    @JsonName(value = "min_value")
    public float minValue;

    @JsonName(value = "digital_code")
    public String digitalCode;
}
