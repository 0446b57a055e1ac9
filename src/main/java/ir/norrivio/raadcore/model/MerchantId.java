package ir.norrivio.raadcore.model;

import java.io.Serializable;

import common.JsonName;

/**
 * Wraps merchant_id so Product.merchantIds reads an array of objects.
 */
public class MerchantId implements Serializable {

    @JsonName(value = "merchant_id")
    public String id;
}
