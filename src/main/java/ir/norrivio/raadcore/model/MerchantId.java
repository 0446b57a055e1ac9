/*
 * Gson model holding one merchant id from the merchant_id key.
 */
package ir.norrivio.raadcore.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MerchantId implements Serializable {

    @SerializedName(value = "merchant_id")
    public String id;
}
