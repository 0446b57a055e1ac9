/*
 * Represents one basket line: a product, its quantity and price strings, the text on the card, and
 * the chosen pocket with its id, image and entity. Gson maps several fields to fixed JSON keys
 * such as "BasketItemID" and "Product". Other fields, such as IssueCost and Description, have no
 * setters and are not set by either constructor, so only deserialization fills them. Callers read
 * the pocket entity through a getter that substitutes a placeholder when none was supplied.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasketItem implements Serializable {
    private String Description;
    private String FayvoritImage;
    /**
     * All four are filled only from JSON keys of the same names; built by hand, they stay 0.
     */
    private long IssueCost, OtherCost, ProductID, ReplacedProductID;
    @SerializedName("PocketEntity")
    private PocketEntityModel pocketEntity;
    private String TextOnCard;
    private String pocket;
    @SerializedName("ProductAmount")
    private String price;
    private String total;
    @SerializedName("BasketItemID")
    private int basketItemID;
    private String image;
    private int PocketID;
    @SerializedName("Product")
    private Product product;
    private int Quantity;
    private String pocketImage;
    @SerializedName("BasketID")
    private long basketId;

    /**
     * The argument order here is pocketId, then product, then basketItemID, which differs from the
     * other constructor. Passing the two ints in the wrong order silently swaps them.
     */
    public BasketItem(String textOnCard, String pocket, String price, String total, String image, int pocketId, Product product, int basketItemID, int quantity) {
        TextOnCard = textOnCard;
        this.pocket = pocket;
        this.price = price;
        this.total = total;
        this.basketItemID = basketItemID;
        this.image = image;
        this.PocketID = pocketId;
        this.product = product;
        this.Quantity = quantity;

    }

    public void setBasketId(long basketId) {
        this.basketId = basketId;
    }

    public void setTextOnCard(String textOnCard) {
        TextOnCard = textOnCard;
    }

    public void setPocketImage(String pocketImage) {
        this.pocketImage = pocketImage;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public long getBasketId() {
        return basketId;
    }

    public int getBasketItemID() {
        return basketItemID;
    }

    public String getDescription() {
        return Description;
    }

    public String getFayvoritImage() {
        return FayvoritImage;
    }

    public String getImage() {
        return image;
    }

    public long getIssueCost() {
        return IssueCost;
    }

    public long getOtherCost() {
        return OtherCost;
    }

    public String getPocket() {
        return pocket;
    }

    public PocketEntityModel getPocketEntity() {
        // When no entity was read or set, each call builds a new PocketEntityModel from a fixed
        // placeholder label. The fallback is not stored, so repeated calls return different
        // objects and changes made to one are lost.
        return pocketEntity != null ? pocketEntity : new PocketEntityModel("ندارد");
    }

    public int getPocketID() {
        return PocketID;
    }

    public String getPocketImage() {
        return pocketImage;
    }

    public String getPrice() {
        return price;
    }

    public Product getProduct() {
        return product;
    }

    public long getProductID() {
        return ProductID;
    }

    public int getQuantity() {
        return Quantity;
    }

    public long getReplacedProductID() {
        return ReplacedProductID;
    }

    public String getTextOnCard() {
        return TextOnCard;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Here basketItemID comes before pocketId, and pocketImage is also set, unlike in the first
     * constructor.
     */
    public BasketItem(String textOnCard, String pocket, String price, String total, String image, int basketItemID, int pocketId, Product product, int quantity, String pocketImage) {
        TextOnCard = textOnCard;
        this.pocket = pocket;
        this.price = price;
        this.total = total;
        this.basketItemID = basketItemID;
        this.image = image;
        this.PocketID = pocketId;
        this.product = product;
        this.Quantity = quantity;
        this.pocketImage = pocketImage;
    }
}
