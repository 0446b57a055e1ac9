/*
 * One line of a shopping basket that Gson maps from JSON, holding the product, quantity, pocket
 * and costs. IssueCost, OtherCost, ReplacedProductID, FayvoritImage and Description have getters
 * but no setters or constructor parameters, so only deserialization fills them. The two
 * constructors build items locally and take their int arguments in different orders.
 */
package pec.core.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BasketItem implements Serializable {
    @SerializedName("BasketItemID")
    private int basketItemID;

    @SerializedName("Product")
    private Product product;

    private long ProductID;
    private int Quantity;
    private int PocketID;

    /**
     * Read from the PocketEntity key; it may stay null, and getPocketEntity covers that case.
     */
    @SerializedName("PocketEntity")
    private PocketEntityModel pocketEntity;

    private String TextOnCard;

    @SerializedName("BasketID")
    private long basketId;

    public long getProductID() {
        return ProductID;
    }

    public int getQuantity() {
        return Quantity;
    }

    public long getIssueCost() {
        return IssueCost;
    }

    public long getOtherCost() {
        return OtherCost;
    }

    public String getTextOnCard() {
        return TextOnCard;
    }

    public String getFayvoritImage() {
        return FayvoritImage;
    }

    public int getPocketID() {
        return PocketID;
    }

    public long getReplacedProductID() {
        return ReplacedProductID;
    }

    public String getDescription() {
        return Description;
    }

    private long IssueCost;
    private long OtherCost;
    private long ReplacedProductID;
    private String FayvoritImage;
    private String Description;


    private String pocket;
    /**
     * Read from and written as ProductAmount, and kept as text rather than a number.
     */
    @SerializedName("ProductAmount")
    private String price;
    private String total;
    private String image;

    public BasketItem(String name, String pocket, String price, String total, String image, int
            pocketID, Product product, int basketItemID, int quantity) {
        // The name argument is stored as TextOnCard, the same field that setName writes.
        this.TextOnCard = name;
        this.pocket = pocket;
        this.price = price;
        this.total = total;
        this.basketItemID = basketItemID;
        this.image = image;
        this.PocketID = pocketID;
        this.product = product;
        this.Quantity = quantity;
    }


    /**
     * Set only by the second constructor or by setPocketImage; null otherwise.
     */
    private String pocketImage;

    /**
     * Takes basketItemID before pocketID, the reverse of the other constructor; both are ints, so
     * swapped arguments still compile.
     */
    public BasketItem(String name, String pocket, String price, String total, String image, int
            basketItemID, int pocketID, Product product, int quantity, String pocketImage) {
        this.TextOnCard = name;
        this.pocket = pocket;
        this.price = price;
        this.total = total;
        this.basketItemID = basketItemID;
        this.image = image;
        this.PocketID = pocketID;
        this.product = product;
        this.Quantity = quantity;
        this.pocketImage = pocketImage;
    }

    public String getPocket() {
        return pocket;
    }

    public String getPrice() {
        return price;
    }

    public String getTotal() {
        return total;
    }

    public String getImage() {
        return image;
    }

    public void setName(String name) {
        TextOnCard = name;
    }

    public void setPrice(String val) {
        price = val;
    }

    public long getBasketId() {
        return basketId;
    }

    public void setBasketId(long basketId) {
        this.basketId = basketId;
    }

    public int getBasketItemID() {
        return basketItemID;
    }

    public Product getProduct() {
        return product;
    }

    public String getPocketImage() {
        return pocketImage;
    }

    public void setPocketImage(String pocketImage) {
        this.pocketImage = pocketImage;
    }

    public void setQuantity(int quantity) {
        this.Quantity = quantity;
    }

    public PocketEntityModel getPocketEntity() {
        // When no pocket entity was received, returns a fresh placeholder built from a fixed label
        // instead of null, so callers need no null check. The placeholder is not stored, so each
        // such call creates a new object.
        if (pocketEntity == null) {
            return new PocketEntityModel("ندارد");
        }

        return pocketEntity;
    }
}
