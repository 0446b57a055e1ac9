/*
 * Describes one product with an id, names in two forms, an amount, feature text and an image URL.
 * Amount is a long, so it holds whole numbers only. Only id, name and amount have setters;
 * ProductNameEN, ProductFeatures and ImageUrl stay null unless they are filled by deserialization.
 */
package pec.core.model;

import java.io.Serializable;

public class Product implements Serializable {
    private int ProductID;
    private String ProductName;
    private String ProductNameEN;
    private long Amount;
    private String ProductFeatures;
    private String ImageUrl;

    public int getProductID() {
        return ProductID;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getProductNameEN() {
        return ProductNameEN;
    }
    public String getProductFeatures() {
        return ProductFeatures;
    }
    public long getAmount() {
        return Amount;
    }
    public String getImageUrl() {
        return ImageUrl;
    }

    public void setProductID(int productID) {
        ProductID = productID;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setAmount(long amount) {
        Amount = amount;
    }
}
