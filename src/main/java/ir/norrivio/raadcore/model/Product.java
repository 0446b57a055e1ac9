package ir.norrivio.raadcore.model;

import java.io.Serializable;

import common.JsonName;

/**
 * price is a long. skuCount comes from sku_count and is separate from the length of skus.
 */
public class Product implements Serializable {

    @JsonName(value = "_id")
    public String id;

    public String description;

    @JsonName(value = "product_name")
    public String name;

    @JsonName(value = "off_flag")
    public boolean isOffPrice;

    public long price;

    public SKU[] skus;

    @JsonName(value = "merchant_ids")
    public MerchantId[] merchantIds;

    @JsonName(value = "sku_count")
    public int skuCount;

    @JsonName(value = "main_img")
    public String[] mainImages;

}
