/*
 * Gson model for one product with its SKUs, merchant ids and main_img strings; description and
 * price use their field names as keys.
 */
package ir.norrivio.raadcore.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Product implements Serializable {

    @SerializedName(value = "_id")
    public String id;

    public String description;

    @SerializedName(value = "product_name")
    public String name;

    @SerializedName(value = "off_flag")
    public boolean isOffPrice;

    public long price;

    public SKU[] skus;

    @SerializedName(value = "merchant_ids")
    public MerchantId[] merchantIds;

    /**
     * Read from sku_count, not derived from skus.length.
     */
    @SerializedName(value = "sku_count")
    public int skuCount;

    @SerializedName(value = "main_img")
    public String[] mainImages;

}
